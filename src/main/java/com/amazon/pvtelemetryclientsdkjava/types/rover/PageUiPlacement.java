/*
 * UiPlacement for pages: the no-argument constructor uses the Page subtype, and the other
 * constructor lets subclasses supply their own. Any two instances of the same runtime class
 * compare equal, because equals checks only the class and hashCode is constant.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover;

import java.util.Objects;

/**
 * UIPlacement used for Pages (e.g. Browse page).
 */
public class PageUiPlacement extends UiPlacement {

    public PageUiPlacement() {
        super(UiPlacementType.Page);
    }

    public PageUiPlacement(final UiPlacementType uiPlacementSubtype) {
        super(uiPlacementSubtype);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // _type and _subtype are not compared, so two plain PageUiPlacement objects with different
        // subtypes are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash of three nulls gives the same value for every instance, consistent with
        // equals.
        return Objects.hash(null, null, null);
    }

    @Override
    public String toString() {
        return "PageUIPlacement{" + "pageType='" + null + '\''
            + ", pageSubType='" + null + '\'' + ", refMarker='" + null + '\''
            + ", subtype=" + _subtype + ", type=" + _type + '}';
    }
}
