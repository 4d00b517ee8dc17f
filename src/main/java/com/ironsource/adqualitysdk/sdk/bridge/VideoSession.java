package com.ironsource.adqualitysdk.sdk.bridge;

/** One video session a script holds. */
public final class VideoSession {
}
