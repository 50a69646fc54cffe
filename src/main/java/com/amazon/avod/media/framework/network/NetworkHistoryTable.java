/*
 * Describes the access_point_table schema as a DBTable: column names, their SQL types, one index
 * on access_point_id, no constraints and no cleanup clause. NetworkHistoryPersistence and the
 * upgrade actions refer to the table and its columns through these constants.
 */
package com.amazon.avod.media.framework.network;

import android.provider.BaseColumns;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Represents the NetworkHistoryTable in the network history database
 */
public class NetworkHistoryTable implements DBTable {
    /**
     * This differs from the class name; every query and upgrade statement uses this constant.
     */
    public static final String TABLE_NAME = "access_point_table";

    public static class ColumnNames {
        /**
         * Identification for the active connection.
         */
        public static final String ACCESS_POINT_ID = "access_point_id";

        /**
         * Network bandwidth information.
         */
        public static final String BANDWIDTH = "bandwidth";

        /**
         * Internal heuristics state.
         */
        public static final String HEURISTICS_STATE = "heuristics_state";

        /**
         * Heuristic average bandwidth information.
         */
        public static final String HEURISTIC_BANDWIDTH = "heuristic_bandwidth";

        /**
         * Heuristic bandwidth standard deviation.
         */
        public static final String HEURISTIC_BANDWIDTH_STDEV = "heuristic_bandwidth_stdev";

        /**
         * Last time (in seconds) these stats were modified. Used for cleanup.
         */
        public static final String LAST_USED_TIME = "last_used";
    }

    /**
     * Maps each column to its SQL type and constraints. The unique, not-null access_point_id is
     * what lets NetworkHistoryPersistence keep one row per network with its update-then-insert.
     * The three heuristic columns are also added to older tables by the upgrade actions, so their
     * types here should stay in step with those.
     */
    private static final ImmutableMap<String, String> COLUMNS =
            new ImmutableMap.Builder<String, String>()
                    .put(BaseColumns._ID, "INTEGER primary key autoincrement")
                    .put(NetworkHistoryTable.ColumnNames.ACCESS_POINT_ID, "TEXT unique not null")
                    .put(NetworkHistoryTable.ColumnNames.BANDWIDTH, "INTEGER")
                    .put(NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH, "INTEGER")
                    .put(NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH_STDEV, "INTEGER")
                    .put(NetworkHistoryTable.ColumnNames.HEURISTICS_STATE, "BLOB")
                    .put(NetworkHistoryTable.ColumnNames.LAST_USED_TIME, "LONG")
                    .build();

    /**
     * The index is named AccessPointId and its column list is a literal, so renaming
     * ACCESS_POINT_ID needs this string changed too.
     */
    private static final ImmutableMap<String, String> INDICES =
            new ImmutableMap.Builder<String, String>()
                    .put("AccessPointId", "(access_point_id)")
                    .build();

    @Override
    public String getTableName() {
        return TABLE_NAME;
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
        return ImmutableList.of();
    }

    @Override
    public String getCleanUpWhereClause() {
        // Returns null; rows are aged out instead by trimOldEntries in NetworkHistoryPersistence,
        // which deletes by last_used.
        return null;
    }
}
