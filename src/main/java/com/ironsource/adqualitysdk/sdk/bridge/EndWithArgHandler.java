package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Queued task for a end event that carries a third argument, and calls the variant that takes it.
 */
final class EndWithArgHandler extends BaseTask {
    private EventDispatcher bridge;
    private JSONObject json;
    private Object arg1;
    private Object arg2;
    private Object arg3;

    EndWithArgHandler(EventDispatcher eventDispatcher, JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        this.bridge = eventDispatcher;
        this.json = jSONObject;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        this.bridge.handleEventEndWithArg(this.json, this.arg1, this.arg2, this.arg3);
    }
}
