package com.amazon.identity.auth.device;

import org.json.JSONObject;

/**
 * Null-safe reads from the JSON error bodies the services return: a missing object or key gives the
 * default instead of an exception, so error parsing never fails on its own.
 */
public final class JsonErrorParser {
    private JsonErrorParser() {
    }

    /** The string under key, or defaultValue when json is null or has no such key (or a JSON null). */
    public static String optString(String key, String defaultValue, JSONObject json) {
        // Checked first because optString on a JSON null returns the text "null", not the default.
        if (json == null || !json.has(key) || json.isNull(key)) {
            return defaultValue;
        }
        // A non-string value comes back as its text, e.g. the number 5 as "5".
        return json.optString(key, defaultValue);
    }

    /**
     * These three names give exactly the result of optString.
     */
    public static String getString(String key, String defaultValue, JSONObject json) {
        return optString(key, defaultValue, json);
    }

    public static String readString(String key, String defaultValue, JSONObject json) {
        return optString(key, defaultValue, json);
    }

    public static String getStringOrDefault(String key, String defaultValue, JSONObject json) {
        return optString(key, defaultValue, json);
    }

    /** The object under key, or null when json is null or the value is missing or not an object. */
    public static JSONObject getObject(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        return json.optJSONObject(key);
    }
}
