/*
 * Subclass of AdEnvironment that adds nothing and passes the path to its superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FiveAdEnvironment extends AdEnvironment {
    public FiveAdEnvironment(String path) {
        super(path);
    }
}
