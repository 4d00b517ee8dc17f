package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker extends BaseTracker {

    private final Map<WebView, PageSession> pageStates = new WeakHashMap<>();
    private final Map<View, WebViewTracker> trackedViews = new WeakHashMap<>();
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();

    @Override
    protected final String getLabel(Object obj) {
        int i1 = flowIndex + 21;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            placeholder();
            ((Object) null).hashCode();
            throw null;
        }
        return placeholder();
    }

    Config config = new Config();

    final List<View> collectedViews = new ArrayList<>();

    Class trackedClass;

    private ViewAttachListener layoutObserver;
    private View.OnLayoutChangeListener layoutChangeListener;
    private ViewVisibilityFilter viewFilter;

    // Key material mixed into decodeKeyed
    private static long cipherSeed;
    private static int cipherKey = -243224240;
    private static char cipherMask;

    // Step counters; the branches they guard never run
    static int flowIndex = 0;
    static int flowCounter = 1;

    WebViewTracker(final JSONObject config, final ViewVisibilityFilter filter) {
        applyConfig(config, filter);
        setupListeners();
    }

    final void applyConfig(JSONObject config, ViewVisibilityFilter filter) {
        this.config = new Config(config);
        this.viewFilter = filter;
        int i = flowIndex + 19;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private void setupListeners() {
        layoutChangeListener = new View.OnLayoutChangeListener() {
            private static int listenerIndex;
            private static int listenerCounter = 1;
            private static int labelOffset = 178;

            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int i2 = listenerIndex + 17;
                listenerCounter = i2 % 128;
                try {
                    trackView(v);
                } catch (Throwable th) {
                    ErrorLogger.log(decodeLabel(View.getDefaultSize(0, 0) + 14, 4 - ImageFormat.getBitsPerPixel(0),
                            "",
                            276 - TextUtils.lastIndexOf("", '0'), false).intern(),
                            decodeLabel(23 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", "") + 4,
                            "",
                            View.resolveSize(0, 0) + 275, true).intern(), th, false);
                    return;
                }
                int i3 = listenerIndex + 83;
                listenerCounter = i3 % 128;
            }

            // Shifts each char, rotates the result left and optionally reverses it
            private static String decodeLabel(int length, int shift, String str, int offset, boolean reverse) {
                char[] charArray = str != null ? str.toCharArray() : null;
                String result;
                synchronized (ShiftState.lock) {
                    char[] chars = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        ShiftState.current = charArray[ShiftState.index];
                        chars[ShiftState.index] = (char) (ShiftState.current + offset);
                        chars[ShiftState.index] -= labelOffset;
                        ShiftState.index++;
                    }
                    if (shift > 0) {
                        ShiftState.shift = shift;
                        char[] temp = new char[length];
                        System.arraycopy(chars, 0, temp, 0, length);
                        System.arraycopy(temp, 0, chars, length - ShiftState.shift, ShiftState.shift);
                        System.arraycopy(temp, ShiftState.shift, chars, 0, length - ShiftState.shift);
                    }
                    if (reverse) {
                        char[] temp = new char[length];
                        ShiftState.index = 0;
                        while (ShiftState.index < length) {
                            temp[ShiftState.index] = chars[length - ShiftState.index - 1];
                            ShiftState.index++;
                        }
                        chars = temp;
                    }
                    result = new String(chars);
                }
                return result;
            }
        };

        layoutObserver = new ViewAttachListener() {
            @Override
            public final void onViewAttached(View v) {
                v.addOnLayoutChangeListener(layoutChangeListener);
                layoutListeners.put(v, layoutChangeListener);
            }

            @Override
            public final void onViewDetached(View v) {
                v.removeOnLayoutChangeListener(layoutChangeListener);
                layoutListeners.remove(v);
            }
        };

        ViewObserverRegistry.getInstance().register(layoutObserver);
        int i1 = flowIndex + 107;
        flowCounter = i1 % 128;
    }

    final void release() {
        trackView(null);
        ViewObserverRegistry.getInstance().unregister(layoutObserver);

        Set<View> keySet = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        Iterator<View> it = keySet.iterator();
        int i1 = flowCounter + 91;
        while (true) {
            flowIndex = i1 % 128;
            if (!it.hasNext()) {
                return;
            }
            int i3 = flowIndex + 81;
            flowCounter = i3 % 128;
            it.next().removeOnLayoutChangeListener(layoutChangeListener);
            i1 = flowCounter + 7;
        }
    }

    private static String placeholder() {
        int i1 = flowCounter + 45;
        int i2 = flowIndex = i1 % 128;
        int i4 = i2 + 57;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    public final void trackView(final View view) {
        int i1 = flowIndex + 35;
        int i2 = i1 % 128;
        flowCounter = i2;
        boolean z = i1 % 2 == 0;
        try {
            if (z) {
                throw null;
            }
            if (this.trackedClass == null) {
                i2 += 83;
                flowIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    this.trackedClass = Class.forName(this.config.targetClassName);
                    throw null;
                }
                this.trackedClass = Class.forName(this.config.targetClassName);
            }
            final Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            if (!this.config.ignoredClassNames.isEmpty()) {
                int i4 = flowCounter + 9;
                flowIndex = i4 % 128;
                Activity activity = ViewUtils.getActivity(view);
                if (activity != null) {
                    int i6 = flowIndex + 125;
                    flowCounter = i6 % 128;
                    if (i6 % 2 == 0) {
                        this.config.ignoredClassNames.contains(activity.getClass().getName());
                        throw null;
                    }
                    if (this.config.ignoredClassNames.contains(activity.getClass().getName())) {
                        return;
                    }
                }
            }
            TaskRunner.execute(new BaseTask() {
                @Override
                public final void run() {
                    WebViewTracker.this.collectedViews.clear();
                    WebViewTracker.collectViews(currentActivity, view, WebViewTracker.this.trackedClass, WebViewTracker.this.config.scanChildren, WebViewTracker.this.config.allowedTypes, WebViewTracker.this.config.includeClassNames, WebViewTracker.this.collectedViews);
                    if (ViewUtils.matchesFilter(view, WebViewTracker.this.trackedClass, null, WebViewTracker.this.config.allowedTypes, WebViewTracker.this.config.includeClassNames)) {
                        WebViewTracker.this.collectedViews.add(view);
                    }
                    final List<View> views = new ArrayList<>(WebViewTracker.this.collectedViews);
                    if (WebViewTracker.this.config.runDeferred) {
                        TaskRunner.post(new BaseTask() {
                            @Override
                            public final void run() {
                                WebViewTracker.this.trackViews(views);
                            }
                        });
                        return;
                    }
                    WebViewTracker.this.trackViews(views);
                }
            });
        } catch (Throwable th) {
            char c1 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 26430);
            float length = PointF.length(0.0F, 0.0F);
            Logger.log(decodeKeyed(c1, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                    "",
                    "", "\0\0\0\0").intern(),
                    new StringBuilder()
                    .append(decodeKeyed((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    ViewConfiguration.getKeyRepeatTimeout() >> 16,
                    "",
                    "", "\0\0\0\0").intern()).append(this.config.targetClassName)
                    .append(decodeKeyed((char) (31313 - TextUtils.indexOf("", "")), 1908505726 - TextUtils.indexOf("", ""),
                    "", "", "\0\0\0\0").intern()).append(th.getLocalizedMessage())
                    .toString());
            if (view != null) { // release() rescans with a null view: a failure there must not release again
                release();
            }
            return;
        }
        int i4 = flowCounter + 83;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    final void trackViews(List<View> list) {
        int i;
        int i2 = flowIndex + 125;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < list.size(); i++) {
            int i3 = flowIndex + 53;
            flowCounter = i3 % 128;
            processView(list.get(i), this.config);
        }
    }

    static <E extends View> void collectViews(Activity activity, View view, Class<E> type, boolean internal, List<Integer> filterIds, List<String> excludeNames, List<E> results) {
        int i1 = flowIndex;
        int i2 = i1 + 55;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 69 / 0;
        }
        if (view != null) {
            i1 += 79;
            flowCounter = i1 % 128;
            ViewUtils.collectViewsInTree(view, type, false, internal, filterIds, excludeNames, results);
            return;
        }
        ViewUtils.collectViewsInActivity(activity, type, internal, filterIds, excludeNames, results);
        int i = flowCounter + 23;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i4 = 46 / 0;
        }
    }

    private void processView(View view, Config config) {
        if (!shouldTrack(view)) {
            return;
        }
        if (config.reuseViews) {
            if (this.trackedViews.get(view) == null) {
                this.trackedViews.put(view, this);
                report(new JSONObject(), view, null);
                return;
            }
            if (config.reportAlways) {
                report(new JSONObject(), view, null);
            }
            return;
        }
        List<WebView> webViews = new ArrayList<>();
        ViewUtils.collectViewsInTree(view, WebView.class, false, config.scanChildren, config.allowedTypes, config.includeClassNames, webViews);
        if (view instanceof WebView) {
            webViews.add((WebView) view);
            int i1 = flowIndex + 65;
            flowCounter = i1 % 128;
        }
        for (WebView webView : webViews) {
            if (this.trackedViews.get(webView) == null) {
                int i1 = flowIndex + 77;
                flowCounter = i1 % 128;
                if (webView.getClass().getName().startsWith(config.classNamePrefix)) {
                    WebViewPageSession webViewPageSession = new WebViewPageSession();
                    this.pageStates.put(webView, webViewPageSession);
                    webViewPageSession.configure(config.eventName,
                            TextUtils.isEmpty(config.excludeList) ? null
                            : Arrays.asList(config.excludeList
                            .split(decodeKeyed((char) (1622 - TextUtils.indexOf("", "", 0)),
                            -259277570 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "",
                            "", "\0\0\0\0").intern())), config.includeDescendants,
                            config.logEvents, config.deferEvents);
                    webViewPageSession.setCallback(createCallback());
                    webViewPageSession.bind(webView);
                    webViewPageSession.setSessionId(Integer.toHexString(webView.hashCode()));
                    this.trackedViews.put(webView, this);
                }
            }
        }
    }

    private EventDispatcher<WebView, Activity> createCallback() {
        EventDispatcher<WebView, Activity> callback = new ViewEvents.ViewEventCallback() {
            @Override
            public final void onAttached(JSONObject event, Object webView, Object activity) {
                WebViewTracker.this.onAttached(event, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onAttached(JSONObject event, Object webView, Object arg, Object activity) {
                WebViewTracker.this.onAttached(event, (WebView) webView, arg, (Activity) activity);
            }

            @Override
            public final void onDetached(JSONObject event, Object webView, Object activity) {
                WebViewTracker.this.onDetached(event, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onDetached(JSONObject event, Object webView, Object arg, Object activity) {
                WebViewTracker.this.onDetached(event, (WebView) webView, arg, (Activity) activity);
            }

            @Override
            public final void onClicked(JSONObject event, Object webView, Object activity) {
                WebViewTracker.this.onClicked(event, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onVisibilityChanged(JSONObject event, Object webView, Object activity) {
                WebViewTracker.this.onVisibilityChanged(event, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onVisibilityChanged(JSONObject event, Object webView, Object arg, Object activity) {
                WebViewTracker.this.onVisibilityChanged(event, (WebView) webView, arg, (Activity) activity);
            }

            @Override
            public final void onLayoutChanged(JSONObject event, Object webView, Object activity) {
                WebViewTracker.this.report(event, (WebView) webView, (Activity) activity);
            }
        };
        int i1 = flowIndex + 51;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return callback;
    }

    private boolean shouldTrack(View view) {
        int i1 = flowIndex;
        int i2 = i1 + 19;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this.viewFilter == null) {
            i1 += 61;
            flowCounter = i1 % 128;
            return true;
        }
        if (matchesPackage(view, this.config.allowedClassNames)) {
            int i3 = flowIndex + 69;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                boolean accepted = this.viewFilter.isVisible(view);
                int i4 = 5 / 0;
                if (!accepted) {
                    return false;
                }
            } else if (!this.viewFilter.isVisible(view)) {
                return false;
            }
            int i4 = flowCounter + 51;
            flowIndex = i4 % 128;
            return i4 % 2 == 0;
        }
        return false;
    }

    private static boolean matchesPackage(View view, List<String> list) {
        if (list != null && !list.isEmpty()) {
            String name = view.getClass().getPackage().getName();
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                int i1 = flowCounter + 37;
                flowIndex = i1 % 128;
                String packagePrefix = packagePrefix(it.next());
                if (!TextUtils.isEmpty(packagePrefix)) {
                    int i3 = flowIndex + 109;
                    flowCounter = i3 % 128;
                    if (name.startsWith(packagePrefix)) {
                        return true;
                    }
                }
            }
            return false;
        }
        int i1 = flowCounter + 83;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return true;
    }

    private static String packagePrefix(String str) {
        if (!TextUtils.isEmpty(str)) {
            int i1 = flowIndex + 113;
            flowCounter = i1 % 128;
            List<String> parts = Arrays.asList(str.split(decodeKeyed((char) (10905 - (android.os.Process.myPid() >> 22)),
                    (byte) KeyEvent.getModifierMetaStateMask() + 1319901793, "",
                    "", "\0\0\0\0").intern()));
            if (parts.size() <= 3) {
                int i3 = flowIndex + 21;
                flowCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return str;
            }
            String join = TextUtils.join(decodeKeyed((char) (TextUtils.getOffsetAfter("", 0) + 406),
                    1894955230 - TextUtils.indexOf("", "", 0, 0), "", "", "\0\0\0\0")
                    .intern(), parts.subList(0, 3));
            int i3 = flowIndex + 79;
            flowCounter = i3 % 128;
            return join;
        }
        return null;
    }

    // Keyed stream decoder for obfuscated string constants
    private static String decodeKeyed(char mask, int offset, String str, String keyStr, String seedStr) {
        char[] seed = seedStr != null ? seedStr.toCharArray() : null;
        char[] key = keyStr != null ? keyStr.toCharArray() : null;
        char[] input = str != null ? str.toCharArray() : null;
        String result;
        synchronized (KeyedState.lock) {
            char[] keys = key.clone();
            char[] state = seed.clone();
            keys[0] = (char) (mask ^ keys[0]);
            state[2] += (char) offset;
            int length = input.length;
            char[] out = new char[length];
            KeyedState.index = 0;
            while (KeyedState.index < length) {
                int i1 = (KeyedState.index + 2) % 4;
                int i2 = (KeyedState.index + 3) % 4;
                KeyedState.value = (char) ((keys[KeyedState.index % 4] * 32718 + state[i1]) % 65535);
                state[i2] = (char) ((keys[i2] * 32718 + state[i1]) / 65535);
                keys[i2] = KeyedState.value;
                int i3 = KeyedState.index;
                char c2 = input[KeyedState.index];
                out[i3] = (char) (keys[i2] ^ c2 ^ cipherSeed ^ cipherKey ^ cipherMask);
                KeyedState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    public final class Config {
        private static char keyChar = '\u0006';
        // Step counters; the branches they guard never run
        static int stepIndex;
        static int stepCounter = 1;
        private static char[] keyTable = {};
        private static int keyOffset = 94;

        boolean runDeferred;
        private boolean reuseViews;
        private boolean includeDescendants;
        boolean scanChildren;
        private boolean deferEvents;
        private boolean reportAlways;
        private String classNamePrefix;
        private String excludeList;
        private String targetClassName;
        private boolean logEvents;
        private String eventName;

        List<Integer> allowedTypes = new ArrayList<>();
        private List<String> ignoredClassNames = new ArrayList<>();
        List<String> includeClassNames = new ArrayList<>();
        private List<String> allowedClassNames = new ArrayList<>();

        public Config() {
        }

        public Config(JSONObject jSONObject) {
            setTargetClassName(jSONObject.optString(decodePairs((byte) (14 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    "",
                    15 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()));
            setClassNamePrefix(jSONObject.optString(decodeShifted(TextUtils.indexOf("", '0', 0) + 14, Color.blue(0) + 11,
                    "", 193 - Color.red(0), true)
                    .intern()));
            setEventName(jSONObject.optString(decodePairs((byte) (ExpandableListView.getPackedPositionChild(0L) + 17),
                    "",
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 10).intern()));
            setLogEvents(jSONObject.optBoolean(decodePairs((byte) (73 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    "",
                    Gravity.getAbsoluteGravity(0, 0) + 16).intern()));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            jSONObject.optBoolean(decodePairs((byte) (80 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    "",
                    18 - View.resolveSizeAndState(0, 0, 0)).intern());
            setExcludeList(jSONObject.optString(decodePairs((byte) (View.MeasureSpec.getMode(0) + 12),
                    "", 8 - ImageFormat.getBitsPerPixel(0)).intern()));
            int i = TextUtils.indexOf("", "", 0) + 10;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            setReuseViews(jSONObject.optBoolean(decodeShifted(i, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                    "", 193 - TextUtils.indexOf("", '0', 0),
                    true).intern()));
            byte b1 = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 107);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            setReportAlways(jSONObject.optBoolean(decodePairs(b1,
                    "",
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18).intern()));
            setScanChildren(jSONObject.optBoolean(decodePairs((byte) (26 - (KeyEvent.getMaxKeyCode() >> 16)),
                    "", 9 - TextUtils.getOffsetAfter("", 0)).intern()));
            setIncludeDescendants(jSONObject.optBoolean(decodeShifted(Color.blue(0) + 13, 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    "", 200 - Color.argb(0, 0, 0, 0), true)
                    .intern(), true));
            setDeferEvents(jSONObject.optBoolean(decodePairs((byte) (TextUtils.indexOf("", '0') + 3),
                    "", TextUtils.indexOf("", "", 0, 0) + 10).intern()));
            setRunDeferred(jSONObject.optBoolean(decodePairs((byte) (TextUtils.indexOf("", "", 0, 0) + 102),
                    "",
                    24 - View.combineMeasuredStates(0, 0)).intern(), true));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            setAllowedTypes(JsonArrays.toList(jSONObject.optJSONArray(decodePairs((byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                    + 111), "",
                    (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 6).intern())));
            setIgnoredClassNames(JsonArrays.toList(jSONObject.optJSONArray(decodeShifted((ViewConfiguration.getJumpTapTimeout() >> 16) + 18,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3,
                    "",
                    (android.os.Process.myPid() >> 22) + 198, true).intern())));
            int i1 = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            setIncludeClassNames(JsonArrays.toList(jSONObject.optJSONArray(decodeShifted(i1, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8,
                    "",
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 199, true).intern())));
            float length = PointF.length(0.0F, 0.0F);
            float complexToFloat = TypedValue.complexToFloat(0);
            setAllowedClassNames(JsonArrays.toList(jSONObject.optJSONArray(decodeShifted(13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    "", MotionEvent.axisFromString("") + 197,
                    false).intern())));
        }

        private Config setTargetClassName(String str) {
            int i1 = stepIndex + 49;
            int i2 = stepCounter = i1 % 128;
            this.targetClassName = str;
            int i4 = i2 + 103;
            stepIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private Config setClassNamePrefix(String str) {
            int i = stepCounter + 93;
            stepIndex = i % 128;
            if (i % 2 != 0) {
                this.classNamePrefix = str;
                ((Object) null).hashCode();
                throw null;
            }
            this.classNamePrefix = str;
            return this;
        }

        private Config setEventName(String str) {
            int i = stepIndex + 103;
            int i2 = stepCounter = i % 128;
            this.eventName = str;
            int i4 = i2 + 99;
            stepIndex = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 13 / 0;
            }
            return this;
        }

        private Config setLogEvents(boolean z) {
            int i1 = stepCounter;
            int i2 = i1 + 25;
            stepIndex = i2 % 128;
            this.logEvents = z;
            int i4 = i1 + 39;
            stepIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private Config setExcludeList(String str) {
            int i = stepIndex + 25;
            stepCounter = i % 128;
            if (i % 2 == 0) {
                this.excludeList = str;
                throw null;
            }
            this.excludeList = str;
            return this;
        }

        private Config setReuseViews(boolean z) {
            int i1 = stepIndex + 77;
            int i2 = stepCounter = i1 % 128;
            this.reuseViews = z;
            int i4 = i2 + 5;
            stepIndex = i4 % 128;
            return this;
        }

        private Config setReportAlways(boolean z) {
            int i1 = stepCounter + 25;
            int i2 = stepIndex = i1 % 128;
            this.reportAlways = z;
            int i4 = i2 + 57;
            stepCounter = i4 % 128;
            return this;
        }

        private Config setScanChildren(boolean z) {
            int i1 = stepCounter + 15;
            int i2 = stepIndex = i1 % 128;
            this.scanChildren = z;
            int i4 = i2 + 43;
            stepCounter = i4 % 128;
            return this;
        }

        private Config setIncludeDescendants(boolean z) {
            int i1 = stepIndex + 73;
            int i2 = stepCounter = i1 % 128;
            this.includeDescendants = z;
            int i4 = i2 + 59;
            stepIndex = i4 % 128;
            return this;
        }

        private Config setDeferEvents(boolean z) {
            int i1 = stepCounter;
            int i2 = i1 + 103;
            stepIndex = i2 % 128;
            this.deferEvents = z;
            int i4 = i1 + 15;
            stepIndex = i4 % 128;
            return this;
        }

        private Config setRunDeferred(boolean z) {
            int i1 = stepIndex;
            int i2 = i1 + 61;
            stepCounter = i2 % 128;
            this.runDeferred = z;
            int i4 = i1 + 63;
            stepCounter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return this;
        }

        private Config setAllowedTypes(List<Integer> list) {
            int i1 = stepIndex;
            int i2 = i1 + 43;
            stepCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 54 / 0;
                if (list != null) {
                    this.allowedTypes = list;
                }
            } else if (list != null) {
                this.allowedTypes = list;
            }
            i1 += 95;
            stepCounter = i1 % 128;
            return this;
        }

        private Config setIgnoredClassNames(List<String> list) {
            int i1 = stepCounter + 83;
            int i2 = i1 % 128;
            stepIndex = i2;
            if (list != null) {
                int i4 = i2 + 21;
                stepCounter = i4 % 128;
                this.ignoredClassNames = list;
                i2 += 91;
                stepCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    int i6 = 2 / 4;
                }
            }
            return this;
        }

        private Config setIncludeClassNames(List<String> list) {
            int i1 = stepCounter;
            int i2 = i1 + 7;
            stepIndex = i2 % 128;
            if (list != null) {
                this.includeClassNames = list;
                i1 += 13;
                stepIndex = i1 % 128;
            }
            return this;
        }

        private Config setAllowedClassNames(List<String> list) {
            int i1 = stepIndex;
            int i2 = i1 + 41;
            stepCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (list != null) {
                i1 += 77;
                stepCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    this.allowedClassNames = list;
                    ((Object) null).hashCode();
                    throw null;
                }
                this.allowedClassNames = list;
            }
            return this;
        }

        // Decodes char pairs against the key table
        private static String decodePairs(byte shift, String str, int length) {
            char[] charArray = str != null ? str.toCharArray() : null;
            String result;
            synchronized (DigraphState.lock) {
                char[] table = keyTable;
                char size = keyChar;
                char[] chars = new char[length];
                if (length % 2 != 0) {
                    length--;
                    chars[length] = (char) (charArray[length] - shift);
                }
                if (length > 1) {
                    DigraphState.index = 0;
                    while (DigraphState.index < length) {
                        DigraphState.first = charArray[DigraphState.index];
                        DigraphState.second = charArray[DigraphState.index + 1];
                        if (DigraphState.first == DigraphState.second) {
                            chars[DigraphState.index] = (char) (DigraphState.first - shift);
                            chars[DigraphState.index + 1] = (char) (DigraphState.second - shift);
                        } else {
                            DigraphState.rowA = DigraphState.first / size;
                            DigraphState.colA = DigraphState.first % size;
                            DigraphState.rowB = DigraphState.second / size;
                            DigraphState.colB = DigraphState.second % size;
                            if (DigraphState.colA == DigraphState.colB) {
                                DigraphState.rowA = (DigraphState.rowA + size - 1) % size;
                                DigraphState.rowB = (DigraphState.rowB + size - 1) % size;
                                int idx1 = DigraphState.rowA * size + DigraphState.colA;
                                int idx2 = DigraphState.rowB * size + DigraphState.colB;
                                chars[DigraphState.index] = table[idx1];
                                chars[DigraphState.index + 1] = table[idx2];
                            } else if (DigraphState.rowA == DigraphState.rowB) {
                                DigraphState.colA = (DigraphState.colA + size - 1) % size;
                                DigraphState.colB = (DigraphState.colB + size - 1) % size;
                                int idx1 = DigraphState.rowA * size + DigraphState.colA;
                                int idx2 = DigraphState.rowB * size + DigraphState.colB;
                                chars[DigraphState.index] = table[idx1];
                                chars[DigraphState.index + 1] = table[idx2];
                            } else {
                                int idx1 = DigraphState.rowA * size + DigraphState.colB;
                                int idx2 = DigraphState.rowB * size + DigraphState.colA;
                                chars[DigraphState.index] = table[idx1];
                                chars[DigraphState.index + 1] = table[idx2];
                            }
                        }
                        DigraphState.index += 2;
                    }
                }
                result = new String(chars);
            }
            return result;
        }

        // Shifts each char, rotates the result left and optionally reverses it
        private static String decodeShifted(int length, int shift, String str, int offset, boolean reverse) {
            char[] charArray = str != null ? str.toCharArray() : null;
            String result;
            synchronized (ShiftState.lock) {
                char[] chars = new char[length];
                ShiftState.index = 0;
                while (ShiftState.index < length) {
                    ShiftState.current = charArray[ShiftState.index];
                    chars[ShiftState.index] = (char) (ShiftState.current + offset);
                    chars[ShiftState.index] -= keyOffset;
                    ShiftState.index++;
                }
                if (shift > 0) {
                    ShiftState.shift = shift;
                    char[] temp = new char[length];
                    System.arraycopy(chars, 0, temp, 0, length);
                    System.arraycopy(temp, 0, chars, length - ShiftState.shift, ShiftState.shift);
                    System.arraycopy(temp, ShiftState.shift, chars, 0, length - ShiftState.shift);
                }
                if (reverse) {
                    char[] temp = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        temp[ShiftState.index] = chars[length - ShiftState.index - 1];
                        ShiftState.index++;
                    }
                    chars = temp;
                }
                result = new String(chars);
            }
            return result;
        }
    }
}
