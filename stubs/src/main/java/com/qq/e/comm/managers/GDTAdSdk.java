// Stand-in for the app-supplied com.qq.e ad SDK: only what the bridge calls.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public static IGDTAdManager gdtAdManager;

    public static IGDTAdManager getGDTAdManger() {
        return gdtAdManager;
    }
}
