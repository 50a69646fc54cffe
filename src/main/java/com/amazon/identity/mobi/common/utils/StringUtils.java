/*
 * Converts strings and JSON objects to and from URL-safe base64 text. Both directions go through
 * UTF-8 bytes and use the same flags.
 */
package com.amazon.identity.mobi.common.utils;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The base64url (no padding, no line breaks) encoding the JavaScript bridges pass values in.
 */
public final class StringUtils {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    private StringUtils() {
    }

    public static String encodeToBase64URL(String value) {
        return value == null ? null : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    /**
     * The object's compact text form is what gets encoded, and a null object fails here.
     */
    public static String jsonEncodeToBase64URL(JSONObject json) {
        return encodeToBase64URL(json.toString());
    }

    public static JSONObject decodeBase64URLToJSON(String encoded) throws JSONException {
        String json;
        try {
            json = new String(Base64.decode(encoded, FLAGS), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Bad base64 is rethrown as a JSONException, so callers catch one exception type for
            // both bad encoding and bad JSON.
            throw new JSONException("Not base64url: " + e.getMessage());
        }
        return new JSONObject(json);
    }
}
