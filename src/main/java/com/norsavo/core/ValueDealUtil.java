/*
 * Turns a configuration string into a small selector value plus optional flags, and keeps the
 * results in a shared singleton. initValue cleans the input and picks a segment. It then persists
 * that raw segment through setRealValue and reads the GD, GG and TEST flags from long strings.
 * Finally it reduces tk_value to a number from 1 to 10, falling back to "1" on any rejection or
 * exception. setRealValue depends on TakeValueManager.init having stored a Context.
 */
package com.norsavo.core;

import android.util.Log;

import com.gamesdk.util.SPUtil;

public class ValueDealUtil {

    /**
     * One digit read after "GD" in initValue; stays 0 if the marker is absent.
     */
    public int GD = 0;
    private int GGType = 0;

    public static ValueDealUtil instance;

    /**
     * Three characters after "TEST", parsed as an int; stays 0 if the marker is absent.
     */
    public int testValue = 0;
    /**
     * After initValue this holds a digit string whose value is 1 to 10, such as "1" or "05".
     */
    public String tk_value = "1";
    private String realNum;


    private boolean hasTakeN = false;



    public static ValueDealUtil getInstance() {
        if (instance == null) {
            instance = new ValueDealUtil();
        }

        return instance;
    }


    /**
     * Example: "3##7##9&1" selects segment 1, giving "7", which passes the range check and stays.
     * With "110GG3", GGType becomes 3, but the string is not all digits, so tk_value falls back to
     * "1" while realNum keeps "110GG3".
     */
    public void initValue( String takeNum) {

        // A null takeNum throws at the first equals and ends in the catch with "1".
        try {
            Printlog( "初始化");
            tk_value= takeNum;
            // These markers are compared against the raw input, before spaces are stripped.
            if (takeNum.equals("error")) {
                tk_value = "1";
            }
            if (takeNum.equals("")) {
                tk_value = "1";
            }

            if (takeNum.equals("-1")) {
                tk_value = "1";
            }
            Printlog("-----转换---Number------：" + tk_value);
            tk_value = tk_value.replace(" ", "");
            //按&后的序号选取##分隔的段
            int unn = tk_value.indexOf("&");
            // Only the text after the first "&" names the segment. Values other than "0", "1" or
            // "2", or an index past the last segment, keep the whole prefix, which the "##" cut
            // below then reduces to its first segment.
            if (unn != -1) {
                String zxSdkKind = tk_value.substring(unn + 1, tk_value.length());
                Printlog( "---------------zxSdkKind------" + zxSdkKind);
                tk_value = tk_value.substring(0, unn);
                String[] unstr = tk_value.split("##");
                if (zxSdkKind.equals("2")) {
                    if (unstr.length > 2) {
                        tk_value = unstr[2];
                    }
                } else if (zxSdkKind.equals("1")) {
                    if (unstr.length > 1) {
                        tk_value = unstr[1];
                    }

                } else if (zxSdkKind.equals("0")) {
                    tk_value = unstr[0];
                }

            }
            // Also applies when there was no "&": "5##8" becomes "5".
            int um = tk_value.indexOf("##");
            if (um != -1) {
                tk_value = tk_value.substring(0, um);
            }

            Printlog( "---------------dealUm_Number------：" + tk_value);
            // Stored before flag parsing and range checks, so realNum can hold text such as
            // "110GG3" that tk_value later replaces.
            setRealValue(tk_value);

            // Flags are looked for only in strings longer than five characters.
            if (tk_value.length() > 5) {
                ///是个长数字
                int index = tk_value.indexOf("GD");
                if (index != -1) {
                    // Takes exactly one character after the marker. A non-digit throws
                    // NumberFormatException, and a marker at the very end throws on substring;
                    // both land in the catch, and flags set earlier are kept.
                    String gdstr = tk_value.substring(index + 2, index + 3);
                    GD = Integer.valueOf(gdstr);
                    Printlog( index + ",GDOpen:" + GD);
                }

                index = tk_value.indexOf("GG");
                if (index != -1) {
                    String ggstr = tk_value.substring(index + 2, index + 3);
                    GGType = Integer.valueOf(ggstr);
                    Printlog( index + ",GGOpen:" + GGType);
                }
                index = tk_value.indexOf("TEST");
                if (index != -1) {
                    // Needs three characters after the marker, e.g. "TEST012" gives 12.
                    String testStr = tk_value.substring(index + 4, index + 7);
                    testValue= Integer.valueOf(testStr);
                    Printlog( index + ",testvaluse:" + testValue);
                }
            }
            // Count of leading digits, only logged; 3 for "110GG3".
            int umlen = getUmNumeLen(tk_value);
            Printlog("---------------umlen------" + umlen);


            // Accepts 1 to 10 inclusive. Digits too large for an int make Integer.valueOf throw,
            // which the catch handles.
            if (isNumeric(tk_value)) {
                int ivun = Integer.valueOf(tk_value);
                if ((ivun > 10) || (ivun <= 0)) {
                    tk_value = "1";
                }
            } else {
                tk_value = "1";
            }

        } catch (Exception e) {
            e.printStackTrace();
            tk_value = "1";
        }

        // Set after every call, including calls that ended in the catch.
        hasTakeN = true;
        return;
    }




    public int getGDOpen() {
        return GD;
    }

    public void setGDOpen(int gDOpen) {
        GD = gDOpen;
    }

    /**
     * An empty string is not numeric, and the first non-digit character returns false at once.
     */
    public boolean isNumeric(String str) {
        boolean re = false;
        if (!str.equals("")) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isDigit(str.charAt(i))) {//用char包装类中的判断数字的方法判断每一个字符
                    return re;
                }
            }
            re = true;
        }
        return re;
    }


    /**
     * Counts leading digits: "110GG3" gives 3 and "123" gives 3. For an empty string the loop
     * never runs and the result is 1.
     */
    public int getUmNumeLen(String umn) {
        String numa[] = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        int n = 0;
        for (int i = 0; i < umn.length(); i++) {
            String tmp = umn.substring(i, i + 1);
            boolean isCheck = false;
            n = i;
            for (int j = 0; j < numa.length; j++) {
                if (tmp.equals(numa[j])) {
                    isCheck = true;
                    break;
                }
            }
            if (!isCheck) {
                return n;
            }
        }

        return n + 1;
    }


    public int getGType() {
        return GGType;
    }

    public void setGGValue(int gGOpen) {

        GGType = gGOpen;

    }

    public String getTk_value() {
        return tk_value;
    }

    public void setTk_value(String um_Number) {
        this.tk_value = um_Number;
    }

    public static void setInstance(ValueDealUtil instance) {
        ValueDealUtil.instance = instance;
    }

    public String getRealValue() {
        return realNum;
    }

    /**
     * Also persists the value under the key "realNum" using TakeValueManager's stored Context.
     */
    public void setRealValue(String realNum) {
        System.out.println("存储数据");
        this.realNum = realNum;
        SPUtil.putValue(TakeValueManager.getInstance().paramContext,
                "realNum", realNum);
    }


    /**
     * Logs at info level under the tag "print".
     */
    public void Printlog(String str) {
        Log.i("print", str);
    }


}
