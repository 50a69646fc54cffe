/*
 * Describes the download_display_messages table for the shared table framework: seven columns, no
 * indexes, and one uniqueness rule over title, user and location. The static fields are filled
 * once, when the class loads, from the builders called with version 25. The overridden getters
 * return those same instances on every call.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.UniquenessConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Table which keeps track of specific messages to be shown on the Downloads Screen.
 */
public class DownloadDisplayMessagesTable implements DBTable {
    /**
     * The current column layout comes from the builder at version 25, which matches
     * DATABASE_VERSION in DownloadsDatabase.
     */
    private static ImmutableMap<String, String> COLUMNS = getColumnsForVersion(25);

    private static final ImmutableMap<String, String> INDICES = ImmutableMap.of();

    private static final ImmutableList<DBConstraint> CONSTRAINTS =
            getConstraintsForVersion(25);

    /**
     * Builds the seven columns in a fixed insertion order. Only title_id, user_id, location and
     * message_body are declared NOT NULL.
     */
    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        builder.put("title_id", "TEXT NOT NULL")
               .put("user_id", "TEXT NOT NULL")
               .put("location", "TEXT NOT NULL")
               .put("actions", "INTEGER")
               .put("message_body", "TEXT NOT NULL")
               .put("message_title", "TEXT")
               .put("error_code_type", "TEXT");

        return builder.build();
    }

    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        final ImmutableList.Builder<DBConstraint> builder = ImmutableList.builder();
        // The constraint is read through a nested holder class, whose static field is initialized
        // on first access. This works even though the holder is declared below the fields that
        // call this method.
        builder.add(Constraints_V22.SECONDARY_KEY_CONSTRAINT);

        return builder.build();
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
        return null;
    }

    @Override
    public String getTableName() {
        return "download_display_messages";
    }

    private static class Constraints_V22 {
        /**
         * Makes title_id, user_id and location unique together with the conflict policy "REPLACE".
         * In SQLite that policy deletes the existing row and inserts the new one when the same
         * triple arrives again.
         */
        public static final DBConstraint SECONDARY_KEY_CONSTRAINT =
                new UniquenessConstraint(ImmutableList.of("title_id", "user_id", "location"),
                        "REPLACE");
    }
}
