package com.ironsource.adqualitysdk.sdk.bridge;

public final class TextUtil {
    private TextUtil() {
    }

    /** The text without surrounding white space; null stays null. */
    public static String normalize(String text) {
        return text != null ? text.trim() : null;
    }
}
