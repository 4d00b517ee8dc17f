package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ad unit with the chain of units it extends: names, script functions and events it does not
 * hold itself are looked up in its parent.
 */
public final class AdSettings {
    private final AdUnit unit;
    private final AdSettings parent;

    public AdSettings(AdUnit unit, AdSettings parent) {
        this.unit = unit;
        this.parent = parent;
    }

    public String getName() {
        return unit.getId();
    }

    /** The rules of the chain; a unit's own rule replaces its parent's of the same name. */
    public Map<String, Object> getRules() {
        Map<String, Object> rules = parent != null ? parent.getRules() : new HashMap<>();
        if (unit.getRules() != null) {
            rules.putAll(unit.getRules());
        }
        return rules;
    }

    public List<AdCommand> getCommands() {
        return unit.getCommands();
    }

    public AdUnitHandle findHandle(String name) {
        AdUnitHandle handle = unit.getHandle(name);
        return handle != null || parent == null ? handle : parent.findHandle(name);
    }

    public DataRequest findRequest(String event) {
        DataRequest request = unit.getRequest(event);
        return request != null || parent == null ? request : parent.findRequest(event);
    }
}
