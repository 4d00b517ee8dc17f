/*
 * Delivers a finished load to the ResultCallback: execute passes the payload together with a
 * message that ends in the payload header's code, or -1 when the payload is null. LoadTask submits
 * one for both parsed and null payloads, so on every path without an exception the outcome reaches
 * the callback here. decodeLabel builds the message prefix from a key table under
 * SyncCounters.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import java.io.UnsupportedEncodingException;

final class ResultTask extends BaseTask {
    private Payload payload;
    private ResultCallback callback;
    /**
     * Subtracted from every looked-up table char in each decodeLabel path.
     */
    private static int baseOffset = 182;
    private static char[] keyChars = {};
    /**
     * The key source is chosen in order: bytes when useBytes is set, else chars when useChars is
     * set, else the int codes.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    ResultTask(final Payload payload, final ResultCallback callback) {
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the offset is 0 -
        // (-16777216 + 16777089) = 127.
        this.callback.onResult(this.payload, decodeLabel(null,0 - (Color.rgb(0, 0, 0) + 16777089),null,"").intern()+(this.payload != null ? this.payload.getHeader().getCode() : -1));
    }

    // Maps each key (read back to front) through the key table and subtracts the base offset.
    private static String decodeLabel(String charKeys, int offset, int[] codes, String byteKeys) throws UnsupportedEncodingException {
        byte[] bytes = byteKeys==null?null:byteKeys.getBytes("ISO-8859-1");
        char[] chars = charKeys==null?null:charKeys.toCharArray();
        String decoded;
        // SyncCounters.index and length are shared statics, so the lock keeps concurrent calls
        // from corrupting each other's loops.
        synchronized (SyncCounters.lock) {
            char[] table = keyChars;
            int base = baseOffset;
            if (useBytes) {
                char[] result = new char[SyncCounters.length = bytes.length];
                SyncCounters.index = 0;
                while (SyncCounters.index < SyncCounters.length) {
                    // Keys are read back to front: for three bytes, index 0 reads bytes[2] and
                    // index 2 reads bytes[0]; each key plus offset indexes the table.
                    result[SyncCounters.index] = (char) (table[bytes[(SyncCounters.length - 1) - SyncCounters.index] + offset] - base);
                    SyncCounters.index++;
                }
                // Returns early, so the char and code paths run only when useBytes is false.
                return new String(result);
            }
            if (useChars) {
                char[] result = new char[SyncCounters.length = chars.length];
                SyncCounters.index = 0;
                while (SyncCounters.index < SyncCounters.length) {
                    // Unlike the byte path, the char and code paths subtract the offset from each
                    // key before the table lookup.
                    result[SyncCounters.index] = (char) (table[chars[(SyncCounters.length - 1) - SyncCounters.index] - offset] - base);
                    SyncCounters.index++;
                }
                return new String(result);
            }
            char[] result = new char[SyncCounters.length = codes.length];
            SyncCounters.index = 0;
            while (SyncCounters.index < SyncCounters.length) {
                result[SyncCounters.index] = (char) (table[codes[(SyncCounters.length - 1) - SyncCounters.index] - offset] - base);
                SyncCounters.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
