/*
 * Turns the untyped dispatcher calls into typed ones. Each handleEvent method casts the target to
 * WebView and the container to View, then calls the matching onEvent method. The default body of
 * each onEvent method does nothing, so a subclass overrides only the events it wants.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Events of a web view inside a container view; each event goes to its own no-op method. */
public class WebViewCallbacks implements EventDispatcher {

    public void onEventStart(JSONObject cmd, WebView webView, View view) {
    }

    public void onEventEnd(JSONObject cmd, WebView webView, View view) {
    }

    public void onEventEndWithArg(JSONObject cmd, WebView webView, Object arg, View view) {
    }

    public void onEventPause(JSONObject cmd, WebView webView, View view) {
    }

    public void onEventResume(JSONObject cmd, WebView webView, View view) {
    }

    public void onEventResumeWithArg(JSONObject cmd, WebView webView, Object arg, View view) {
    }

    public void onEventStop(JSONObject cmd, WebView webView, View view) {
    }

    public void onEventStartWithArg(JSONObject cmd, WebView webView, Object arg, View view) {
    }

    @Override
    public void handleEventStart(JSONObject cmd, Object target, Object container) {
        // A target that is not a WebView, or a container that is not a View, throws
        // ClassCastException here before any hook runs; null passes the cast and reaches the hook
        // as null.
        onEventStart(cmd, (WebView) target, (View) container);
    }

    @Override
    public void handleEventStartWithArg(JSONObject cmd, Object target, Object arg, Object container) {
        // The extra argument is passed on uncast, between the web view and the container.
        onEventStartWithArg(cmd, (WebView) target, arg, (View) container);
    }

    @Override
    public void handleEventEnd(JSONObject cmd, Object target, Object container) {
        onEventEnd(cmd, (WebView) target, (View) container);
    }

    @Override
    public void handleEventEndWithArg(JSONObject cmd, Object target, Object arg, Object container) {
        onEventEndWithArg(cmd, (WebView) target, arg, (View) container);
    }

    @Override
    public void handleEventPause(JSONObject cmd, Object target, Object container) {
        onEventPause(cmd, (WebView) target, (View) container);
    }

    @Override
    public void handleEventResume(JSONObject cmd, Object target, Object container) {
        onEventResume(cmd, (WebView) target, (View) container);
    }

    @Override
    public void handleEventResumeWithArg(JSONObject cmd, Object target, Object arg, Object container) {
        onEventResumeWithArg(cmd, (WebView) target, arg, (View) container);
    }

    @Override
    public void handleEventStop(JSONObject cmd, Object target, Object container) {
        // Stop, like the other events, hands on the payload object the caller passed; nothing here
        // reads or copies it.
        onEventStop(cmd, (WebView) target, (View) container);
    }
}
