package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Decides which views a request tracks. */
public interface ViewVisibilityFilter {
    boolean isVisible(View view);
}
