/*
 * Root of the UI component hierarchy, holding the component type in a public _type field. Equality
 * requires the same runtime class and an equal _type, and hashCode is built from _type alone. The
 * no-argument constructor leaves _type null.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover;

import java.util.Objects;

/**
 * Abstract base class that represents a UI Component
 */
public abstract class UiComponent {
    
    public UiComponentType _type;

    public UiComponent() {
    }

    public UiComponent(UiComponentType type) {
        this._type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final UiComponent that = (UiComponent) o;
        // Objects.equals treats two null types as equal, so two components built without a type
        // compare equal.
        return Objects.equals(_type, that._type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_type);
    }

    @Override
    public String toString() {
        return "UIComponent{" + "type=" + _type + '}';
    }
}
