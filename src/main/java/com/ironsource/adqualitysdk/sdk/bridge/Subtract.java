/*
 * Implements the subtraction node with the same widening rule as division: Double beats Long, and
 * Long beats int. describe returns an interned label decoded by the same running-key scheme as the
 * less-than node, with its own 64-bit key, under DecryptState's shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class Subtract extends ArithmeticOperation {
    public Subtract(Expression left, Expression right, Environment env) {
        super(left, right, env);
    }

    @Override
    public final Number apply(Number n1, Number n2) {
        // Example: Long 10 minus Integer 3 gives Long 7. int and long arithmetic wraps silently,
        // so Integer.MIN_VALUE minus 1 becomes Integer.MAX_VALUE.
        if (!(n1 instanceof Double) && !(n2 instanceof Double)) {
            if (n1 instanceof Long || n2 instanceof Long) {
                return Long.valueOf(n1.longValue() - n2.longValue());
            }
            else {
                return Integer.valueOf(n1.intValue() - n2.intValue());
            }
        }
        else {
            // Any Double operand forces double arithmetic, so 5 minus 0.5 gives 4.5.
            return Double.valueOf(n1.doubleValue() - n2.doubleValue());
        }
    }

    @Override
    public final String describe() {
        // lastIndexOf finds nothing in the empty string and returns -1, so keyInt is -1 minus -1,
        // which is 0.
        return unscramble("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
    }

    // Decodes an obfuscated string literal; the first four characters act as a running key.
    private static String unscramble(String input, final int keyInt) {
        long key = -4469007644165108338L;
        char[] inputArr = null;
        String resultStr;
        if (input != null) {
            inputArr = new char[input.length()];
            for (int i = 0; i < input.length(); i++) {
                inputArr[i] = input.charAt(i);
            }
        }
        synchronized (DecryptState.lock) {
            char[] chars = DecryptState.prepare(key, inputArr, keyInt);
            DecryptState.index = 4;
            // The loop starts at 4, so chars[index % 4] always reads one of the first four
            // prepared characters, and those are never modified while the rest are decoded.
            while (DecryptState.index < chars.length) {
                DecryptState.offset = DecryptState.index - 4;
                chars[DecryptState.index] ^= (chars[DecryptState.index % 4] ^ DecryptState.offset * key);
                DecryptState.index++;
            }
            resultStr = new String(chars, 4, chars.length - 4);
        }
        return resultStr;
    }
}
