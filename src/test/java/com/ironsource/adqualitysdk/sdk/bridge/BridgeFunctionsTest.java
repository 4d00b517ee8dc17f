/*
 * Robolectric tests that drive the bridge's static helpers against a simulated Android runtime and
 * the SDK's shared singletons. Each test sets state in one of two ways: through the platform
 * (broadcasts, connectivity and audio shadows, the activity lifecycle, the log shadow) or through
 * ConfigStore, ValueStore, Flags and TouchOverlayManager. It then reads that state back through
 * AndroidReceiverFunctions, NativeApiFunctions, BridgeFunction or ErrorReporter. The singletons
 * live longer than a single test, so the @After method puts each one back to an empty value and
 * test order does not matter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BridgeFunctionsTest {
    /**
     * Context used to register receivers, send broadcasts and fetch the connectivity and audio
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Resets the four singletons the tests write to. Without it, a saved config, a stored "k"
     * value, a listener or a last touch from one test would reach the next. The touch is reset to
     * -1 coordinates, so the polling loop in the touch test can tell the new touch (x == 10) from
     * the old one.
     */
    @After
    public void reset() {
        ConfigStore.save(new UserData(null));
        ValueStore.getInstance().put("k", null);
        Flags.getInstance().setListener(null);
        TouchOverlayManager.getInstance().setLastTouch(new DataHolder(-1, -1, -1L, -1L));
    }

    @Test
    public void registeredReceiverGetsBroadcastsUntilUnregisteredThroughItsContext() {
        List<Intent> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                got.add(intent);
            }
        };
        // Bridge functions take their arguments as one positional list, here the context, the
        // receiver and the filter.
        AndroidReceiverFunctions.registerReceiver(Arrays.asList(app, receiver, new IntentFilter("t.A")));
        app.sendBroadcast(new Intent("t.A"));
        // Broadcasts are delivered through the main looper, so it must be idled before counting;
        // otherwise got would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        // Another context has its own registry, which does not hold the receiver.
        AndroidReceiverFunctions.unregisterReceiver(Arrays.asList(new ContextWrapper(app), receiver));
        app.sendBroadcast(new Intent("t.A"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        // Unregistering through the context the receiver was registered on stops delivery, so the
        // third broadcast leaves the count at 2.
        AndroidReceiverFunctions.unregisterReceiver(Arrays.asList(app, receiver));
        app.sendBroadcast(new Intent("t.A"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
    }

    @Test
    public void configFunctionsReadTheSavedConfigAndStoredValues() throws Exception {
        // Lenient org.json syntax (unquoted keys, single quotes) is accepted by the JSONObject
        // parser.
        ConfigStore.save(new UserData(new JSONObject(
                "{settings:{a:1},extras:{b:2},platform:'unity',trackingEnabled:true}")));
        ValueStore.getInstance().put("k", ValueStore.Value.fromString("v"));
        // getConfig hands back a copy: setting settings.a to 5 in it leaves getSettings still
        // reading 1.
        JSONObject copy = NativeApiFunctions.getConfig();
        copy.getJSONObject("settings").put("a", 5);
        assertEquals(1, NativeApiFunctions.getSettings().getInt("a"));
        assertEquals(2, NativeApiFunctions.getExtras().getInt("b"));
        assertEquals("unity", NativeApiFunctions.getPlatform());
        assertTrue(NativeApiFunctions.isTrackingEnabled());
        // The key is the first list element; the answer is the string the stored Value was built
        // from.
        assertEquals("v", NativeApiFunctions.getStoredValue(Arrays.asList("k")));
    }

    @Test
    public void deviceFunctionsReadConnectivityAndMusicVolume() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow's active network is swapped from a disconnected to a connected Wi-Fi info,
        // and isConnected follows its state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NativeApiFunctions.isConnected());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NativeApiFunctions.isConnected());

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Volume is the music stream's current level over its maximum: 4 / 10 = 0.4, compared
        // within 1e-9.
        shadowOf(audio).setStreamMaxVolume(10);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        assertEquals(0.4, NativeApiFunctions.getVolume(), 1e-9);
    }

    @Test
    public void forwardToListenerCallsTheListenerTheSdkSet() {
        List<Object> seen = new ArrayList<>();
        // The listener gets the first list element as the name and the remaining elements as data:
        // ["ev", 1, "x"] gives "ev" and [1, "x"].
        Flags.getInstance().setListener((name, data) -> seen.addAll(Arrays.asList(name, data)));
        new NativeApiFunctions().forwardToListener(Arrays.asList("ev", 1, "x"));
        assertEquals(Arrays.asList("ev", Arrays.asList(1, "x")), seen);
        Flags.getInstance().setListener(null);
        // With no listener set, the call must return without throwing; there is no assertion
        // beyond that.
        new NativeApiFunctions().forwardToListener(Arrays.asList("ev"));
    }

    @Test
    public void currentActivityFollowsTheLifecycle() {
        // Creating the tracker first lets it observe the activity from its first lifecycle
        // callbacks.
        ActivityTracker.getInstance();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), NativeApiFunctions.getCurrentActivity());
        // After pause, stop and destroy, no current activity remains.
        controller.pause().stop().destroy();
        assertNull(NativeApiFunctions.getCurrentActivity());
    }

    @Test
    public void deviceInfoIsTheTouchTheOverlayRecorded() throws Exception {
        // Down event at (10, 20). The recorded touch may appear later, so the loop polls up to 200
        // × 10 ms (2 s) until getLastTouch shows x == 10.
        TouchOverlayManager.getInstance().dispatchTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        for (int i = 0; i < 200 && TouchOverlayManager.getInstance().getLastTouch().getX() != 10; i++) {
            Thread.sleep(10);
        }
        JSONObject info = NativeApiFunctions.getDeviceInfo();
        assertEquals(10, info.getInt("x"));
        assertEquals(20, info.getInt("y"));
        // The info's time matches getLastUpdated, and an elapsed entry is present as well.
        assertEquals(NativeApiFunctions.getLastUpdated(), info.getLong("time"));
        assertTrue(info.getLong("time") > 0 && info.has("elapsed"));
    }

    @Test
    public void logMessageLogsItsArgument() {
        NativeApiFunctions.logMessage(Arrays.asList("hello"));
        // logMessage writes its first argument at INFO level, which ShadowLog captures.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.INFO && "hello".equals(l.msg)));
    }

    @Test
    public void errorReporterStopsAtItsDecoder() {
        // Pins the current behaviour: both logging calls end in ArrayIndexOutOfBoundsException
        // with these inputs.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ErrorReporter.logDebug("t", "m"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ErrorReporter.logError("t", "m", new Exception()));
    }

    @Test
    public void missingOrMistypedArgumentIsNull() {
        // getPairFirst answers the first element of the Pair passed as argument 0.
        assertEquals("a", AndroidReceiverFunctions.getPairFirst(Arrays.asList(Pair.create("a", "b"))));
        // getArg answers null both when the index is past the end (1 in a one-element list) and
        // when the element is not of the requested class (a String asked for as Integer).
        assertNull(BridgeFunction.getArg(Arrays.asList("a"), 1, String.class));
        assertNull(BridgeFunction.getArg(Arrays.asList("a"), 0, Integer.class));
        // Unlike getArg, getPairFirst throws NullPointerException when argument 0 is missing or is
        // not a Pair.
        assertThrows(NullPointerException.class, () -> AndroidReceiverFunctions.getPairFirst(new ArrayList<>()));
        assertThrows(NullPointerException.class, () -> AndroidReceiverFunctions.getPairFirst(Arrays.asList("a")));
    }

    @Test
    public void adTypeNameIsLowerCaseInAnyLocaleAndUnknownForOtherNumbers() {
        // Type 3 maps to "rewarded_video", and a number with no mapping gives "unknown".
        assertEquals("rewarded_video", NativeApiFunctions.getAdTypeName(Arrays.asList(3)));
        assertEquals("unknown", NativeApiFunctions.getAdTypeName(Arrays.asList(99)));
        Locale locale = Locale.getDefault();
        // Under a Turkish default locale, default-locale lowercasing turns "I" into a dotless i.
        // Getting "interstitial" for type 1 shows the name is lowercased independently of the
        // default locale. The finally restores the locale for other tests.
        Locale.setDefault(new Locale("tr"));
        try {
            assertEquals("interstitial", NativeApiFunctions.getAdTypeName(Arrays.asList(1)));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
