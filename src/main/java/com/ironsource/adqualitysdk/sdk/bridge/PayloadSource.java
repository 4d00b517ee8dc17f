package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class PayloadSource implements DataLoader.Source {
    private JSONObject json;
    private String name;

    PayloadSource(final JSONObject request, final String package_name) {
        this.json = request;
        this.name = package_name;
    }

    @Override
    public final Payload getPayload() {
        return PayloadParser.parse(this.json, name);
    }
}
