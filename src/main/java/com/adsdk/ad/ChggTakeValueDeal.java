/*
 * Reads the "realNum" string stored through SPUtil and takes one digit after "GD" as GDOpen and
 * one after "GG" as GGType. For "12GD1GG2" this gives GDOpen 1 and GGType 2. The default "0" has
 * neither marker, so both stay 0.
 */
package com.adsdk.ad;

import android.content.Context;
import android.util.Log;

import com.gamesdk.util.SPUtil;

public class ChggTakeValueDeal {

    public static ChggTakeValueDeal instance;

    public static ChggTakeValueDeal getInstance(){
        if(instance == null){
            instance=new ChggTakeValueDeal();
        }
        return instance;
    }
    Context context;
    public int  GDOpen=0,GGType=0;

    public void init(Context context){
        System.out.println("====处理广告值====");
        String Um_Number =    SPUtil.getValue(context,"realNum","0");
        Printlog(","+"realNum:"+(Um_Number));

        this.context = context;
        int  number_GD = Um_Number.indexOf("GD");
        if(number_GD!=-1){
            // Exactly one character is taken after the marker; a marker at the end of the string
            // throws, and a non-digit makes Integer.valueOf throw NumberFormatException.
            String number_GD_  = Um_Number.substring(number_GD+2 ,number_GD+3);
            GDOpen=Integer.valueOf(number_GD_);//转化为int类型
            Printlog(number_GD+","+"GDOpen:"+(GDOpen));
        }
        int  GG = Um_Number.indexOf("GG");
        if(GG!=-1){
            String GG_  = Um_Number.substring(GG+2 ,GG+3);
            GGType=Integer.valueOf(GG_);//转化为int类型
            Printlog(GG+","+"GGType:"+(GGType));
        }

    }




    /**
     * Counts leading digits. For "123GD1", j reaches 3 at 'G' and returns 3; for "456" the loop
     * ends with j = 2, and the result is 2 + 1 = 3.
     */
    public int getUmNumeLen(String str){
        String[] arr = { "0", "1", "2" , "3" , "4" , "5" , "6" , "7" , "8" , "9"} ;
        int userNumelen = 0 ;
        for (int j=0;j<str.length();j++){
            String is = str.substring(j,j+1);
            boolean flag = false ;
            userNumelen = j;
            for(int i = 0 ;i <arr.length;i++){
                if(is.equals(arr[i])){
                    flag = true ;
                    break;
                }
            }
            if(!flag){
                return userNumelen ;
            }
        }
        return userNumelen+1  ;
    }


    public int getGGType(){
        return GGType;
    }
    public int getGDOpen(){
        return GDOpen;
    }
    public void Printlog(String s){
        Log.i("print",s);
    }
}
