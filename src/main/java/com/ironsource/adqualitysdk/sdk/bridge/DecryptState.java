package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and shared state of the string decoders; it decodes nothing itself. */
public final class DecryptState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    // The key preparation step: hands its input back unchanged.
    public static char[] prepare(long key, char[] input, int offset) {
        return input;
    }
}
