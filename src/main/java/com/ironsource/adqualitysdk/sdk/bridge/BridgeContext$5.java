package com.ironsource.adqualitysdk.sdk.bridge;

/** The invocation context that the context's bridge handler functions run in. */
final class BridgeContext$5 implements Invocation {
    private BridgeContext context;

    BridgeContext$5(BridgeContext bridgeContext) {
        this.context = bridgeContext;
    }
}
