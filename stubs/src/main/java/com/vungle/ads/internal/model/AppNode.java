// Stand-in for the app-supplied com.vungle.ads ad SDK: only what the bridge calls.
package com.vungle.ads.internal.model;

public class AppNode {
    private final String appId;

    public AppNode(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
