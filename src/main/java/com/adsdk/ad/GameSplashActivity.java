/*
 * Runs as a pass-through launch screen. It first loads ChggTakeValueDeal's flags, then starts the
 * activity whose class name is stored under "mainGame_Activity" and finishes, so it leaves the
 * back stack.
 */
package com.adsdk.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.gamesdk.util.SPUtil;

public class GameSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChggTakeValueDeal.getInstance().init(this);

        try {
            // The stored value must be the full name of an activity class in this app.
            String an = SPUtil.getValue(this,"mainGame_Activity",null);
            actClass =Class.forName(an);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("SplashActivity", "onCreate");

        Intent intent = new Intent(this, actClass);
        startActivity(intent);
        finish();


    }

    private Class actClass;
}
