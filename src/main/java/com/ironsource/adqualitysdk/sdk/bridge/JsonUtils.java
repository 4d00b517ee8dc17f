package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The JSON of a touch: its screen position, its wall-clock time and its time since boot. */
    public static JSONObject buildJson(int x, int y, long time, long elapsed) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("time", time).put("elapsed", elapsed);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
