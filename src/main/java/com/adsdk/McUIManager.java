/*
 * Keeps one shared helper for UI work tied to the host Activity. init stores that Activity in a
 * static field, and the other methods use it to post work to the UI thread, show toasts, show or
 * dismiss a DialogLibaoView, and add views on top of the content.
 */
package com.adsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.norsavo.mghczhtje.RunUICallback;
import com.adsdk.ui.DialogLibaoView;

public class McUIManager {
    /**
     * Static and cast to Activity in runUiThead and addViewButton, so init must have been given an
     * Activity before those are called.
     */
    public static Context actContext;
    public boolean  dialogLibaoShow;
    public static McUIManager instance;
    public static McUIManager getInstance(){
        if(instance == null){
            instance=new McUIManager();
        }
        return instance;
    }
    DialogLibaoView  dialogView;
    public void init(Activity acontext){
        actContext = acontext;
    }
    public void runUiThead(RunUICallback callback){
        ((Activity)actContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.uiCallBack();
            }
        });
    };

    public void toastShow(String msg){
        Toast.makeText(actContext,msg, Toast.LENGTH_LONG).show();
    };
    public void showDialogView(View vv){
        // A new dialog is built and shown only while dialogLibaoShow is false.
        if(!dialogLibaoShow)
        {
            dialogView = new DialogLibaoView(vv);
            dialogView.show();
        }

    };
    /**
     * Needs an earlier showDialogView, because dialogView is only assigned there.
     */
    public void Closedialogview(){
        dialogView.dismiss();
    }
    public void addViewButton(View st){

        FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        ((Activity)actContext).addContentView(st,par);
    };
}
