/*
 * Identifies an ad SDK by its InMobiSdk class, a name and a path. Each string is recovered by a
 * keyed stream decode that steps a multiply-with-carry generator over four key chars and four
 * carry chars. getHandler wraps the decoded path in an InMobiAdEnvironment. Every public method
 * also advances seedCounter and branchCounter modulo 128; in getSdkName and getSdkPath their
 * parity picks the seed and offset expressions, and decode serializes on KeyedState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiSdkId extends SdkIdentifier {
    /**
     * maskInt, maskChar and maskLong are XORed into every output char in decode; after the char
     * cast only the low 16 bits of maskLong matter.
     */
    private static int maskInt;
    private static char maskChar;
    // Rolling state for the obfuscated control flow.
    private static int seedCounter = 1;
    private static int branchCounter;
    private static long maskLong = 9147359094060571968L;

    @Override
    public final String getSdkName() {
        int zero = 2 % 2;
        // From the initial seed 1 the sum is 80, even, so the else branch supplies the seed and
        // offset.
        int step = seedCounter + 79;
        branchCounter = step % 128;
        char seed;
        int offset;
        if (step % 2 != 0) {
            seed = (char) (ViewConfiguration.getTouchSlop() / 93);
            offset = KeyEvent.getMaxKeyCode() >>> 8;
        } else {
            seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
            offset = KeyEvent.getMaxKeyCode() >> 16;
        }
        String name = decode("",
                seed, "", offset, "").intern();
        // The exit sum reads the branchCounter written above, 80 + 65 = 145 from the initial seed,
        // which stores 17 in seedCounter.
        int exitStep = branchCounter + 65;
        seedCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int zero = 2 % 2;
        // branchCounter + 81 goes to seedCounter, and that plus 63 goes back to branchCounter;
        // from the initial values the sums are 81 and 144, even, so the class is returned.
        int step = branchCounter + 81;
        int state = seedCounter = step % 128;
        int stepParity = step % 2;
        Class<InMobiSdk> sdkClass = InMobiSdk.class;
        int exitStep = state + 63;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return sdkClass;
    }

    @Override
    public final AdEnvironment getHandler() {
        int zero = 2 % 2;
        // getSdkPath runs first and rewrites seedCounter, which this method reads next.
        InMobiAdEnvironment handler = new InMobiAdEnvironment(getSdkPath());
        int step = seedCounter + 91;
        branchCounter = step % 128;
        int stepParity = step % 2;
        return handler;
    }

    @Override
    public final String getSdkPath() {
        int zero = 2 % 2;
        // Even parity uses a shifted constant and a multiplied touch slop, odd parity an added
        // constant and a shifted slop; from the initial branchCounter 0 the sum is 71, odd, so the
        // else branch is used.
        int step = branchCounter + 71;
        seedCounter = step % 128;
        char seed;
        int offset;
        if (step % 2 == 0) {
            seed = (char) (1719 << TextUtils.indexOf("", 'I', 1, 0));
            offset = ViewConfiguration.getWindowTouchSlop() * 29;
        } else {
            seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 18760);
            offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        }
        return decode("", seed, "", offset,
                "").intern();
    }

    // Stream decryption driven by a multiply-with-carry generator.
    private static String decode(String encoded, char seed, String carryState, int offset, String key) {
        // All three strings must be non-null because the locked block clones and reads their
        // arrays, and key and carryState need at least four chars because slots 0 to 3 are
        // indexed.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] carryChars = carryState != null ? carryState.toCharArray() : null;
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (KeyedState.lock) {
            // The generator overwrites slots in place, so it works on copies of the key and carry
            // arrays.
            char[] keys = keyChars.clone();
            char[] carries = carryChars.clone();
            // The seed is XORed into the first key char and the offset is added to the third carry
            // char, so the same strings give a different stream for each seed and offset.
            keys[0] = (char) (seed ^ keys[0]);
            carries[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            KeyedState.index = 0;
            while (KeyedState.index < length) {
                // For position i the carry slot is (i + 2) % 4 and the written slot is (i + 3) %
                // 4; at i = 0 these are 2 and 3, so the first step reads the carry that the offset
                // adjusted.
                int carrySlot = (KeyedState.index + 2) % 4;
                int slot = (KeyedState.index + 3) % 4;
                // The value is keys[i % 4] * 32718 plus the carry, modulo 65535; the new carry is
                // the quotient of keys[slot] * 32718 plus the same carry, and the value then
                // replaces keys[slot].
                KeyedState.value = (char) ((keys[KeyedState.index % 4] * 32718 + carries[carrySlot]) % 65535);
                carries[slot] = (char) ((keys[slot] * 32718 + carries[carrySlot]) / 65535);
                keys[slot] = KeyedState.value;
                int position = KeyedState.index;
                char encodedChar = input[KeyedState.index];
                // The fresh generator output in keys[slot] is XORed with the input char and the
                // three masks to give the plain char.
                output[position] = (char) (keys[slot] ^ encodedChar ^ maskLong ^ maskInt ^ maskChar);
                KeyedState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
