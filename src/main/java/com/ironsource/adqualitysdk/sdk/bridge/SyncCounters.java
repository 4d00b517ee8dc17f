package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncCounters {
    public static final Object lock = new Object();
    public static int activeCount = 0;
    public static int pendingCount = 0;
}
