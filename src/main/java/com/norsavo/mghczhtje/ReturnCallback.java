/*
 * Callback that hands a string result to UI code.
 */
package com.norsavo.mghczhtje;

public interface ReturnCallback {
    void uiCallBack(String ret);
}
