/*
 * Tests the ChggManager singleton after the demo MainActivity has set it up. setUp resets the
 * singleton's timers, banner count, context and the GDOpen flag, because that state survives from
 * one test to the next. Instead of waiting in real time, the tests move the stored timestamps
 * back. Each test then compares the Recorder's ordered tags, or the logged rewards, with what each
 * ad path should report.
 */
package com.adsdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adsdk.Recorder;
import com.example.m233_ad.MainActivity;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.InitCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The ad manager as McSdkManager set it up, on the demo game screen. */
@RunWith(RobolectricTestRunner.class)
public class ChggManagerTest {
    private final Recorder recorder = new Recorder();
    private final List<String> events = recorder.events;
    private ChggManager manager;

    @Before
    public void setUp() {
        manager = ChggManager.getInstance();
        // With context cleared, a test that never starts the game runs without an activity, which
        // the first step of the fullscreen test relies on.
        manager.context = null;
        manager.lastInsertTime = manager.lastBannerTime = 0;
        manager.bannerCloseCount = 0;
        // GDOpen 0 keeps failure toasts off; the refused-show test sets it to 1 only when it wants
        // to see the toast.
        ChggTakeValueDeal.getInstance().GDOpen = 0;
    }

    private void startGame() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void interstitialWaitsForLaunchDelayAndInterval() {
        startGame();
        // Right after start the launch delay has not passed, so loadAd reports nothing.
        manager.loadAd(recorder);
        assertEquals(List.of(), events);

        // Moving appStartTime back by launchDelaySeconds + 1 seconds, in milliseconds, makes the
        // delay look over; for a 30 s delay that is 31000 ms.
        manager.appStartTime -= (manager.launchDelaySeconds + 1) * 1000;
        manager.loadAd(recorder);
        // The first interstitial plays as a reward video: it shows, awards, then closes.
        assertEquals(List.of("show", "award", "close:true"), events);

        // An immediate repeat falls within interstitialIntervalSec, so no new events arrive.
        manager.loadAd(recorder);
        assertEquals(3, events.size());

        events.clear();
        manager.lastInsertTime -= (manager.interstitialIntervalSec + 1) * 1000;
        // With the interval passed and insertType 1, a plain interstitial plays instead, so no
        // "award" tag appears.
        manager.insertType = 1;
        manager.loadAd(recorder);
        assertEquals(List.of("show", "close:true"), events);
    }

    @Test
    public void bannerWaitsAMinuteAfterCloseAndStopsAfterFiveCloses() {
        startGame();
        manager.showAd(recorder);
        // The second call comes inside the one-minute wait, so only the first banner's show and
        // close appear.
        manager.showAd(recorder);
        assertEquals(List.of("show", "close:true"), events);
        for (int i = 0; i < 5; i++) {
            // Each pass moves the last banner 61 s back, past the minute. Passes 1 to 4 bring the
            // close count from 1 to 5 and add 8 tags, for 10 in all. Pass 5 finds five closes
            // already counted and shows nothing.
            manager.lastBannerTime -= 61 * 1000;
            manager.showAd(recorder);
        }
        assertEquals(10, events.size());
        assertEquals(5, manager.bannerCloseCount);
    }

    @Test
    public void rewardVideoAwardsThenCloses() {
        startGame();
        manager.showInterstitial(recorder);
        assertEquals(List.of("show", "award", "close:true"), events);
    }

    @Test
    public void fullscreenVideoNeedsActivityAndRepeatsEverySpzttime() {
        // With no activity set, the fullscreen request produces nothing.
        manager.fullscneenVideo(recorder);
        assertEquals(List.of(), events);

        startGame();
        // Clearing the log means only rewards from the repeating schedule are counted.
        ShadowLog.clear();
        // One second short of scheduleIntervalSec nothing has played; the next second brings the
        // first reward, and each further full interval brings one more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(manager.scheduleIntervalSec - 1));
        assertEquals(0, rewards());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, rewards());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(manager.scheduleIntervalSec));
        assertEquals(2, rewards());
    }

    private long rewards() {
        // Counts the "onAdReward" log lines under the "MetaAdApi" tag, one per rewarded video.
        return ShadowLog.getLogsForTag("MetaAdApi").stream().filter(l -> l.msg.equals("onAdReward")).count();
    }

    @Test
    public void refusedShowReachesOnFailedAndDebugToast() {
        startGame();
        ShadowToast.reset();
        // The empty key makes the ad stub mark itself uninitialized, so every later show fails
        // through onAdShowFailed.
        MetaAdApi.get().init(manager.applicationContext, "", new InitCallback() {
            @Override
            public void onInitSuccess() {
            }

            @Override
            public void onInitFailed(int code, String msg) {
            }
        });
        manager.showAd(recorder);
        assertEquals(List.of("failed"), events);
        // With GDOpen still 0 the failure is reported but no toast is raised.
        assertNull(ShadowToast.getTextOfLatestToast());

        ChggTakeValueDeal.getInstance().GDOpen = 1;
        // appStartTime 0 puts the launch far in the past, so the delay check passes and the
        // interstitial path is tried.
        manager.appStartTime = 0;
        manager.insertType = 1;
        manager.loadAd(recorder);
        assertEquals(List.of("failed", "failed"), events);
        // The toast joins the stub's error code -1, an error marker and its message, which names
        // ad position 1003.
        assertEquals("-1=======error===not initialized, ad 1003", ShadowToast.getTextOfLatestToast());

        manager.showInterstitial(recorder);
        // The reward-video path fails the same way.
        assertEquals(List.of("failed", "failed", "failed"), events);
    }
}
