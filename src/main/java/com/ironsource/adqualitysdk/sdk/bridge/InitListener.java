/*
 * Waits for the PrefsStore to report ready, then unregisters itself and replays the original
 * callback and source through DataLoader.fetch, which posts a fresh LoadTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class InitListener implements Listener {

    private LoadTask task;
    private ResultCallback callback;
    private DataLoader.Source source;

    InitListener(final LoadTask task, final ResultCallback callback, final DataLoader.Source source) {
        this.task = task;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void onReady() {
        task.owner.getStore().removeListener(this);
        task.owner.fetch(this.callback, this.source);
    }
}
