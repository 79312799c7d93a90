/*
 * Application subclass that only runs the default onCreate.
 */
package com.norsavo.qszrggkxrq;

import android.app.Application;

public class ChBaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
