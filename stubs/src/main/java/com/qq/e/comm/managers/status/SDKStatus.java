// Stand-in for the app-supplied com.qq.e ad SDK: only what the bridge calls.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String integrationSDKVersion;

    public static String getIntegrationSDKVersion() {
        return integrationSDKVersion;
    }
}
