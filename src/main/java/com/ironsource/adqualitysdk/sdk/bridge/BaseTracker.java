/*
 * Each protected on-method names one event (attached, detached, clicked, visibilityChanged or
 * report) and hands it to send. send builds a payload and forwards it to the listener that Flags
 * holds. With no listener the event is dropped silently, and getLabel is not called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Base of the view trackers: sends what happens to a tracked view, with its label, to the SDK's
 * event listener.
 */
public abstract class BaseTracker {

    /** The label of a tracked view, sent with its events. */
    protected abstract String getLabel(Object view);

    protected void onAttached(JSONObject json, View view, Activity activity) {
        send("attached", json, view, activity);
    }

    protected void onAttached(JSONObject json, View view, Object arg, Activity activity) {
        send("attached", json, view, arg, activity);
    }

    protected void onDetached(JSONObject json, View view, Activity activity) {
        send("detached", json, view, activity);
    }

    protected void onDetached(JSONObject json, View view, Object arg, Activity activity) {
        send("detached", json, view, arg, activity);
    }

    protected void onClicked(JSONObject json, View view, Activity activity) {
        send("clicked", json, view, activity);
    }

    protected void onVisibilityChanged(JSONObject json, View view, Activity activity) {
        send("visibilityChanged", json, view, activity);
    }

    protected void onVisibilityChanged(JSONObject json, View view, Object arg, Activity activity) {
        send("visibilityChanged", json, view, arg, activity);
    }

    protected void report(JSONObject json, View view, Activity activity) {
        send("report", json, view, activity);
    }

    private void send(String event, JSONObject json, View view, Object... rest) {
        // The listener is looked up on each event, so a listener set later receives every event
        // after it.
        EventListener listener = Flags.getInstance().getListener();
        if (listener != null) {
            // The payload order is fixed: json, then the label, then the view, then the extra
            // arguments in the order given. For example, onAttached with an arg gives [json,
            // label, view, arg, activity].
            Object[] data = new Object[rest.length + 3];
            data[0] = json;
            data[1] = getLabel(view);
            data[2] = view;
            System.arraycopy(rest, 0, data, 3, rest.length);
            listener.onEvent(event, Arrays.asList(data));
        }
    }
}
