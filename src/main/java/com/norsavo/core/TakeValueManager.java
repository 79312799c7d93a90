/*
 * Saves the caller's Context and listener, runs the fixed value in tn through
 * ValueDealUtil.initValue, then passes that same raw string to the listener. ValueDealUtil reads
 * paramContext through getInstance(), so init must run first.
 */
package com.norsavo.core;

import android.content.Context;

import com.norsavo.mghczhtje.TakeValueListener;

public class TakeValueManager {

    Context paramContext;
    public static TakeValueManager instance;
    TakeValueListener backLister;

    public String tn = "110GG3";
    String umenChannel;
    String pkg;
    String pkgName;
    String sendMessage;

    public static TakeValueManager getInstance() {
        if (instance == null) {
            instance = new TakeValueManager();
        }

        return instance;
    }





    public void doBackLister(TakeValueListener backLister, String takeNum) {
        System.out.println("backlistener");
        ValueDealUtil.getInstance().initValue(  takeNum);
        // The listener receives takeNum unchanged, not the processed tk_value.
        backLister.doCallBack( takeNum);
    }




    public void init(Context context, TakeValueListener backLister) {
        this.paramContext = context;
        this.backLister = backLister;
        System.out.println("guding110gg3");
        doBackLister(backLister,tn);

    }
}
