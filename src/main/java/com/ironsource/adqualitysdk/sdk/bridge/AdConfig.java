/*
 * Gives scripts one place to read from. Config values are read from ConfigStore on every call, so
 * they follow the latest save. Device state comes from system services of the application that
 * ActivityTracker found.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

/** What scripts read of the saved config and of the device (its network and its volume). */
public final class AdConfig {
    private static final AdConfig instance = new AdConfig();

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return instance;
    }

    public JSONObject getConfigJson() {
        return getData().getJson();
    }

    public UserData getData() {
        return ConfigStore.get();
    }

    /**
     * optBoolean gives false when the key is missing or is not a boolean, so tracking is off by
     * default.
     */
    public boolean isTrackingEnabled() {
        return getData().getJson().optBoolean("trackingEnabled");
    }

    /** Whether the device has a connected network. */
    public boolean isConnected() {
        // The cast gets null when no application is known, and the method then reports no
        // connection.
        ConnectivityManager manager = (ConnectivityManager) service(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /** The media volume, from 0 to 1. */
    public double getVolume() {
        AudioManager audio = (AudioManager) service(Context.AUDIO_SERVICE);
        // No application or no audio service reads as silence.
        if (audio == null) {
            return 0;
        }
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The max is checked first so that it never divides by zero. For example, volume 7 of max
        // 15 gives about 0.467.
        return max > 0 ? (double) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / max : 0;
    }

    private static Object service(String name) {
        Context context = ActivityTracker.getInstance().getApplication();
        return context != null ? context.getSystemService(name) : null;
    }
}
