package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.List;

import org.json.JSONObject;

/** A command of an ad unit: what to track, with which parameters, for which ad type. */
public interface AdCommand {
    String getName();

    List<String> getClassNames();

    JSONObject getParams();

    /** The name of the unit's script function that filters the command's pages or views. */
    String getUnitId();

    ISAdQualityAdType getAdType();
}
