package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/**
 * The config a session hands to the bridge, as JSON. The bridge reads these keys:
 * {@code unitName}, {@code primary}, {@code settings}, {@code extras}, {@code platform},
 * {@code trackingEnabled}, {@code killSwitch}, {@code timeout}, {@code allowedAdTypes},
 * {@code overlayActivities} and {@code listenerActivities}.
 */
public final class UserData {
    private final JSONObject json;

    public UserData(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public JSONObject getJson() {
        return json;
    }

    public String getUnitName() {
        return json.optString("unitName", null);
    }

    public boolean isPrimary() {
        return json.optBoolean("primary");
    }

    public JSONObject getSettingsJson() {
        return json.optJSONObject("settings");
    }

    public JSONObject getExtras() {
        return json.optJSONObject("extras");
    }

    public String getPlatform() {
        return json.optString("platform", null);
    }

    /** The value a command stored under the key, as text; null when none is stored. */
    public Object getValue(String key) {
        ValueStore.Value value = ValueStore.getInstance().get(key);
        return value != null ? value.toString() : null;
    }

    /** The items of the array under the key; null when there is none. */
    <T> List<T> getList(String key) {
        return JsonArrays.toList(json.optJSONArray(key));
    }
}
