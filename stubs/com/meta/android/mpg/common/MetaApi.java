// Stand-in for the Meta 233 SDK (com.meta.android.mpg), which is served nowhere: only the members this project calls.
// The platform keeps the listeners it is given; here they stay in public fields, where a test can call them as the platform would.
// Billing answers unpaid: only a test's own call sets payCode to 0.
package com.meta.android.mpg.common;

import android.app.Activity;
import android.app.Application;

import com.meta.android.mpg.account.callback.AccountChangedListener;
import com.meta.android.mpg.account.callback.RealNameCallback;
import com.meta.android.mpg.account.callback.ServerStatusListener;
import com.meta.android.mpg.initialize.InitCallback;
import com.meta.android.mpg.payment.callback.PayResultCallback;
import com.meta.android.mpg.payment.model.PayInfo;

import java.util.ArrayList;
import java.util.List;

public class MetaApi {
    public static final List<AccountChangedListener> accountChangedListeners = new ArrayList<>();
    public static ServerStatusListener serverStatusListener;
    public static RealNameCallback realNameCallback;
    public static int payCode = -1;
    public static PayInfo lastPayInfo;

    public static void initMetaSdk(Application application, String appKey, InitCallback callback) {
        if (appKey != null && !appKey.isEmpty()) {
            callback.onInitializeSuccess();
        } else {
            callback.onInitializeFail(-1, "empty app key");
        }
    }

    public static void registerAccountChangedListener(AccountChangedListener listener) {
        accountChangedListeners.add(listener);
    }

    public static void unregisterAccountChangedListener(AccountChangedListener listener) {
        accountChangedListeners.remove(listener);
    }

    public static void addServerStatusListener(ServerStatusListener listener) {
        serverStatusListener = listener;
    }

    public static void registerRealNameCall(boolean force, RealNameCallback callback) {
        realNameCallback = callback;
    }

    public static void pay(Activity activity, PayInfo payInfo, PayResultCallback callback) {
        lastPayInfo = payInfo;
        callback.onPayResult(payCode, payCode == 0 ? "paid" : "unpaid");
    }
}
