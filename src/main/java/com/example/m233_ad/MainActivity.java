/*
 * Demo host activity that fills the screen with a plain view. Each tap shows a rewarded video
 * through showInterstitial, and the callback ignores every event.
 */
package com.example.m233_ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.adsdk.ad.ChggManager;
import com.norsavo.mghczhtje.AdCallback;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChggManager.getInstance().showInterstitial(new AdCallback() {
                    @Override
                    public void onFailed(String s) {
                    }
                    @Override
                    public void onGgShow() {

                    }

                    @Override
                    public void onClose(boolean b) {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onCompleteAward() {

                    }

                });
            }
        });

        setContentView(gameView);
        // Gives ChggManager the Activity its show methods need, so it must run before any tap. It
        // also starts the scheduled videos when spzttime is above 0.
        ChggManager.getInstance().activityInit(this);

    }
}
