package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

/** An ad unit of the session: its commands, its script functions and the events it handles. */
public interface AdUnit {
    String getId();

    /** The id of the unit this one extends, or null. */
    String getParentId();

    boolean isDisabled();

    /** Named values the unit's scripts see. */
    Map<String, Object> getRules();

    List<AdCommand> getCommands();

    /** The unit's script function of the name, or null. */
    AdUnitHandle getHandle(String name);

    /** The unit's handling of the event, or null. */
    DataRequest getRequest(String event);
}
