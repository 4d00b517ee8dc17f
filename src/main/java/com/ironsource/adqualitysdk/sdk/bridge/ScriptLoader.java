package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the pages whose scripts a context runs, until the context closes it. */
final class ScriptLoader {
    private PageProvider provider;

    ScriptLoader(PageProvider provider) {
        this.provider = provider;
    }

    synchronized void close() {
        provider = null;
    }
}
