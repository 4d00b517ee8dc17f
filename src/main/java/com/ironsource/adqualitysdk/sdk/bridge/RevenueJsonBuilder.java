/*
 * Chained setters fill one JSON object for a revenue report, and build returns
 * JsonArrays.copyObject of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON of a revenue report. */
public final class RevenueJsonBuilder {
    private final JSONObject json = new JSONObject();

    public RevenueJsonBuilder setEnabled(boolean enabled) {
        return set("enabled", enabled);
    }

    public RevenueJsonBuilder setRevenue(Double revenue) {
        return set("revenue", revenue);
    }

    public RevenueJsonBuilder setNetwork(String network) {
        return set("network", network);
    }

    public RevenueJsonBuilder setPlacement(String placement) {
        return set("placement", placement);
    }

    public JSONObject build() {
        return JsonArrays.copyObject(json, true);
    }

    /**
     * A null value removes the key, and a NaN or infinite number makes put throw, so
     * setRevenue(Double.NaN) leaves the report as it was.
     */
    private RevenueJsonBuilder set(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
