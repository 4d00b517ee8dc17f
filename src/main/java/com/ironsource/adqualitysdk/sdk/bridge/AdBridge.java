/*
 * The receiving end of session events. It takes a generic message, a raw event and event data, has
 * one method for each of the seven lifecycle event names, and a catch-all that takes any event
 * name explicitly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Where the SDK receives the events of the bridge's sessions. */
public interface AdBridge {
    void dispatchMessage(Message message);

    void dispatchRaw(JSONObject event);

    void dispatchEventData(JSONObject event);

    void dispatchStart(JSONObject event);

    void dispatchStop(JSONObject event);

    void dispatchResume(JSONObject event);

    void dispatchPause(JSONObject event);

    void dispatchEnd(JSONObject event);

    void dispatchDisplay(JSONObject event);

    void dispatchClose(JSONObject event);

    void dispatchNamed(String name, JSONObject event);
}
