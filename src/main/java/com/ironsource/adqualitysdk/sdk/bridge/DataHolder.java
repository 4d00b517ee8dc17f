package com.ironsource.adqualitysdk.sdk.bridge;

/** One touch: its x and y on the screen, its wall-clock time and its time since boot. */
public final class DataHolder {
    private final int x;
    private final int y;
    private final long timestamp;
    private final long elapsed;

    public DataHolder(int x, int y, long timestamp, long elapsed) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getElapsed() {
        return elapsed;
    }
}
