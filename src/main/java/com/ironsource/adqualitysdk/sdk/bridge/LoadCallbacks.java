/*
 * Adapts the generic EventDispatcher calls to typed hooks for WebView-based targets. Each handle
 * method casts target to WebView and activity to Activity and forwards to the matching on method,
 * which does nothing by default. A subclass overrides only the hooks it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A target that isn't a WebView, or an activity that isn't an Activity, throws ClassCastException
 * in the handle methods; null values pass through as null.
 */
public class LoadCallbacks implements EventDispatcher {

    /**
     * Default no-op hooks; the WithArg variants also receive the extra argument uncast.
     */
    public void onEventStart(JSONObject cmd, WebView webView, Activity activity) {
    }

    public void onEventEnd(JSONObject cmd, WebView webView, Activity activity) {
    }

    public void onEventEndWithArg(JSONObject cmd, WebView webView, Object arg, Activity activity) {
    }

    public void onEventPause(JSONObject cmd, WebView webView, Activity activity) {
    }

    public void onEventResume(JSONObject cmd, WebView webView, Activity activity) {
    }

    public void onEventResumeWithArg(JSONObject cmd, WebView webView, Object arg, Activity activity) {
    }

    public void onEventStop(JSONObject cmd, WebView webView, Activity activity) {
    }

    public void onEventStartWithArg(JSONObject cmd, WebView webView, Object arg, Activity activity) {
    }

    /**
     * Each override below is a pure cast-and-forward, with no logic of its own.
     */
    @Override
    public void handleEventStart(JSONObject cmd, Object target, Object activity) {
        onEventStart(cmd, (WebView) target, (Activity) activity);
    }

    @Override
    public void handleEventStartWithArg(JSONObject cmd, Object target, Object arg, Object activity) {
        onEventStartWithArg(cmd, (WebView) target, arg, (Activity) activity);
    }

    @Override
    public void handleEventEnd(JSONObject cmd, Object target, Object activity) {
        onEventEnd(cmd, (WebView) target, (Activity) activity);
    }

    @Override
    public void handleEventEndWithArg(JSONObject cmd, Object target, Object arg, Object activity) {
        onEventEndWithArg(cmd, (WebView) target, arg, (Activity) activity);
    }

    @Override
    public void handleEventPause(JSONObject cmd, Object target, Object activity) {
        onEventPause(cmd, (WebView) target, (Activity) activity);
    }

    @Override
    public void handleEventResume(JSONObject cmd, Object target, Object activity) {
        onEventResume(cmd, (WebView) target, (Activity) activity);
    }

    @Override
    public void handleEventResumeWithArg(JSONObject cmd, Object target, Object arg, Object activity) {
        onEventResumeWithArg(cmd, (WebView) target, arg, (Activity) activity);
    }

    @Override
    public void handleEventStop(JSONObject cmd, Object target, Object activity) {
        onEventStop(cmd, (WebView) target, (Activity) activity);
    }
}
