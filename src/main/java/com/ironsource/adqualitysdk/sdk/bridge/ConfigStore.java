package com.ironsource.adqualitysdk.sdk.bridge;

/** Keeps the last config a persistent session saved, for the whole process. */
public final class ConfigStore {
    private static UserData saved;

    private ConfigStore() {
    }

    public static synchronized void save(UserData config) {
        saved = config;
    }

    /** The saved config, or an empty one before any is saved. */
    public static synchronized UserData get() {
        return saved != null ? saved : new UserData(null);
    }
}
