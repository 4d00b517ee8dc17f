/*
 * Implements the division node of the expression tree. apply takes two already-evaluated numbers
 * and picks the result type by widening them. describe returns an interned label produced by a
 * local two-character block decoder. That decoder runs under the lock and position counter that
 * BlockCipherState shares with other classes' decoders.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;

public final class Divide extends ArithmeticOperation {
    public Divide(Expression left, Expression right, Environment env) {
        super(left, right, env);
    }

    @Override
    public final Number apply(Number n1, Number n2) {
        // Widening order: any Double operand gives a Double result, otherwise any Long gives Long,
        // otherwise int. Example: Integer 7 and Integer 2 give Integer 3, while 7 and 2.0 give
        // Double 3.5. Integer or long division by zero throws ArithmeticException, while the
        // Double branch yields Infinity or NaN instead.
        if (!(n1 instanceof Double) && !(n2 instanceof Double)) {
            if (n1 instanceof Long || n2 instanceof Long) {
                return Long.valueOf(n1.longValue() / n2.longValue());
            }
            // Any other Number type, such as Float, lands here and is truncated by intValue, so
            // Float 7.5 divided by Integer 2 gives Integer 3.
            return Integer.valueOf(n1.intValue() / n2.intValue());
        }
        else {
            return Double.valueOf(n1.doubleValue() / n2.doubleValue());
        }
    }

    @Override
    public final String describe() {
        return unscramble("", -ImageFormat.getBitsPerPixel(0)).intern();
    }

    // Decodes an obfuscated string literal, two characters per block.
    private static String unscramble(String input, final int length) {
        final char key0 = '\u2ca1';
        final char key1 = '\u4a19';
        final char key2 = '\ue95b';
        final char key3 = '\u292d';
        char[] inputArr = input != null ? input.toCharArray() : null;
        String resultStr;
        // position lives in a static field shared with other decoders, so the whole loop stays
        // inside the lock to stop another thread resetting it mid-decode.
        synchronized (BlockCipherState.lock) {
            char[] chars = new char[inputArr.length];
            BlockCipherState.position = 0;
            char[] block = new char[2];
            // Input is consumed two characters per block, and each block goes through 16 rounds
            // mixing the four key characters with a running sum that drops by 40503 per round. The
            // input length must therefore be even.
            while (BlockCipherState.position < inputArr.length) {
                block[0] = inputArr[BlockCipherState.position];
                block[1] = inputArr[BlockCipherState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char decoded = (char) (high - (low + sum ^ (low << 4) + key0 ^ (low >>> 5) + key1));
                    block[1] = decoded;
                    int mixed = decoded + sum ^ (decoded << 4) + key2;
                    block[0] = (char) (low - ((decoded >>> 5) + key3 ^ mixed));
                    sum -= 40503;
                }
                chars[BlockCipherState.position] = block[0];
                chars[BlockCipherState.position + 1] = block[1];
                BlockCipherState.position += 2;
            }
            // Only the first length decoded characters form the result, so length must not exceed
            // the input length.
            resultStr = new String(chars, 0, length);
        }
        return resultStr;
    }
}
