/*
 * Maps class names, given as strings, to concrete classes of the imported com.qq.e ad SDK, and
 * exposes a table of named callbacks that read values from SDK objects. resolveClass works in two
 * stages: a switch on the name's hash code picks a candidate, an equals check against a decoded
 * string confirms it and sets an index, and a second switch turns that index into a Class, or null
 * when nothing matched. getHandlers builds a fresh map whose keys are decoded strings and whose
 * callbacks cast their first argument and forward to one private static accessor each. Both
 * decoders serialize through the lock objects of KeyedState and BlockCipherState, because their
 * loop counters live in those shared statics. The two call counters are static state that nearly
 * every method rewrites, and only their parity is ever tested.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtClassResolver extends BaseBridge {
    /**
     * keyPartA to keyPartD are the four key words mixed into each round of decryptCompact, so
     * changing any of them changes every compactly decoded name and handler key.
     */
    private static char keyPartA = '\u7ab1';
    private static char keyPartB = '\u818d';
    /**
     * callCounterA and callCounterB are rewritten alternately, each as the other plus a constant,
     * reduced mod 128, so they stay in 0..127; nothing reads them except parity tests.
     */
    private static int callCounterA = 1;
    private static int callCounterB;
    private static char stateChar;
    /**
     * seedValue, stateChar and mixSeed are XORed into every output char of decryptWide, so all
     * wide-decoded strings depend on them together.
     */
    private static int seedValue = -2023420847;
    private static char keyPartC = '\u78fb';
    private static long mixSeed;
    private static char keyPartD = '\u1d68';

    /**
     * The SDK name is handed unchanged to BaseBridge, which keeps it.
     */
    public GdtClassResolver(String sdkName) {
        super(sdkName);
    }

    @Override
    public final String getSdkVersion() {
        // The version string comes from SDKStatus.getIntegrationSDKVersion(); the counter update
        // beforehand is its only other visible effect.
        int v = callCounterA + 119;
        callCounterB = v % 128;
        if (v % 2 != 0) {
            SDKStatus.getIntegrationSDKVersion();
            ((GdtClassResolver) null).superHashCode();
            throw null;
        }
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    final Class resolveClass(String className) {
        // These defaults matter. A confirmed match that never assigns index keeps 9, so case
        // -1192770783 returns RewardvideoLandscapeADActivity. A match that copies pending before
        // pending is set to -1 gets 22, which is how case -301299368 returns
        // RewardVideoAD.ADListenerAdapter.
        int index = 9;
        int pending = 22;
        // Class names are matched by hash first, then against their encoded form
        switch (className.hashCode()) {
            case -1950656211:
                pending = -1;
                // Each decoder argument is a constant combined with an Android call on fixed
                // inputs, for example MotionEvent.axisFromString on an unknown name, so the value
                // is fixed at run time.
                if (className.equals(decryptCompact("",
                        MotionEvent.axisFromString("") + 20).intern())) {
                    int v = callCounterB + 21;
                    callCounterA = v % 128;
                    index = 5;
                    break;
                }
                index = pending;
                break;
            case -1537668511:
                pending = -1;
                if (className.equals(decryptWide("",
                        (char) TextUtils.indexOf("", "", 0), "\0\0\0\0", Color.argb(0, 0, 0, 0) + 684025010,
                        "").intern())) {
                    int v = callCounterA + 67;
                    callCounterB = v % 128;
                    // The chosen index depends on counter parity here. 13 gives
                    // UnifiedInterstitialAD, while 28 has no case in the second switch and so
                    // yields null.
                    index = v % 2 != 0 ? 28 : 13;
                    break;
                }
                index = pending;
                break;
            case -1192770783:
                pending = -1;
                if (className.equals(decryptWide("",
                        (char) (View.MeasureSpec.getSize(0) + 5168), "\0\0\0\0", KeyEvent.getMaxKeyCode() >> 16,
                        "").intern())) {
                    break;
                }
                index = pending;
                break;
            case -1125491209:
                pending = -1;
                if (className.equals(decryptWide("", (char) Color.red(0),
                        "\0\0\0\0", ViewConfiguration.getScrollBarSize() >> 8, "").intern())) {
                    int v = callCounterB + 45;
                    callCounterA = v % 128;
                    // The outcome depends on parity here as well. 25 resolves to ADListener, while
                    // 76 has no case and returns null.
                    index = v % 2 == 0 ? 76 : 25;
                    break;
                }
                index = pending;
                break;
            case -1040623465:
                pending = -1;
                if (className.equals(decryptWide("",
                        (char) (17794 - ExpandableListView.getPackedPositionGroup(0L)), "\0\0\0\0",
                        TextUtils.indexOf("", '0') + 1, "").intern())) {
                    index = 3;
                    break;
                }
                index = pending;
                break;
            case -839956733:
                pending = -1;
                if (className.equals(decryptCompact("",
                        -16777199 - Color.rgb(0, 0, 0)).intern())) {
                    index = 18;
                    break;
                }
                index = pending;
                break;
            case -570955421:
                pending = -1;
                if (className.equals(decryptCompact("",
                        21 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    index = 16;
                    break;
                }
                index = pending;
                break;
            case -427681737:
                pending = -1;
                if (className.equals(decryptCompact("",
                        TextUtils.getOffsetAfter("", 0) + 7).intern())) {
                    index = 20;
                    break;
                }
                index = pending;
                break;
            case -358530385: {
                index = 17;
                // TextUtils.indexOf with an empty range finds nothing, so charIndex feeds the key
                // as a fixed value. The sign of AudioTrack.getMaxVolume() is folded to -1, 0 or 1
                // before it is used.
                int charIndex = TextUtils.indexOf("", '0', 0, 0);
                pending = -1;
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decryptWide("",
                        (char) (-1 - charIndex), "\0\0\0\0", 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        "").intern())) {
                    // Breaking here keeps the index of 17 set above, which maps to LoadAdParams.
                    break;
                }
                index = pending;
                break;
            }
            case -311779863:
                if (className.equals(decryptWide("",
                        (char) (TextUtils.indexOf("", "") + 64888), "\0\0\0\0",
                        -1665729365 - ExpandableListView.getPackedPositionGroup(0L), "")
                        .intern())) {
                    index = 10;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case -301299368:
                if (className.equals(decryptCompact("",
                        KeyEvent.getDeadChar(0, 0) + 17).intern())) {
                    index = pending;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case -287046183:
                if (className.equals(decryptCompact("",
                        TextUtils.getOffsetBefore("", 0) + 29).intern())) {
                    index = 11;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case -207731435:
                if (className.equals(decryptCompact("",
                        30 - MotionEvent.axisFromString("")).intern())) {
                    int v = callCounterB + 109;
                    callCounterA = v % 128;
                    index = 8;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 2003474:
                if (className.equals(decryptWide("", (char) (TextUtils.lastIndexOf("", '0', 0) + 37948),
                        "\0\0\0\0", ViewConfiguration.getPressedStateDuration() >> 16, "")
                        .intern())) {
                    index = 23;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 167349330: {
                // The thread CPU time is reduced to its sign, -1, 0 or 1, so the key char depends
                // only on that sign and not on the clock value itself.
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The test is negated, so a failed match exits early with -1 and only a confirmed
                // name falls through to index 1 (ADActivity).
                if (!className.equals(decryptWide("",
                        (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        "\0\0\0\0", -1 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern())) {
                    pending = -1;
                    index = pending;
                    break;
                }
                int v = callCounterA + 67;
                callCounterB = v % 128;
                index = 1;
                break;
            }
            case 555831221:
                if (className.equals(decryptWide("",
                        (char) (KeyEvent.getMaxKeyCode() >> 16), "\0\0\0\0",
                        -107089689 - TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                    index = 19;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 796884557:
                if (className.equals(decryptCompact("",
                        Gravity.getAbsoluteGravity(0, 0) + 18).intern())) {
                    index = 7;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 814717722:
                if (className.equals(decryptCompact("",
                        22 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    int v = callCounterB + 21;
                    callCounterA = v % 128;
                    index = 2;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 937653587:
                if (className.equals(decryptCompact("",
                        9 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    index = 21;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 1265986405:
                if (className.equals(decryptCompact("",
                        Drawable.resolveOpacity(0, 0) + 32).intern())) {
                    index = 6;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 1305853839:
                if (className.equals(decryptWide("",
                        (char) (50850 - TextUtils.indexOf("", '0')), "\0\0\0\0",
                        Drawable.resolveOpacity(0, 0) + 92314927, "").intern())) {
                    int v = callCounterB + 61;
                    callCounterA = v % 128;
                    index = 15;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 1336889139: {
                // getPackedPositionForChild(0, 0) is a fixed packed long, and only its sign enters
                // the key char.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decryptWide("",
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 29671),
                        "\0\0\0\0", TextUtils.getTrimmedLength(""), "").intern())) {
                    int v = callCounterB + 95;
                    callCounterA = v % 128;
                    // Parity decides the result again. 24 resolves to LiteAbstractAD, while 62 has
                    // no case and returns null.
                    index = v % 2 == 0 ? 62 : 24;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            }
            case 1773421109:
                if (className.equals(decryptWide("",
                        (char) (Color.green(0) + 41688), "\0\0\0\0", (android.os.Process.myTid() >> 22) + 1676721702,
                        "").intern())) {
                    index = 14;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 1874129984:
                if (className.equals(decryptWide("",
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "\0\0\0\0", Color.rgb(0, 0, 0) + 16777216,
                        "").intern())) {
                    index = 0;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 1958130193:
                if (className.equals(decryptCompact("",
                        41 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    index = 12;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            case 2111488863: {
                // elapsedRealtime is folded to its sign, so the key char is set by a constant plus
                // -1, 0 or 1.
                long elapsed = SystemClock.elapsedRealtime();
                if (className.equals(decryptWide("",
                        (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 3715), "\0\0\0\0",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1972489133, "")
                        .intern())) {
                    int v = callCounterA + 69;
                    callCounterB = v % 128;
                    index = 4;
                    break;
                }
                pending = -1;
                index = pending;
                break;
            }
            default:
                pending = -1;
                index = pending;
                break;
        }
        // Pairs of indices such as 1 and 2, or 11 and 12, share a class, so two distinct names
        // from the first switch can resolve to the same type. Any index without a case, including
        // -1, returns null.
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18: {
                // UnifiedBannerView is captured before the counter update so that the same class
                // object is returned after it.
                Class<UnifiedBannerView> bannerClass = UnifiedBannerView.class;
                int v = callCounterB + 73;
                callCounterA = v % 128;
                if (v % 2 == 0) {
                    int ignored = 21 / 0;
                }
                return bannerClass;
            }
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Callback> getHandlers() {
        // Each call builds a new HashMap with six entries, so callers may change their copy
        // without touching later results.
        Map<String, Callback> handlers = new HashMap<>();

        // Keys are interned decoded strings, so lookups compare by content through HashMap and
        // equals, not by identity.
        handlers.put(decryptWide("",
                (char) (ExpandableListView.getPackedPositionChild(0L) + 34917), "\0\0\0\0",
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "").intern(),
                new Callback() {
            @Override
            public final Object invoke(List<Object> args, Invocation inv) {
                return GdtClassResolver.getGdtAdManager();
            }
        });

        handlers.put(decryptCompact("", 8 - KeyEvent.keyCodeFromString("")).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> args, Invocation inv) {
                // Every remaining callback casts args.get(0) to a fixed SDK type. An empty list
                // throws IndexOutOfBoundsException and an object of the wrong type throws
                // ClassCastException before the SDK is reached.
                return GdtClassResolver.getAppId((APPStatus) args.get(0));
            }
        });

        // Uptime is positive on a running device, but only its sign reaches the length argument,
        // so the key depends on that sign alone.
        long uptime = SystemClock.uptimeMillis();
        handlers.put(decryptCompact("",
                13 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> args, Invocation inv) {
                return GdtClassResolver.getExtraInfo((LiteAbstractAD) args.get(0));
            }
        });

        handlers.put(decryptCompact("",
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> args, Invocation inv) {
                return GdtClassResolver.getRewardAdType((RewardVideoAD) args.get(0));
            }
        });

        handlers.put(decryptCompact("",
                View.resolveSize(0, 0) + 15).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> args, Invocation inv) {
                return GdtClassResolver.getExts((RewardVideoAD) args.get(0));
            }
        });

        handlers.put(decryptCompact("",
                TextUtils.indexOf("", "") + 18).intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> args, Invocation inv) {
                return GdtClassResolver.getExt((UnifiedInterstitialAD) args.get(0));
            }
        });

        // The counter update sits after all six entries are in place and does not affect the
        // returned map.
        int v = callCounterA + 21;
        callCounterB = v % 128;
        return handlers;
    }

    /**
     * Forwards to GDTAdSdk.getGDTAdManger(), keeping the SDK's own method spelling, and updates
     * both counters around the call.
     */
    private static IGDTAdManager getGdtAdManager() {
        int v = callCounterA + 29;
        callCounterB = v % 128;
        IGDTAdManager result = GDTAdSdk.getGDTAdManger();
        int v2 = callCounterB + 59;
        callCounterA = v2 % 128;
        if (v2 % 2 == 0) {
            ((GdtClassResolver) null).superHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns status.getAPPID(). A null status throws NullPointerException from the dereference.
     */
    private static String getAppId(APPStatus status) {
        int v = callCounterA + 63;
        callCounterB = v % 128;
        int parity = v % 2;
        String result = status.getAPPID();
        if (parity != 0) {
            int ignored = 23 / 0;
        }
        int v2 = callCounterA + 83;
        callCounterB = v2 % 128;
        return result;
    }

    /**
     * Returns the raw, untyped map from LiteAbstractAD.getExtraInfo(); the declared Map<String,
     * Object> element types are not checked at run time.
     */
    private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        int v = callCounterA + 15;
        callCounterB = v % 128;
        int parity = v % 2;
        Map info = ad.getExtraInfo();
        if (parity != 0) {
            int ignored = 9 / 0;
        }
        int v2 = callCounterA + 85;
        callCounterB = v2 % 128;
        if (v2 % 2 != 0) {
            int ignored = 6 / 0;
        }
        return info;
    }

    /**
     * Returns the int from RewardVideoAD.getRewardAdType(), which the callback boxes into an
     * Integer.
     */
    private static int getRewardAdType(RewardVideoAD ad) {
        int v = callCounterA + 105;
        callCounterB = v % 128;
        int result = ad.getRewardAdType();
        int v2 = callCounterA + 3;
        callCounterB = v2 % 128;
        return result;
    }

    /**
     * Reads the extension map of a reward video ad through getExts().
     */
    private static Map<String, String> getExts(RewardVideoAD ad) {
        int v = callCounterB + 67;
        callCounterA = v % 128;
        if (v % 2 == 0) {
            ad.getExts();
            throw null;
        }
        return ad.getExts();
    }

    /**
     * Returns the untyped map from UnifiedInterstitialAD.getExt(), with the counters updated
     * around the call.
     */
    private static Map getExt(UnifiedInterstitialAD ad) {
        int v = callCounterA + 97;
        callCounterB = v % 128;
        Map result = ad.getExt();
        int v2 = callCounterB + 47;
        callCounterA = v2 % 128;
        return result;
    }

    // Decodes a string with a rolling four-char state seeded from key and offset
    private static String decryptWide(String cipherText, char key, String prevState, int myUserId, String nonce) {
        // nonce supplies the starting four-char state and prevState the four-char pad, so both
        // must hold at least four chars; the loop indexes them mod 4.
        char[] state = nonce != null ? nonce.toCharArray() : null;
        char[] pad = prevState != null ? prevState.toCharArray() : null;
        char[] cipher = cipherText != null ? cipherText.toCharArray() : null;
        String plaintext;
        // The loop counter and scratch value are static fields of KeyedState, so concurrent
        // decodes would interleave without this lock.
        synchronized (KeyedState.lock) {
            // Working copies keep the key and offset changes below from reaching the caller's
            // strings or arrays.
            char[] cpState = state.clone();
            char[] cpPad = pad.clone();
            cpState[0] = (char) (cpState[0] ^ key);
            cpPad[2] = (char) (cpPad[2] + myUserId);
            int len = cipher.length;
            char[] plain = new char[len];
            // Each step combines state[i % 4] times 32718 with pad[(i + 2) % 4]. The remainder mod
            // 65535 becomes the new state word at (i + 3) % 4, and a quotient is carried into the
            // pad at that slot. For i = 0 this reads pad slot 2 and writes slot 3; for i = 1 it
            // reads slot 3 and writes slot 0.
            for (KeyedState.index = 0; KeyedState.index < len; KeyedState.index++) {
                int b = (KeyedState.index + 2) % 4;
                int a = (KeyedState.index + 3) % 4;
                KeyedState.value = (char) ((cpState[KeyedState.index % 4] * 32718 + cpPad[b]) % 65535);
                cpPad[a] = (char) ((cpState[a] * 32718 + cpPad[b]) / 65535);
                cpState[a] = KeyedState.value;
                // The output char is the fresh state word XORed with the cipher char and the three
                // static seeds, so an input char at position i decodes only after i earlier steps.
                plain[KeyedState.index] = (char) (cpState[a] ^ cipher[KeyedState.index] ^ mixSeed ^ seedValue ^ stateChar);
            }
            plaintext = new String(plain);
        }
        return plaintext;
    }

    // Decodes a string pairwise with 16 rounds of a TEA-style block cipher
    private static String decryptCompact(String cipherText, int length) {
        // Input is consumed two chars at a time, so its length must be even; an odd length makes
        // the second read of the last pair run past the array.
        char[] w = cipherText != null ? cipherText.toCharArray() : null;
        // BlockCipherState.index is shared static state, so the whole decode runs under its lock.
        synchronized (BlockCipherState.lock) {
            char[] output = new char[w.length];
            char[] block = new char[2];
            for (BlockCipherState.index = 0; BlockCipherState.index < w.length; BlockCipherState.index += 2) {
                block[0] = w[BlockCipherState.index];
                block[1] = w[BlockCipherState.index + 1];
                int sum = 58224;
                // Each of the 16 rounds first undoes the second half using the first, then undoes
                // the first half using the new second half, and lowers sum by 40503. Starting from
                // 58224, the second round runs with sum 17721.
                for (int i = 0; i < 16; i++) {
                    char b = block[1];
                    char a = block[0];
                    // The char cast keeps each half within 16 bits even though the mixing
                    // arithmetic is done in int.
                    char newB = (char) (b - (a + sum ^ (a << 4) + keyPartB ^ (a >>> 5) + keyPartA));
                    block[1] = newB;
                    int mixed = newB + sum ^ (newB << 4) + keyPartD;
                    block[0] = (char) (a - ((newB >>> 5) + keyPartC ^ mixed));
                    sum -= 40503;
                }
                output[BlockCipherState.index] = block[0];
                output[BlockCipherState.index + 1] = block[1];
            }
            // Only the first length chars are returned, so length must not exceed the input length
            // or the String constructor throws.
            return new String(output, 0, length);
        }
    }

    /**
     * Gives the static methods an instance path to BaseBridge's hashCode, skipping any override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
