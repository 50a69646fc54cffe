package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Map;

/**
 * Writes ImmutableMaps with string or NamedEnum keys as JSON objects
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class MapGenerator<K, V> implements JacksonJsonGenerator<ImmutableMap<K, V>> {
    private final JacksonJsonGenerator<V> mValueGenerator;

    /**
     * keyClass is only checked for null and is not stored; key handling depends on each key's
     * runtime type.
     */
    private MapGenerator(final Class<K> keyClass, final JacksonJsonGenerator<V> valueGenerator) {
        Preconditions.checkNotNull(keyClass, "keyClass");
        Preconditions.checkNotNull(valueGenerator, "valueGenerator");
        mValueGenerator = valueGenerator;
    }

    /**
     * Create a new instance using the given value generator
     *
     * @param keyClass the key class for the map
     * @param valueGenerator the generator for writing each value within the map
     * @param <T>  the key class for the map
     * @param <U>  the value class for the map
     * @return a new MapGenerator
     */
    public static <T, U> MapGenerator<T, U> newGenerator(
            final Class<T> keyClass,
            final JacksonJsonGenerator<U> valueGenerator) {
        return new MapGenerator<T, U>(keyClass, valueGenerator);
    }


    @Override
    public void generate(
            final ImmutableMap<K, V> map,
            final JsonGenerator jsonGenerator) throws IOException {
        Preconditions.checkNotNull(map, "map");
        Preconditions.checkNotNull(jsonGenerator, "generator");
        jsonGenerator.writeStartObject();
        for (final Map.Entry<K, V> entry : map.entrySet()) {
            final K key = entry.getKey();
            // A NamedEnum key is written by its getValue() string; if two keys give the same
            // string, duplicate field names are emitted.
            if (key instanceof NamedEnum) {
                jsonGenerator.writeFieldName(((NamedEnum) key).getValue());
            } else if (key instanceof String) {
                jsonGenerator.writeFieldName((String)key);
            } else {
                // Any other key type fails mid-write and leaves the object partly written.
                throw new IllegalStateException("Can't write object with non-string keys");
            }
            // A null value is passed straight to the value generator.
            mValueGenerator.generate(entry.getValue(), jsonGenerator);
        }
        jsonGenerator.writeEndObject();
    }
}
