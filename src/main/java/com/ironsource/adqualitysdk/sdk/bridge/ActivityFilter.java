package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.List;

/**
 * Which activities the touch overlay covers (target) and which get touch listeners on their views
 * instead (alternate): the class names the saved config lists under {@code overlayActivities}
 * and {@code listenerActivities}.
 */
public final class ActivityFilter {
    private static final ActivityFilter instance = new ActivityFilter();

    private ActivityFilter() {
    }

    public static ActivityFilter getInstance() {
        return instance;
    }

    public boolean isTargetActivity(Activity activity) {
        return isListed("overlayActivities", activity);
    }

    public boolean isAlternateActivity(Activity activity) {
        return isListed("listenerActivities", activity);
    }

    private static boolean isListed(String key, Activity activity) {
        List<String> names = ConfigStore.get().getList(key);
        return activity != null && names != null && names.contains(activity.getClass().getName());
    }
}
