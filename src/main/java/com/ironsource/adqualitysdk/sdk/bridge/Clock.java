package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

public final class Clock {
    private Clock() {
    }

    /** Wall-clock time in milliseconds. */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot, sleep included. */
    public static long getElapsed() {
        return SystemClock.elapsedRealtime();
    }
}
