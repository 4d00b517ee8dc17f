package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and shared state of the string decoders; it decodes nothing itself. */
public final class StringFog {
    public static final Object lock = new Object();
    public static int index;
}
