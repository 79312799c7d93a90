/*
 * Lazily created singleton whose exit kills the current process immediately, skipping lifecycle
 * callbacks.
 */
package com.gamesdk.util;

import android.os.Process;

public class ExitHelper {
    public static ExitHelper instance;

    public static ExitHelper getInstance() {
        if (instance == null) {
            instance = new ExitHelper();
        }
        return instance;
    }

    public void exit() {
        Process.killProcess(Process.myPid());
    }
}
