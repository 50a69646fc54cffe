/*
 * Declares the drm table's schema for the database layer: its columns, and no indexes, constraints
 * or cleanup clause. getColumnsForVersion adds columns step by step as the version rises. The
 * static fields freeze the result at version 25, and the getters return those fields.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The DRM record of each downloaded asset, keyed by DRM asset id; downloads refer to it by drm_asset_id.
 */
public class DrmTable implements DBTable {
    /**
     * Version 25 passes every check in getColumnsForVersion, so this map holds all nine columns.
     */
    private static final ImmutableMap<String, String> COLUMNS = getColumnsForVersion(25);

    private static final ImmutableMap<String, String> INDICES = getIndexesForVersion(25);

    private static final ImmutableList<DBConstraint> CONSTRAINTS = getConstraintsForVersion(25);

    /**
     * The columns at the given version; later columns follow the upgrade steps that added them.
     */
    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        // The map keeps insertion order, so columns appear base first, then in the order of the
        // version checks.
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();

        builder.put("drm_asset_id", "TEXT PRIMARY KEY")
               .put("drm_scheme", "TEXT")
               .put("expiry", "INTEGER")
               .put("type", "TEXT")
               .put("view_hours", "INTEGER");

        // Example: version 20 passes the checks at 8, 11 and 19 but not the one at 22, giving
        // eight columns without last_refresh_sec. Any version below 8 yields only the five base
        // columns.
        if (version >= 8) {
            builder.put("offline_keyid", "TEXT");
        }
        if (version >= 11) {
            builder.put("renderer_scheme", "TEXT");
        }
        if (version >= 19) {
            builder.put("error_code", "TEXT");
        }
        if (version >= 22) {
            // SQLite refuses to add a NOT NULL column without a non-null default, so existing rows
            // read 0 here.
            builder.put("last_refresh_sec", "INTEGER NOT NULL DEFAULT 0");
        }

        return builder.build();
    }

    /**
     * The version is ignored, and the table has no indexes at any version.
     */
    public static ImmutableMap<String, String> getIndexesForVersion(final int version) {
        return ImmutableMap.of();
    }

    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        return ImmutableList.of();
    }

    @Override
    public ImmutableMap<String, String> getColumns() {
        return COLUMNS;
    }

    @Override
    public ImmutableMap<String, String> getIndexes() {
        return INDICES;
    }

    @Override
    public ImmutableList<DBConstraint> getConstraints() {
        return CONSTRAINTS;
    }

    @Override
    public String getCleanUpWhereClause() {
        // Returns null, so no where clause is offered for cleaning rows out of this table.
        return null;
    }

    @Override
    public String getTableName() {
        return "drm";
    }
}
