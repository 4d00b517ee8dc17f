package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and shared state of the string decoders; it decodes nothing itself. */
public final class CipherState2 {
    public static final Object lock = new Object();
    public static final Object keyA = lock;
    public static int position;
    public static int index;
    public static char current;
    public static char state;
    public static char stateB;
}
