package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrays {
    private JsonArrays() {
    }

    /** A copy of the object: deep copies nested objects and arrays too; null gives an empty object. */
    public static JSONObject copyObject(JSONObject source, boolean deep) {
        if (source == null) {
            return new JSONObject();
        }
        try {
            if (deep) {
                return new JSONObject(source.toString());
            }
            JSONObject copy = new JSONObject();
            merge(copy, source);
            return copy;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Puts every key of source into target, replacing what target held under it. */
    public static void merge(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    /** The array's items in order; null for a null array. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add((T) array.opt(i));
        }
        return list;
    }

    /** Drops the keys that hold JSON null, so that only set values are sent. */
    public static JSONObject normalize(JSONObject json) {
        List<String> nulls = new ArrayList<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (json.isNull(key)) {
                nulls.add(key);
            }
        }
        for (String key : nulls) {
            json.remove(key);
        }
        return json;
    }

    /** Appends the value to the array under each key, creating the array where there is none. */
    public static void update(JSONObject json, int value, List<String> keys) {
        for (String key : keys) {
            JSONArray array = json.optJSONArray(key);
            if (array == null) {
                array = new JSONArray();
                try {
                    json.put(key, array);
                } catch (JSONException ignored) {
                }
            }
            array.put(value);
        }
    }
}
