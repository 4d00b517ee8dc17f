package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConstantsHolder {
    public static final Object lock = new Object();
    public static int firstValue;
    public static int secondValue;
    public static char separatorChar;
    public static byte flagByte;
    public static char escapeChar;
}
