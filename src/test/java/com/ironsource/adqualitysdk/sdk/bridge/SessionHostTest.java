/*
 * Tests the event-dispatch adapters, their handler tasks, BridgeHost over a session proxy,
 * BridgeContext construction over a settings chain, and Messenger's reports of views attached to
 * and detached from an activity. The Rec classes log every callback as its event name plus
 * arguments through s(). expected() builds the log that drive() should produce, so a call routed
 * to the wrong callback shows up as a list mismatch. calls records each session method invoked,
 * and config is what the session answers for getConfig.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.*;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionHostTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One-key JSON passed as the event payload in every call.
     */
    final JSONObject c = new JSONObject(Collections.singletonMap("c", 1));
    final List<String> calls = new ArrayList<>();
    /**
     * Answered by the session's getConfig; a test swaps it to see which config the host keeps.
     */
    UserData config = new UserData(null);

    @After
    public void tearDown() {
        ConfigStore.save(new UserData(null));
    }

    /**
     * Joins the event name with the arguments' list text: s("Start", 1, "x") gives "Start[1, x]".
     */
    static String s(String ev, Object... a) {
        return ev + Arrays.asList(a);
    }

    // Each String getter of the session answers its own name, decrypt(v) answers "dec:v".
    AdSource session() {
        // Every call is logged in calls before it is answered; getTracker builds a new root
        // AdCallback on each call.
        return (AdSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AdSource.class}, (p, m, a) -> {
            calls.add(m.getName());
            switch (m.getName()) {
                case "getConfig": return config;
                case "getTracker": return new AdCallback(new HashMap<>(), null, false);
                case "getUnits": return new HashMap<>();
                case "decrypt": return "dec:" + a[0];
                default: return m.getName();
            }
        });
    }

    /**
     * Answers id for getId, rules for getRules and null for every other method.
     */
    static AdUnit unit(String id, Map<String, Object> rules) {
        return (AdUnit) Proxy.newProxyInstance(AdUnit.class.getClassLoader(), new Class[]{AdUnit.class},
                (p, m, a) -> m.getName().equals("getId") ? id : m.getName().equals("getRules") ? rules : null);
    }

    /**
     * Calls the eight dispatcher methods in a fixed order; the WithArg variants take x before a.
     */
    static void drive(EventDispatcher d, JSONObject c, Object t, Object x, Object a) {
        d.handleEventStart(c, t, a);
        d.handleEventStartWithArg(c, t, x, a);
        d.handleEventEnd(c, t, a);
        d.handleEventEndWithArg(c, t, x, a);
        d.handleEventPause(c, t, a);
        d.handleEventResume(c, t, a);
        d.handleEventResumeWithArg(c, t, x, a);
        d.handleEventStop(c, t, a);
    }

    /**
     * The log each recorder should hold after drive, in the same order.
     */
    static List<String> expected(JSONObject c, Object t, Object x, Object a) {
        return Arrays.asList(s("Start", c, t, a), s("StartWithArg", c, t, x, a), s("End", c, t, a), s("EndWithArg", c, t, x, a),
                s("Pause", c, t, a), s("Resume", c, t, a), s("ResumeWithArg", c, t, x, a), s("Stop", c, t, a));
    }

    @Test
    public void eachAdapterRoutesEveryEventToItsOwnCallback() {
        // get() without setup gives an activity that is only constructed; here it is just an
        // argument.
        Activity act = Robolectric.buildActivity(Activity.class).get();
        View view = new View(app);
        WebView web = new WebView(app);
        RecView v = new RecView();
        RecLoad l = new RecLoad();
        RecWeb w = new RecWeb();
        drive(v, c, view, "x", act);
        drive(l, c, web, "x", act);
        // WebViewCallbacks take a View as the last argument, so the view goes where the others get
        // the activity.
        drive(w, c, web, "x", view);
        assertEquals(expected(c, view, "x", act), v.log);
        assertEquals(expected(c, web, "x", act), l.log);
        assertEquals(expected(c, web, "x", view), w.log);
    }

    @Test
    public void eachQueuedTaskCallsItsOwnEvent() {
        Activity act = Robolectric.buildActivity(Activity.class).get();
        View t = new View(app);
        RecView v = new RecView();
        // When run, each handler calls the matching callback with its stored arguments;
        // StopHandler inside QueuedTask shows the wrapper runs the task it wraps.
        new StartHandler(v, c, t, act).run();
        new StartWithArgHandler(v, c, t, "x", act).run();
        new EndHandler(v, c, t, act).run();
        new EndWithArgHandler(v, c, t, "x", act).run();
        new PauseHandler(v, c, t, act).run();
        new ResumeHandler(v, c, t, act).run();
        new ResumeWithArgHandler(v, c, t, "x", act).run();
        new QueuedTask(new StopHandler(v, c, t, act)).run();
        assertEquals(expected(c, t, "x", act), v.log);
    }

    @Test
    public void hostReadsTheSessionAndTheState() {
        // Every preferences method answers null; the test only checks that the same object comes
        // back.
        AdBridge prefs = (AdBridge) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AdBridge.class}, (p, m, a) -> null);
        BaseBridge state = new BaseBridge("s") {
            @Override
            public String getSdkVersion() {
                return "1";
            }
        };
        // The host is given a ContextWrapper, yet getContext answers the application itself.
        BridgeHost host = new BridgeHost(new ContextWrapper(app), session(), prefs, null, state);
        // Each getter forwards to the session, which answers its own method name.
        assertEquals(Arrays.asList("getSessionId", "getToken", "getAppId", "getPackageName", "getVersion"),
                Arrays.asList(host.getSessionId(), host.getToken(), host.getAppId(), host.getPackageName(), host.getVersion()));
        assertSame(app, host.getContext());
        assertSame(prefs, host.getPreferences());
        // With no auth key or URL set, the host is ready and resolveKey gives null.
        assertTrue(host.isReady());
        assertNull(host.resolveKey());
        state.setAuthKey("k");
        state.setUrl("https://u");
        assertEquals("k", host.getAuthKey());
        assertEquals("https://u", host.getUrl());
        // Stop: the check of the URL against two hidden values decodes an empty text.
        assertThrows(StringIndexOutOfBoundsException.class, host::resolveKey);
    }

    @Test
    public void loadTasksSavesThePersistentConfigThenStopsAtTheTrackerName() {
        BaseBridge state = new BaseBridge("s");
        BridgeHost host = new BridgeHost(app, session(), null, null, state);
        UserData first = config;
        // With persistent state, loadTasks saves the session's config to ConfigStore before it
        // throws, and the host keeps the same object.
        state.setPersistent(true);
        assertThrows(StringIndexOutOfBoundsException.class, host::loadTasks);
        assertSame(first, ConfigStore.get());
        assertSame(first, host.getConfig());

        // With persistent false, the host takes the new config but ConfigStore keeps the first
        // one. getUnits is never called, because loadTasks stops first.
        config = new UserData(null);
        state.setPersistent(false);
        assertThrows(StringIndexOutOfBoundsException.class, host::loadTasks);
        assertSame(first, ConfigStore.get());
        assertSame(config, host.getConfig());
        assertFalse(calls.contains("getUnits"));

        // No task was built: notifying reaches none, and reset only posts the clearing of the list.
        host.notifyTasks("e", new ArrayList<>());
        host.reset();
        // reset posts its work, so the main looper is not idle until the idle() below runs it.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contextTakesTheChainsRulesAndRegistersBeforeItsFirstDecode() throws Exception {
        Map<String, Object> own = new HashMap<>();
        own.put("a", "child");
        own.put("b", "child");
        Map<String, Object> inherited = new HashMap<>();
        inherited.put("a", "parent");
        inherited.put("c", "parent");
        // The child unit comes first in the chain and the parent second; both define "a".
        AdSettings chain = new AdSettings(unit("child", own), new AdSettings(unit("parent", inherited), null));
        AdCallback root = new AdCallback(new HashMap<>(), null, false);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new BridgeContext(null, null, null, chain, root));
        // The context registered itself under the chain's name before the stop; its messenger is let go here.
        BridgeContext ctx = (BridgeContext) root.lookup("child");
        // The messenger is read by reflection and destroyed, so its view listeners do not outlive
        // the test.
        Field messenger = BridgeContext.class.getDeclaredField("messenger");
        messenger.setAccessible(true);
        ((Messenger) messenger.get(ctx)).destroy();
        // The context's scope takes "a" and "b" from the child and falls back to the parent only
        // for "c", so nearer units win.
        assertEquals(Arrays.asList("child", "child", "parent"),
                Arrays.asList(ctx.adCallback.lookup("a"), ctx.adCallback.lookup("b"), ctx.adCallback.lookup("c")));
    }

    @Test
    public void messengerSendsAttachedAndDetachedViewsToTheirRequests() {
        ActivityTracker.getInstance(); // hooked before the activity resumes, so it is the current one
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity's content frame: adding to it attaches frame and its web view to the
        // window.
        FrameLayout content = act.findViewById(android.R.id.content);
        FrameLayout frame = new FrameLayout(act);
        WebView web = new WebView(act);
        frame.addView(web);
        RecView views = new RecView();
        RecView webOnly = new RecView();
        RecWeb webs = new RecWeb();
        Messenger messenger = new Messenger();
        try {
            // Three requests are registered: one for every view, one for views passing the WebView
            // filter, and one for web views.
            messenger.sendViewEvent(c, views);
            messenger.sendViewEventFiltered(c, webOnly, x -> x instanceof WebView);
            messenger.sendWebEvent(c, webs);
            content.addView(frame);
            content.removeView(frame);
        } finally {
            messenger.destroy();
        }
        // Attaching reports the frame, then its child web view, as Start, and detaching reports
        // End in the same order. The filter keeps only the WebView, and the web request gets it
        // with its parent frame instead of the activity.
        assertEquals(Arrays.asList(s("Start", c, frame, act), s("Start", c, web, act), s("End", c, frame, act), s("End", c, web, act)), views.log);
        assertEquals(Arrays.asList(s("Start", c, web, act), s("End", c, web, act)), webOnly.log);
        assertEquals(Arrays.asList(s("Start", c, web, frame), s("End", c, web, frame)), webs.log);
    }

    /**
     * Recorder for View events; each callback appends its name and arguments to log.
     */
    static class RecView extends ViewCallbacks {
        final List<String> log = new ArrayList<>();
        @Override public void onEventStart(JSONObject c, View t, Activity a) { log.add(s("Start", c, t, a)); }
        @Override public void onEventStartWithArg(JSONObject c, View t, Object x, Activity a) { log.add(s("StartWithArg", c, t, x, a)); }
        @Override public void onEventEnd(JSONObject c, View t, Activity a) { log.add(s("End", c, t, a)); }
        @Override public void onEventEndWithArg(JSONObject c, View t, Object x, Activity a) { log.add(s("EndWithArg", c, t, x, a)); }
        @Override public void onEventPause(JSONObject c, View t, Activity a) { log.add(s("Pause", c, t, a)); }
        @Override public void onEventResume(JSONObject c, View t, Activity a) { log.add(s("Resume", c, t, a)); }
        @Override public void onEventResumeWithArg(JSONObject c, View t, Object x, Activity a) { log.add(s("ResumeWithArg", c, t, x, a)); }
        @Override public void onEventStop(JSONObject c, View t, Activity a) { log.add(s("Stop", c, t, a)); }
    }

    /**
     * Same recorder shape for LoadCallbacks, whose target is a WebView.
     */
    static class RecLoad extends LoadCallbacks {
        final List<String> log = new ArrayList<>();
        @Override public void onEventStart(JSONObject c, WebView t, Activity a) { log.add(s("Start", c, t, a)); }
        @Override public void onEventStartWithArg(JSONObject c, WebView t, Object x, Activity a) { log.add(s("StartWithArg", c, t, x, a)); }
        @Override public void onEventEnd(JSONObject c, WebView t, Activity a) { log.add(s("End", c, t, a)); }
        @Override public void onEventEndWithArg(JSONObject c, WebView t, Object x, Activity a) { log.add(s("EndWithArg", c, t, x, a)); }
        @Override public void onEventPause(JSONObject c, WebView t, Activity a) { log.add(s("Pause", c, t, a)); }
        @Override public void onEventResume(JSONObject c, WebView t, Activity a) { log.add(s("Resume", c, t, a)); }
        @Override public void onEventResumeWithArg(JSONObject c, WebView t, Object x, Activity a) { log.add(s("ResumeWithArg", c, t, x, a)); }
        @Override public void onEventStop(JSONObject c, WebView t, Activity a) { log.add(s("Stop", c, t, a)); }
    }

    /**
     * Same recorder shape for WebViewCallbacks, whose last argument is a View rather than an
     * activity.
     */
    static class RecWeb extends WebViewCallbacks {
        final List<String> log = new ArrayList<>();
        @Override public void onEventStart(JSONObject c, WebView t, View a) { log.add(s("Start", c, t, a)); }
        @Override public void onEventStartWithArg(JSONObject c, WebView t, Object x, View a) { log.add(s("StartWithArg", c, t, x, a)); }
        @Override public void onEventEnd(JSONObject c, WebView t, View a) { log.add(s("End", c, t, a)); }
        @Override public void onEventEndWithArg(JSONObject c, WebView t, Object x, View a) { log.add(s("EndWithArg", c, t, x, a)); }
        @Override public void onEventPause(JSONObject c, WebView t, View a) { log.add(s("Pause", c, t, a)); }
        @Override public void onEventResume(JSONObject c, WebView t, View a) { log.add(s("Resume", c, t, a)); }
        @Override public void onEventResumeWithArg(JSONObject c, WebView t, Object x, View a) { log.add(s("ResumeWithArg", c, t, x, a)); }
        @Override public void onEventStop(JSONObject c, WebView t, View a) { log.add(s("Stop", c, t, a)); }
    }
}
