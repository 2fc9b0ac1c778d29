package com.bytedance.sdk.pai.utils;

import org.json.JSONObject;

/**
 * Null-safe org.json reads: a bad text or a missing key gives a fallback instead of an exception.
 */
public final class JSON {

    private JSON() {
    }

    /**
     * Parses a JSON object; null for null, empty or malformed text.
     */
    public static JSONObject build(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The object under key; null when the object is null or the value is not an object.
     */
    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    /**
     * The value under key as a string; "" when the object is null or the key is missing or null.
     */
    public static String getString(JSONObject json, String key) {
        // isNull is true both for a missing key and for an explicit JSON null; both give "".
        if (json == null || json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }
}
