package com.amazon.avod.db;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Implementation of the constraint which enforces that a set of columns in combination are unique across all rows
 * in the table. You can specify how to handle the conflict (eg. replace or ignore), for example with the
 * {@link ConflictResolution} fields.
 */
public class UniquenessConstraint implements DBConstraint {
    private final ImmutableList<String> mColumns;
    private final String mOnConflict;

    /**
     * Creates a uniqueness constraint over the set of columns passed in.
     *
     * @param onConflict Strategy to use when a conflict would occur after attempting to insert the row. Use
     *                   {@link ConflictResolution#REPLACE} if you want the incoming row to supersede the existing row.
     */
    public UniquenessConstraint(@Nonnull final ImmutableList<String> columns, @Nonnull final String onConflict) {
        mColumns = Preconditions.checkNotNull(columns, "columns");
        mOnConflict = Preconditions.checkNotNull(onConflict, "onConflict");
        // An empty column list would produce "UNIQUE ()", which is invalid SQL, so it is rejected
        // here at construction.
        Preconditions.checkArgument(!columns.isEmpty(), "Must specify at least one column for uniqueness constraint");
    }

    /** {@inheritDoc} */
    @Override
    public String toConstraintQuery() {
        final String concatColumns = Joiner.on(", ").join(mColumns);
        // Example: columns [a, b] with REPLACE gives "UNIQUE (a, b) ON CONFLICT REPLACE".
        return "UNIQUE (" + concatColumns
                + ") ON CONFLICT " + mOnConflict;
    }

    /**
     * The conflict text is inserted verbatim after ON CONFLICT, so it must be a keyword SQL
     * accepts there.
     */
    public static class ConflictResolution {
        public static final String REPLACE = "REPLACE";
    }
}
