package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge to one ad SDK in the app: its version, its classes by name and the functions scripts
 * call on its objects. The SDK that builds the bridge sets where its session reports.
 */
public class BaseBridge {
    private final String name;
    private volatile boolean persistent;
    private volatile String url;
    private volatile String authKey;

    public BaseBridge(String name) {
        this.name = name;
    }

    /** The wrapped SDK's version; null when the SDK is not in the app. */
    public String getSdkVersion() {
        return null;
    }

    String getBaseVersion() {
        return getSdkVersion();
    }

    Class resolveClass(String name) {
        return null;
    }

    Map<String, Callback> getHandlers() {
        return new HashMap<>();
    }

    /** The SDK's class of the name; null when the name is unknown or the SDK is not in the app. */
    public Class<?> findClass(String name) {
        try {
            return resolveClass(name);
        } catch (Throwable th) {
            return null;
        }
    }

    /** Ready when the wrapped SDK is in the app. */
    public boolean isReady() {
        try {
            return getSdkVersion() != null;
        } catch (Throwable th) {
            return false;
        }
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    @Override
    public String toString() {
        return name;
    }

    /** A function that scripts call with its arguments. */
    public interface Callback {
        Object invoke(List<Object> args, Invocation invocation);
    }
}
