package com.ironsource.adqualitysdk.sdk.bridge;

/** The context a bridge handler function is invoked in. */
public interface Invocation {
}
