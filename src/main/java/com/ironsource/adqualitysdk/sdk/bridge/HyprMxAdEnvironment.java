/*
 * Subclass of AdEnvironment that adds nothing and passes the path to its superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class HyprMxAdEnvironment extends AdEnvironment {
    public HyprMxAdEnvironment(String path) {
        super(path);
    }
}
