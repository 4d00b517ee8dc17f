/*
 * Task that holds a JSON object and two values from construction and, when run, passes them
 * unchanged to EventDispatcher.handleEventResume.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ResumeHandler extends BaseTask {
    private EventDispatcher bridge;
    private JSONObject json;
    private Object arg1;
    private Object arg2;

    ResumeHandler(EventDispatcher eventDispatcher, JSONObject jSONObject, Object obj, Object obj2) {
        this.bridge = eventDispatcher;
        this.json = jSONObject;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        this.bridge.handleEventResume(this.json, this.arg1, this.arg2);
    }
}
