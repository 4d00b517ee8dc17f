package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and shared state of the string decoders; it decodes nothing itself. */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    // The key schedule and round steps: each hands its input back unchanged.
    public static void mix(int[] keys) {
    }

    public static void reverse(int[] keys) {
    }

    public static void reverseKeys(int[] keys) {
    }

    public static void expandKey(int[] keys) {
    }

    public static int feistel(int value) {
        return value;
    }

    public static int round(int value) {
        return value;
    }

    public static int roundFunction(int value) {
        return value;
    }
}
