package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** A stored event: its record JSON and its id. */
public final class EventData {
    private final String id;
    private final JSONObject record;

    public EventData(String id, JSONObject record) {
        this.id = id;
        this.record = record;
    }

    public String getId() {
        return id;
    }

    public JSONObject getRecord() {
        return record;
    }
}
