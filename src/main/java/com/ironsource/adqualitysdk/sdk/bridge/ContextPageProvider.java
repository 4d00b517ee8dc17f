package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Provides the runtime class names of the pages a script command names. */
final class ContextPageProvider implements PageProvider {
    private BridgeContext context;
    private List<String> classNames;

    ContextPageProvider(BridgeContext context, List<String> classNames) {
        this.context = context;
        this.classNames = classNames;
    }
}
