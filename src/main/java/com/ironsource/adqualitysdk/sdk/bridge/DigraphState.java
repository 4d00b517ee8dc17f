package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and shared state of the string decoders; it decodes nothing itself. */
public final class DigraphState {
    public static final Object lock = new Object();
    public static int index;
    public static int rowA;
    public static int colA;
    public static int rowB;
    public static int colB;
    public static char first;
    public static char second;
}
