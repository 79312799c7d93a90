/*
 * Bridges the game's ChannelInterface to MetaApi. appInit must come before activityInit: it stores
 * the Application and reads the APP_KEY string resource, which activityInit uses to start the SDK
 * and register account and server-status listeners. mcpay sends one PayInfo per purchase and maps
 * the result code to the caller's PayListener, and exit shows a blocking confirm dialog. The
 * static nested classes are dialog click handlers and delayed tasks that carry an order id or
 * PayOutcome into a button press.
 */
package com.norsavo.qszrggkxrq;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import com.adsdk.RequestPermActivity;
import com.norsavo.mghczhtje.ChannelInterface;
import com.norsavo.mghczhtje.ExitListener;
import com.norsavo.mghczhtje.PayListener;
import com.gamesdk.util.ExitHelper;
import com.gamesdk.util.SPUtil;
import com.meta.android.mpg.account.callback.AccountChangedListener;
import com.meta.android.mpg.account.callback.ServerStatusListener;
import com.meta.android.mpg.account.model.RealNameResult;
import com.meta.android.mpg.account.model.UserInfo;
import com.meta.android.mpg.common.MetaApi;
import com.meta.android.mpg.initialize.InitCallback;
import com.meta.android.mpg.payment.callback.PayResultCallback;
import com.meta.android.mpg.payment.model.PayInfo;

public class ChSdkManager  implements ChannelInterface {
    public static ChSdkManager instance;

    /**
     * Creates the instance lazily on first call. Because the constructor also assigns instance, an
     * object built directly with new replaces whatever this returned before.
     */
    public static ChSdkManager getInstance() {
        if (instance == null) {
            instance = new ChSdkManager();
        }

        return instance;
    }

    /**
     * Filled by appInit from the string resource named "APP_KEY" and passed to initMetaSdk.
     */
    String APP_KEY;
    SharedPreferences mSp;
    /**
     * Registered in activityInit and unregistered in onDestroy; it only logs the new user.
     */
    private AccountChangedListener mAccountChangedListener = new AccountChangedListener(){

        @Override
        public void onAccountChanged(UserInfo userInfo) {

            Log.i("ActivityForTestLoginPay", "账号变更通知="+userInfo);
        }
    };

    /**
     * Holds the Application from appInit; activityInit casts it back to Application.
     */
    private   Context appContext;
    /**
     * The Activity from activityInit, used for payment, dialogs and toasts and cast to Activity
     * where needed.
     */
    Context actContext;
    /**
     * Set to true by RequestPermClick just before it opens the permission screen.
     */
    boolean isaward;
    /**
     * Together with the next three fields, remembers the last mcpay arguments so doOrder can
     * resend that order.
     */
    private int orderId;
    private float orderPrice;
    private String orderItem;
    private PayListener orderListener;
    /**
     * Filled by changeUser from a UserInfo.
     */
    private String metaUid;
    private String metaSid;
    private String metaUserName;
    private String metaUserIcon;
    public ChSdkManager() {

        instance = this;
    }
    @Override
    public void onStart() {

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

    /**
     * Pairs with the registration in activityInit so the listener is released with the Activity.
     */
    @Override
    public void onDestroy() {
        MetaApi.unregisterAccountChangedListener(mAccountChangedListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void appInit(Application context) {
        this.appContext=context;
        // getIdentifier returns 0 when no such resource exists, and getString(0) then throws
        // Resources.NotFoundException, so the app must define this string.
        int resId = context.getResources().getIdentifier("APP_KEY", "string", context.getPackageName());
        APP_KEY  = context.getResources().getString(resId);
    }

    @Override
    public void activityInit(Activity context) {
        actContext=context;
        // Relies on appInit having set appContext and APP_KEY.
        MetaApi.initMetaSdk((Application) appContext, APP_KEY, new InitCallback() {
            @Override
            public void onInitializeSuccess() {

                Log.i("addServerStatusListener", "初始化成功");
            }

            @Override
            public void onInitializeFail(int code, String msg) {
                Log.i("addServerStatusListener","初始化失败:"+code);
            }
        });
        MetaApi.registerAccountChangedListener(mAccountChangedListener);
        // A stop notice only shows a toast, while a confirmed stop kills the process at once.
        MetaApi.addServerStatusListener(new ServerStatusListener() {
            @Override
            public void onReceiveServerStop() {
                //Meta sdk已经开始接受强制下线通知
                Log.i("addServerStatusListener", "onReceiveServerStop");
                Toast.makeText(appContext,"停服维护",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onConfirmServerStop() {
                Log.i("addServerStatusListener", "onConfirmServerStop");
                Process.killProcess(Process.myPid());
            }
        });

        // A Handler built without arguments binds to the calling thread's Looper, so activityInit
        // must run on a thread that has one, such as the main thread.
        final  Handler handler=       new Handler();
        handler.postDelayed( new Runnable() {
            @Override
            public void run() {
            }
        },1500);
    }




private  void shiming(){
    // Passes false as the first argument and prints the return code and message, plus the AuthInfo
    // fields when the result carries them.
    MetaApi.registerRealNameCall(false, (RealNameResult realNameResult) -> {
            System.out.println(realNameResult.toString());
            System.out.println("realNameResult code:" + realNameResult.getReturnCode()+",msg:" + realNameResult.getReturnMsg() + "\n");

            if(realNameResult.getAuthInfo()!=null){
                System.out.println("AuthInfo: Uuid       :" + realNameResult.getAuthInfo().getUuid() + "\n");
                System.out.println("AuthInfo: PackageName:" + realNameResult.getAuthInfo().getPackageName() + "\n");
                System.out.println("AuthInfo: CardNo     :" + realNameResult.getAuthInfo().getCardNo() + "\n");
                System.out.println("AuthInfo: 生日       :" + realNameResult.getAuthInfo().getBirthday() + "\n");
                System.out.println("AuthInfo: 年龄       :" + realNameResult.getAuthInfo().getAge() + "\n");
                System.out.println("AuthInfo: 实名状态 0未实名 1已实名:" + realNameResult.getAuthInfo().getVerifyStatus() + "\n");
            }
    });
}
    private void changeUser(UserInfo  userInfo) {
        metaUid = userInfo.uid;
        metaSid = userInfo.sid;
        metaUserName = userInfo.userName;
        metaUserIcon = userInfo.userIcon;

    }


    @Override
    public void mcpay(int id, float price, String goodItem, PayListener listener) {
        orderId = id;
        orderPrice = price;
        orderItem = goodItem;
        orderListener = listener;
        // The float-to-int cast drops any fraction after scaling by 100; a price of 6.0 becomes
        // 600.
        int account=(int) (price*100);
        // The order id is the current time in milliseconds, so it is distinct only per
        // millisecond.
        String cpOrderId = String.valueOf(System.currentTimeMillis())  ;

        // Every order carries the same extra string, "extra_1044439129".
        String cpExtra = String.format("extra_%s",1044439129 );

        // The product code is "pCode" followed by the id, e.g. id 3 gives "pCode3", and each order
        // has a count of 1.
        PayInfo payInfo = new PayInfo.Builder()
                .setCpOrderId(cpOrderId)
                .setProductCode("pCode"+id)
                .setProductName(goodItem)
                .setPrice(account)
                .setProductCount(1)
                .setCpExtra(cpExtra)
                .build();
       MetaApi.pay((Activity) actContext, payInfo, new PayResultCallback() {
            @Override
            public void onPayResult(final int code,  String desc) {
                // Code 0 counts as success; every other code is reported through onFalse, so this
                // path never calls onCancel. The callback uses the captured listener and id, not
                // the stored order fields.
                if (code == 0) {
                    //支付成功
                    Toast.makeText(actContext,"支付成功",Toast.LENGTH_SHORT).show();
                    listener.onSuccess(id);

                } else {
                    //支付失败
                    Toast.makeText(actContext,"支付失败",Toast.LENGTH_SHORT).show();
                    listener.onFalse(id);

                }
            }
        });
    }


    /**
     * Replays the last mcpay arguments. Before any mcpay these are 0, 0, null and null.
     */
    void doOrder() {
        mcpay(orderId, orderPrice, orderItem, orderListener);
    }

    @Override
    public void more() {

    }


    /**
     * Returns 0 when no resource with that name and type exists.
     */
    public int getResId(String resName, String typeName) {
        return appContext.getResources().getIdentifier(resName, typeName, appContext.getPackageName());
    }
    /**
     * A missing resource leaves lid at "0", so the result is 0. A value such as "2" gives 2, but a
     * non-numeric value makes Integer.valueOf throw outside the try.
     */
    public int getLanguageType(  ){

        String lid="0";
        try {
            int resId = appContext.getResources().getIdentifier("language_hw_sdk", "string", appContext.getPackageName());
            lid= appContext.getResources().getString(resId);
        }catch (Exception e){
            e.printStackTrace();
        }
        System.out.println("====="+lid);
        return Integer.valueOf(lid);
    }

    @Override
    public void exit(ExitListener el) {
        // Built on actContext, so activityInit must have run first.
        AlertDialog.Builder builder = new AlertDialog.Builder(actContext);
        builder.setMessage("是否退出游戏?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The listener is told before ExitHelper exits and the Activity finishes.
                el.onExit();
                ExitHelper.getInstance().exit();
                ((Activity)actContext).finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                el.onCancel();
            }
        });
        // Not cancelable, so the player must press one of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void doQuery(PayListener payListener) {

    }


    /**
     * Pairs the manager with an order id for the lost-order dialog handlers.
     */
    static class LostOrder {
        final ChSdkManager manager;
        final int id;

        LostOrder(ChSdkManager manager, int id) {
            this.manager = manager;
            this.id = id;
        }
    }

    static class RepayClick implements DialogInterface.OnClickListener {
        final LostOrder order ;
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Records the id under "LDID" and sets the flag "LDIDB" before retrying. doOrder
            // resends the manager's stored order fields, not this id.
            SPUtil.putValue(this.order.manager.actContext, "LDID", this.order.id);
            SPUtil.putValue(this.order.manager.actContext, "LDIDB", true);
            this.order.manager.doOrder();
        }

        RepayClick(LostOrder order) {
            this.order = order;
        }
    }

    static class RestartToCheckClick implements DialogInterface.OnClickListener {

        final LostOrder order;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Saves the same two keys as RepayClick so the next launch can check the order. It
            // then shows a long toast and ends the process after 3000 ms.
            SPUtil.putValue(this.order.manager.actContext, "LDID", this.order.id);
            SPUtil.putValue(this.order.manager.actContext, "LDIDB", true);
            Toast.makeText(this.order.manager.actContext, "3秒后游戏即将崩溃退出，请再次进入游戏，看看道具是否到账", Toast.LENGTH_LONG).show();
            (new Handler()).postDelayed(new RestartExitTask(this), 3000L);
        }

        RestartToCheckClick(LostOrder order) {
            this.order = order;
        }
    }

    /**
     * Ends the process with exit status 0 when run.
     */
    static class RestartExitTask implements Runnable {
        final RestartToCheckClick click;
        @Override
        public void run() {
            System.exit(0);
        }
        RestartExitTask(RestartToCheckClick click) {
            this.click = click;
        }
    }

    /**
     * Reports the stored payment id as failed to its listener.
     */
    static class LostOrderFailClick implements DialogInterface.OnClickListener {

            final LostOrder order;     private final PayListener psif;
        private final int id;
         @Override
         public void onClick(DialogInterface di, int i ) {
              psif.onFalse(id);
        }

        LostOrderFailClick(LostOrder orderRef, PayListener l, int payId) { order=orderRef;
            psif = l;
            id = payId;

        }
    }

    /**
     * Bundles a PayListener with the id to report, for the payment result click handlers.
     */
    static class PayOutcome {
        final PayListener psif;
        final int id;

        PayOutcome(PayListener psif, int id) {
            this.psif = psif;
            this.id = id;
        }
    }

    static class PayFalseClick implements DialogInterface.OnClickListener {
        final PayOutcome outcome;

        PayFalseClick(PayOutcome outcome) {
            this.outcome = outcome;
        }

        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which  The button that was clicked (e.g.
         *               {@link DialogInterface#BUTTON1}) or the position
         *               of the item clicked.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            outcome.psif.onFalse(outcome.id);
        }
    }

    /**
     * Ends the process with exit status 0 when run.
     */
    static class PayFalseExitTask implements Runnable {
        final PayFalseClick click;

        PayFalseExitTask(PayFalseClick click) {
            this.click = click;
        }


        @Override
        public void run() {
            System.exit(0);
        }
    }

    /**
     * Reports the stored id as cancelled.
     */
    static class PayCancelClick implements DialogInterface.OnClickListener {
        final PayOutcome outcome;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            outcome.psif.onCancel(outcome.id);
        }

        PayCancelClick(PayOutcome outcome) {
            this.outcome = outcome;
        }
    }

    /**
     * Reports the stored id as successful.
     */
    static class PaySuccessClick implements DialogInterface.OnClickListener {
        final PayOutcome outcome;

        PaySuccessClick(PayOutcome outcome) {
            this.outcome = outcome;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            outcome.psif.onSuccess(outcome.id);
        }
    }

    static class RequestPermClick implements DialogInterface.OnClickListener {
         final ChSdkManager manager;
        final Activity actContext;
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Marks the manager before launching RequestPermActivity. The launch goes through the
            // Activity, so the Intent needs no new-task flag even though it is built with the
            // application context.
            manager.isaward = true;
            Intent in = new Intent(actContext.getApplicationContext(), RequestPermActivity.class);
            actContext.startActivity(in);
        }

        RequestPermClick(ChSdkManager _manager, Activity a) {
            manager = _manager;
            actContext=a;
        }
    }
}
