package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A script function of an ad unit, which the script engine hands in with the unit. */
public interface AdUnitHandle {
    EvalResult handle(AdCallback scope, BridgeContext context, List<Object> args);
}
