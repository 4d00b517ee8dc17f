package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Turns a request into a payload and a payload back into text. */
final class PayloadParser {
    private PayloadParser() {
    }

    /** The payload of a request: its body is the request, its code the request's {@code code}; none for no request. */
    static Payload parse(JSONObject request, String token) {
        if (request == null) {
            return null;
        }
        return new Payload(new Payload.Header(token, request.optInt("code")), request);
    }

    /** The payload's body as JSON text, which {@link #parse} reads back. */
    static String format(Payload payload) {
        return payload.getBody().toString();
    }
}
