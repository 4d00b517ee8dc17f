package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class Greater extends BinaryComparison {

    public Greater(Expression e1, Expression e2, Environment env) {
        super(e1, e2, env);
    }

    @Override
    final boolean accepts(final int result) {
        return result > 0;
    }

    @Override
    public final String describe() {
        return unscramble("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1, true,
                (ViewConfiguration.getTouchSlop() >> 8) + 1, (KeyEvent.getMaxKeyCode() >> 16) + 153).intern();
    }

    // Decodes an obfuscated string literal: shifts each character, rotates, then optionally reverses.
    private static String unscramble(String seed, final int shift, final boolean reverse, final int sum, final int multiplier) {
        final char[] seedArr = seed != null ? seed.toCharArray() : null;
        final int key = 91;
        String deobId;
        synchronized (ShiftState.lock) {
            char[] arr = new char[shift];
            ShiftState.position = 0;
            while (ShiftState.position < arr.length) {
                ShiftState.current = seedArr[ShiftState.position];
                arr[ShiftState.position] = (char) (ShiftState.current + multiplier);
                arr[ShiftState.position] -= key;
                ShiftState.position++;
            }
            if (sum > 0) {
                ShiftState.shift = sum;
                final char[] shifted = new char[shift];
                System.arraycopy(arr, 0, shifted, 0, shift);
                System.arraycopy(shifted, 0, arr, shift - ShiftState.shift, ShiftState.shift);
                System.arraycopy(shifted, ShiftState.shift, arr,0, shift - ShiftState.shift);
            }
            if (reverse) {
                final char[] reversed = new char[shift];
                ShiftState.position = 0;
                while (ShiftState.position < arr.length) {
                    reversed[ShiftState.position] = arr[shift - ShiftState.position - 1];
                    ShiftState.position++;
                }
                arr = reversed;
            }
            deobId = new String(arr);
        }
        return deobId;
    }
}
