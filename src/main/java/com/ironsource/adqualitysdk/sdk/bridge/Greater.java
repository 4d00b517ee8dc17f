/*
 * Implements the greater-than node: accepts maps an integer comparison result to true or false.
 * describe builds an interned label by shifting each character, rotating the array left and
 * optionally reversing it, all under ShiftState's shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class Greater extends BinaryComparison {

    public Greater(Expression e1, Expression e2, Environment env) {
        super(e1, e2, env);
    }

    @Override
    final boolean accepts(final int result) {
        // Only strictly positive results pass: 1 gives true, while 0 (equal operands) and -1 give
        // false.
        return result > 0;
    }

    @Override
    public final String describe() {
        return unscramble("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1, true,
                (ViewConfiguration.getTouchSlop() >> 8) + 1, (KeyEvent.getMaxKeyCode() >> 16) + 153).intern();
    }

    // Decodes an obfuscated string literal: shifts each character, rotates, then optionally reverses.
    private static String unscramble(String input, final int length, final boolean reverse, final int shift, final int offset) {
        final char[] inputArr = input != null ? input.toCharArray() : null;
        final int key = 91;
        String result;
        synchronized (ShiftState.lock) {
            char[] arr = new char[length];
            ShiftState.position = 0;
            // First pass: each of the first length input characters is raised by offset and
            // lowered by 91, so the input must hold at least length characters.
            while (ShiftState.position < arr.length) {
                ShiftState.current = inputArr[ShiftState.position];
                arr[ShiftState.position] = (char) (ShiftState.current + offset);
                arr[ShiftState.position] -= key;
                ShiftState.position++;
            }
            // The two copies rotate the array left by shift, which must not exceed length. Example
            // with length 5 and shift 2: "abcde" becomes "cdeab", with indices 2 to 4 moving to
            // the front and 0 to 1 moving to the end.
            if (shift > 0) {
                ShiftState.shift = shift;
                final char[] shifted = new char[length];
                System.arraycopy(arr, 0, shifted, 0, length);
                System.arraycopy(shifted, 0, arr, length - ShiftState.shift, ShiftState.shift);
                System.arraycopy(shifted, ShiftState.shift, arr,0, length - ShiftState.shift);
            }
            // Reversal runs after the rotation, so "cdeab" would end up as "baedc".
            if (reverse) {
                final char[] reversed = new char[length];
                ShiftState.position = 0;
                while (ShiftState.position < arr.length) {
                    reversed[ShiftState.position] = arr[length - ShiftState.position - 1];
                    ShiftState.position++;
                }
                arr = reversed;
            }
            result = new String(arr);
        }
        return result;
    }
}
