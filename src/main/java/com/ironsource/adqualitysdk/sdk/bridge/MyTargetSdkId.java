/*
 * Identifies an ad SDK by its MyTargetManager class, a name and a path. Each string is rebuilt by
 * decode from a slice of the static encodedChars table through up to four reversible steps: a
 * flag-driven running difference, a rotation, a reversal and a subtraction. getHandler wraps the
 * decoded path in a MyTargetAdEnvironment. Every public method also advances seedCounter and
 * branchCounter modulo 128; decode serializes on DecodeState.lock and rethrows any failure
 * unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.common.MyTargetManager;

public final class MyTargetSdkId extends SdkIdentifier {
    // Rolling state for the obfuscated control flow.
    private static int seedCounter = 1;
    private static int branchCounter;
    /**
     * Shared source table for decode; each call copies its slice out, so this array itself is
     * never modified.
     */
    private static char[] encodedChars = {};

    @Override
    public final String getSdkName() {
        int zero = 2 % 2;
        // From the initial seed 1 the first sum is 122 and the exit sum 124, both stored in
        // branchCounter; 124 is even, so the guarded block is skipped.
        int step = seedCounter + 121;
        branchCounter = step % 128;
        int stepParity = step % 2;
        String name = decode(new int[]{},
                "",
                true).intern();
        int exitStep = seedCounter + 123;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 29 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int zero = 2 % 2;
        // branchCounter + 117 goes to seedCounter and that plus 11 goes to branchCounter; no
        // branch here depends on parity.
        int step = branchCounter + 117;
        int state = seedCounter = step % 128;
        int stepParity = step % 2;
        Class<MyTargetManager> sdkClass = MyTargetManager.class;
        int exitStep = state + 11;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return sdkClass;
    }

    @Override
    public final AdEnvironment getHandler() {
        int zero = 2 % 2;
        // getSdkPath runs first and writes seedCounter, which this method then overwrites from
        // branchCounter + 93.
        MyTargetAdEnvironment handler = new MyTargetAdEnvironment(getSdkPath());
        int step = branchCounter + 93;
        seedCounter = step % 128;
        if (step % 2 == 0) {
            ((MyTargetSdkId) null).superHashCode();
            throw null;
        }
        return handler;
    }

    @Override
    public final String getSdkPath() {
        int zero = 2 % 2;
        // Both parity branches pass identical arguments, so the path does not depend on the
        // counters; reverse is false here, unlike in getSdkName.
        int step = branchCounter + 83;
        seedCounter = step % 128;
        return (step % 2 == 0 ? decode(new int[]{}, "", false)
                : decode(new int[]{}, "", false)).intern();
    }

    // params: start, length, shift, rotation into the encoded table.
    private static String decode(int[] params, String flags, boolean reverse) {
        try {
            // getBytes with a charset name declares a checked exception, which the catch below
            // rethrows undeclared; null flags skips the difference step.
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            String result;
            synchronized (DecodeState.lock) {
                // params must hold at least four ints: the slice start, its length, the
                // subtraction amount and the rotation count.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                // Copying the slice means the later steps edit only the local array.
                System.arraycopy(source, start, chars, 0, length);
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    // Each char is doubled, plus one where its flag byte is 1, minus the previous
                    // decoded char; a stored 5 with flag 1 after a decoded 3 becomes 10 + 1 - 3 =
                    // 8, and flags needs a byte for every position.
                    while (DecodeState.index < length) {
                        if (flagBytes[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                // The rotation moves the first rotation chars to the end: with length 5 and
                // rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so the order of these steps matters when both
                // apply.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // Every char is lowered by params[2], the same value as shift; a zero or negative
                // shift leaves the chars unchanged.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
