package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the listener that the SDK hands in to receive the bridge's events. */
public final class Flags {
    private static final Flags instance = new Flags();
    private volatile EventListener listener;

    private Flags() {
    }

    public static Flags getInstance() {
        return instance;
    }

    public EventListener getListener() {
        return listener;
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    /** Events are traced to the debug log while someone listens to them. */
    public boolean isEnabled() {
        return listener != null;
    }
}
