package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

/** Lets a web request track the pages that the unit's script function accepts. */
final class BridgeContext$3 implements PageCallback {
    private BridgeContext context;
    private AdUnitHandle handle;
    private String unitId;

    BridgeContext$3(BridgeContext bridgeContext, AdUnitHandle adUnitHandle, String str) {
        this.context = bridgeContext;
        this.handle = adUnitHandle;
        this.unitId = str;
    }

    @Override
    public final boolean isVisible(View view) {
        return this.handle.handle(this.context.adCallback, this.context, Collections.singletonList(view)).matches();
    }
}
