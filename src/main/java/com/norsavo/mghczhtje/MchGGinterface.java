/*
 * Ad contract with app and activity setup, loading, showing and interstitial display reported
 * through AdCallback, plus a preload with a readiness check.
 */
package com.norsavo.mghczhtje;

import android.app.Activity;
import android.app.Application;

public interface MchGGinterface  extends BSDKinterface {
    public void activityInit(Activity mainContext);
    public void appInit(Application app);

    public void  loadAd(AdCallback pcb);

    public void  showAd(AdCallback pcb);

    public void  showInterstitial(AdCallback pcb);


    /**
     * 预加载
     */
    public void  preloadSping();

    /**
     * 获取是否预加载完成
     */
    public boolean  isSpingReady();



}
