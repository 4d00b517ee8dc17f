package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.widget.ExpandableListView;

public final class LessEqual extends BinaryComparison {
    public LessEqual(Expression e1, Expression e2, Environment env) {
        super(e1, e2, env);
    }

    @Override
    final boolean accepts(final int result) {
        return result <= 0;
    }

    @Override
    public final String describe() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return unscramble("", (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4724),
                "\u0000\u0000\u0000\u0000", ExpandableListView.getPackedPositionGroup(0L), "").intern();
    }

    // Decodes an obfuscated string literal with a multiply-and-carry key stream.
    private static String unscramble(String input, final char key, String mask, final int base, String outerPad) {
        final char[] seedArr = outerPad != null ? outerPad.toCharArray() : null;
        final char[] maskArr = mask != null ? mask.toCharArray() : null;
        final char[] inputArr = input != null ? input.toCharArray() : null;
        String result;
        synchronized (KeyedState.lock) {
            final char[] seedArrInit = seedArr.clone();
            final char[] maskArrInit = maskArr.clone();
            seedArrInit[0] ^= key;
            maskArrInit[2] += base;
            final int len = inputArr.length;
            final char[] output = new char[len];
            KeyedState.index = 0;
            while (KeyedState.index < len) {
                final int mLo = (KeyedState.index + 2) % 4;
                final int mHi = ((KeyedState.index + 3) % 4);
                KeyedState.value = (char) ((seedArrInit[KeyedState.index % 4] * 32718 + maskArrInit[mLo]) % 65535);
                maskArrInit[mHi] = (char) ((seedArrInit[mHi] * 32718 + maskArrInit[mLo]) / 65535);
                seedArrInit[mHi] = KeyedState.value;
                output[KeyedState.index] = (char) (inputArr[KeyedState.index] ^ seedArrInit[mHi] ^ '\uFCE7');
                KeyedState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
