/*
 * Drives MetaAdApi ads behind MchGGinterface. appInit reads ad position IDs from string resources
 * and timing settings from manifest metadata, then starts the SDK. activityInit stores the
 * Activity that every show method uses to reach the UI thread, records the start time and, if
 * configured, starts a repeating fullscreen video. loadAd applies a launch delay and a minimum gap
 * before a video or interstitial, and showAd spaces banners a minute after each close and caps
 * them at five closes. Each SDK callback is passed on to an optional AdCallback.
 */
package com.adsdk.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.norsavo.mghczhtje.AdCallback;
import com.norsavo.mghczhtje.MchGGinterface;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class ChggManager implements MchGGinterface {


    public static ChggManager instance;

    public static ChggManager getInstance(){
        if(instance == null){
            instance=new ChggManager();
        }
        return instance;
    }
    /**
     * The Activity from activityInit, null until then. loadAd, showAd and showInterstitial cast it
     * without a check, so activityInit must come first.
     */
    Context context;
    Context applicationContext;
    /**
     * Shared by all video ads: cleared when one shows, set on reward and read on close, so it
     * reports the most recent video.
     */
    boolean rewardFinished;
    String  BannerAD_ID;
    String  InsertAD_ID;
    String fullscneenVideo_ID;
    String  appKey;
    String VIDEO_POS_ID;
    int  insertType = 0 ;
    /**
     * Seconds between automatic fullscreen videos; 0, the default when the metadata key is absent,
     * disables them.
     */
    int   scheduleIntervalSec = 0;
    /**
     * Millisecond timestamps. The last-show times start at 0, so the first loadAd and showAd calls
     * pass the gap checks.
     */
    long appStartTime,lastInsertTime,lastBannerTime;
    /**
     * Both in seconds, replaced by metadata when present; 60 s becomes 60000 ms in loadAd.
     */
    long interstitialIntervalSec = 60;
    long launchDelaySeconds=180;
    /**
     * Bound to the main looper, so the scheduled fullscreen tasks run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts banner closes for the whole life of this instance; showAd refuses once it reaches 5.
     */
    int   bannerCloseCount=0;
    int   testCount =0;
    @Override
    public  void appInit(Application context){
        applicationContext  =context ;

        // getResId reads applicationContext, so the assignment above must come first. A name with
        // no string resource gives id 0, and getString then throws Resources.NotFoundException.
        appKey  =   context.getResources().getString(getResId("APP_KEY","string"));
        VIDEO_POS_ID  =     context.getResources().getString(getResId("VIDEO_POS_ID","string"));
        fullscneenVideo_ID  =     context.getResources().getString(getResId("fullscneenVideo_ID","string"));

        InsertAD_ID  =     context.getResources().getString(getResId("InsertAD_ID","string"));
        BannerAD_ID  =     context.getResources().getString(getResId("BannerAD_ID","string"));
        System.out.println("appkey:"+appKey);

        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);

            // getInt with a default keeps the field's current value when the key is absent, while
            // insertType and spzttime fall back to 0. A null metaData throws inside the try, so
            // the remaining values keep their defaults.
            launchDelaySeconds = info.metaData.getInt("cpsanshi", (int) launchDelaySeconds);
            insertType =   info.metaData.getInt("insertType");
            interstitialIntervalSec = info.metaData.getInt("cpqpsptime", (int) interstitialIntervalSec);
            scheduleIntervalSec = info.metaData.getInt("spzttime");

            System.out.println("===cpsanshi======"+ launchDelaySeconds);
            System.out.println("===spzttime======"+ scheduleIntervalSec);

        }catch (Exception e){
            e.printStackTrace();
        }
        // The SDK is started even if reading the metadata failed; its success or failure is only
        // printed.
        MetaAdApi.get().init(context, appKey,
                new InitCallback() {
                    @Override
                    public void onInitSuccess() {
                        System.out.println("onInitSuccess");
                    }
                    @Override
                    public void onInitFailed(int i, String s) {
                        System.out.println("onInitFailed: code: %1d,  msg: %2s"+i+","+s);
                    }
                });

    }
    /**
     * Each task shows a video and then posts the next task, giving one video every
     * scheduleIntervalSec seconds (30 gives 30000 ms). The chain ends only when the handler's
     * callbacks are removed in activityInit or onDestroy.
     */
    void scheduleFullscreenVideo(){
        Runnable task = new Runnable() {
            @Override
            public void run() {
                fullscneenVideo(null);
                scheduleFullscreenVideo();
            }
        };
        handler.postDelayed(task, scheduleIntervalSec * 1000);
    }
    /**
     * Returns quietly before activityInit. adCallback may be null, as it is for scheduled calls.
     * The ID is parsed with Integer.valueOf on the UI thread, so a non-numeric resource throws
     * NumberFormatException there.
     */
    public void fullscneenVideo(AdCallback adCallback) {
        if (context ==null){
            return ;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                MetaAdApi.get().showVideoAd(
                        Integer.valueOf(fullscneenVideo_ID),
                        new IAdCallback.IVideoIAdCallback()
                        {
                            @Override
                            public void onAdShow()            //广告开始展示回调
                            {
                                Log.d("MetaAdApi", "onAdShow");
                                // Reset on show so that the close callback reports only this ad's
                                // reward.
                                rewardFinished = false;
                                if(adCallback!=null){
                                    adCallback.onGgShow();
                                }

                            }
                            @Override
                            public void onAdShowFailed(int errCode, java.lang.String errMsg)     //广告显示失败时回调
                            {
                                Log.d("MetaAdApi", "onAdShowFailed： " + errMsg);
                                debugLog("=======error==="+errMsg);
                                if(adCallback!=null) {
                                    adCallback.onFailed(errMsg);
                                }
                            }
                            @Override
                            public void onAdClick() {
                                Log.d("MetaAdApi", "onAdClick");
                                if(adCallback!=null) {
                                    adCallback.onClick();
                                }
                            }
                            @Override
                            public void onAdClose()
                            {
                            }
                            @Override
                            public void onAdClickSkip()
                            {
                                Log.d("MetaAdApi", "onAdClickSkip");
                            }
                            @Override
                            public void onAdReward() {
                                Log.d("MetaAdApi", "onAdReward");
                                if (adCallback != null ){
                                    adCallback.onCompleteAward();
                                }
                                rewardFinished = true;
                            }
                            @Override
                            public void onAdClose(Boolean isReward) {
                                Log.d("MetaAdApi", "onAdClose");
                                if (adCallback != null ){
                                    adCallback.onClose(rewardFinished);
                                }
                            }
                        });


            }
        });

    }


    /**
     * Looks the name up in this app's package and returns 0 when nothing matches.
     */
    public int getResId(String name, String defType){
        return applicationContext.getResources().getIdentifier(name, defType,
                applicationContext. getPackageName());
    }

    @Override
    public void preloadSping() {
    }
    @Override
    public void activityInit(Activity actcontext) {
        context = actcontext;
        // Start point for loadAd's launch delay.
        appStartTime = System.currentTimeMillis();
        // Clears any chain started by an earlier activityInit, so a second call never runs two
        // schedules side by side.
        handler.removeCallbacksAndMessages(null);
        if(scheduleIntervalSec>0  ){
            scheduleFullscreenVideo();
        }
    }
    @Override
    public boolean isSpingReady() {
        return false;
    }
    @Override
    public void onStart() {
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }
    @Override
    public void onResume() {

    }
    @Override
    public void onPause() {

    }
    @Override
    public void onStop() {

    }
    @Override
    public void onRestart() {

    }
    @Override
    public void onNewIntentInvoked(Intent intent) {

    }
    @Override
    public void onDestroy() {
        // Stops the fullscreen video chain and any other pending handler work.
        handler.removeCallbacksAndMessages(null);
    }
    // insertType 0 shows a video ad, any other value an interstitial ad
    @Override
    public void loadAd(AdCallback callback) {

        // With launchDelaySeconds 180, a call 100 s after activityInit compares 100000 < 180000
        // and returns without showing anything.
        if(System.currentTimeMillis()-appStartTime<launchDelaySeconds*1000){
            System.out.println(launchDelaySeconds+"："+"qian" +
                    "  ss  time not count:"+(System.currentTimeMillis()-appStartTime));
            return ;
        }
        // With a 60 s gap, an ad shown at 200 s blocks calls until 260 s; a call at 230 s sees
        // 30000 < 60000 and returns.
        if(System.currentTimeMillis()-lastInsertTime<interstitialIntervalSec*1000){
            System.out.println(interstitialIntervalSec+"time not count"+(System.currentTimeMillis()-lastInsertTime));
            return ;
        }
        // Stamped before the ad is requested, so a show that later fails still starts a new gap.
        lastInsertTime=System.currentTimeMillis();
        System.out.println("==jv==");
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(insertType==0){
                    // Both branches use InsertAD_ID; only the SDK call and callback type differ.
                    MetaAdApi.get().showVideoAd(
                            Integer.valueOf(InsertAD_ID),
                            new IAdCallback.IVideoIAdCallback()
                            {
                                @Override
                                public void onAdShow()            //广告开始展示回调
                                {
                                    Log.d("MetaAdApi", "onAdShow");
                                    rewardFinished = false;
                                    if(callback!=null){
                                        callback.onGgShow();
                                    }

                                }
                                @Override
                                public void onAdShowFailed(int errCode, java.lang.String errMsg)     //广告显示失败时回调
                                {
                                    Log.d("MetaAdApi", "onAdShowFailed： " + errMsg);
                                    debugLog("=======error==="+errMsg);
                                    if(callback!=null) {
                                        callback.onFailed(errMsg);
                                    }
                                }
                                @Override
                                public void onAdClick() {
                                    Log.d("MetaAdApi", "onAdClick");
                                    if(callback!=null) {
                                        callback.onClick();
                                    }
                                }
                                @Override
                                public void onAdClose()
                                {
                                }
                                @Override
                                public void onAdClickSkip()
                                {
                                    Log.d("MetaAdApi", "onAdClickSkip");
                                }
                                @Override
                                public void onAdReward() {
                                    Log.d("MetaAdApi", "onAdReward");
                                    if (callback != null ){
                                        callback.onCompleteAward();
                                    }
                                    rewardFinished = true;
                                }
                                @Override
                                public void onAdClose(Boolean isReward) {
                                    Log.d("MetaAdApi", "onAdClose");
                                    if (callback != null ){
                                        callback.onClose(rewardFinished);
                                    }
                                }
                            });
               }else {

                    MetaAdApi.get().showInterstitialAd(
                            Integer.valueOf(InsertAD_ID),
                            new IAdCallback()
                            {
                                @Override
                                public void onAdShow()            //广告开始展示回调
                                {
                                    Log.d("MetaAdApi", "onAdShow");
                                    if(callback!=null){
                                        callback.onGgShow();
                                    }

                                }
                                @Override
                                public void onAdShowFailed(int errCode, java.lang.String errMsg)     //广告显示失败时回调
                                {
                                    debugLog(errCode+"=======error==="+errMsg);
                                    if(callback!=null) {
                                        callback.onFailed(errMsg);
                                    }
                                }
                                @Override
                                public void onAdClick() {
                                    if(callback!=null) {
                                        callback.onClick();
                                    }
                                }

                                @Override
                                public void onAdClose()
                                {
                                    Log.d("MetaAdApi", "onAdClose");
                                    if (callback != null ){
                                        // The interstitial callback has no reward event, so
                                        // closing always reports true.
                                        callback.onClose(true);
                                    }
                                }

                            });
                }
            }});


    }
    @Override
    public void showAd(AdCallback callback) {

        // Blocks for 60000 ms after the last banner close. lastBannerTime moves only in onAdClose,
        // so an open banner does not block another call.
        if(System.currentTimeMillis()-lastBannerTime<1*60*1000){
            System.out.println("time not count"+(System.currentTimeMillis()-lastBannerTime));
            return ;
        }
        // After five closes no more banners are requested in this process.
        if(bannerCloseCount>=5){
            System.out.println("closetime over 5 times"+bannerCloseCount);
            return ;

        }

        System.out.println("==ep=="+BannerAD_ID);

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                MetaAdApi.get().showBannerAd(
                        Integer.valueOf(BannerAD_ID),
                        new IAdCallback()
                        {
                            @Override
                            public void onAdShow()            //广告开始展示回调
                            {
                                if(callback!=null){
                                    callback.onGgShow();
                                }

                            }
                            @Override
                            public void onAdShowFailed(int errCode, java.lang.String errMsg)     //广告显示失败时回调
                            {
                                debugLog(errCode+"=======error==="+errMsg);
                                if(callback!=null) {
                                    callback.onFailed(errMsg);
                                }
                            }
                            @Override
                            public void onAdClick() {
                                if(callback!=null) {
                                    callback.onClick();
                                }
                            }

                            @Override
                            public void onAdClose()
                            {
                                // The close time and count are updated here, and showAd's two
                                // checks read them.
                                lastBannerTime = System.currentTimeMillis();
                                if (callback != null ){
                                    callback.onClose(true);
                                }
                                bannerCloseCount++;
                            }

                        });

            }});
    }
    /**
     * Has no launch delay or gap check; MainActivity calls it on every tap. It shows the
     * VIDEO_POS_ID video and reports rewardFinished on close.
     */
    @Override
    public void showInterstitial(AdCallback callback) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                MetaAdApi.get().showVideoAd(
                        Integer.valueOf(VIDEO_POS_ID),
                        new IAdCallback.IVideoIAdCallback()
                        {
                            @Override
                            public void onAdShow()            //广告开始展示回调
                            {
                                Log.d("MetaAdApi", "onAdShow");
                                rewardFinished = false;
                                if(callback!=null){
                                    callback.onGgShow();
                                }

                            }
                            @Override
                            public void onAdShowFailed(int errCode, java.lang.String errMsg)     //广告显示失败时回调
                            {
                                Log.d("MetaAdApi", "onAdShowFailed： " + errMsg);
                                debugLog("=======error==="+errMsg);
                                if(callback!=null) {
                                    callback.onFailed(errMsg);
                                }
                            }
                            @Override
                            public void onAdClick() {
                                Log.d("MetaAdApi", "onAdClick");
                                if(callback!=null) {
                                    callback.onClick();
                                }
                            }
                            @Override
                            public void onAdClose()
                            {
                            }
                            @Override
                            public void onAdClickSkip()
                            {
                                Log.d("MetaAdApi", "onAdClickSkip");
                            }
                            @Override
                            public void onAdReward() {
                                Log.d("MetaAdApi", "onAdReward");
                                if (callback != null ){
                                    callback.onCompleteAward();
                                }
                                rewardFinished = true;
                            }
                            @Override
                            public void onAdClose(Boolean isReward) {
                                Log.d("MetaAdApi", "onAdClose");
                                if (callback != null ){
                                    callback.onClose(rewardFinished);
                                }
                            }
                        });


            }
        });
    }

    /**
     * Shows a toast on the stored Activity when ChggTakeValueDeal's GDOpen is 1, and otherwise
     * prints. It relies on ChggTakeValueDeal.init having run to set that flag.
     */
    public void debugLog(String msg){
        if(ChggTakeValueDeal.getInstance().getGDOpen()==1){
            Toast.makeText(context,msg, Toast.LENGTH_LONG).show();
        }else {
            System.out.println(msg);
        }
    }

}
