package com.amazon.identity.mobi.common.utils.json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the JavaScript bridges. Objects are written field by field; a field named in the
 * "mName" style is written as "name".
 */
public final class JSONUtils {
    private static final FieldNamingStrategy STRIP_M_PREFIX = field -> {
        String name = field.getName();
        // Only an m followed by an upper case letter is stripped: mValue becomes value, while mode
        // and m stay as they are.
        if (name.length() > 1 && name.charAt(0) == 'm' && Character.isUpperCase(name.charAt(1))) {
            return Character.toLowerCase(name.charAt(1)) + name.substring(2);
        }
        return name;
    };
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(STRIP_M_PREFIX).create();

    private JSONUtils() {
    }

    public static String serializeObjectToJson(Object object) {
        return GSON.toJson(object);
    }

    /** Parses a JSON object; a null or empty string is an error. */
    public static JSONObject getValidJson(String json) throws JSONException {
        // Whitespace-only text also counts as empty and is rejected.
        if (json == null || json.trim().isEmpty()) {
            throw new JSONException("Empty JSON");
        }
        return new JSONObject(json);
    }
}
