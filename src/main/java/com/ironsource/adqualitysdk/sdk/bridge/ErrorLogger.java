/*
 * Writes bridge errors to the Android log, with the stack trace appended.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Logs an error of a bridge method; a critical one at the highest level. */
    public static void logError(String packageName, String method, String message, Throwable throwable,
                                JSONObject data, boolean critical) {
        // For example, method "load", message "failed" and no data give "load: failed". A null
        // message is joined as the text "null".
        String text = (method != null ? method + ": " : "") + message + (data != null ? " " + data : "");
        // Critical errors use the ASSERT priority, all others ERROR.
        Log.println(critical ? Log.ASSERT : Log.ERROR, packageName, text + '\n' + Log.getStackTraceString(throwable));
    }

    public static void log(String tag, String message, Throwable throwable, boolean critical) {
        // No method and no data are passed, so the text is the message alone.
        logError(tag, null, message, throwable, null, critical);
    }
}
