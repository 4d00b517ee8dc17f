/*
 * Identifies an ad SDK by its InneractiveAdManager class, a name and a path. The name and path are
 * recovered from encoded strings by a 16-round block decode that uses the four static char keys.
 * getHandler wraps the decoded path in a FyberAdEnvironment, so it calls getSdkPath first. Each
 * public method also advances the shared seedCounter and branchCounter modulo 128, and the parity
 * of those sums selects argument forms or guarded branches; decode serializes on
 * BlockCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class FyberSdkId extends SdkIdentifier {
    // Rolling state for the obfuscated control flow.
    private static int seedCounter = 1;
    /**
     * key0 to key3 act as four 16-bit key words in decode: key2 and key3 restore the right char,
     * and key0 and key1 the left.
     */
    private static char key3 = '\uac15';
    private static char key2 = '\ue5e5';
    private static char key0 = '\u0a3b';
    private static int branchCounter;
    private static char key1 = '\u69d1';

    @Override
    public final String getSdkName() {
        int zero = 2 % 2;
        int step = seedCounter + 83;
        branchCounter = step % 128;
        int stepParity = step % 2;
        // The window touch slop shifted right by 8 is added to 55 to give the count of decoded
        // chars kept.
        String name = decode("",
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 55).intern();
        // A second sum overwrites branchCounter, so after this method it holds seedCounter + 33
        // modulo 128, for example 34 from the initial seed.
        int exitStep = seedCounter + 33;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int zero = 2 % 2;
        // branchCounter takes seedCounter + 53 and seedCounter is then set from that plus 19; from
        // the initial seed 1 these are 54 and 73, odd, so the class is returned.
        int step = seedCounter + 53;
        int state = branchCounter = step % 128;
        int stepParity = step % 2;
        Class<InneractiveAdManager> sdkClass = InneractiveAdManager.class;
        int exitStep = state + 19;
        seedCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((FyberSdkId) null).superHashCode();
            throw null;
        }
        return sdkClass;
    }

    @Override
    public final AdEnvironment getHandler() {
        int zero = 2 % 2;
        // The path is fetched before the counter update, so getSdkPath's writes happen first and
        // this method then overwrites branchCounter from seedCounter + 85.
        FyberAdEnvironment handler = new FyberAdEnvironment(getSdkPath());
        int step = seedCounter + 85;
        branchCounter = step % 128;
        int stepParity = step % 2;
        return handler;
    }

    @Override
    public final String getSdkPath() {
        int zero = 2 % 2;
        // The parity of seedCounter + 41 picks the length expression; from the initial seed 1 the
        // sum is 42, even, so the form based on 11 is used.
        int step = seedCounter + 41;
        branchCounter = step % 128;
        String path = decode("",
                step % 2 != 0 ? View.resolveSizeAndState(0, 1, 1) * 24 : 11 - View.resolveSizeAndState(0, 0, 0)).intern();
        // The parity of seedCounter + 63 guards the block below; from the initial seed it is 64,
        // even, so the path is returned.
        int exitStep = seedCounter + 63;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((FyberSdkId) null).superHashCode();
            throw null;
        }
        return path;
    }

    // TEA-style decryption of char pairs, keeping the first length chars.
    private static String decode(String encoded, int length) {
        // input is null only when encoded is null, and the locked block reads its length, so
        // callers must pass a non-null string.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (BlockCipherState.lock) {
            // Chars are processed two at a time, so the encoded length should be even; the output
            // array has the same size as the input.
            char[] output = new char[input.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (BlockCipherState.index < input.length) {
                block[0] = input[BlockCipherState.index];
                block[1] = input[BlockCipherState.index + 1];
                // 58224 equals 16 times 40503 modulo 65536, the sum reached after sixteen forward
                // steps, and each round subtracts 40503 so the rounds are undone in reverse order.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // The right char is restored first from the left, then the left from the new
                    // right, the reverse of the forward order; the char casts keep each step in
                    // 16-bit arithmetic.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + key2 ^ (left >>> 5) + key3));
                    block[1] = newRight;
                    int mix = newRight + sum ^ (newRight << 4) + key0;
                    block[0] = (char) (left - ((newRight >>> 5) + key1 ^ mix));
                    sum -= 40503;
                }
                output[BlockCipherState.index] = block[0];
                output[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // Only the first length chars are kept; a length beyond the input size makes the
            // String constructor throw.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
