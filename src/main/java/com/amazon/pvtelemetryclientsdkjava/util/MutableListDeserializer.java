/*
 * A Jackson deserializer that passes parsing to a shared MutableCollectionDeserializer and returns
 * only a List, so callers never need to check the result type.
 */
package com.amazon.pvtelemetryclientsdkjava.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MutableListDeserializer extends JsonDeserializer {

    /**
     * This field is static, so all instances of this class share one delegate.
     */
    public static final MutableCollectionDeserializer delegate = new MutableCollectionDeserializer();

    @Override
    public final Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        final Object deserialized = delegate.deserialize(p, ctxt);
        // A null or non-List result from the delegate, such as a Map, becomes a new empty
        // ArrayList instead of an error.
        return deserialized instanceof List<?> ? (List<?>) deserialized : new ArrayList<>();
    }
}
