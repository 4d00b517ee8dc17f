/*
 * Subclass of AdEnvironment that adds nothing and passes the path to its superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class MyTargetAdEnvironment extends AdEnvironment {
    public MyTargetAdEnvironment(String path) {
        super(path);
    }
}
