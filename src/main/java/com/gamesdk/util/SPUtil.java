/*
 * Static helpers over one private SharedPreferences file, gamesdk_sp.
 */
package com.gamesdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final String FILE_NAME = "gamesdk_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, String value) {
        // apply updates memory at once and disk in the background, so an immediate read sees the
        // new value.
        getSp(context).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static void putValue(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    /**
     * Only strings can be read back; defValue is returned when the key is absent.
     */
    public static String getValue(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }
}
