package com.amazon.avod.userdownload;

import com.amazon.avod.json.JacksonCache;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * util class for handling download sessionContext updates
 *
 */
public class DownloadSessionContextUtil {
    /**
     * de-serializes JSON string to map
     *
     * @param json String in JSON to deserialize
     *
     * @throws IllegalArgumentException     if the given json string cannot be deserialized due
     *          to some error
     * @return de-serialized map from JSON string
     */
    public static Map<String, String> JSONToMap(final String json) {
        try {
            // A null json fails with NullPointerException before parsing starts, so it is not
            // wrapped in IllegalArgumentException. Values that are not strings can fail to map to
            // String, which raises an IOException that is then wrapped.
            return JacksonCache.OBJECT_MAPPER.readValue(Preconditions.checkNotNull(json, "json"),
                new TypeReference<HashMap<String,String>>() {});
        } catch (final IOException e) {
            // Any parse or mapping failure surfaces as an unchecked IllegalArgumentException, with
            // the cause kept.
            throw new IllegalArgumentException("json", e);
        }
    }

    /**
     * serialize the given map to JSON
     *
     * @param sessionContext map to serialize
     *
     * @throws IllegalArgumentException     if the given map cannot be serialized due to some error
     * @return serialized JSON representation of the given map
     */
    public static String mapToJSON(final Map<String, String> sessionContext) {
        try {
            // A null map throws NullPointerException before serialization, not
            // IllegalArgumentException.
            final String json = JacksonCache.OBJECT_MAPPER.writeValueAsString(
                Preconditions.checkNotNull(sessionContext, "sessionContext"));
            return json;
        } catch (final JsonProcessingException e) {
            throw new IllegalArgumentException("sessionContext", e);
        }
    }

}
