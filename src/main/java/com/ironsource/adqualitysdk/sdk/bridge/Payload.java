package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** A loaded payload: a header with the token it was loaded for and its code, and the body. */
public final class Payload {
    private final Header header;
    private final JSONObject body;

    Payload(Header header, JSONObject body) {
        this.header = header;
        this.body = body;
    }

    public Header getHeader() {
        return header;
    }

    public JSONObject getBody() {
        return body;
    }

    public static final class Header {
        private final String token;
        private final int code;

        Header(String token, int code) {
            this.token = token;
            this.code = code;
        }

        public String getToken() {
            return token;
        }

        public int getCode() {
            return code;
        }
    }
}
