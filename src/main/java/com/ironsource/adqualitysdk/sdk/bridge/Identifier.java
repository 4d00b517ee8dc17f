/*
 * Represents a variable reference: it stores a normalized name and resolves it only when
 * evaluated. Resolution tries the callback's lookup first, then the bridge context's ad unit
 * handle of the same name. If both fail, it logs and yields a null-valued result. equals, hashCode
 * and toString all depend only on the name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class Identifier extends Expression {
    private String name;

    public Identifier(String text, Environment env) {
        super(env);
        // Normalizing once at construction means lookups, equality, hashing and printing all see
        // the same form of the name.
        this.name = TextUtil.normalize(text);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final EvalResult evaluate(AdCallback adCallback, BridgeContext bridgeContext) {
        try {
            // Any exception from lookup is treated as the name not being a variable, and control
            // falls through to the ad unit handle search.
            return new EvalResult(adCallback.lookup(getName()));
        } catch (Exception inner) {
            final AdUnitHandle unit = bridgeContext.getAdUnitHandle(getName());
            // An error is logged only when neither source knows the name, and the message includes
            // this identifier and its location. Evaluation then continues with a null value rather
            // than throwing.
            if (unit == null) {
                ErrorReporter.logError(bridgeContext.getTag(), unscramble("", 28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern() + this + location(), inner);
                return new EvalResult(null);
            }
            return new EvalResult(unit);
        }
    }

    @Override
    public final String toString() {
        return getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Two identifiers are equal exactly when their normalized names match, which agrees with
        // hashCode using the name's hash.
        return name.equals(((Identifier) obj).name);
    }

    @Override
    public final int hashCode() {
        if (name != null) {
            return name.hashCode();
        }
        return 0;
    }

    // Decodes an obfuscated string literal, two characters per block.
    private static String unscramble(String input, final int length) {
        final char key0 = '\u015f';
        final char key1 = '\ucfce';
        final char key2 = '\ue096';
        final char key3 = '\u0d13';
        char[] inputArr = input != null ? input.toCharArray() : null;
        String resultStr;
        synchronized (BlockCipherState.lock) {
            char[] chars = new char[inputArr.length];
            BlockCipherState.position = 0;
            char[] block = new char[2];
            // This uses the same two-character, 16-round block scheme as the division node's
            // decoder, with the key characters in a different order. Input must have even length,
            // and only the first length characters are returned.
            while (BlockCipherState.position < inputArr.length) {
                block[0] = inputArr[BlockCipherState.position];
                block[1] = inputArr[BlockCipherState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char decoded = (char) (high - (low + sum ^ (low << 4) + key3 ^ (low >>> 5) + key0));
                    block[1] = decoded;
                    int mixed = decoded + sum ^ (decoded << 4) + key1;
                    block[0] = (char) (low - ((decoded >>> 5) + key2 ^ mixed));
                    sum -= 40503;
                }
                chars[BlockCipherState.position] = block[0];
                chars[BlockCipherState.position + 1] = block[1];
                BlockCipherState.position += 2;
            }
            resultStr = new String(chars, 0, length);
        }
        return resultStr;
    }
}
