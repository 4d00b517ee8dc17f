// Stand-in for the app-supplied com.qq.e ad SDK: only what the bridge calls.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    private final Map<String, Object> extraInfo;

    public LiteAbstractAD(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
