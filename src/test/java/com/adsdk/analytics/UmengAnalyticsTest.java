/*
 * Checks that app start leaves McSdkManager's UmengAnalytics with hasym set, and that a fresh
 * instance whose init gets null keeps it false. In both cases the event and lifecycle calls must
 * return without throwing, since nothing else is asserted after them.
 */
package com.adsdk.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adsdk.McSdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Umeng analytics through the real Umeng SDK. */
@RunWith(RobolectricTestRunner.class)
public class UmengAnalyticsTest {

    @Test
    public void appStartInitsUmengAndEventsGoThrough() {
        UmengAnalytics analytics = McSdkManager.getInstance().umengAnalytics;
        assertTrue(analytics.hasym);
        analytics.onResume();
        analytics.onEvent("level_start");
        analytics.onEventValue("level_end");
        analytics.onPause();
    }

    @Test
    public void failedInitLeavesCallsSilent() {
        UmengAnalytics analytics = new UmengAnalytics();
        // A null context makes init fail, which leaves hasym false.
        analytics.init(null);
        assertFalse(analytics.hasym);
        analytics.onEvent("level_start");
        analytics.onEventValue("level_end");
        analytics.onPause();
    }
}
