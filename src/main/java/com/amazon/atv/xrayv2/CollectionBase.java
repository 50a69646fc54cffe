/*
 * Base type for collection widgets; it declares no state of its own, so its equality and hashing
 * pass through to Widget.
 */
package com.amazon.atv.xrayv2;

import java.util.Arrays;

public abstract class CollectionBase extends Widget {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            // Anything that is not a CollectionBase is rejected here before Widget's comparison
            // runs.
            return !(obj instanceof CollectionBase) ? false : super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Wrapping the parent hash in a one-element array keeps equal objects hashing equally,
        // because equals compares only what Widget compares.
        Object[] values = new Object[]{super.hashCode()};
        return Arrays.hashCode(values);
    }

    public CollectionBase(Widget.Builder builder) {
        super(builder);
    }

    public abstract static class Builder extends Widget.Builder {
    }
}
