package com.ironsource.adqualitysdk.sdk.bridge;

/** The value an expression or a script handle gives. */
public final class EvalResult {
    private final Object value;

    public EvalResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** True when the value is boolean true. */
    public boolean matches() {
        return Boolean.TRUE.equals(value);
    }
}
