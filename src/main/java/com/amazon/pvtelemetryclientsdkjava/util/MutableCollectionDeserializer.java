/*
 * A Jackson deserializer that turns the value at the parser's current token into nested HashMaps,
 * ArrayLists and scalar Java values, with deserialize handing off to the recursive read. Each read
 * call starts on a value's first token and leaves the parser on its last, which the object and
 * array loops rely on.
 */
package com.amazon.pvtelemetryclientsdkjava.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads any JSON value into plain mutable Java values: objects become HashMaps, arrays ArrayLists,
 * strings, numbers and booleans their Java values, nested to any depth.
 */
public class MutableCollectionDeserializer extends JsonDeserializer<Object> {

    @Override
    public Object deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException {
        return read(p);
    }

    private static Object read(final JsonParser p) throws IOException {
        final JsonToken token = p.getCurrentToken();
        if (token == null) {
            return null;
        }
        switch (token) {
            case START_OBJECT:
            case FIELD_NAME: {
                final Map<String, Object> map = new HashMap<>();
                // Also accepts a call already positioned on the first field name. Example:
                // {"a":[1,true]} gives {a=[1, true]}, {} gives an empty map, and a repeated key
                // keeps its last value.
                JsonToken t = token == JsonToken.START_OBJECT ? p.nextToken() : token;
                for (; t == JsonToken.FIELD_NAME; t = p.nextToken()) {
                    final String name = p.getCurrentName();
                    p.nextToken();
                    map.put(name, read(p));
                }
                return map;
            }
            case START_ARRAY: {
                final List<Object> list = new ArrayList<>();
                while (p.nextToken() != JsonToken.END_ARRAY) {
                    list.add(read(p));
                }
                return list;
            }
            case VALUE_STRING:
                return p.getText();
            case VALUE_NUMBER_INT:
            case VALUE_NUMBER_FLOAT:
                // The number type follows the parser, such as Integer, Long or Double.
                return p.getNumberValue();
            case VALUE_TRUE:
                return Boolean.TRUE;
            case VALUE_FALSE:
                return Boolean.FALSE;
            // JSON null and any other token give null.
            default:
                return null;
        }
    }
}
