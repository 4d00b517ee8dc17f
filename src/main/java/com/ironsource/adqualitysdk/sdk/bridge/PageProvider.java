package com.ironsource.adqualitysdk.sdk.bridge;

/** Provides the pages whose scripts a {@link ScriptLoader} holds. */
public interface PageProvider {
}
