package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs the wrapped task when the queue reaches it. */
final class BridgeContext$9 extends BaseTask {
    private BaseTask task;

    BridgeContext$9(BaseTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
