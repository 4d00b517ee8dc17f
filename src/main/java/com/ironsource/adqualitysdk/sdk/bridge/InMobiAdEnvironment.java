/*
 * Subclass of AdEnvironment that adds nothing and passes the path to its superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class InMobiAdEnvironment extends AdEnvironment {
    public InMobiAdEnvironment(String path) {
        super(path);
    }
}
