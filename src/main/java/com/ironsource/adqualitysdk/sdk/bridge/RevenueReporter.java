/*
 * Hands one revenue report to the listener held by Flags, wrapped as a one-item list under the
 * event name revenue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;

import org.json.JSONObject;

/** Sends revenue reports to the SDK's event listener. */
public final class RevenueReporter {
    static final String EVENT_REVENUE = "revenue";

    private RevenueReporter() {
    }

    public static void slowEvent(JSONObject report) {
        EventListener listener = Flags.getInstance().getListener();
        // With no listener set, the report is dropped.
        if (listener != null) {
            listener.onEvent(EVENT_REVENUE, Collections.singletonList(report));
        }
    }
}
