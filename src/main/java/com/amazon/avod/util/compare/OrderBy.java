package com.amazon.avod.util.compare;

import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * One term of the ORDER BY clause of a database query: a column and a direction.
 */
public class OrderBy {
    public enum Direction {
        ASC,
        DESC
    }

    private final String mField;
    private final Direction mDirection;

    public OrderBy(@Nonnull final String field, @Nonnull final Direction direction) {
        mField = Preconditions.checkNotNull(field, "field");
        mDirection = Preconditions.checkNotNull(direction, "direction");
    }

    /**
     * @return the term as SQL, e.g. "_id ASC".
     */
    @Override
    public String toString() {
        // Locale.US keeps the text the same under any default locale. The direction is written by
        // its constant name, ASC or DESC.
        return String.format(Locale.US, "%s %s", mField, mDirection.name());
    }
}
