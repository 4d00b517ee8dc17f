/*
 * Implements the equality node by overriding the three tests EqualityOperation defines: an int
 * zero check, string equality and reference identity. describe returns an interned label decoded
 * by XOR-ing each character with a position-dependent key under StringCipher's shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Equal extends EqualityOperation {

    public Equal(Expression e1, Expression e2, Environment env) {
        super(e1, e2, env);
    }

    @Override
    final boolean isZero(int n) {
        return n == 0;
    }

    @Override
    final boolean matchesText(String s1, String s2) {
        // String.equals makes the match case-sensitive, and s1 must be non-null.
        return s1.equals(s2);
    }

    @Override
    final boolean isIdentical(Object o1, Object o2) {
        // This is a reference comparison, so two distinct boxed objects holding the same value are
        // not identical here.
        return o1 == o2;
    }

    @Override
    public final String describe() {
        return unscramble("", 42667 - (android.os.Process.myPid() >> 22)).intern();
    }

    // Decodes an obfuscated string literal.
    private static String unscramble(String input, final int seed) {
        long key = 1142987686339786787L;
        char[] inputArr = input != null ? input.toCharArray() : null;
        String resultStr;
        synchronized (StringCipher.lock) {
            StringCipher.seed = seed;
            char[] tempArr = new char[inputArr.length];
            StringCipher.position = 0;
            while (StringCipher.position < inputArr.length) {
                // Each character is XORed with position times seed, then with the 64-bit key, and
                // the cast keeps the low 16 bits. The seed is written to the shared StringCipher
                // field first, which is why this runs under the lock.
                tempArr[StringCipher.position] = (char) (inputArr[StringCipher.position] ^ (StringCipher.position * StringCipher.seed ^ key));
                StringCipher.position++;
            }
            resultStr = new String(tempArr);
        }
        return resultStr;
    }
}
