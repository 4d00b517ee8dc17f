package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Provides the runtime class names of the pages a script command names. */
final class BridgeContext$2 implements PageProvider {
    private BridgeContext context;
    private List<String> classNames;

    BridgeContext$2(BridgeContext bridgeContext, List<String> list) {
        this.context = bridgeContext;
        this.classNames = list;
    }
}
