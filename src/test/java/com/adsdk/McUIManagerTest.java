/*
 * Robolectric tests of the McUIManager UI helpers on a freshly built activity. Before each test,
 * setUp builds the activity and hands it to init. Each helper is then checked against that
 * activity: showing and closing a dialog, raising a toast, attaching a view to the window, and
 * running a task on the UI thread.
 */
package com.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.adsdk.ui.DialogLibaoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The UI helpers on an activity. */
@RunWith(RobolectricTestRunner.class)
public class McUIManagerTest {
    /**
     * The manager is a singleton, so its state carries over between tests; setUp calls init again
     * each time so it points at the current activity.
     */
    private final McUIManager ui = McUIManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ui.init(activity);
    }

    @Test
    public void dialogHoldsViewAndCloses() {
        TextView view = new TextView(activity);
        ui.showDialogView(view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogLibaoView);
        assertTrue(dialog.isShowing());
        // The view's root being the dialog's decor view shows that the dialog, not the activity,
        // holds the view.
        assertSame(dialog.getWindow().getDecorView(), view.getRootView());
        ui.Closedialogview();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toastViewAndUiThread() {
        ui.toastShow("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        View button = new View(activity);
        ui.addViewButton(button);
        // The button's root is the activity's own decor view, so addViewButton attaches straight
        // to the activity window rather than to a dialog.
        assertSame(activity.getWindow().getDecorView(), button.getRootView());

        // A one-element array lets the lambda write a result that the test can read back, since
        // captured locals must be effectively final.
        boolean[] ran = {false};
        ui.runUiThead(() -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        // No looper idle comes between the call and this check, so it passes only if the task has
        // already run on the main looper by the time runUiThead returns.
        assertTrue(ran[0]);
    }
}
