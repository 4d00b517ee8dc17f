/*
 * Adapts web-view load callbacks to BridgeContext.handleEvent. Each override maps to one event
 * name (start, end, pause, resume or stop) and passes the queue flag fixed at construction and
 * false. Its arguments go into a list in the order received. The WithArg variants put the extra
 * object before the activity, so handlers see either [json, webView, activity] or [json, webView,
 * arg, activity].
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Passes each event of a web view in an activity to the context's handling of that event, on the
 * primary or the secondary queue.
 */
final class ContextLoadCallbacks extends LoadCallbacks {
    private BridgeContext context;
    /**
     * Fixed once per instance, so every event from one instance goes to the same queue. True
     * selects the primary queue.
     */
    private boolean primary;

    ContextLoadCallbacks(BridgeContext context, boolean primary) {
        this.context = context;
        this.primary = primary;
    }

    @Override
    public final void onEventStart(JSONObject jSONObject, WebView webView, Activity activity) {
        // Arrays.asList gives a fixed-size list backed by these arguments, so a handler that adds
        // or removes items throws.
        this.context.handleEvent(Constants.EVENT_START, this.primary, false, Arrays.asList(jSONObject, webView, activity));
    }

    @Override
    public final void onEventStartWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        this.context.handleEvent(Constants.EVENT_START, this.primary, false, Arrays.asList(jSONObject, webView, obj, activity));
    }

    @Override
    public final void onEventEnd(JSONObject jSONObject, WebView webView, Activity activity) {
        this.context.handleEvent(Constants.EVENT_END, this.primary, false, Arrays.asList(jSONObject, webView, activity));
    }

    @Override
    public final void onEventEndWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        this.context.handleEvent(Constants.EVENT_END, this.primary, false, Arrays.asList(jSONObject, webView, obj, activity));
    }

    @Override
    public final void onEventPause(JSONObject jSONObject, WebView webView, Activity activity) {
        // Pause and stop have no WithArg form, so their lists always hold exactly three items.
        this.context.handleEvent(Constants.EVENT_PAUSE, this.primary, false, Arrays.asList(jSONObject, webView, activity));
    }

    @Override
    public final void onEventResume(JSONObject jSONObject, WebView webView, Activity activity) {
        this.context.handleEvent(Constants.EVENT_RESUME, this.primary, false, Arrays.asList(jSONObject, webView, activity));
    }

    @Override
    public final void onEventResumeWithArg(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        this.context.handleEvent(Constants.EVENT_RESUME, this.primary, false, Arrays.asList(jSONObject, webView, obj, activity));
    }

    @Override
    public final void onEventStop(JSONObject jSONObject, WebView webView, Activity activity) {
        this.context.handleEvent(Constants.EVENT_STOP, this.primary, false, Arrays.asList(jSONObject, webView, activity));
    }
}
