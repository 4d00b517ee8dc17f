package com.ironsource.adqualitysdk.sdk.bridge;

/** The session's data source, which the SDK hands in and scripts reach through their context. */
public interface DataSource {
}
