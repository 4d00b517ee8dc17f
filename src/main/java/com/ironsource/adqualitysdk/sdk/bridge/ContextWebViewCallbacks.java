/*
 * Adapts the web view callbacks to the bridge context. Each of the eight event methods becomes one
 * handleEvent call carrying the event's constant, the primary flag set at construction, false, and
 * the arguments in a list. The list keeps the order payload, web view, container view. The WithArg
 * variants insert the extra object before the container, so those handlers get four items instead
 * of three. The class keeps no state beyond its two fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Passes each event of a web view in a container view to the context's handling of that event, on the
 * primary or the secondary queue.
 */
final class ContextWebViewCallbacks extends WebViewCallbacks {
    /**
     * The context that receives every event. It is set once and never replaced.
     */
    private BridgeContext context;
    /**
     * Chooses the primary or the secondary queue for every event this instance forwards.
     */
    private boolean primary;

    ContextWebViewCallbacks(BridgeContext context, boolean primary) {
        this.context = context;
        this.primary = primary;
    }

    @Override
    public final void onEventStart(JSONObject jSONObject, WebView webView, View view) {
        // Arrays.asList gives a fixed-size list that accepts nulls, so a null web view or
        // container arrives as a null item.
        this.context.handleEvent(Constants.EVENT_START, this.primary, false, Arrays.asList(jSONObject, webView, view));
    }

    @Override
    public final void onEventStartWithArg(JSONObject jSONObject, WebView webView, Object obj, View view) {
        // Here the extra object sits between the web view and its container, making a list of
        // four.
        this.context.handleEvent(Constants.EVENT_START, this.primary, false, Arrays.asList(jSONObject, webView, obj, view));
    }

    @Override
    public final void onEventEnd(JSONObject jSONObject, WebView webView, View view) {
        this.context.handleEvent(Constants.EVENT_END, this.primary, false, Arrays.asList(jSONObject, webView, view));
    }

    @Override
    public final void onEventEndWithArg(JSONObject jSONObject, WebView webView, Object obj, View view) {
        this.context.handleEvent(Constants.EVENT_END, this.primary, false, Arrays.asList(jSONObject, webView, obj, view));
    }

    @Override
    public final void onEventPause(JSONObject jSONObject, WebView webView, View view) {
        this.context.handleEvent(Constants.EVENT_PAUSE, this.primary, false, Arrays.asList(jSONObject, webView, view));
    }

    @Override
    public final void onEventResume(JSONObject jSONObject, WebView webView, View view) {
        this.context.handleEvent(Constants.EVENT_RESUME, this.primary, false, Arrays.asList(jSONObject, webView, view));
    }

    @Override
    public final void onEventResumeWithArg(JSONObject jSONObject, WebView webView, Object obj, View view) {
        this.context.handleEvent(Constants.EVENT_RESUME, this.primary, false, Arrays.asList(jSONObject, webView, obj, view));
    }

    @Override
    public final void onEventStop(JSONObject jSONObject, WebView webView, View view) {
        this.context.handleEvent(Constants.EVENT_STOP, this.primary, false, Arrays.asList(jSONObject, webView, view));
    }
}
