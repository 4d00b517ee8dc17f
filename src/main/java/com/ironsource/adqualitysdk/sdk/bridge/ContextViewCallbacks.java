/*
 * Adapts the view callbacks to the bridge context. Each of the eight event methods becomes one
 * handleEvent call carrying the event's constant, the primary flag set at construction, false, and
 * the call's arguments packed into a list in the order they were received. The WithArg variants
 * put the extra object between the view and the activity, so those handlers get four items instead
 * of three. The class holds no other state and does no work of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Passes each event of a view in an activity to the context's handling of that event, on the
 * primary or the secondary queue.
 */
final class ContextViewCallbacks extends ViewCallbacks {
    /**
     * The context that receives every event. It is set once here and never replaced.
     */
    private BridgeContext context;
    /**
     * Chooses the primary or the secondary queue for every event this instance forwards.
     */
    private boolean primary;

    ContextViewCallbacks(BridgeContext context, boolean primary) {
        this.context = context;
        this.primary = primary;
    }

    @Override
    public final void onEventStart(JSONObject jSONObject, View view, Activity activity) {
        // Arrays.asList gives a fixed-size list backed by a new array and accepts nulls, so a null
        // payload, view or activity arrives as a null item.
        this.context.handleEvent(Constants.EVENT_START, this.primary, false, Arrays.asList(jSONObject, view, activity));
    }

    @Override
    public final void onEventStartWithArg(JSONObject jSONObject, View view, Object obj, Activity activity) {
        // Here the list holds four items, with the extra object at index two.
        this.context.handleEvent(Constants.EVENT_START, this.primary, false, Arrays.asList(jSONObject, view, obj, activity));
    }

    @Override
    public final void onEventEnd(JSONObject jSONObject, View view, Activity activity) {
        this.context.handleEvent(Constants.EVENT_END, this.primary, false, Arrays.asList(jSONObject, view, activity));
    }

    @Override
    public final void onEventEndWithArg(JSONObject jSONObject, View view, Object obj, Activity activity) {
        this.context.handleEvent(Constants.EVENT_END, this.primary, false, Arrays.asList(jSONObject, view, obj, activity));
    }

    @Override
    public final void onEventPause(JSONObject jSONObject, View view, Activity activity) {
        this.context.handleEvent(Constants.EVENT_PAUSE, this.primary, false, Arrays.asList(jSONObject, view, activity));
    }

    @Override
    public final void onEventResume(JSONObject jSONObject, View view, Activity activity) {
        this.context.handleEvent(Constants.EVENT_RESUME, this.primary, false, Arrays.asList(jSONObject, view, activity));
    }

    @Override
    public final void onEventResumeWithArg(JSONObject jSONObject, View view, Object obj, Activity activity) {
        this.context.handleEvent(Constants.EVENT_RESUME, this.primary, false, Arrays.asList(jSONObject, view, obj, activity));
    }

    @Override
    public final void onEventStop(JSONObject jSONObject, View view, Activity activity) {
        this.context.handleEvent(Constants.EVENT_STOP, this.primary, false, Arrays.asList(jSONObject, view, activity));
    }
}
