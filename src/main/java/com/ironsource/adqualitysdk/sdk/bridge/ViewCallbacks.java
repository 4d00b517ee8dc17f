/*
 * Adapts the generic EventDispatcher calls to typed hooks for plain View targets. Each handle
 * method casts target to View and activity to Activity and forwards to the matching on method,
 * which does nothing unless a subclass overrides it. This is the same shape as LoadCallbacks but
 * with a wider target type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * A target that isn't a View, or an activity that isn't an Activity, throws ClassCastException;
 * nulls are forwarded as null.
 */
public class ViewCallbacks implements EventDispatcher {

    /**
     * Default no-op hooks for a subclass to override; the WithArg variants pass the extra argument
     * through unchanged.
     */
    public void onEventStart(JSONObject cmd, View view, Activity activity) {
    }

    public void onEventStartWithArg(JSONObject cmd, View view, Object arg, Activity activity) {
    }

    public void onEventEnd(JSONObject cmd, View view, Activity activity) {
    }

    public void onEventPause(JSONObject cmd, View view, Activity activity) {
    }

    public void onEventEndWithArg(JSONObject cmd, View view, Object arg, Activity activity) {
    }

    public void onEventResume(JSONObject cmd, View view, Activity activity) {
    }

    public void onEventResumeWithArg(JSONObject cmd, View view, Object arg, Activity activity) {
    }

    public void onEventStop(JSONObject cmd, View view, Activity activity) {
    }

    /**
     * Every override below only casts its arguments and delegates.
     */
    @Override
    public void handleEventStart(JSONObject cmd, Object target, Object activity) {
        onEventStart(cmd, (View) target, (Activity) activity);
    }

    @Override
    public void handleEventStartWithArg(JSONObject cmd, Object target, Object arg, Object activity) {
        onEventStartWithArg(cmd, (View) target, arg, (Activity) activity);
    }

    @Override
    public void handleEventEnd(JSONObject cmd, Object target, Object activity) {
        onEventEnd(cmd, (View) target, (Activity) activity);
    }

    @Override
    public void handleEventEndWithArg(JSONObject cmd, Object target, Object arg, Object activity) {
        onEventEndWithArg(cmd, (View) target, arg, (Activity) activity);
    }

    @Override
    public void handleEventPause(JSONObject cmd, Object target, Object activity) {
        onEventPause(cmd, (View) target, (Activity) activity);
    }

    @Override
    public void handleEventResume(JSONObject cmd, Object target, Object activity) {
        onEventResume(cmd, (View) target, (Activity) activity);
    }

    @Override
    public void handleEventResumeWithArg(JSONObject cmd, Object target, Object arg, Object activity) {
        onEventResumeWithArg(cmd, (View) target, arg, (Activity) activity);
    }

    @Override
    public void handleEventStop(JSONObject cmd, Object target, Object activity) {
        onEventStop(cmd, (View) target, (Activity) activity);
    }
}
