/*
 * Starts the SDK's parts from the Application: appInit passes the context to two managers, the
 * analytics object and a value manager, then copies the manifest's mainGame_Activity metadata into
 * shared preferences.
 */
package com.adsdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.adsdk.ad.ChggManager;
import com.adsdk.analytics.UmengAnalytics;
import com.gamesdk.util.SPUtil;
import com.norsavo.core.TakeValueManager;
import com.norsavo.mghczhtje.TakeValueListener;
import com.norsavo.qszrggkxrq.ChSdkManager;

public class McSdkManager {
    public static McSdkManager instance;
    public UmengAnalytics umengAnalytics = new UmengAnalytics();

    public static McSdkManager getInstance() {
        if (instance == null) {
            instance = new McSdkManager();
        }
        return instance;
    }

    public void appInit(Application context) {
        ChSdkManager.getInstance().appInit(context);
        ChggManager.getInstance().appInit(context);
        umengAnalytics.init(context);
        // The listener only prints each value it receives.
        TakeValueManager.getInstance().init(context, new TakeValueListener() {
            @Override
            public void doCallBack(String num) {
                System.out.println("takeValue:" + num);
            }
        });
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Without manifest metadata, info.metaData is null; the exception is caught and
            // printed. A missing key stores null, which SharedPreferences treats as removal.
            SPUtil.putValue(context, "mainGame_Activity", info.metaData.getString("mainGame_Activity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
