/*
 * Describes the mediaEvent table to the database layer: five columns with their SQL type strings,
 * indexes on sequence, appInstanceId and timestamp, no constraints, and a null cleanup clause. The
 * column name constants are package-private so that other classes in the package can use the same
 * names.
 */
package com.amazon.avod.media.events.dao;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class MediaEventTable implements DBTable {
    static final String SEQUENCE = "sequence";
    static final String APP_INSTANCE_ID = "appInstanceId";
    static final String TIMESTAMP = "timestamp";
    static final String TYPE = "type";
    static final String PAYLOAD = "payload";

    /**
     * appInstanceId is the only nullable column. This matches the DAO's backfill of null ids and
     * its rule that only rows with an id are returned as oldest events.
     */
    private final ImmutableMap<String, String> mColumns =
            ImmutableMap.<String, String>builder()
                        .put(SEQUENCE, "INTEGER NOT NULL")
                        .put(APP_INSTANCE_ID, "TEXT")
                        .put(TIMESTAMP, "INTEGER NOT NULL")
                        .put(TYPE, "TEXT NOT NULL")
                        .put(PAYLOAD, "TEXT NOT NULL")
                        .build();

    /**
     * Keys are column names and values are the parenthesized column lists for each index; each
     * index covers exactly one column.
     */
    private final ImmutableMap<String, String> mIndexes =
                        ImmutableMap.<String, String>builder()
                                    .put(SEQUENCE, "(sequence)")
                                    .put(APP_INSTANCE_ID, "(appInstanceId)")
                                    .put(TIMESTAMP, "(timestamp)")
                                    .build();

    @Override
    public String getTableName() {
        return "mediaEvent";
    }

    @Override
    public ImmutableMap<String, String> getColumns() {
        return mColumns;
    }

    @Override
    public ImmutableMap<String, String> getIndexes() {
        return mIndexes;
    }

    @Override
    public ImmutableList<DBConstraint> getConstraints() {
        return ImmutableList.of();
    }

    @Override
    public String getCleanUpWhereClause() {
        return null;
    }
}
