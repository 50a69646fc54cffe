package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * A {@link ConfigurationValue} that will store and parse a {@link Map} of {@code String}s.  Parsing and serialization is
 * done in terms of a "map delimiter" and a "key-value delimiter".  Neither keys nor values may contain a map or
 * key-value delimiter. Each key-value pair is delimited by {@link #mElementSplitter}, and each key and value of one of
 * those pairs is delimited by {@link #mKeyValueSplitter}. For example, if the element delimiter is {@code ";"} and the
 * key-value delimiter is {@code "="}, then the string {@code "key1=value1;key2=value2"} would parse to
 * {@code {"key1":"value1","key2":"value2"}}; and {@code {"key1":"value1","key2":"value2"}} would be serialized as
 * {@code "key1=value1;key2=value2"}.
 *
 */
public final class StringMapConfigurationValue extends CachingConfigurationValue {
    /** The {@link com.google.common.base.Joiner.MapJoiner} that we'll use to serialize our {@code map} instances. */
    @Nonnull
    public final Joiner.MapJoiner mMapJoiner;
    /** The delimiter between each key-value pair of the {@link Map}. */
    @Nonnull
    public final String mElementSplitter;
    /** The delimiter between the key and the value of each pair. */
    @Nonnull
    public final String mKeyValueSplitter;

    /**
     * Conforms to behavior of {@link ConfigurationValue} with the
     * exception of the additional string splitter parameters, both of which are required parameters for
     * {@link String String} maps.
     *
     * @param editors   The {@link ConfigEditor} which is responsible for this config.
     * @param defaultValue The default value which will be returned if no value is found in storage.
     * @param namespace    The configured name for this config which will be used to reference
     *                  ConfigEditors in storage.
     * @param mapDelimiter   The string used to split each key-value pair of this map in serialized form.
     * @param keyValueDelimeter The string used to split each key and value of this map in serialized form.  In other
     *                          words, this delimiter is used within one of the key-value pairs delimited by
     *                          {@code mapDelimiter}.
     */
    public StringMapConfigurationValue(@Nonnull final String namespace,
                                       @Nonnull final String defaultValue,
                                       @Nonnull final ConfigEditor editors,
                                       @Nonnull final String mapDelimiter,
                                       @Nonnull final String keyValueDelimeter) {
        // The default is parsed now with the same delimiters, so an empty default gives an empty
        // map.
        super(namespace, splitStringToMap(defaultValue, mapDelimiter, keyValueDelimeter), Map.class, editors);

        mElementSplitter = mapDelimiter;
        mKeyValueSplitter = keyValueDelimeter;
        // Joiner rejects null keys and values, so maps with nulls cannot be serialized.
        mMapJoiner = Joiner.on(mapDelimiter).withKeyValueSeparator(keyValueDelimeter);
    }

    /**
     * Parses a {@code Map} as a payload value from if given a {@code String representation}.
     *
     * @param mapStr            String representation of a Map
     * @param mapDelimiter      Delimiter used to split each key-value pair from other key-value pairs
     * @param keyValueDelimiter Delimiter used to split each key and value from a single key-value pair
     * @return the parsed map, empty if {@code mapStr} is null or empty.
     */
    private static ImmutableMap<String, String> splitStringToMap(final String mapStr, final String mapDelimiter, final String keyValueDelimiter) {
        final ImmutableMap<String, String> properties;
        // Null or empty input gives an empty map and never reaches the splitters.
        if (Strings.isNullOrEmpty(mapStr)) {
            properties = ImmutableMap.of();
        } else {
            final Splitter mapSplitter = Splitter.on(mapDelimiter);
            final Splitter keyValueSplitter = Splitter.on(keyValueDelimiter);
            // Splits on literal delimiters, unlike the regex split used by the list and set
            // values; keys and values are not trimmed.
            final Splitter.MapSplitter mapPairSplitter = mapSplitter.withKeyValueSeparator(keyValueSplitter);
            // Input such as "k1=v1;k2" has no key-value delimiter in its second pair, so parsing
            // fails with IllegalArgumentException.
            properties = ImmutableMap.copyOf(mapPairSplitter.split(mapStr));
        }
        return properties;
    }

    @Override
    public final Map<String, String> parse(@Nonnull final String source) {
        // Parse errors are not caught here and propagate to the caller.
        return splitStringToMap(source, mElementSplitter, mKeyValueSplitter);
    }

    @Override
    public final String asString(@Nonnull final Object value) {
        final Map<?, ?> valueMap = (Map<?, ?>) value;
        // Joins in the map's iteration order, so {"a":"1","b":"2"} becomes "a=1;b=2" with the
        // example delimiters.
        return mMapJoiner.join(valueMap);
    }
}
