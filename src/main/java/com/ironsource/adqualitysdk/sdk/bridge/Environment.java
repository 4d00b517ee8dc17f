package com.ironsource.adqualitysdk.sdk.bridge;

/** Where in its script an expression stands, for messages about it. */
public final class Environment {
    private final String where;

    public Environment(String where) {
        this.where = where;
    }

    @Override
    public String toString() {
        return where;
    }
}
