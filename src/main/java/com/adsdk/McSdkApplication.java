/*
 * Hands this application to McSdkManager's appInit once the base class's onCreate has finished.
 */
package com.adsdk;

import com.norsavo.qszrggkxrq.ChBaseApplication;

public class McSdkApplication extends ChBaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        McSdkManager.getInstance().appInit(this);

    }
}
