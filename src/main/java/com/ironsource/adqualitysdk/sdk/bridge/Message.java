package com.ironsource.adqualitysdk.sdk.bridge;

/** A message a script sends to the SDK through its context. */
public interface Message {
}
