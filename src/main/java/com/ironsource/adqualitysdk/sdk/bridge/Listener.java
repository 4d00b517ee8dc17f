package com.ironsource.adqualitysdk.sdk.bridge;

/** Told once the store it was added to is ready. */
interface Listener {
    void onReady();
}
