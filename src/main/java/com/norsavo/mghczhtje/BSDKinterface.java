/*
 * Lifecycle hooks an SDK wrapper receives from the hosting Activity, including new intents and
 * activity results.
 */
package com.norsavo.mghczhtje;

import android.content.Intent;

/**
 * SDK的基础接口
 */
public interface BSDKinterface {

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onNewIntentInvoked(Intent intent);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
