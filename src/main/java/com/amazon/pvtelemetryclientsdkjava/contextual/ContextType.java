/*
 * Immutable map key naming one kind of context as an event type plus an optional variant field.
 * Equality and hashing use both fields, so a null variant is its own distinct key.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import java.util.Objects;

/**
 * Context type for capabilities and other context keys
 */
public final class ContextType {
    public final String eventType;
    public final String variantField;

    public ContextType(String eventType, String variantField) {
        this.eventType = eventType;
        this.variantField = variantField;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContextType that = (ContextType) o;
        return Objects.equals(eventType, that.eventType) &&
               Objects.equals(variantField, that.variantField);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(eventType, variantField);
    }

    @Override
    public final String toString() {
        // Prints ContextType{Device} without a variant and ContextType{Capabilities:codec} with
        // one.
        return variantField != null ? "ContextType{" + eventType + ":" + variantField + "}" : "ContextType{" + eventType + "}";
    }
}
