/*
 * Adds no state of its own to Widget: the Builder and constructor only pass through, and equality
 * and hashing defer to Widget, with an extra type check so only CollectionBase instances can
 * compare equal.
 */
package com.amazon.atv.discovery;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * The CollectionBase shape defines common attributes shared by collection type
 * instances. Concrete collections are its subtypes.
 */
public abstract class CollectionBase extends Widget {

    public abstract static class Builder extends Widget.Builder
    {

    }

    public CollectionBase(final Builder builder)
    {
        super(builder);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CollectionBase)) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
            new Object[] {
                super.hashCode()
            });
    }

    @Override
    public String toString() {
       // Guava's helper with no fields added prints just the simple class name followed by {}, so
       // no Widget state appears.
       return MoreObjects.toStringHelper(this).toString();
    }
}
