/*
 * Mutable holder of the current context values for one identity, keyed by ContextType, along with
 * the time of its last actual change.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Container for context values using ContextType
 */
public class ContextState {
    @JsonProperty("contextValues")
    public final ConcurrentHashMap<ContextType, ContextValue> contextValues = new ConcurrentHashMap<>();

    @JsonProperty("lastUpdateTime")
    public long lastUpdateTime = System.currentTimeMillis();

    // Thread-safe methods for context operations
    public final synchronized boolean updateContext(ContextType type, ContextValue value) {
        // Stores the value and refreshes lastUpdateTime only when the type is new or
        // isDifferentFrom reports a different payload, and returns whether it stored. A value with
        // the same payload but newer times is dropped. synchronized keeps this get and put atomic
        // against other calls.
        ContextValue existing = contextValues.get(type);
        if (existing == null || existing.isDifferentFrom(value)) {
            contextValues.put(type, value);
            lastUpdateTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
    
    @Override
    public final String toString() {
        return "ContextState{size=" + contextValues.size() + ", lastUpdate=" + lastUpdateTime + "}";
    }
}
