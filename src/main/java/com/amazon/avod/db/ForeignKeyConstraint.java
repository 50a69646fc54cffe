package com.amazon.avod.db;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Implementation of the constraint which enforces a foreign key relationship. This constraint enforces that all the
 * values in the column in the current table match primary or unique keys in the child table.
 */
public class ForeignKeyConstraint implements DBConstraint {
    private final String mColumn;
    private final String mChildTable;
    private final Optional<String> mChildTableColumn;

    /** Creates a foreign key constraint that matches mColumn to the primary key column of the child table. */
    public ForeignKeyConstraint(@Nonnull final String column, @Nonnull final String childTable) {
        mColumn = Preconditions.checkNotNull(column, "column");
        mChildTable = Preconditions.checkNotNull(childTable, "childTable");
        mChildTableColumn = Optional.absent();
    }

    /** Creates a foreign key constraint that matches mColumn to the specified column of the child table. */
    public ForeignKeyConstraint(@Nonnull final String column, @Nonnull final String childTable, @Nonnull final String childTableColumn) {
        mColumn = Preconditions.checkNotNull(column, "column");
        mChildTable = Preconditions.checkNotNull(childTable, "childTable");
        mChildTableColumn = Optional.of(Preconditions.checkNotNull(childTableColumn, "childTableColumn"));
    }

    /** {@inheritDoc} */
    @Override
    public String toConstraintQuery() {
        // With a column named, this gives "child(col)"; without one, the reference names only the
        // table and SQL matches it to the child's primary key.
        final String fullyQualifiedTable = mChildTableColumn.isPresent()
                ? String.format(Locale.US, "%s(%s)", mChildTable, mChildTableColumn.get()) : mChildTable;

        // Example: column "a", table "t", child column "id" gives "FOREIGN KEY (a) REFERENCES
        // t(id)".
        return "FOREIGN KEY (" + mColumn
                + ") REFERENCES " + fullyQualifiedTable;
    }
}
