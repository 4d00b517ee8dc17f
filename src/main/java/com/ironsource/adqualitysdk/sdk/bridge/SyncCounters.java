package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncCounters {
    public static final Object lock = new Object();
    public static int KEY_SIZE = 0;
    public static int KEY_OFFSET = 0;
}
