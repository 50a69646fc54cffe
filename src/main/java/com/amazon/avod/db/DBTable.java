package com.amazon.avod.db;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;

/**
 * Defines definitions and columns for a database table.
 */
public interface DBTable {

    /**
     * @return The name of the table.
     */
    @Nonnull
    String getTableName();

    /**
     * @return The columns of the table, mapped from column name to SQL definition.
     */
    @Nonnull
    ImmutableMap<String, String> getColumns();

    /**
     * @return The indexes of the table, mapped from index name to SQL definition.
     */
    @Nonnull
    ImmutableMap<String, String> getIndexes();

    /**
     * @return List of database constraints.
     */
    @Nonnull
    ImmutableList<DBConstraint> getConstraints();

    /**
     * @return Where clause for cleaning up oldest entries in this DBTable
     */
    @Nonnull
    String getCleanUpWhereClause();
}
