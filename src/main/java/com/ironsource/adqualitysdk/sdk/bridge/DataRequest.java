package com.ironsource.adqualitysdk.sdk.bridge;

/** How an ad unit handles an event: the script function (page) that runs, and on which queue. */
public interface DataRequest {
    String getPageId();

    boolean isPrimary();

    boolean isCached();
}
