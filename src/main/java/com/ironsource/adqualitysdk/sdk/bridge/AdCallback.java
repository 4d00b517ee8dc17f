package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A script scope: named values, and the scope it falls back to for names it does not hold when it
 * inherits.
 */
public final class AdCallback {
    private final Map<String, Object> values;
    private final AdCallback parent;
    private final boolean inherits;

    public AdCallback(HashMap<String, Object> values, AdCallback parent, boolean inherits) {
        this.values = values;
        this.parent = parent;
        this.inherits = inherits;
    }

    /** The value of the name here or, when inheriting, in the parents; unknown names throw. */
    public synchronized Object lookup(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        if (inherits && parent != null) {
            return parent.lookup(name);
        }
        throw new IllegalArgumentException("unknown name: " + name);
    }

    public synchronized void register(String name, Object value) {
        values.put(name, value);
    }

    /** Puts the ad unit's rules into this scope as named values. */
    public synchronized void setRules(Map<String, Object> rules) {
        if (rules != null) {
            values.putAll(rules);
        }
    }

    /** The outermost scope, where the session registers its tasks. */
    public AdCallback getRegistry() {
        return parent != null ? parent.getRegistry() : this;
    }
}
