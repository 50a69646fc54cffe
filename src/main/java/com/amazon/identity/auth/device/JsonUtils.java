package com.amazon.identity.auth.device;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON forms of the library's parameter bundles.
 */
public abstract class JsonUtils {
    /** Each entry of the bundle as a JSON member; nested bundles become nested objects. */
    public static JSONObject toJson(final Bundle bundle) throws JSONException {
        final JSONObject json = new JSONObject();
        // A null bundle gives an empty object, never null.
        if (bundle == null) {
            return json;
        }
        for (final String key : bundle.keySet()) {
            final Object value = bundle.get(key);
            // A null value becomes JSON null; a value wrap cannot convert yields null, and put
            // with null removes the key, so that entry is left out.
            json.put(key, value instanceof Bundle ? toJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
