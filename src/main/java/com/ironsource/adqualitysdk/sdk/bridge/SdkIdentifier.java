package com.ironsource.adqualitysdk.sdk.bridge;

/** Describes one ad SDK: its name, a class that is in the app only with the SDK, and its files. */
public abstract class SdkIdentifier {
    public abstract String getSdkName();

    public abstract Class<?> getSdkClass();

    public abstract AdEnvironment getHandler();

    public abstract String getSdkPath();
}
