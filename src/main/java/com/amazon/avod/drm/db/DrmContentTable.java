/*
 * Deprecated schema description of the drm_table SQLite table, exposed through the DBTable
 * getters. It gives a fixed table name, the column and index maps built once in the static
 * initializer, no constraints, and a null cleanup where-clause.
 */
package com.amazon.avod.drm.db;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

@Deprecated
public final class DrmContentTable implements DBTable {
    public static final ImmutableMap<String, String> COLUMNS;
    public static final ImmutableMap<String, String> INDICES;

    public final String getTableName() {
        return "drm_table";
    }

    public final ImmutableMap<String, String> getIndexes() {
        return INDICES;
    }

    public final ImmutableMap<String, String> getColumns() {
        return COLUMNS;
    }

    public final ImmutableList<DBConstraint> getConstraints() {
        return ImmutableList.of();
    }

    public final String getCleanUpWhereClause() {
        return null;
    }

    static {
        // Maps each column name to its SQL type and constraint text; ImmutableMap keeps insertion
        // order, so the columns appear in this order. asin and drm_id are each unique and
        // required, and _id autoincrements.
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
        builder.put("_id", "INTEGER primary key autoincrement");
        builder.put("asin", "TEXT unique not null");
        builder.put("drm_id", "TEXT unique not null");
        builder.put("type", "TEXT not null");
        builder.put("expiry", "INTEGER");
        builder.put("view_hours", "INTEGER");
        COLUMNS = builder.build();
        ImmutableMap.Builder<String, String> builder2 = new ImmutableMap.Builder<>();
        // Maps the index name to its parenthesized column list, here "(asin)".
        builder2.put("asin_index", String.format(Locale.US, "(%s)", new Object[]{"asin"}));
        INDICES = builder2.build();
    }
}
