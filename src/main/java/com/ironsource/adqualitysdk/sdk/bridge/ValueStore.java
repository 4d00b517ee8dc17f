package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Values that commands store by name, for scripts to read back. */
public final class ValueStore {
    private static final ValueStore instance = new ValueStore();
    private final Map<String, Value> values = Collections.synchronizedMap(new HashMap<>());

    private ValueStore() {
    }

    public static ValueStore getInstance() {
        return instance;
    }

    public void put(String name, Value value) {
        values.put(name, value);
    }

    public Value get(String name) {
        return values.get(name);
    }

    public static final class Value {
        private final String text;

        private Value(String text) {
            this.text = text;
        }

        /** The value of a text, or null for no text. */
        public static Value fromString(String text) {
            return text != null ? new Value(text) : null;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
