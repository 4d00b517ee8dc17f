/*
 * Prefixes a tag with a decoded label and forwards it with the message: debug output goes to
 * Logger, and errors go to ErrorLogger together with the hex hash of the message. decodeString
 * produces the labels by running sixteen rounds of a Feistel-style cipher over pairs of ints,
 * using a copy of keyTable. offsetA and offsetB are updated on each call, but each only feeds the
 * other's next value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/**
 * ErrorReporter — prefixes the given tag with a decoded label and forwards
 * debug messages to {@link Logger} and errors to {@link ErrorLogger}.
 */
public final class ErrorReporter {

    private static int offsetA;
    private static int[] keyTable = new int[]{};
    private static int offsetB = 1;

    public static void logDebug(String tag, String message) {
        // For any jump-tap timeout below 65536, the shift gives 0, so the decoded label keeps 4
        // chars.
        Logger.debug(new StringBuilder().append(decodeString(new int[]{788138401, -1801015166}, 4 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()).append(tag).toString(), message);
        offsetB = (offsetA + 11) % 128;
    }

    public static void logError(String tag, String message, Throwable throwable) {
        // writeLog overwrites offsetA as well, so on a single-threaded call only the last
        // assignment, (offsetB + 21) % 128, remains.
        offsetA = (offsetB + 15) % 128;
        writeLog(tag, message, throwable);
        offsetA = (offsetB + 21) % 128;
    }

    private static void writeLog(String tag, String message, Throwable throwable) {
        // Integer.toHexString(message.hashCode()) gives every identical message the same short hex
        // identifier.
        ErrorLogger.logError(new StringBuilder().append(decodeString(new int[]{-439434160, -382290117}, 4 + (ViewConfiguration.getTapTimeout() >> 16)).intern()).append(tag).toString(), message, Integer.toHexString(message.hashCode()), throwable, null, false);
        offsetA = (offsetB + 35) % 128;
    }

    /**
     * Each pass reads two ints, splits them into four 16-bit chars and rebuilds two 32-bit halves.
     * It then runs 16 rounds of XOR with keyData[i], feistel and swap, undoes the final swap, and
     * XORs with keyData[16] and keyData[17]. The four output chars are written at index × 2. For
     * example, a two-int key yields 4 chars and a length of 4 keeps them all; keys.length must be
     * even.
     */
    private static String decodeString(int[] keys, int length) {
        String decoded;
        // The loop index and halves are shared static CipherState fields, so the lock stops
        // concurrent calls from mixing them.
        synchronized (CipherState.lock) {
            char[] inputBytes = new char[4];
            char[] result = new char[(keys.length << 1)];
            // mix works on a clone, so any changes it makes to the array never reach keyTable.
            int[] keyData = keyTable.clone();
            CipherState.index = 0;
            while (CipherState.index < keys.length) {
                inputBytes[0] = (char) (keys[CipherState.index] >> 16);
                inputBytes[1] = (char) keys[CipherState.index];
                inputBytes[2] = (char) (keys[CipherState.index + 1] >> 16);
                inputBytes[3] = (char) keys[CipherState.index + 1];
                CipherState.left = (inputBytes[0] << 16) + inputBytes[1];
                CipherState.right = (inputBytes[2] << 16) + inputBytes[3];
                CipherState.mix(keyData);
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= keyData[i];
                    CipherState.right = CipherState.feistel(CipherState.left) ^ CipherState.right;
                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp;
                CipherState.right ^= keyData[16];
                CipherState.left ^= keyData[17];
                inputBytes[0] = (char) (CipherState.left >>> 16);
                inputBytes[1] = (char) CipherState.left;
                inputBytes[2] = (char) (CipherState.right >>> 16);
                inputBytes[3] = (char) CipherState.right;
                CipherState.mix(keyData);
                result[CipherState.index << 1] = inputBytes[0];
                result[(CipherState.index << 1) + 1] = inputBytes[1];
                result[(CipherState.index << 1) + 2] = inputBytes[2];
                result[(CipherState.index << 1) + 3] = inputBytes[3];
                CipherState.index += 2;
            }
            decoded = new String(result, 0, length);
        }
        return decoded;
    }
}
