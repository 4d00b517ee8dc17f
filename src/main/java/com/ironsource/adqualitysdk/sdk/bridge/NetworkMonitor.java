package com.ironsource.adqualitysdk.sdk.bridge;

/** A network monitor a script holds. */
public final class NetworkMonitor {
}
