package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and shared state of the string decoders; it decodes nothing itself. */
public final class DecryptState {
    public static final Object lock = new Object();
    public static int position;
    public static int offset;
    public static int index;
    public static int previous;
    public static int step;
    public static int INSTANCE;
    public static int INSTANCE2;

    // The key preparation step: hands its input back unchanged.
    public static char[] prepare(long key, char[] input, int offset) {
        return input;
    }

    public static char[] transform(long key, char[] input, int offset) {
        return input;
    }

    public static char[] decrypt(long key, char[] input, int offset) {
        return input;
    }
}
