/*
 * Shows a supplied view in a dialog on McUIManager.actContext.
 */
package com.adsdk.ui;

import android.app.Dialog;
import android.view.View;

import com.adsdk.McUIManager;

public class DialogLibaoView extends Dialog {
    public DialogLibaoView(View view) {
        super(McUIManager.actContext);
        setContentView(view);
    }
}
