package com.ironsource.adqualitysdk.sdk.bridge;

/** The saved config's kill switch: while it is on, the touch overlay stands down. */
public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return ConfigStore.get().getJson().optBoolean("killSwitch");
    }
}
