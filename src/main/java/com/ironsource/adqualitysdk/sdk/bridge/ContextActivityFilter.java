package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/**
 * Activity filter of a context: the display and the close of each activity whose class is one of
 * the command's, sent as events with the activity's data.
 */
final class ContextActivityFilter extends ActivityCallbacks {
    private BridgeContext context;
    private List<String> classNames;

    ContextActivityFilter(BridgeContext context, List<String> classNames) {
        this.context = context;
        this.classNames = classNames;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (BridgeContext.isActivityAllowed(activity, this.classNames)) {
            this.context.dispatchEvent(Constants.EVENT_DISPLAY, this.context.buildActivityData(activity, bundle));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (BridgeContext.isActivityAllowed(activity, this.classNames)) {
            this.context.dispatchEvent(Constants.EVENT_CLOSE, this.context.buildActivityData(activity, null));
        }
    }
}
