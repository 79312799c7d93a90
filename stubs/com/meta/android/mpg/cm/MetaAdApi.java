// Stand-in for the Meta 233 SDK (com.meta.android.mpg), which is served nowhere: only the members this project calls.
// Ads: init succeeds for a non-empty app key; a show before that fails, any other show plays the ad through.
package com.meta.android.mpg.cm;

import android.content.Context;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    private static final MetaAdApi instance = new MetaAdApi();
    private boolean initialized;

    public static MetaAdApi get() {
        return instance;
    }

    public void init(Context context, String appKey, InitCallback callback) {
        initialized = appKey != null && !appKey.isEmpty();
        if (initialized) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(-1, "empty app key");
        }
    }

    public void showVideoAd(int posId, IAdCallback.IVideoIAdCallback callback) {
        if (show(posId, callback)) {
            callback.onAdReward();
            callback.onAdClose(Boolean.TRUE);
        }
    }

    public void showInterstitialAd(int posId, IAdCallback callback) {
        if (show(posId, callback)) {
            callback.onAdClose();
        }
    }

    public void showBannerAd(int posId, IAdCallback callback) {
        showInterstitialAd(posId, callback);
    }

    private boolean show(int posId, IAdCallback callback) {
        if (!initialized) {
            callback.onAdShowFailed(-1, "not initialized, ad " + posId);
            return false;
        }
        callback.onAdShow();
        return true;
    }
}
