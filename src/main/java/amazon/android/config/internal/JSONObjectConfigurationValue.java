/*
 * Converts a stored config string to an org.json JSONObject and back. Storage and caching are left
 * to CachingConfigurationValue, which calls parse and asString.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.amazon.avod.util.DLog;

import org.json.JSONException;
import org.json.JSONObject;

import javax.annotation.Nonnull;

/**
 * Implementation of ConfigurationValue which parses string values as a json object.
 */
@Deprecated
public final class JSONObjectConfigurationValue extends CachingConfigurationValue {
    /** @see ConfigurationValue */
    public JSONObjectConfigurationValue(
            @Nonnull final String namespace,
            @Nonnull final Object defaultValue,
            @Nonnull final Class<?> type,
            @Nonnull final ConfigEditor editors) {
        super(namespace, defaultValue, type, editors);
    }

    @Override
    public final JSONObject parse(@Nonnull final String source) {
        try {
            JSONObject obj = new JSONObject(source);
            return obj;
        } catch (final JSONException je) {
            DLog.exceptionf(je, "Error when parsing JSON for config %s: could not parse source \"%s\".", mKey, source);
            // Malformed text such as "{a:" is logged together with the key and source, and null is
            // returned instead of throwing.
            return null;
        }
    }

    @Override
    public final String asString(@Nonnull final Object value) {
        // JSONObject.toString emits compact JSON, so the text written back can differ in spacing
        // from the text that was parsed.
        return ((JSONObject) value).toString();
    }
}
