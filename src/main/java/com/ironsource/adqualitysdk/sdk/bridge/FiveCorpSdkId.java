/*
 * Identifies an ad SDK to the bridge layer by its FiveAd class, a name and a path. The name and
 * path are held as encrypted int arrays and recovered on each call through decode. getHandler
 * builds a FiveAdEnvironment from the decoded path, so it depends on getSdkPath. Every public
 * method also updates the shared static counters seedCounter and branchCounter modulo 128 without
 * synchronization, while decode serializes its work on CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.five_corp.ad.FiveAd;

public final class FiveCorpSdkId extends SdkIdentifier {
    // Rolling state for the obfuscated control flow.
    private static int seedCounter = 1;
    private static int branchCounter;
    /**
     * decode clones this schedule before use, so its in-place reversals leave the shared array
     * untouched; entries 0 to 15 feed the rounds and entries 16 and 17 the final whitening.
     */
    private static int[] subkeys = {};

    @Override
    public final String getSdkName() {
        int zero = 2 % 2;
        // The parity of seedCounter plus 39 selects the decode length below, and the sum is stored
        // in branchCounter while seedCounter is left unchanged; from the initial seed 1 the sum is
        // 40, even, so the second branch is used.
        int step = seedCounter + 39;
        branchCounter = step % 128;
        return (step % 2 != 0
                ? decode(new int[]{}, 46 << TextUtils.getCapsMode("", 1, 1))
                : decode(new int[]{}, 23 - TextUtils.getCapsMode("", 0, 0)))
                .intern();
    }

    @Override
    public final Class getSdkClass() {
        int zero = 2 % 2;
        // The sum goes to branchCounter and its parity decides whether the block below runs; from
        // the initial seed 1 it is 122, even, so the class is returned directly.
        int step = seedCounter + 121;
        branchCounter = step % 128;
        int stepParity = step % 2;
        // The class literal is resolved when this runs, so FiveAd must be loadable at that point.
        Class<FiveAd> sdkClass = FiveAd.class;
        if (stepParity != 0) {
            int crash = 81 / 0;
        }
        return sdkClass;
    }

    @Override
    public final AdEnvironment getHandler() {
        int zero = 2 % 2;
        // getSdkPath runs first and rewrites branchCounter, which this method then reads, so
        // swapping these two statements would change the stored seedCounter.
        FiveAdEnvironment handler = new FiveAdEnvironment(getSdkPath());
        int step = branchCounter + 77;
        seedCounter = step % 128;
        int stepParity = step % 2;
        return handler;
    }

    @Override
    public final String getSdkPath() {
        int zero = 2 % 2;
        int step = seedCounter + 57;
        branchCounter = step % 128;
        int stepParity = step % 2;
        // Four ints hold two 64-bit blocks, which decode turns into eight chars; both branches
        // decode the same array and differ only in the length passed.
        int[] encoded = {-2083781859, -451212026, 328758510, 1658147299};
        return (stepParity != 0 ? decode(encoded, 39 - TextUtils.indexOf("", "")) : decode(encoded, 6 - TextUtils.indexOf("", ""))).intern();
    }

    // Feistel decryption of 64-bit blocks with the subkeys in reverse order.
    private static String decode(int[] encoded, int length) {
        String result;
        // All working values live in the shared CipherState fields, so the whole loop holds
        // CipherState.lock to keep concurrent callers from mixing up index and the halves.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, hence twice as many output chars as input ints;
            // each pass reads index and index + 1, so the input length is expected to be even.
            char[] output = new char[encoded.length << 1];
            int[] keys = subkeys.clone();
            CipherState.index = 0;
            while (CipherState.index < encoded.length) {
                // Each int is split into its high and low 16 bits as chars, which are then
                // recombined into the 32-bit left and right halves.
                block[0] = (char) (encoded[CipherState.index] >> 16);
                block[1] = (char) encoded[CipherState.index];
                block[2] = (char) (encoded[CipherState.index + 1] >> 16);
                block[3] = (char) encoded[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // Reversing the local schedule before the rounds and again after means it is back
                // in its original order when the next block starts.
                CipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs a subkey into left, feeds that through roundFunction into
                    // right, then swaps the halves.
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // This extra swap undoes the last round's swap before the final two subkeys are
                // applied: right takes the old left XOR keys[16] and left takes keys[17].
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                int finalLeft = CipherState.left;
                int finalRight = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.reverseKeys(keys);
                // The block read from ints i and i + 1 fills output chars 2i to 2i + 3.
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Only the first length chars become the result; a length larger than the output makes
            // the String constructor throw.
            result = new String(output, 0, length);
        }
        return result;
    }
}
