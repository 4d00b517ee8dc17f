/*
 * Identifies an ad SDK by its PlacementType class, a name and a path. Each string is rebuilt by
 * XORing a slice of the static encodedChars table with a mask that changes with each position.
 * getHandler wraps the decoded path in a HyprMxAdEnvironment. Every public method also advances
 * the shared seedCounter and branchCounter modulo 128, and decode guards its loop with
 * CharDecoderState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprMxSdkId extends SdkIdentifier {
    // Rolling state for the obfuscated control flow.
    private static int seedCounter = 1;
    private static int branchCounter;
    private static char[] encodedChars = {};
    /**
     * decode multiplies this by each char position, so every position gets a different mask; only
     * the low 16 bits survive the char cast.
     */
    private static long xorKey = 3017364102436490952L;

    @Override
    public final String getSdkName() {
        int zero = 2 % 2;
        int step = seedCounter + 37;
        branchCounter = step % 128;
        int stepParity = step % 2;
        // The three arguments are the table start, the XOR seed and the char count, each built
        // from a constant combined with a platform call; the start is lastIndexOf's not-found -1
        // plus 1, that is 0.
        String name = decode(TextUtils.lastIndexOf("", '0') + 1, (char) (549 - View.resolveSizeAndState(0, 0, 0)),
                46 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        // The exit sum reads the branchCounter written just above, so from the initial seed 1 it
        // is 38 + 31 = 69, which is stored in seedCounter.
        int exitStep = branchCounter + 31;
        seedCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int zero = 2 % 2;
        int step = seedCounter + 35;
        int state = branchCounter = step % 128;
        int stepParity = step % 2;
        Class<PlacementType> sdkClass = PlacementType.class;
        int exitStep = state + 91;
        seedCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return sdkClass;
    }

    @Override
    public final AdEnvironment getHandler() {
        int zero = 2 % 2;
        // getSdkPath runs inside the constructor argument and rewrites both counters before this
        // method reads seedCounter.
        HyprMxAdEnvironment handler = new HyprMxAdEnvironment(getSdkPath());
        int step = seedCounter + 125;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((HyprMxSdkId) null).superHashCode();
            throw null;
        }
        return handler;
    }

    @Override
    public final String getSdkPath() {
        int zero = 2 % 2;
        // This reads branchCounter and writes seedCounter, then derives branchCounter from the new
        // seedCounter plus 115.
        int step = branchCounter + 91;
        seedCounter = step % 128;
        int stepParity = step % 2;
        int start = 46 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char seed = (char) (503 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        // The sign of the packed position, -1, 0 or 1, is added to 7 to give the char count.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String path = decode(start, seed, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7).intern();
        int exitStep = seedCounter + 115;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return path;
    }

    // XOR-decodes length chars of the encoded table starting at start.
    private static String decode(int start, char seed, int length) {
        String result;
        synchronized (CharDecoderState.lock) {
            // The output length equals the requested count, so the table must hold at least start
            // + length chars.
            char[] output = new char[length];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
                // Each char is the table char XOR index * xorKey XOR seed, truncated to 16 bits by
                // the cast; at index 0 the product is zero, so only the seed applies.
                output[CharDecoderState.index] = (char) (encodedChars[CharDecoderState.index + start] ^ CharDecoderState.index * xorKey ^ seed);
                CharDecoderState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
