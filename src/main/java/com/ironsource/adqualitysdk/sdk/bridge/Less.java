/*
 * Implements the less-than node: accepts passes only negative comparison results. describe decodes
 * an interned label through DecryptState.prepare followed by a running-key XOR pass, all under
 * DecryptState's shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;

public final class Less extends BinaryComparison {

    public Less(Expression e1, Expression e2, Environment env) {
        super(e1, e2, env);
    }

    @Override
    final boolean accepts(final int cmp) {
        // Only negative results pass, so equal operands give false.
        return cmp < 0;
    }

    @Override
    public final String describe() {
        float length = PointF.length(0.0F, 0.0F);
        // keyInt is the sign of the vector length, which is 0 for the zero vector passed here.
        return unscramble("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern();
    }

    // Decodes an obfuscated string literal; the first four characters act as a running key.
    private static String unscramble(String input, final int keyInt) {
        long key = 7581883361927453574L;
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
            // Characters from index 4 onward are XORed with one of the first four characters,
            // chosen by index mod 4, and with (index minus 4) times key. Those first four are then
            // dropped, so the result has chars.length minus 4 characters.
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
