package com.ironsource.adqualitysdk.sdk.bridge;

/** Where an ad SDK keeps its files: the path its identifier names. */
public class AdEnvironment {
    private final String path;

    public AdEnvironment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
