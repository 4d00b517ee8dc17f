/*
 * Subclass of AdEnvironment that adds nothing and passes the path to its superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FyberAdEnvironment extends AdEnvironment {
    public FyberAdEnvironment(String path) {
        super(path);
    }
}
