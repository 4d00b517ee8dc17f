package com.ironsource.adqualitysdk.sdk.bridge;

/** Decides which web pages a web request tracks. */
public interface PageCallback extends ViewVisibilityFilter {
}
