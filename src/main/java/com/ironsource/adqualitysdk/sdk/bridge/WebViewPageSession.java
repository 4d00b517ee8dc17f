/*
 * configure, setCallback and setSessionId only store fields that send reads each time an event
 * fires. They may therefore come before or after bind, but events fired while no callback is set
 * are dropped. bind wraps the view's client and adds a detach listener, and both call send. send
 * skips excluded URLs, builds one JSON payload, may log it, and runs a task that routes the event
 * to the dispatcher with the web view and the activity from ViewUtils.getActivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pages of one web view: a page that starts loading is a start event, one that finished a
 * resume, a navigation the user made a pause, and the view leaving the screen an end. Each event
 * carries the configured event name, the page's URL and the session id.
 */
final class WebViewPageSession extends PageSession {
    private String eventName;
    /**
     * URL prefixes; a page whose URL starts with any of them sends no event.
     */
    private List<String> excludedUrls;
    /**
     * When false, a user navigation in a subframe sends no pause event.
     */
    private boolean includeSubframes;
    private boolean logEvents;
    /**
     * When true, the task is queued on the main thread through TaskRunner.post instead of running
     * inside the client callback.
     */
    private boolean deferEvents;
    private EventDispatcher<WebView, Activity> callback;
    private String sessionId;

    void configure(String eventName, List<String> excludedUrls, boolean includeSubframes, boolean logEvents,
                   boolean deferEvents) {
        this.eventName = eventName;
        this.excludedUrls = excludedUrls;
        this.includeSubframes = includeSubframes;
        this.logEvents = logEvents;
        this.deferEvents = deferEvents;
    }

    void setCallback(EventDispatcher<WebView, Activity> callback) {
        this.callback = callback;
    }

    void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Hooks the web view's page events; the app's own web view client still gets them first. */
    void bind(final WebView webView) {
        // From API 26 the client already set on the view is kept and forwarded to; below that, a
        // new default WebViewClient receives the forwarded calls.
        final WebViewClient appClient = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebViewClient() : new WebViewClient();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                appClient.onPageStarted(view, url, favicon);
                send(Constants.EVENT_START, view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                appClient.onPageFinished(view, url);
                send(Constants.EVENT_RESUME, view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The pause is sent before the forwarded call, so it goes out whatever the app's
                // client decides about the load.
                if (request.hasGesture() && (request.isForMainFrame() || includeSubframes)) {
                    send(Constants.EVENT_PAUSE, view, request.getUrl().toString());
                }
                return appClient.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // getUrl gives the view's current URL, which may be null; a null URL is never
                // excluded, and put with null leaves the url key out of the payload.
                send(Constants.EVENT_END, webView, webView.getUrl());
            }
        });
    }

    private void send(final String event, final WebView webView, String url) {
        if (callback == null || isExcluded(url)) {
            return;
        }
        final JSONObject json = new JSONObject();
        try {
            json.put("event", eventName).put("url", url).put(Constants.SESSION_ID, sessionId);
        } catch (JSONException ignored) {
        }
        if (logEvents) {
            Logger.log(WebViewPageSession.class.getSimpleName(), event + ' ' + json);
        }
        BaseTask task = new BaseTask() {
            @Override
            public void run() {
                Activity activity = ViewUtils.getActivity(webView);
                switch (event) {
                    case Constants.EVENT_START:
                        callback.handleEventStart(json, webView, activity);
                        break;
                    case Constants.EVENT_RESUME:
                        callback.handleEventResume(json, webView, activity);
                        break;
                    case Constants.EVENT_PAUSE:
                        callback.handleEventPause(json, webView, activity);
                        break;
                    // The end event, and any other name, reaches handleEventEnd.
                    default:
                        callback.handleEventEnd(json, webView, activity);
                }
            }
        };
        if (deferEvents) {
            TaskRunner.post(task);
        } else {
            task.run();
        }
    }

    private boolean isExcluded(String url) {
        if (url != null && excludedUrls != null) {
            for (String prefix : excludedUrls) {
                // For example, with the prefix about: the URL about:blank is excluded.
                if (url.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }
}
