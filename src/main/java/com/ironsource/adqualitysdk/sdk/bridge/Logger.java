/*
 * Thin wrappers over android.util.Log at the debug, info and error levels. Both log and info write
 * at the info level.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
