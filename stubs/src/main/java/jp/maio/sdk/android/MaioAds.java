// Stand-in for the app-supplied jp.maio.sdk.android ad SDK: only what the bridge calls.
package jp.maio.sdk.android;

public class MaioAds {
    public static String sdkVersion;
    public static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
