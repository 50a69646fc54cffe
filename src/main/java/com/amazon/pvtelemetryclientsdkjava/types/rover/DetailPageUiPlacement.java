/*
 * A page placement fixed to the DetailPage subtype. Equality and hashing add nothing beyond
 * PageUiPlacement: equals requires the same runtime class and then delegates to super, and
 * hashCode wraps the parent hash together with a null slot.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover;

import java.util.Objects;

/**
 * UI Placement for a Detail Page.
 */
public class DetailPageUiPlacement extends PageUiPlacement {
    
    public DetailPageUiPlacement() {
        // The parent constructor already stores DetailPage in _subtype, so the next line assigns
        // the same value again.
        super(UiPlacementType.DetailPage);
        _subtype = UiPlacementType.DetailPage;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The parent hash is constant, so every instance hashes alike, which matches equals.
        return Objects.hash(super.hashCode(), null);
    }

    @Override
    public final String toString() {
        return "DetailPageUIPlacement{" + "titleId='" + null + '\'' + ", subtype=" + _subtype + ", type=" + _type + '}';
    }
}
