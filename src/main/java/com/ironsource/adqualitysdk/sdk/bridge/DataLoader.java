/*
 * Accepts load requests, wraps the JSON request and token in a PayloadSource, and posts a LoadTask
 * that builds the payload later on the task runner. start() must run before any request: it
 * initializes the PrefsStore and raises the started flag, and fetch drops requests that arrive
 * earlier with only an info log. load rejects a null or empty token with an error log and returns
 * without touching the callback. Source lets LoadTask and InitListener replay the same request
 * without knowing how its payload is made.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class DataLoader {
    /**
     * Built from the application context so the store keeps no reference to a shorter-lived
     * context; LoadTask and InitListener reach it through getStore.
     */
    final PrefsStore store;
    static int sIndex;
    static int sOffset = 1;
    private static char[] keyChars = {};
    /**
     * Set only by start() and never cleared, so once started every later fetch posts a task.
     */
    private boolean started;

    public DataLoader(final Context context) {
        this.started = false;
        this.store = new PrefsStore(context.getApplicationContext());
    }

    public final PrefsStore getStore() {
        return this.store;
    }

    public final void start() {
        // The store is initialized before the flag is raised, so a fetch that passes the started
        // check finds initialization already begun.
        this.store.initialize();
        this.started = true;
    }

    public final void load(final String token, final JSONObject request, final ResultCallback callback) {
        // TextUtils.isEmpty treats null and "" alike, so both end here.
        if (TextUtils.isEmpty(token)) {
            Logger.error(decode(new int[]{}, "", false).intern(), decode(new int[]{}, "", true).intern());
            return;
        }
        this.fetch(callback, new PayloadSource(request, token));
    }

    /**
     * Package-private so InitListener can re-enter it once the store reports ready; it only posts
     * a task and does no loading on the caller's thread.
     */
    final void fetch(final ResultCallback callback, final Source source) {
        if (!started) {
            Logger.info(decode(new int[]{}, "", false).intern(), decode(new int[]{}, "", true).intern());
            return;
        }
        TaskRunner.post(new LoadTask(this, callback, source));
    }

    // Rebuilds an encoded string from the key table: unmask, rotate, optionally reverse, then shift.
    private static String decode(int[] spec, String mask, boolean reverse) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // ShiftState.index is a shared static counter, so the lock keeps two decodes from
            // stepping over each other's loops.
            synchronized (ShiftState.lock) {
                // spec is read as start offset in the key table, length, shift delta and rotation
                // count, in that order.
                int start = spec[0];
                int length = spec[1];
                int delta = spec[2];
                int rotation = spec[3];
                char[] table = keyChars;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    ShiftState.index = 0;
                    char previous = '\0';
                    while (ShiftState.index < length) {
                        // Each output char depends on the previous output, so the chars must be
                        // processed in order; with a stored value of 50, a mask byte of 1 and a
                        // previous output of 30 the result is 100 + 1 - 30 = 71.
                        if (maskBytes[ShiftState.index] == 1) {
                            unmasked[ShiftState.index] = (char) ((chars[ShiftState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[ShiftState.index] = (char) ((chars[ShiftState.index] << 1) - previous);
                        }
                        previous = unmasked[ShiftState.index];
                        ShiftState.index++;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // A left rotation by rotation places: with length 5 and rotation 2, split is
                    // 3, copy[0..1] moves to 3..4 and copy[2..4] to 0..2, so abcde becomes cdeab.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        reversed[ShiftState.index] = chars[length - ShiftState.index - 1];
                        ShiftState.index++;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        // spec[2] is the same value as delta, subtracted from every char.
                        chars[ShiftState.index] = (char) (chars[ShiftState.index] - spec[2]);
                        ShiftState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Produces the payload lazily; LoadTask calls it on the task runner, only after the store is
     * ready.
     */
    interface Source {
        Payload getPayload();
    }
}
