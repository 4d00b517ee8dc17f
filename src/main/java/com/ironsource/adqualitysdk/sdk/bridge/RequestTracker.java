package com.ironsource.adqualitysdk.sdk.bridge;

/** One request a script tracks; a script keeps its own reference to it across calls. */
public final class RequestTracker {
}
