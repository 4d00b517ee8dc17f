/*
 * Holds a shared lock object and two mutable static int fields, with no behavior.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncCounters {
    public static final Object lock = new Object();
    public static int length = 0;
    public static int index = 0;
}
