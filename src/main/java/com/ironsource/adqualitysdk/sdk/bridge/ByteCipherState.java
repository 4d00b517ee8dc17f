/*
 * Holds one shared lock and static mutable fields; nothing here uses them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ByteCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int count;
    public static char current;
    public static byte mask;
    public static char previous;
}
