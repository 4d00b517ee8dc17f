package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/** The session the SDK hands to {@link BridgeHost}: its identity, config, script scope and ad units. */
public interface AdSource {
    UserData getConfig();

    /** The session's script scope. */
    AdCallback getTracker();

    /** The session's ad units by id. */
    Map<String, AdUnit> getUnits();

    String getSessionId();

    String getToken();

    String getAppId();

    String getPackageName();

    String getVersion();

    /** The session's own decryption of a value it handed out encrypted. */
    String decrypt(String value);
}
