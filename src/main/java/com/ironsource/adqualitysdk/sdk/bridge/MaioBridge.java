/*
 * Connects the bridge layer to the Maio ads SDK. getHandlers exposes one named callback that
 * passes its first argument through applyListener and setListener to MaioAds.setMaioAdsListener.
 * resolveClass maps a class name to one of the Maio SDK classes, and getSdkVersion reports that
 * SDK's version. Every name compared against is built at runtime by decodeString from seeds and
 * the static masks. Most methods advance the two static counters, and the counters' parity picks
 * between paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioBridge extends BaseBridge {

    /**
     * branchCounter and branchIndex are each rewritten as (the other counter plus a constant) %
     * 128, so after the first update they stay in 0 to 127; their parity selects branches in
     * several methods.
     */
    private static int branchCounter = 1;
    /**
     * longMask, intMask and charMask are XORed into every decoded character, and the char cast
     * keeps only the low 16 bits of the combined value.
     */
    private static long longMask = 2737150361340098310L;
    private static char charMask;
    private static int branchIndex;
    private static int intMask;

    /**
     * This is the target of the callback built in getHandlers and installs the listener through
     * setListener.
     */
    static void applyListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int i = branchCounter + 45;
        branchIndex = i % 128;
        int i2 = i % 2;
        setListener(maioAdsListenerInterface);
        if (i2 != 0) {
            int i3 = 17 / 0;
        }
        int i4 = branchCounter + 55;
        branchIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public MaioBridge(String str) {
        super(str);
    }

    @Override
    public final String getSdkVersion() {
        int i = branchCounter + 3;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            MaioAds.getSdkVersion();
            super.hashCode();
            throw null;
        }
        // On the even-parity path the result comes directly from MaioAds.getSdkVersion.
        return MaioAds.getSdkVersion();
    }

    @Override
    final Class resolveClass(String str) {
        int i = 2;
        int i2 = branchCounter + 37;
        branchIndex = i2 % 128;
        if (i2 % 2 != 0) {
            str.hashCode();
            throw null;
        }
        // Resolution has two steps: the hash code narrows the input to one candidate, then equals
        // against the decoded name confirms it. A different name whose hash collides falls to -1
        // and yields null.
        switch (str.hashCode()) {
            case -1799290762:
                if (str.equals(decodeString("", (char) View.combineMeasuredStates(0, 0), "", (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1996938545, "").intern())) {
                    int i3 = branchIndex + 119;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case -1455130644:
                if (str.equals(decodeString("", (char) (ImageFormat.getBitsPerPixel(0) + 29531), "", View.MeasureSpec.getMode(0), "").intern())) {
                    int i3 = branchIndex + 19;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    // This branch leaves i at its initial 2, which the second switch maps to
                    // AdFullscreenActivity.
                    break;
                }
                i = -1;
                break;
            case -1303622385: {
                char mirrored = (char) (AndroidCharacter.getMirror('0') - 48);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString("", mirrored, "", complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1), "").intern())) {
                    int i3 = branchIndex + 97;
                    branchCounter = i3 % 128;
                    i = i3 % 2 == 0 ? 122 : 7;
                    break;
                }
                i = -1;
                break;
            }
            case -1069735125:
                if (str.equals(decodeString("", (char) (KeyEvent.normalizeMetaState(0) + 5172), "", -485324351 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case -278703286:
                if (!str.equals(decodeString("", (char) (KeyEvent.normalizeMetaState(0) + 13708), "", View.MeasureSpec.makeMeasureSpec(0, 0) + 883629837, "").intern())) {
                    i = -1;
                    break;
                }
                int i5 = branchIndex + 43;
                branchCounter = i5 % 128;
                int i6 = i5 % 2;
                i = 6;
                break;
            case 357386522: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (str.equals(decodeString("", (char) ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 16046), "", (ViewConfiguration.getWindowTouchSlop() >> 8) - 1199606495, "").intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            }
            case 1819361677:
                if (str.equals(decodeString("", (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern())) {
                    int i3 = branchCounter + 37;
                    branchIndex = i3 % 128;
                    int i4 = i3 % 2;
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 1914325723:
                if (str.equals(decodeString("", (char) (6731 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", 1851612817 - Color.argb(0, 0, 0, 0), "").intern())) {
                    int i3 = branchCounter + 115;
                    branchIndex = i3 % 128;
                    int i4 = i3 % 2;
                    i = 4;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        // Indices from the first switch map to classes here, and several indices share one class.
        // A value of -1, or any index not listed, returns null.
        switch (i) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Callback> getHandlers() {
        Map<String, Callback> hashMap = new HashMap<>();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The map holds a single entry whose key is a decoded name, so lookups by any other key
        // find nothing.
        hashMap.put(decodeString("", (char) (8492 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))), "", ViewConfiguration.getJumpTapTimeout() >> 16, "").intern(), new Callback() {
            @Override
            public final Object invoke(List<Object> list, Invocation invocation) {
                // Only list.get(0) is read, so an empty argument list throws
                // IndexOutOfBoundsException and an argument that is not a MaioAdsListenerInterface
                // throws ClassCastException. The callback always returns null.
                MaioBridge.applyListener((MaioAdsListenerInterface) list.get(0));
                return null;
            }
        });
        int i = branchIndex + 13;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 84 / 0;
        }
        return hashMap;
    }

    private static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int i = branchIndex + 125;
        branchCounter = i % 128;
        int i2 = i % 2;
        // The SDK receives the given listener in place of whatever listener it held before.
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        if (i2 == 0) {
            int i3 = 9 / 0;
        }
    }

    // Decodes an obfuscated string from its encoded text and two key seeds.
    private static String decodeString(String encoded, char firstKeyMask, String stateSeed, int stateOffset, String keySeed) {
        char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
        char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // DecodeState.position and DecodeState.value are shared statics, so holding the lock keeps
        // concurrent decodes from overwriting each other's position and value.
        synchronized (DecodeState.lock) {
            // Both arrays are changed below, so the work is done on copies. A null seed makes
            // clone throw NullPointerException, and each seed needs at least four characters
            // because the indices run from 0 to 3.
            char[] key = keyChars.clone();
            char[] state = stateChars.clone();
            key[0] = (char) (firstKeyMask ^ key[0]);
            state[2] += (char) stateOffset;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            DecodeState.position = 0;
            // Trace of the indices: at position 0, key[0] and state[2] produce the value stored in
            // key[3]. At position 1, key[1] and state[3] produce the value stored in key[0]. The
            // pattern repeats every four characters, so each output character depends on all
            // earlier steps.
            while (DecodeState.position < length) {
                int stateIndex = (DecodeState.position + 2) % 4;
                int keyIndex = (DecodeState.position + 3) % 4;
                DecodeState.value = (char) ((key[DecodeState.position % 4] * 32718 + state[stateIndex]) % 65535);
                // The carry of the same multiply-and-add, divided by 65535, goes into state so
                // that it is mixed into a later step.
                state[keyIndex] = (char) ((key[keyIndex] * 32718 + state[stateIndex]) / 65535);
                key[keyIndex] = DecodeState.value;
                int target = DecodeState.position;
                char encodedChar = encodedChars[DecodeState.position];
                // The output keeps the input's length, with one character per encoded character,
                // each XORed with the key word just written.
                decoded[target] = (char) (key[keyIndex] ^ encodedChar ^ longMask ^ intMask ^ charMask);
                DecodeState.position++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
