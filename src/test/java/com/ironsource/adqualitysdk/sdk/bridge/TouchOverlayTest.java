/*
 * Tests, under Robolectric, how the singleton touch overlay manager acts on the saved config. For
 * activities in the overlay list it puts an overlay layout into the window's decor view. For
 * activities in the listener list it records touches with no overlay. When the kill switch is set,
 * it adds nothing. Touches arrive on the main thread but are recorded by a background worker, so
 * each check drains that worker before reading the last touch. Resetting after each test keeps the
 * singleton's registration and the stored config from carrying into the next test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchOverlayTest {
    /**
     * Id under which the tests look up the overlay view in the decor view; it is only compared
     * against, never assigned here.
     */
    private static final int OVERLAY = 160766228;
    /**
     * The same instance is shared by every test in the class, so its registration must be undone
     * in reset.
     */
    private final TouchOverlayManager manager = TouchOverlayManager.getInstance();

    @After
    public void reset() {
        // Unregister first so no overlay or listener from this test survives, then save user data
        // built from null to clear the config.
        manager.unregister();
        ConfigStore.save(new UserData(null));
    }

    /**
     * Saves a config holding the kill switch and, under the given key, a one-element array with
     * the plain Activity class name, so every activity built from Activity.class matches;
     * config("overlayActivities", false) stores killSwitch false and overlayActivities
     * ["android.app.Activity"].
     */
    private static void config(String key, boolean kill) throws Exception {
        ConfigStore.save(new UserData(new JSONObject().put("killSwitch", kill)
                .put(key, new JSONArray().put(Activity.class.getName()))));
    }

    /** Shows the child in a new activity's content and returns it. */
    private static <V extends View> V show(Function<Activity, V> child) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        V view = child.apply(activity);
        frame.addView(view);
        activity.setContentView(frame);
        // Idling the main looper lets layout and any posted work finish before the view is handed
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static MotionEvent event(int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and coordinates matter
        // to these checks.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /** Waits until the worker has run everything queued before this call. */
    private static void drainWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskRunner.submit(new BaseTask() {
            @Override
            public void execute() {
                done.countDown();
            }
        });
        // The two-second bound turns a stuck worker into a failed assertion instead of a hung
        // test.
        assertTrue(done.await(2, TimeUnit.SECONDS));
    }

    @Test
    public void overlayRecordsTouchesOnScreenAndUnregisterRemovesIt() throws Exception {
        // Registered while the activity is showing: its content is heard at once. The tracker
        // must be up before the activity resumes, or it does not know the current activity.
        config("overlayActivities", false);
        ActivityTracker.getInstance();
        View decor = show(View::new).getRootView();
        manager.register();
        // Idle so any main-thread work posted by register runs before the decor is searched for
        // the overlay.
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = decor.findViewById(OVERLAY);
        assertTrue(overlay instanceof TouchOverlayLayout);

        ((TouchOverlayLayout) overlay).onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 12, 34));
        drainWorker();
        DataHolder touch = manager.getLastTouch();
        assertEquals(12, touch.getX());
        assertEquals(34, touch.getY());
        // A positive timestamp shows the touch was stamped when recorded, not left at a default of
        // zero.
        assertTrue(touch.getTimestamp() > 0);

        // Off the screen: the task stops at a hidden log text and records nothing.
        ((TouchOverlayLayout) overlay).onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, -5, 34));
        drainWorker();
        // assertSame proves no new touch object was stored, not just that the coordinates match.
        assertSame(touch, manager.getLastTouch());

        manager.unregister();
        // No idle is needed: the overlay is already gone when unregister returns.
        assertNull(decor.findViewById(OVERLAY));
    }

    @Test
    public void listenerActivityRecordsTouchesAndKeepsTheViewsOwnClick() throws Exception {
        config("listenerActivities", false);
        // Registered before the activity is shown, so the manager must pick the activity up as it
        // appears.
        manager.register();
        // A one-element array lets the click lambda change the count.
        int[] clicks = {0};
        Button button = show(context -> {
            Button b = new Button(context);
            b.setOnClickListener(v -> clicks[0]++);
            return b;
        });
        // Listener activities are tracked without any overlay in the decor.
        assertNull(button.getRootView().findViewById(OVERLAY));
        button.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 7, 8));
        button.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 7, 8));
        // Android posts the click produced by ACTION_UP to the main looper, so the count only
        // changes after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);
        drainWorker();
        // The own click listener ran and the touch at x 7 was still recorded, so tracking does not
        // replace the view's listener.
        assertEquals(7, manager.getLastTouch().getX());
    }

    @Test
    public void killSwitchUnregistersInsteadOfAddingAnOverlay() throws Exception {
        config("overlayActivities", true);
        manager.register();
        // With the kill switch on, register leaves instead of covering the activity.
        assertNull(show(View::new).getRootView().findViewById(OVERLAY));

        // Switched off again, the next activity still gets no overlay: the manager has left.
        config("overlayActivities", false);
        assertNull(show(View::new).getRootView().findViewById(OVERLAY));
    }
}
