package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class Identifier extends Expression {
    private String name;

    public Identifier(String text, Environment env) {
        super(env);
        String normalized;
        normalized = TextUtil.normalize(text);
        this.name = normalized;
    }

    public final String getName() {
        String currentName;
        currentName = this.name;
        return currentName;
    }

    @Override
    public final EvalResult evaluate(AdCallback adCallback, BridgeContext bridgeContext) {
        EvalResult result;
        try {
            Object value;
            value = adCallback.lookup(getName());
            result = new EvalResult(value);
            return result;
        } catch (Exception inner) {
            final AdUnitHandle unit;
            unit = bridgeContext.getAdUnitHandle(getName());
            if (unit == null) {
                ErrorReporter.logError(bridgeContext.getTag(), unscramble("", 28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern() + this + location(), inner);
                result = new EvalResult(null);
                return result;
            }
                result = new EvalResult(unit);
                return result;
        }
    }

    @Override
    public final String toString() {
        String nameStr;
        nameStr = getName();
        return nameStr;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        Identifier other;
        boolean sameName;
        if (this == obj) return true;
        if (obj == null) {
            sameName = false;
            return sameName;
        }
        if (getClass() != obj.getClass()) {
            sameName = false;
            return sameName;
        }
            other = (Identifier) obj;
            equal = name.equals(other.name);
            return equal;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (name != null) {
            hash = name.hashCode();
            return hash;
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
