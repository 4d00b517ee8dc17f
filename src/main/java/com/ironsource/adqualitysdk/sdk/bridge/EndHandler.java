/*
 * Task that stores a JSON object and two values at construction and later passes them unchanged to
 * EventDispatcher.handleEventEnd when the task is run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EndHandler extends BaseTask {
    private EventDispatcher bridge;
    private JSONObject json;
    private Object arg1;
    private Object arg2;

    EndHandler(EventDispatcher eventDispatcher, JSONObject jSONObject, Object obj, Object obj2) {
        this.bridge = eventDispatcher;
        this.json = jSONObject;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        this.bridge.handleEventEnd(this.json, this.arg1, this.arg2);
    }
}
