/*
 * Tests the ChSdkManager singleton against the MetaApi stub, whose public static fields hold the
 * registered listeners, the pay code and the last PayInfo. setUp runs activityInit on a fresh
 * activity. The tests then fire the stored listeners as the platform would and check toasts,
 * process kills, payment results and the exit dialog.
 */
package com.norsavo.qszrggkxrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import com.adsdk.Recorder;
import com.meta.android.mpg.common.MetaApi;
import com.meta.android.mpg.payment.model.PayInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The channel SDK as McSdkManager set it up. */
@RunWith(RobolectricTestRunner.class)
public class ChSdkManagerTest {
    private final Recorder recorder = new Recorder();
    private final List<String> events = recorder.events;
    private final ChSdkManager manager = ChSdkManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.activityInit(activity);
    }

    @After
    public void tearDown() {
        manager.onDestroy();
        // onDestroy unregisters the account listener, and payCode goes back to the unpaid -1; this
        // static stub state would otherwise leak into the next test.
        MetaApi.payCode = -1;
    }

    @Test
    public void activityInitRegistersListenersAndHandlesServerStop() {
        // activityInit registers exactly one account listener.
        assertEquals(1, MetaApi.accountChangedListeners.size());
        // A server-stop notice only shows a toast; the process is killed only once the stop is
        // confirmed.
        MetaApi.serverStatusListener.onReceiveServerStop();
        assertEquals("停服维护", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        MetaApi.serverStatusListener.onConfirmServerStop();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        manager.onDestroy();
        assertTrue(MetaApi.accountChangedListeners.isEmpty());
    }

    @Test
    public void payFailsUnlessPlatformPays() {
        // With the default payCode of -1 the stub reports failure, so onFalse(7) is recorded and a
        // failure toast is shown.
        manager.mcpay(7, 6.5f, "gold", recorder);
        assertEquals(List.of("false:7"), events);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        MetaApi.payCode = 0;
        manager.mcpay(8, 12.0f, "gem", recorder);
        assertEquals(List.of("false:7", "success:8"), events);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        PayInfo info = MetaApi.lastPayInfo;
        // A price of 12.0f arrives as 1200, so it is sent in hundredths. The product code is
        // "pCode" plus the id, the name is passed through, and the count is 1.
        assertEquals(1200, info.price);
        assertEquals("pCode8", info.productCode);
        assertEquals("gem", info.productName);
        assertEquals(1, info.productCount);
    }

    private void exitAndPress(int button) {
        // exit shows an alert dialog; the given button is pressed on it, and idling the main
        // looper runs any work the button posts.
        manager.exit(recorder);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitConfirmedEndsAppAndCancelKeepsIt() {
        // The negative button reports "cancel" and leaves the activity running.
        exitAndPress(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("cancel"), events);
        assertFalse(activity.isFinishing());

        // The positive button reports "exit", kills the process and finishes the activity.
        exitAndPress(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("cancel", "exit"), events);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageTypeComesFromStringResource() {
        // The language type is read from a string resource, which resolves to 1 here.
        assertEquals(1, manager.getLanguageType());
    }
}
