/*
 * Starts the app the way Android would. Robolectric creates the manifest's application, which must
 * be McSdkApplication and must already have saved the realNum config and the game activity's class
 * name through SPUtil. The launcher activity is then built from the package's launch intent; it
 * must set ad type 3, start MainActivity and finish itself. Last, the game screen is built from
 * that started intent, and a tap on its first content view has to end in a logged video reward.
 */
package com.example.m233_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.adsdk.McSdkApplication;
import com.adsdk.ad.ChggTakeValueDeal;
import com.gamesdk.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app as Android starts it: the README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherStartsSplashThenGameScreenAndTapPlaysRewardVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof McSdkApplication);
        assertEquals("110GG3", SPUtil.getValue(app, "realNum", null));
        assertEquals(MainActivity.class.getName(), SPUtil.getValue(app, "mainGame_Activity", null));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is read from the launch intent, not named directly, so the test follows
        // whatever activity the manifest declares as the launcher.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(3, ChggTakeValueDeal.getInstance().getGGType());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        // performClick returns true only when a click listener is set, so this also checks that
        // the view is wired up.
        assertTrue(content.getChildAt(0).performClick());
        // Idling runs the work posted by the click, and the reward is logged during that work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("MetaAdApi").stream().anyMatch(l -> l.msg.equals("onAdReward")));
    }
}
