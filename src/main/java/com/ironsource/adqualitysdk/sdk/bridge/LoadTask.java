/*
 * Runs on the task runner and turns a Source into a result for the callback. If the owner's store
 * is not ready it registers an InitListener and stops; that listener later calls fetch, which
 * posts a new LoadTask, so the check repeats with a new task. Once ready it builds the payload,
 * logs its formatted form when there is one, and hands it, null or not, to a ResultTask; an
 * exception while building goes straight to the callback with a null payload and the exception's
 * message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.widget.ExpandableListView;

final class LoadTask extends BaseTask {
    private ResultCallback callback;
    private DataLoader.Source source;

    final DataLoader owner;
    /**
     * Shared by DecryptState.prepare and the per-char mixing in decodeName.
     */
    private static long seed = 6295524305214842012L;

    LoadTask(final DataLoader dataLoader, final ResultCallback callback, final DataLoader.Source source) {
        this.owner = dataLoader;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void execute() {
        loadPayload(this.callback, this.source);
    }

    private void loadPayload(final ResultCallback callback, final DataLoader.Source source) {
        if (!this.owner.getStore().isReady()) {
            awaitStore(callback, source);
            return;
        } else {
            try {
                final Payload payload = source.getPayload();
                if (payload != null) {
                    String content = PayloadParser.format(payload);
                    Logger.debug(decodeName("",android.os.Process.myPid()>>22).intern(), decodeName("",View.MeasureSpec.getMode(0)).intern() + content);
                    TaskRunner.submit(new ResultTask(payload, callback));
                } else {
                    // A null payload still goes through ResultTask, which reports it with code -1.
                    TaskRunner.submit(new ResultTask(payload, callback));
                }
                return;
            } catch (final Exception e) {
                // Called directly on the runner thread here, not through a ResultTask.
                callback.onResult(null, decodeName("",ExpandableListView.getPackedPositionType(0L)).intern()+e.getLocalizedMessage());
                return;
            }
        }
    }

    private void awaitStore(final ResultCallback callback, final DataLoader.Source source) {
        this.owner.getStore().addListener(new InitListener(this, callback, source));
    }

    // Decrypts with the seed, then unmixes each char after the 4-char header.
    private static String decodeName(String key, int offset) {
        char[] chars = key==null?null:key.toCharArray();
        String str;
        synchronized (DecryptState.lock) {
            char[] decoded = DecryptState.prepare(seed,chars,offset);
            // The first four chars act as the key, so mixing starts at index 4; at index 6 the
            // offset is 2 and the char is XORed with decoded[2] ^ 2 * seed.
            DecryptState.index = 4;
            while (DecryptState.index < decoded.length) {
                DecryptState.offset = DecryptState.index-4;
                decoded[DecryptState.index] = (char) (decoded[DecryptState.index] ^ (decoded[DecryptState.index%4] ^ DecryptState.offset * seed));
                DecryptState.index++;
            }
            str = new String(decoded, 4, decoded.length-4);
        }
        return str;
    }
}
