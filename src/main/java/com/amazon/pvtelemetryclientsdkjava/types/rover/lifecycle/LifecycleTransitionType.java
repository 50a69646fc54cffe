/*
 * Maps each transition kind to one current wire name plus optional legacy aliases. Jackson writes
 * the current name through getCurrentValue and reads any current or legacy name back through
 * fromString.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * LifecycleTransitionType
 * 
 * Enum for different types of lifecycle transitions.
 * Used for serialization/deserialization of transition types.
 */
public enum LifecycleTransitionType {
    Load("Load", "LoadTransition"),
    Visibility("Visibility", "VisibilityTransition"),
    Init("Init"),
    StartRequest("StartRequest", "IntentStart"),  // start intent
    Surface("Surface"),
    EndRequest("EndRequest", "IntentEnd"),  // end intent
    End("End");

    private final String currentValue;
    private final String[] legacyValues;

    LifecycleTransitionType(String currentValue, String... legacyValues) {
        this.currentValue = currentValue;
        this.legacyValues = legacyValues;
    }

    @JsonCreator
    public static LifecycleTransitionType fromString(String value) {
        // Constants are checked in declaration order, current name before aliases, and matching is
        // case-sensitive, so "IntentStart" resolves to StartRequest; a null value matches nothing
        // and reaches the exception below.
        for (LifecycleTransitionType type : values()) {
            if (type.currentValue.equals(value)) {
                return type;
            }
            for (String legacy : type.legacyValues) {
                if (legacy.equals(value)) {
                    return type;
                }
            }
        }
        throw new IllegalArgumentException("Unknown LifecycleTransitionType: " + value);
    }

    @JsonValue
    public String getCurrentValue() {
        return currentValue;
    }
}
