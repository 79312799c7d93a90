/*
 * Receives the string that TakeValueManager.init processes.
 */
package com.norsavo.mghczhtje;

public interface TakeValueListener {
    public void doCallBack(String num);
}
