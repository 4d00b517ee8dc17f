package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.List;

/** Receives the bridge's events: a name and the data that goes with it. */
public interface EventListener {
    void onEvent(String name, List<Object> data);

    default void onEvent(String name) {
        onEvent(name, Collections.emptyList());
    }
}
