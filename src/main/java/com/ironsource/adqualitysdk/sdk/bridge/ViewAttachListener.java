package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Told when a view is added to, or removed from, the screen of an app's activity. */
public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
