package com.ironsource.adqualitysdk.sdk.bridge;

/** Reads what the app's ad SDKs declare about themselves. */
public final class SdkHolder {
    private static final SdkHolder instance = new SdkHolder();
    private final Config config = new Config();

    private SdkHolder() {
    }

    public static SdkHolder getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        /** The value of a class's static string field of the name. */
        public String getString(Class<?> type, String field) throws ReflectiveOperationException {
            return (String) type.getField(field).get(null);
        }
    }
}
