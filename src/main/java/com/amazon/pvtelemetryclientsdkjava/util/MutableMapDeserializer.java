/*
 * A Jackson deserializer that passes parsing to a shared MutableCollectionDeserializer and returns
 * only a Map, so callers never need to check the result type.
 */
package com.amazon.pvtelemetryclientsdkjava.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MutableMapDeserializer extends JsonDeserializer {

    /**
     * This field is static, so all instances share one delegate, separate from the one in the list
     * deserializer.
     */
    public static final MutableCollectionDeserializer delegate = new MutableCollectionDeserializer();

    @Override
    public final Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        final Object deserialized = delegate.deserialize(p, ctxt);
        // A null or non-Map result from the delegate, such as a List, becomes a new empty HashMap
        // instead of an error.
        return deserialized instanceof Map<?, ?> ? (Map<?, ?>) deserialized : new HashMap<>();
    }
}
