package com.ironsource.adqualitysdk.sdk.bridge;

/** Keys of the event JSON and the names of the events the bridge sends. */
public final class Constants {
    public static final String SESSION_ID = "sessionId";
    public static final String AUTH_KEY = "authKey";
    public static final String APP_ID = "appId";
    /** The record key under which an event record lists the ages it was sent at. */
    public static final String LIST_KEY = "sent";

    public static final String EVENT_START = "start";
    public static final String EVENT_STOP = "stop";
    public static final String EVENT_RESUME = "resume";
    public static final String EVENT_PAUSE = "pause";
    public static final String EVENT_END = "end";
    public static final String EVENT_DISPLAY = "display";
    public static final String EVENT_CLOSE = "close";

    private Constants() {
    }
}
