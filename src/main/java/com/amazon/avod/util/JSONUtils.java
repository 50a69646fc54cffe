package com.amazon.avod.util;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns string maps into JSON object text and back, and shortens strings for event payloads.
 */
public final class JSONUtils {
    private JSONUtils() {
    }

    /**
     * @return the map as a JSON object, e.g. {"a":"1"}
     */
    @Nonnull
    public static String getMapAsJsonString(@Nonnull final Map<String, ?> map) {
        return new JSONObject(Preconditions.checkNotNull(map, "map")).toString();
    }

    /**
     * Reads a JSON object body back into a map, each value as its string; a body that is not a
     * JSON object gives an empty map.
     */
    @Nonnull
    public static Map<String, String> transformStringBodyToHash(@Nullable final String body) {
        final Map<String, String> map = new HashMap<>();
        if (body == null) {
            // A null body gives the same empty map as a malformed one.
            return map;
        }
        try {
            final JSONObject json = new JSONObject(body);
            for (final Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                final String key = keys.next();
                // JSON null keeps its key with a null value. Other values become their text, e.g.
                // {"n":1,"o":{"x":2}} gives "1" and "{"x":2}".
                map.put(key, json.isNull(key) ? null : json.get(key).toString());
            }
        } catch (final JSONException e) {
            // Parsing fails in the constructor before any entry is added, so the map stays empty.
            DLog.warnf("Event body is not a JSON object: %s", e.getMessage());
        }
        return map;
    }

    /**
     * @return the string cut to at most maxLength characters, or null for null
     */
    @Nullable
    public static String truncateString(@Nullable final String value, final int maxLength) {
        // A negative maxLength throws StringIndexOutOfBoundsException for any non-null value. E.g.
        // ("abcdef", 3) gives "abc".
        return value == null || value.length() <= maxLength ? value : value.substring(0, maxLength);
    }

    /**
     * Cuts every key and value; entries whose key or value is null are dropped, and of keys that
     * become equal the first entry is kept.
     */
    @Nonnull
    public static ImmutableMap<String, String> truncateMap(@Nonnull final Map<String, String> map,
            final int maxKeyLength, final int maxValueLength) {
        // Keeps the input's iteration order, which decides the kept entry: with maxKeyLength 3,
        // "abc1" then "abc2" keeps only the first, under "abc".
        final Map<String, String> truncated = new java.util.LinkedHashMap<>();
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            final String key = truncateString(entry.getKey(), maxKeyLength);
            final String value = truncateString(entry.getValue(), maxValueLength);
            if (key != null && value != null && !truncated.containsKey(key)) {
                truncated.put(key, value);
            }
        }
        return ImmutableMap.copyOf(truncated);
    }

    @Nonnull
    public static ImmutableMultimap<String, String> mapListToMultimap(@Nonnull final Map<String, List<String>> map) {
        final ImmutableMultimap.Builder<String, String> builder = ImmutableMultimap.builder();
        for (final Map.Entry<String, List<String>> entry : map.entrySet()) {
            // The immutable builder rejects nulls, so null keys, lists and values are skipped
            // rather than thrown on.
            if (entry.getKey() != null && entry.getValue() != null) {
                for (final String value : entry.getValue()) {
                    if (value != null) {
                        builder.put(entry.getKey(), value);
                    }
                }
            }
        }
        return builder.build();
    }

    @Nonnull
    public static ImmutableMultimap<String, String> truncateMultimap(@Nonnull final ImmutableMultimap<String, String> multimap,
            final int maxKeyLength, final int maxValueLength) {
        final ImmutableMultimap.Builder<String, String> builder = ImmutableMultimap.builder();
        for (final Map.Entry<String, String> entry : multimap.entries()) {
            // ImmutableMultimap entries are never null, so neither truncated side is null; keys
            // that become equal collect their values under one key.
            builder.put(truncateString(entry.getKey(), maxKeyLength), truncateString(entry.getValue(), maxValueLength));
        }
        return builder.build();
    }
}
