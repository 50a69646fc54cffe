/*
 * A placement fixed to the SimplePage subtype that extends UiPlacement directly rather than
 * PageUiPlacement. Its equals delegates to UiComponent.equals, which compares only _type, so any
 * two instances are equal while both keep the Placement type set by the constructor.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover;

import java.util.Objects;

/**
 * UI Placement for a Simple Page.
 */
public class SimplePageUiPlacement extends UiPlacement {
    
    public SimplePageUiPlacement() {
        super(UiPlacementType.SimplePage);
        _subtype = UiPlacementType.SimplePage;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // This resolves to UiComponent.equals, because UiPlacement does not override equals.
        if (!super.equals(o)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The parent hash covers _type, the only field equals compares, so the hash agrees with
        // equals.
        return Objects.hash(super.hashCode(), null);
    }

    @Override
    public final String toString() {
        return "SimplePageUiPlacement{" + "pageSource='" + null + '\'' + ", subtype=" + _subtype + ", type=" + _type + '}';
    }
}
