/*
 * Sets up Umeng analytics from the UMENG_APPKEY and UMENG_CHANNEL manifest metadata. hasym records
 * whether that worked and gates every later call, so calls before init or after a failed init do
 * nothing. The lifecycle calls also need a non-null channel. Errors are caught and printed
 * everywhere except onEventValue.
 */
package com.adsdk.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.norsavo.mghczhtje.UmentSDKInterface;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class UmengAnalytics implements UmentSDKInterface {

    private Context context;
    boolean hasym = false;
    String umenChannel;
    @Override
    public void init(Context context) {

        this.context = context;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            umenChannel = info.metaData.getString("UMENG_CHANNEL");
            String ue = info.metaData.getString("UMENG_APPKEY");
            System.out.println(umenChannel+"umd,"+ue);
            // Device type 1 is the phone type, and no push secret is passed.
            UMConfigure.init(context, ue, umenChannel, 1, null);
            hasym = true;
        }catch(Throwable e) {
            hasym = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            if(hasym && umenChannel!=null) {
                MobclickAgent.onResume(context);
            }
        }catch(Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        try {
            if(hasym && umenChannel!=null) {
                MobclickAgent.onPause(context);
            }
        }catch(Throwable e) {
            e.printStackTrace();
        }

    }

    public void onEvent(String eventId) {
        try {
            if(hasym) {
                System.out.println(eventId);
                MobclickAgent.onEvent(context, eventId);
            }
        }catch(Throwable e) {
            e.printStackTrace();
        }

    }

    public void onEventValue(String eventId) {
        if(hasym) {
            System.out.println("onEnvntValue");
            System.out.println(eventId);
            Map<String, String> map_value = new HashMap<>();
            // The event id is both the key and the value of the single attribute, sent with a
            // count of 1.
            map_value.put(eventId, eventId);
            MobclickAgent.onEventValue(context, eventId, map_value, 1);
        }

    }


}
