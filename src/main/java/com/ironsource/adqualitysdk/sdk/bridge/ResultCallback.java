package com.ironsource.adqualitysdk.sdk.bridge;

/** Receives the payload of a load, or null, and a message about it. */
public interface ResultCallback {
    void onResult(Payload payload, String message);
}
