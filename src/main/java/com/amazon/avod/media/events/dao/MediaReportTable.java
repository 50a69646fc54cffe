/*
 * Describes the mediaReport table to the database layer. It has an autoincrementing integer
 * primary key, a nullable appInstanceId text column, and a non-null payload, with a single index
 * on id and no constraints. A nested upgrade manager subclass is declared alongside it.
 */
package com.amazon.avod.media.events.dao;

import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.upgrade.SequentialUpgradeManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class MediaReportTable implements DBTable {
    static final String ID = "id";
    static final String APP_INSTANCE_ID = "appInstanceId";
    static final String PAYLOAD = "payload";

    /**
     * With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the id, so inserted records can start
     * with a null id.
     */
    private final ImmutableMap<String, String> mColumns =
            ImmutableMap.<String, String>builder()
                        .put(ID, "INTEGER PRIMARY KEY AUTOINCREMENT")
                        .put(APP_INSTANCE_ID, "TEXT")
                        .put(PAYLOAD, "TEXT NOT NULL")
                        .build();

    /**
     * The only index is on id, which is already the primary key.
     */
    private final ImmutableMap<String, String> mIndexes =
                        ImmutableMap.<String, String>builder()
                                    .put(ID, "(id)")
                                    .build();

    @Override
    public String getTableName() {
        return "mediaReport";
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

    /**
     * It adds nothing to SequentialUpgradeManager and registers no upgrade steps of its own.
     */
    public static class MediaReportUpgradeManager extends SequentialUpgradeManager<SQLiteDatabase> {
    }
}
