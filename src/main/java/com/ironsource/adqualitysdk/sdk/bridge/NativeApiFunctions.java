/*
 * Bridge entry points that give script code read access to host state and a few factories. Session
 * fields come from the BridgeContext, config values from the AdConfig singleton, touch data from
 * TouchOverlayManager and the current Activity from ActivityTracker. Every method rewrites the
 * shared static counters callDepth and callCounter, so their values depend on the order of all
 * earlier calls to this class. decodeString rebuilds the log tag from the embedded table under a
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class NativeApiFunctions extends BridgeFunction {
    // Rolling counters; some calls deliberately fault depending on their parity.
    private static int callDepth = 1;
    private static int callCounter = 0;
    /**
     * encodingBase, charBase and dataOffset are the fixed bases that decodeString adds to the
     * length, the first char and the table index.
     */
    private static int encodingBase = 94;
    private static int charBase = 90194277;
    /**
     * Read only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int dataOffset = -272696306;
    private static byte[] encodedBytes = {-82, 7, -15, -38, 5, 11, -3, 11, -20, 36, -19, 35};

    /**
     * Argument 0 is the event name and argument 1 the JSON payload, and both are handed to the
     * context's dispatcher.
     */
    public static Object dispatchEvent(BridgeContext context, List<Object> args) {
        callDepth = (callCounter + 33) % 128;
        context.dispatchEvent(getArg(args, 0, String.class), getArg(args, 1, JSONObject.class));
        callCounter = (callDepth + 55) % 128;
        if (callCounter % 2 != 0) {
            int unused = 33 / 0;
        }
        return null;
    }

    /**
     * Returns without scheduling anything when argument 0 is not an AdUnitHandle. Otherwise it
     * schedules a UnitHandleTask on the context with the flag set to true.
     */
    public final Object postTask(BridgeContext context, List<Object> args, AdCallback callback) {
        AdUnitHandle adUnitHandle;
        callDepth = (callCounter + 73) % 128;
        if (callDepth % 2 == 0) {
            adUnitHandle = getArg(args, 0, AdUnitHandle.class);
            if (adUnitHandle == null) {
                return null;
            }
        } else {
            adUnitHandle = getArg(args, 0, AdUnitHandle.class);
            if (adUnitHandle == null) {
                return null;
            }
        }
        context.scheduleTask(new UnitHandleTask(adUnitHandle, callback, context), true);
        callDepth = (callCounter + 57) % 128;
        return null;
    }

    /**
     * Returns the context's session host object as it is.
     */
    public static Object getCurrentSession(BridgeContext context) {
        BridgeHost session;
        callCounter = (callDepth + 21) % 128;
        session = context.getSession();
        callDepth = (callCounter + 23) % 128;
        return session;
    }

    public static Object getContext(BridgeContext context) {
        callCounter = (callDepth + 23) % 128;
        Context appContext = context.getContext();
        if (callCounter % 2 != 0) {
            int unused = 62 / 0;
        }
        return appContext;
    }

    /**
     * Returns Clock's elapsed-time value directly.
     */
    public static long getElapsedTime() {
        callCounter = (callDepth + 77) % 128;
        long elapsed = Clock.getElapsed();
        callCounter = (callDepth + 73) % 128;
        return elapsed;
    }

    /**
     * Builds the device info JSON from the last touch record, using its x, y, timestamp and elapsed
     * time in that order.
     */
    public static JSONObject getDeviceInfo() {
        callCounter = (callDepth + 109) % 128;
        if (callCounter % 2 != 0) {
            DataHolder touchData = getTouchData();
            JsonUtils.buildJson(touchData.getX(), touchData.getY(), touchData.getTimestamp(), touchData.getElapsed());
            throw null;
        }
        // Fetches the last touch once, so x, y, timestamp and elapsed time all come from the same
        // record.
        DataHolder touchData = getTouchData();
        JSONObject buildJson = JsonUtils.buildJson(touchData.getX(), touchData.getY(), touchData.getTimestamp(), touchData.getElapsed());
        callDepth = (callCounter + 67) % 128;
        if (callDepth % 2 == 0) {
            throw null;
        }
        return buildJson;
    }

    /**
     * Reads only the timestamp of the last touch record.
     */
    public static long getLastUpdated() {
        long timestamp;
        callDepth = (callCounter + 87) % 128;
        if (callDepth % 2 == 0) {
            getTouchData().getTimestamp();
            throw null;
        }
        DataHolder touchData = getTouchData();
        timestamp = touchData.getTimestamp();
        callDepth = (callCounter + 109) % 128;
        if (callDepth % 2 == 0) {
            throw null;
        }
        return timestamp;
    }

    /**
     * Asks the ActivityTracker singleton for its current Activity on every call.
     */
    public static Activity getCurrentActivity() {
        Activity activity;
        callDepth = (callCounter + 103) % 128;
        ActivityTracker instance = ActivityTracker.getInstance();
        activity = instance.getCurrentActivity();
        callCounter = (callDepth + 47) % 128;
        return activity;
    }

    /**
     * Each factory here builds a new object per call, and nothing is cached.
     */
    public static RequestTracker createRequestTracker() {
        RequestTracker tracker = new RequestTracker();
        callCounter = (callDepth + 9) % 128;
        if (callCounter % 2 != 0) {
            throw null;
        }
        return tracker;
    }

    public static NetworkMonitor createNetworkMonitor() {
        NetworkMonitor monitor = new NetworkMonitor();
        callDepth = (callCounter + 63) % 128;
        if (callDepth % 2 == 0) {
            throw null;
        }
        return monitor;
    }

    public static VideoSession createVideoSession() {
        VideoSession session = new VideoSession();
        callCounter = (callDepth + 51) % 128;
        return session;
    }

    public static RevenueJsonBuilder createRevenueJsonBuilder() {
        RevenueJsonBuilder builder = new RevenueJsonBuilder();
        callDepth = (callCounter + 19) % 128;
        return builder;
    }

    /**
     * The value returned is the session's URL field.
     */
    public static String getSessionId(BridgeContext context) {
        String url;
        callCounter = (callDepth + 111) % 128;
        BridgeHost session = context.getSession();
        url = session.getUrl();
        callDepth = (callCounter + 115) % 128;
        return url;
    }

    /**
     * Returns the session's auth key.
     */
    public static String getSessionToken(BridgeContext context) {
        String authKey;
        callDepth = (callCounter + 27) % 128;
        BridgeHost session = context.getSession();
        if (callDepth % 2 == 0) {
            session.getAuthKey();
            throw null;
        }
        authKey = session.getAuthKey();
        callCounter = (callDepth + 47) % 128;
        return authKey;
    }

    public static String getSdkVersion() {
        callCounter = (callDepth + 63) % 128;
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        callDepth = (callCounter + 61) % 128;
        if (callDepth % 2 == 0) {
            int unused = 89 / 0;
        }
        return sdkVersion;
    }

    /**
     * The config JSON goes through JsonArrays.copyObject with flag true before it is returned.
     */
    public static JSONObject getConfig() {
        callDepth = (callCounter + 81) % 128;
        var data = JsonArrays.copyObject(AdConfig.getInstance().getConfigJson(), true);
        callDepth = (callCounter + 35) % 128;
        return data;
    }

    /**
     * Argument 0 is the event name, and the list that sliceArgs returns from index 1 becomes the
     * data. If Flags holds no listener, the event is dropped.
     */
    public final Object forwardToListener(List<Object> args) {
        callDepth = (callCounter + 43) % 128;
        String eventName = getArg(args, 0, String.class);
        List<Object> data = sliceArgs(args, 1);
        var eventListener = Flags.getInstance().getListener();
        if (eventListener != null) {
            eventListener.onEvent(eventName, data);
        }
        callDepth = (callCounter + 101) % 128;
        if (callDepth % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns the context's data object as the request parameters.
     */
    public static JSONObject getRequestParams(BridgeContext context) {
        JSONObject requestParams;
        callCounter = (callDepth + 107) % 128;
        requestParams = context.getData();
        callCounter = (callDepth + 23) % 128;
        if (callCounter % 2 != 0) {
            int unused = 47 / 0;
        }
        return requestParams;
    }

    /**
     * Reads the app id from the context's session.
     */
    public static String getAppId(BridgeContext context) {
        String appId;
        callCounter = (callDepth + 25) % 128;
        appId = context.getSession().getAppId();
        callDepth = (callCounter + 43) % 128;
        if (callDepth % 2 == 0) {
            throw null;
        }
        return appId;
    }

    /**
     * Logs argument 0 under a tag produced by decodeString. The offset, delta, seed and mask are
     * built from platform calls on fixed inputs plus constants.
     */
    public static Object logMessage(List<Object> args) {
        callDepth = (callCounter + 9) % 128;
        int offset = TextUtils.indexOf("", "") + 272696306;
        short delta = (short) Color.alpha(0);
        float minVolume = AudioTrack.getMinVolume();
        Logger.log(decodeString(offset, delta, -90194212 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (byte) (android.os.Process.getGidForName("") + 1), View.combineMeasuredStates(0, 0) - 95).intern(), getArg(args, 0, String.class));
        callCounter = (callDepth + 107) % 128;
        if (callCounter % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Connection state comes from AdConfig rather than from a live network query.
     */
    public static boolean isConnected() {
        boolean connected;
        callCounter = (callDepth + 87) % 128;
        connected = AdConfig.getInstance().isConnected();
        callDepth = (callCounter + 119) % 128;
        if (callDepth % 2 == 0) {
            throw null;
        }
        return connected;
    }

    /**
     * Maps the integer to its ISAdQualityAdType constant and lower-cases the name with
     * Locale.ROOT, so the result does not change with the device locale.
     */
    public static String getAdTypeName(List<Object> args) {
        int adType;
        callDepth = (callCounter + 111) % 128;
        adType = getArg(args, callDepth % 2 == 0 ? 1 : 0, Integer.class);
        return ISAdQualityAdType.fromInt(adType).name().toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * The value returned is the session's id field.
     */
    public static String getUserAgent(BridgeContext context) {
        String sessionId;
        callCounter = (callDepth + 49) % 128;
        BridgeHost session = context.getSession();
        sessionId = session.getSessionId();
        if (callCounter % 2 != 0) {
            int unused = 81 / 0;
        }
        callCounter = (callDepth + 47) % 128;
        return sessionId;
    }

    /**
     * The value returned is the name of the context's chain.
     */
    public static String getAdUnitId(BridgeContext context) {
        String id;
        callDepth = (callCounter + 29) % 128;
        id = context.getChain().getName();
        callDepth = (callCounter + 113) % 128;
        if (callDepth % 2 == 0) {
            throw null;
        }
        return id;
    }

    /**
     * Reads the tracking flag from the AdConfig singleton.
     */
    public static boolean isTrackingEnabled() {
        boolean trackingEnabled;
        callCounter = (callDepth + 69) % 128;
        trackingEnabled = AdConfig.getInstance().isTrackingEnabled();
        callCounter = (callDepth + 17) % 128;
        return trackingEnabled;
    }

    /**
     * Volume is read from AdConfig as a double.
     */
    public static double getVolume() {
        double volume;
        callDepth = (callCounter + 35) % 128;
        volume = AdConfig.getInstance().getVolume();
        callDepth = (callCounter + 51) % 128;
        if (callDepth % 2 == 0) {
            int unused = 40 / 0;
        }
        return volume;
    }

    /**
     * Settings, platform, extras and stored values all come from the data object held by AdConfig.
     */
    public static JSONObject getSettings() {
        JSONObject settingsJson;
        callCounter = (callDepth + 125) % 128;
        var data = AdConfig.getInstance().getData();
        if (callCounter % 2 != 0) {
            data.getSettingsJson();
            throw null;
        }
        settingsJson = data.getSettingsJson();
        return settingsJson;
    }

    public static String getPlatform() {
        String platform;
        callCounter = (callDepth + 117) % 128;
        if (callCounter % 2 != 0) {
            AdConfig.getInstance().getData().getPlatform();
            throw null;
        }
        platform = AdConfig.getInstance().getData().getPlatform();
        callDepth = (callCounter + 69) % 128;
        return platform;
    }

    public static JSONObject getExtras() {
        JSONObject extras;
        callDepth = (callCounter + 33) % 128;
        extras = AdConfig.getInstance().getData().getExtras();
        callCounter = (callDepth + 11) % 128;
        return extras;
    }

    /**
     * Argument 0 is the key. Whatever value the config data holds for it is returned as is.
     */
    public static Object getStoredValue(List<Object> args) {
        callCounter = (callDepth + 9) % 128;
        var value = AdConfig.getInstance().getData().getValue(getArg(args, 0, String.class));
        callCounter = (callDepth + 111) % 128;
        if (callCounter % 2 != 0) {
            int unused = 17 / 0;
        }
        return value;
    }

    /**
     * Returns the last touch record held by the TouchOverlayManager singleton.
     */
    private static DataHolder getTouchData() {
        callDepth = (callCounter + 41) % 128;
        if (callDepth % 2 == 0) {
            TouchOverlayManager.getInstance().getLastTouch();
            throw null;
        }
        TouchOverlayManager instance = TouchOverlayManager.getInstance();
        var lastTouch = instance.getLastTouch();
        callDepth = (callCounter + 57) % 128;
        return lastTouch;
    }

    // Decodes an embedded string from the byte (or short) table by walking it backwards.
    private static String decodeString(int offset, short delta, int seed, byte mask, int lengthBase) {
        String result;
        // All decoding state lives in ByteCipherState statics, so the lock keeps concurrent
        // decodes from sharing it.
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = encodingBase;
            int length = lengthBase + base;
            int lengthFromTable = 0;
            // A computed length of -1 means the real length is stored in the table at dataOffset
            // plus offset. The flag then shifts the start index by one.
            if (length == -1) {
                lengthFromTable = 1;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    length = (byte) (bytes[dataOffset + offset] + base);
                } else {
                    length = (short) (encodedShorts[dataOffset + offset] + base);
                }
            }
            if (length > 0) {
                // Reading starts at the last entry and moves backwards. For example, with offset
                // plus dataOffset equal to 0, length 3 and flag 0, the index starts at 1 and reads
                // entries 1 and then 0.
                ByteCipherState.index = offset + length - 2 + dataOffset + lengthFromTable;
                ByteCipherState.mask = mask;
                // The first char is seed plus charBase and is not read from the table.
                ByteCipherState.current = (char) (seed + charBase);
                builder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < length) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte value = bytes[ByteCipherState.index--];
                        // Each later char is the previous char plus the entry shifted by delta and
                        // XORed with mask, so the table stores differences between chars.
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (value + delta) ^ ByteCipherState.mask));
                    } else {
                        short value = encodedShorts[ByteCipherState.index--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (value + delta) ^ ByteCipherState.mask));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /** Posted task that runs an ad unit's script function with the callback scope and the context. */
    private static final class UnitHandleTask extends BaseTask {
        /**
         * The handle, callback and context are captured when the task is created and used only
         * when it runs.
         */
        private AdUnitHandle handle;
        private AdCallback callback;
        private BridgeContext context;

        UnitHandleTask(AdUnitHandle handle, AdCallback callback, BridgeContext context) {
            this.handle = handle;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public final void run() {
            // Passes an empty argument list, so the handle receives only the callback and the
            // context.
            this.handle.handle(this.callback, this.context, Collections.emptyList());
        }
    }
}
