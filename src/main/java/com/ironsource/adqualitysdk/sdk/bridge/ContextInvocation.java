package com.ironsource.adqualitysdk.sdk.bridge;

/** The invocation context that the context's bridge handler functions run in. */
final class ContextInvocation implements Invocation {
    private BridgeContext context;

    ContextInvocation(BridgeContext context) {
        this.context = context;
    }
}
