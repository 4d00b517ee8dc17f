package com.ironsource.adqualitysdk.sdk.bridge;

/** One touch: its x and y on the screen, its wall-clock time and its time since boot. */
public final class DataHolder {
    private final int name;
    private final int value;
    private final long timestamp;
    private final long extras;

    public DataHolder(int name, int value, long timestamp, long extras) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.extras = extras;
    }

    public int getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getExtras() {
        return extras;
    }
}
