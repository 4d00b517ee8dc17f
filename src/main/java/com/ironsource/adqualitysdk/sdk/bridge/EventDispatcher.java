package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Receives the events of a tracked target of type K, seen in a container of type T. */
public interface EventDispatcher<K, T> {
    void handleEventStart(JSONObject cmd, K target, T container);

    void handleEventStartWithArg(JSONObject cmd, K target, Object arg, T container);

    void handleEventEnd(JSONObject cmd, K target, T container);

    void handleEventEndWithArg(JSONObject cmd, K target, Object arg, T container);

    void handleEventPause(JSONObject cmd, K target, T container);

    void handleEventResume(JSONObject cmd, K target, T container);

    void handleEventResumeWithArg(JSONObject cmd, K target, Object arg, T container);

    void handleEventStop(JSONObject cmd, K target, T container);
}
