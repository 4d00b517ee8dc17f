/*
 * Implements the greater-or-equal node: accepts passes zero and positive comparison results.
 * describe returns an interned label built from a two-entry key table XORed with a
 * position-dependent value and a mask, under CharDecoderState's shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class GreaterEqual extends BinaryComparison {
    public GreaterEqual(Expression e1, Expression e2, Environment env) {
        super(e1, e2, env);
    }

    @Override
    final boolean accepts(final int compareResult) {
        // Zero passes too, so equal operands compare true, unlike the strict greater-than check.
        return compareResult >= 0;
    }

    @Override
    public final String describe() {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The length argument is the sign of the scroll friction plus one: 0 for negative, 1 for
        // zero, 2 for positive.
        return unscramble(View.combineMeasuredStates(0, 0), (char) (46341 - Color.alpha(0)),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1).intern();
    }

    // Decodes an obfuscated string literal.
    private static String unscramble(final int offset, final char mask, final int length) {
        final char[] keys = new char[]{0xB53B, 0x418A,};
        long alignedKey = 8246048245581083826L;
        String strObj;
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[length];
            CharDecoderState.position = 0;
            // Each output character is the key-table entry at position plus offset, XORed with
            // position times alignedKey and with mask, then cut to 16 bits. offset plus length
            // must stay within the two-entry table.
            while (CharDecoderState.position < chars.length) {
                chars[CharDecoderState.position] = (char) (keys[CharDecoderState.position + offset] ^ CharDecoderState.position * alignedKey ^ mask);
                CharDecoderState.position++;
            }
            strObj = new String(chars);
        }
        return strObj;
    }
}
