package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and shared state of the string decoders; it decodes nothing itself. */
public final class ShiftState {
    public static final Object lock = new Object();
    public static int position;
    public static int index;
    public static int shift;
    public static char current;
}
