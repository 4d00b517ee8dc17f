/*
 * Runs a few bridge jobs inside a Robolectric test and prints their results instead of asserting
 * on them. It evaluates an expression tree over a map-backed scope, asks a bridge function for an
 * ad-type name, and drives the touch overlay through a real activity before printing device info.
 * The overlay part saves a config naming the plain Activity class, registers the manager, shows an
 * activity and sends one touch. It then cleans up by unregistering and saving empty user data, so
 * later tests start clear.
 */
package com.ironsource.adqualitysdk.sdk.bridge.example;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.bridge.AdCallback;
import com.ironsource.adqualitysdk.sdk.bridge.ConfigStore;
import com.ironsource.adqualitysdk.sdk.bridge.Divide;
import com.ironsource.adqualitysdk.sdk.bridge.Environment;
import com.ironsource.adqualitysdk.sdk.bridge.Greater;
import com.ironsource.adqualitysdk.sdk.bridge.Identifier;
import com.ironsource.adqualitysdk.sdk.bridge.NativeApiFunctions;
import com.ironsource.adqualitysdk.sdk.bridge.TouchOverlayManager;
import com.ironsource.adqualitysdk.sdk.bridge.UserData;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The README's example: a few of the bridge's jobs, run in a Robolectric app, printing what they give. */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {

    @Test
    public void run() throws Exception {
        // An expression: (price / count) > limit, over a script scope holding the three values.
        HashMap<String, Object> values = new HashMap<>();
        // The values are a Double, an Integer and a Long, so the division and comparison take
        // mixed number types.
        values.put("price", 7.5);
        values.put("count", 3);
        values.put("limit", 2L);
        AdCallback scope = new AdCallback(values, null, true);
        // One Environment with the label "example:1" is shared by every node in the tree.
        Environment where = new Environment("example:1");
        Greater expression = new Greater(new Divide(new Identifier("price", where), new Identifier("count", where), where),
                new Identifier("limit", where), where);
        // The tree is evaluated against the map-backed scope, and getValue unwraps the result for
        // printing.
        System.out.println("(price / count) > limit: " + expression.evaluate(scope, null).getValue());

        // A bridge function: the name of ad type 3.
        System.out.println("getAdTypeName([3]): " + NativeApiFunctions.getAdTypeName(Arrays.asList((Object) 3)));

        // The touch overlay: covers the activities the saved config names, and records the last touch.
        ConfigStore.save(new UserData(new JSONObject().put("overlayActivities", new JSONArray().put(Activity.class.getName()))));
        // Registering before the activity is built lets the manager cover it when it shows; idling
        // then puts the overlay in place.
        TouchOverlayManager.getInstance().register();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.addView(new View(activity));
        activity.setContentView(content);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The same overlay id the overlay test looks up.
        ViewGroup overlay = activity.findViewById(160766228);
        // Unlike the test helper, this event carries the current uptime as its down and event
        // time.
        long now = SystemClock.uptimeMillis();
        overlay.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 60, 0));
        // Recording happens on a worker, so this polls up to 100 times, 20 ms apart (about two
        // seconds), until getX() stops being negative, which the loop treats as no touch yet.
        for (int i = 0; i < 100 && TouchOverlayManager.getInstance().getLastTouch().getX() < 0; i++) {
            Thread.sleep(20);
        }
        // Device info is printed after the touch, once the loop has ended.
        System.out.println("device info after a touch: " + NativeApiFunctions.getDeviceInfo());
        // Unregistering and clearing the config keep the overlay and the saved activity list from
        // reaching other tests.
        TouchOverlayManager.getInstance().unregister();
        ConfigStore.save(new UserData(null));
    }
}
