/*
 * Deprecated schema description of drm_owner_table, which pairs an asin with an owner_id. Its
 * DBTable getters return the static column and index maps, no constraints and a null cleanup
 * where-clause.
 */
package com.amazon.avod.drm.db;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

@Deprecated
public final class DrmOwnerTable implements DBTable {
    public static final ImmutableMap<String, String> COLUMNS;
    public static final ImmutableMap<String, String> INDICES;

    public final String getTableName() {
        return "drm_owner_table";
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
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
        builder.put("_id", "INTEGER primary key autoincrement");
        // Unlike in drm_table, asin is not unique here, so one asin can have several owner rows;
        // the 2-to-3 upgrade creates this table from COLUMNS and fills it.
        builder.put("asin", "TEXT not null");
        builder.put("owner_id", "TEXT not null");
        COLUMNS = builder.build();
        ImmutableMap.Builder<String, String> builder2 = new ImmutableMap.Builder<>();
        // A single index, asin_index, over the asin column.
        builder2.put("asin_index", String.format(Locale.US, "(%s)", new Object[]{"asin"}));
        INDICES = builder2.build();
    }
}
