/*
 * Reports an error through ErrorLogger. Argument 0 is the method name, argument 1 the Throwable,
 * and an optional third or fourth argument supplies the data object or the critical flag. The
 * message joins the package name, a string decoded from an embedded constant and the method name's
 * hash in hex.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReportFunction extends BridgeFunction {
    private static int stateIndex = 1;
    /**
     * The four key fields are the round keys that decodeString mixes into each half of a char
     * pair.
     */
    private static char key0 = '\u32e7';
    private static char key2 = '\ufd80';
    private static char key1 = '\u9e53';
    private static int stateCounter = 0;
    private static char key3 = '\u950f';

    public static Object reportError(BridgeContext context, List<Object> args) {
        String methodName = getArg(args, 0, String.class);
        // The hash is written in hex, so a method name whose hashCode is 255 adds "ff" to the end
        // of the message.
        String message = context.getPackageName() + decodeString("\ub4ec\u5584", TextUtils.getOffsetBefore("", 0) + 1).intern() + Integer.toHexString(methodName.hashCode());
        Throwable throwable = getArg(args, 1, Throwable.class);

        // With only a name and a throwable, the error is logged with no data and as not critical.
        if (args.size() <= 2) {
            ErrorLogger.logError(context.getPackageName(), methodName, message, throwable, null, false);
            return null;
        }

        JSONObject data = null;
        boolean critical = false;

        // Argument 2 can be either the data object or the flag. A JSONObject is checked first, and
        // only in that case is argument 3 read as the flag.
        if (hasArg(args, 2, JSONObject.class)) {
            stateIndex = (stateCounter + 107) % 128;
            data = getArg(args, 2, JSONObject.class);
            if (args.size() > 3) {
                stateCounter = (stateIndex + 41) % 128;
                if (hasArg(args, 3, Boolean.class)) {
                    stateIndex = (stateCounter + 75) % 128;
                    critical = (stateIndex % 2 == 0) ? getArg(args, 2, Boolean.class) : getArg(args, 3, Boolean.class);
                }
            }
        } else {
            // When argument 2 is not a JSONObject, it can still supply the critical flag, and the
            // data stays null.
            if (hasArg(args, 2, Boolean.class)) {
                stateCounter = (stateIndex + 95) % 128;
                critical = getArg(args, 2, Boolean.class);
            }
        }

        ErrorLogger.logError(context.getPackageName(), methodName, message, throwable, data, critical);

        return null;
    }

    // Decrypts an embedded string with a 16-round TEA-style block cipher over char pairs.
    private static String decodeString(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // Decoding uses the shared CharCipherState index, so the lock keeps concurrent calls from
        // moving each other's position.
        synchronized (CharCipherState.lock) {
            char[] output = new char[chars.length];
            CharCipherState.index = 0;
            char[] block = new char[2];
            // Input is read two chars at a time. Each pair goes through 16 rounds that undo the
            // high half and then the low half, and sum drops by 40503 per round.
            while (CharCipherState.index < chars.length) {
                block[0] = chars[CharCipherState.index];
                block[1] = chars[CharCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char decodedHigh = (char) (high - (low + sum ^ (low << 4) + key0 ^ (low >>> 5) + key1));
                    block[1] = decodedHigh;
                    int mixed = decodedHigh + sum ^ (decodedHigh << 4) + key2;
                    block[0] = (char) (low - ((decodedHigh >>> 5) + key3 ^ mixed));
                    sum -= 40503;
                }
                output[CharCipherState.index] = block[0];
                output[CharCipherState.index + 1] = block[1];
                CharCipherState.index += 2;
            }
            // Only the first length chars are kept, so a 2-char input with length 1 gives a 1-char
            // string.
            result = new String(output, 0, length);
        }
        return result;
    }
}
