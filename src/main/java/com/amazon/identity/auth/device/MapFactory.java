/*
 * Turns a varargs list read as key, value, key, value into a HashMap.
 */
package com.amazon.identity.auth.device;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a mutable map from alternating keys and values.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map<String, Object> createMap(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Keys and values must come in pairs");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Keys are cast to String, so another key type throws; a repeated key keeps its last
            // value.
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
