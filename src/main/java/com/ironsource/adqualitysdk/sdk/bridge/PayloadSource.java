/*
 * Holds the request JSON and token until LoadTask asks, so PayloadParser.parse runs on the task
 * runner rather than inside load.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class PayloadSource implements DataLoader.Source {
    private JSONObject json;
    private String token;

    PayloadSource(final JSONObject request, final String token) {
        this.json = request;
        this.token = token;
    }

    @Override
    public final Payload getPayload() {
        return PayloadParser.parse(this.json, this.token);
    }
}
