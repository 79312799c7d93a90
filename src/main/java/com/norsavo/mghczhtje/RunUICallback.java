/*
 * Callback without arguments for running UI work.
 */
package com.norsavo.mghczhtje;

public interface RunUICallback {
    void uiCallBack();
}
