package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

/** Lets a web request track the pages that the unit's script function accepts. */
final class ContextPageCallback implements PageCallback {
    private BridgeContext context;
    private AdUnitHandle handle;
    private String unitId;

    ContextPageCallback(BridgeContext context, AdUnitHandle handle, String unitId) {
        this.context = context;
        this.handle = handle;
        this.unitId = unitId;
    }

    @Override
    public final boolean isVisible(View view) {
        return this.handle.handle(this.context.adCallback, this.context, Collections.singletonList(view)).matches();
    }
}
