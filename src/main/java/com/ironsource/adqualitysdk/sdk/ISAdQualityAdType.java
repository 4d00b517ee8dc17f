package com.ironsource.adqualitysdk.sdk;

/** The type of an ad, by its number. */
public enum ISAdQualityAdType {
    UNKNOWN(0),
    INTERSTITIAL(1),
    VIDEO(2),
    REWARDED_VIDEO(3),
    REWARDED(4);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    /** The type of the number; UNKNOWN for a number no type has. */
    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
