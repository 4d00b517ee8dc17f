package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs the wrapped task when the queue reaches it. */
final class QueuedTask extends BaseTask {
    private BaseTask task;

    QueuedTask(BaseTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
