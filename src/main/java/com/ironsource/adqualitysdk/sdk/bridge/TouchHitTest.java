package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class TouchHitTest {
    private TouchHitTest() {
    }

    /** True when the raw touch point lies on the screen. */
    public static boolean hitTest(int x, int y) {
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        return x >= 0 && y >= 0 && x < screen.widthPixels && y < screen.heightPixels;
    }
}
