package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;

/** Posted task that runs an ad unit's script function with the callback scope and the context. */
final class NativeApiFunctions$3 extends BaseTask {
    private AdUnitHandle handle;
    private AdCallback callback;
    private BridgeContext context;

    NativeApiFunctions$3(AdUnitHandle adUnitHandle, AdCallback adCallback, BridgeContext bridgeContext) {
        this.handle = adUnitHandle;
        this.callback = adCallback;
        this.context = bridgeContext;
    }

    @Override
    public final void run() {
        this.handle.handle(this.callback, this.context, Collections.emptyList());
    }
}
