package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

/** What the saved config allows: the ad types commands run for, and the delay of revenue reports. */
public final class AppState {
    private static final AppState instance = new AppState();

    private AppState() {
    }

    public static AppState getInstance() {
        return instance;
    }

    /** Milliseconds a revenue report waits before it is sent. */
    public long getTimeout() {
        return ConfigStore.get().getJson().optLong("timeout");
    }

    /** The allowed ad types, or null when the config names none (then every type is allowed). */
    public List<ISAdQualityAdType> getAllowedAdTypes() {
        List<Object> numbers = ConfigStore.get().getList("allowedAdTypes");
        if (numbers == null) {
            return null;
        }
        List<ISAdQualityAdType> types = new ArrayList<>();
        for (Object number : numbers) {
            if (number instanceof Number) {
                types.add(ISAdQualityAdType.fromInt(((Number) number).intValue()));
            }
        }
        return types;
    }
}
