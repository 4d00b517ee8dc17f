/*
 * Tests WebView tracking in a Robolectric activity: scanning the tree for WebViews, a page session
 * that wraps a WebView's client, and the routes from callbacks and trackers to listeners. A
 * configured, bound session replaces the view's WebViewClient with one that still forwards to the
 * app's client. That client turns page starts, page finishes, user navigations and removal from
 * the window into callback calls. Each call carries a JSON event, the view and its activity.
 * Recorder keeps those calls in order so tests can check both the sequence and the arguments.
 * Clearing the Flags listener after each test keeps the one a test sets from reaching later tests.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {
    /** Notes each call: its name, and the argument where it has one. */
    static class Recorder extends ViewEvents.ViewEventCallback {
        /**
         * Parallel lists: entry i of calls and entry i of data come from the same callback call.
         */
        final List<String> calls = new ArrayList<>();
        final List<Object[]> data = new ArrayList<>();

        private void note(String name, JSONObject json, Object target, Object container) {
            calls.add(name);
            data.add(new Object[]{json, target, container});
        }

        public void onAttached(JSONObject j, Object t, Object c) { note("attached", j, t, c); }
        /**
         * The overloads with an extra argument append it to the name, so an argument of 1 is noted
         * as "attached 1".
         */
        public void onAttached(JSONObject j, Object t, Object a, Object c) { note("attached " + a, j, t, c); }
        public void onDetached(JSONObject j, Object t, Object c) { note("detached", j, t, c); }
        public void onDetached(JSONObject j, Object t, Object a, Object c) { note("detached " + a, j, t, c); }
        public void onClicked(JSONObject j, Object t, Object c) { note("clicked", j, t, c); }
        public void onVisibilityChanged(JSONObject j, Object t, Object c) { note("visible", j, t, c); }
        public void onVisibilityChanged(JSONObject j, Object t, Object a, Object c) { note("visible " + a, j, t, c); }
        public void onLayoutChanged(JSONObject j, Object t, Object c) { note("layout", j, t, c); }
    }

    private Activity activity;
    private FrameLayout group;
    private WebView outer;
    private WebView inner;

    // content > root > [outer, group > [inner]]
    @Before
    public void showViews() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        outer = new WebView(activity);
        group = new FrameLayout(activity);
        inner = new WebView(activity);
        group.addView(inner);
        root.addView(outer);
        root.addView(group);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        Flags.getInstance().setListener(null);
    }

    @Test
    public void collectViewsScansTheActivityOrTheStartView() {
        List<WebView> found = new ArrayList<>();
        // A null start view scans the whole activity; outer comes before inner because it precedes
        // group in the tree.
        WebViewTracker.collectViews(activity, null, WebView.class, false, null, null, found);
        assertEquals(asList(outer, inner), found);
        found.clear();
        // Starting at group limits the scan to its subtree, which holds only inner.
        WebViewTracker.collectViews(activity, group, WebView.class, false, null, null, found);
        assertEquals(asList(inner), found);
        // Known stop: the tracker's constructor throws at its first hidden Config key.
        assertThrows(IndexOutOfBoundsException.class, () -> new WebViewTracker(new JSONObject(), null));
    }

    @Test
    public void boundPageSendsItsEventsButNotExcludedUrls() throws Exception {
        List<String> appSaw = new ArrayList<>();
        // The app's own client is set before binding, so the session has to keep forwarding to it.
        inner.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                appSaw.add(url);
            }
        });
        Recorder recorder = new Recorder();
        WebViewPageSession session = new WebViewPageSession();
        // "page" becomes the event name in the JSON, and URLs matching "about:" send no event.
        // With the three flags off, events are sent at once and subframe navigations are left out.
        session.configure("page", asList("about:"), false, false, false);
        session.setCallback(recorder);
        // The session id is written into each event's JSON.
        session.setSessionId("s1");
        session.bind(inner);
        // Reads back the client that bind installed on the view.
        WebViewClient client = shadowOf(inner).getWebViewClient();

        client.onPageStarted(inner, "https://a.test/", null);
        // The about:blank start is excluded, so it adds no call after the first start's
        // "attached"; the finish that follows adds "visible".
        client.onPageStarted(inner, "about:blank", null);
        client.onPageFinished(inner, "https://a.test/");
        // Both URLs still reached the app's client, excluded or not.
        assertEquals(asList("https://a.test/", "about:blank"), appSaw);
        Object[] start = recorder.data.get(0);
        // The JSON is compared as an exact string, so the key order and org.json's escaped slashes
        // are part of the check.
        assertEquals("{\"event\":\"page\",\"url\":\"https:\\/\\/a.test\\/\",\"sessionId\":\"s1\"}",
                start[0].toString());
        // The target is the WebView itself and the container is its activity.
        assertSame(inner, start[1]);
        assertSame(activity, start[2]);

        // A user's navigation is a click, in a subframe only when subframes are included.
        client.shouldOverrideUrlLoading(inner, request(true));
        client.shouldOverrideUrlLoading(inner, request(false));
        // The view leaving the screen ends the page.
        group.removeView(inner);
        // Only the main-frame request became "clicked"; the subframe one added nothing. Removal
        // from the window added "detached".
        assertEquals(asList("attached", "visible", "clicked", "detached"), recorder.calls);
    }

    /**
     * Every request is a GET to the same URL with a user gesture and no redirect; only the
     * main-frame flag varies.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://b.test/"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void deferredEventsWaitForTheMainLooper() {
        Recorder recorder = new Recorder();
        WebViewPageSession session = new WebViewPageSession();
        // The last flag set to true defers events to the main looper; a null exclusion list
        // excludes no URL.
        session.configure("page", null, false, false, true);
        session.setCallback(recorder);
        // A device hands back a default client when the app set none; Robolectric gives null.
        outer.setWebViewClient(new WebViewClient());
        session.bind(outer);
        shadowOf(outer).getWebViewClient().onPageFinished(outer, "https://a.test/");
        // The finish is queued, not delivered, until the main looper runs.
        assertTrue(recorder.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Only "visible" appears, since no page start was sent before the finish.
        assertEquals(asList("visible"), recorder.calls);
    }

    @Test
    public void callbackRoutesEachEventToItsMethod() {
        Recorder r = new Recorder();
        JSONObject json = new JSONObject();
        // The base callback maps each handler to one method: start to attached, end to detached,
        // pause to clicked, resume to visible, stop to layout. The WithArg forms pass their
        // argument on.
        r.handleEventStart(json, outer, activity);
        r.handleEventStartWithArg(json, outer, 1, activity);
        r.handleEventEnd(json, outer, activity);
        r.handleEventEndWithArg(json, outer, 2, activity);
        r.handleEventPause(json, outer, activity);
        r.handleEventResume(json, outer, activity);
        r.handleEventResumeWithArg(json, outer, 3, activity);
        r.handleEventStop(json, outer, activity);
        assertEquals(asList("attached", "attached 1", "detached", "detached 2", "clicked", "visible",
                "visible 3", "layout"), r.calls);
    }

    @Test
    public void trackerEventsReachTheFlagsListener() {
        List<Object> heard = new ArrayList<>();
        // The listener formats each event as its name and data, and the data prints as a list.
        Flags.getInstance().setListener((name, data) -> heard.add(name + " " + data));
        // The subclass supplies only a label; routing to Flags comes from BaseTracker.
        BaseTracker tracker = new BaseTracker() {
            @Override
            protected String getLabel(Object view) {
                return "label";
            }
        };
        JSONObject json = new JSONObject();
        tracker.onClicked(json, outer, activity);
        tracker.onVisibilityChanged(json, outer, 5, activity);
        // The label is inserted after the JSON, and the extra argument 5 sits between the view and
        // the activity.
        assertEquals(asList("clicked " + asList(json, "label", outer, activity),
                "visibilityChanged " + asList(json, "label", outer, 5, activity)), heard);
    }
}
