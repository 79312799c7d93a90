/*
 * Channel contract combining lifecycle hooks with app and activity setup, payment through mcpay,
 * an exit prompt, a purchase query and a "more" screen.
 */
package com.norsavo.mghczhtje;

import android.app.Activity;
import android.app.Application;

public interface ChannelInterface extends BSDKinterface {
    public void activityInit(Activity mainContext);
    public void appInit(Application app);


    public void  mcpay(int id, float price, String goodItem, PayListener psif);
    public void exit(ExitListener el);//显示游戏出口
    public void doQuery(PayListener payListener);
    public void more();//显示更多界面
}
