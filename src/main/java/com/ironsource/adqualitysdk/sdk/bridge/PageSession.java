package com.ironsource.adqualitysdk.sdk.bridge;

/** A tracked page of a view. */
abstract class PageSession {
}
