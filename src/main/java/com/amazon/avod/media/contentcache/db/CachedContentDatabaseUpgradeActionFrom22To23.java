/*
 * Adds the TEXT column eprivacy_gdpr_enabled to cached_content_table. It uses the same map-driven
 * loop as the other multi-column steps, so another column only needs another entry in NEW_COLUMNS.
 * Each statement is built by DBSchemaUtils, logged, then run; an SQLException is logged and not
 * rethrown.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Upgrade action from CachedContentDatabase v22 to v23.
 * Adds support for new eprivacy_gdpr_enabled column.
 */
public class CachedContentDatabaseUpgradeActionFrom22To23 implements UpgradeAction<SQLiteDatabase> {

    /** Columns to add to CachedContentDatabase table in v23. */
    private static final Map<String, String> NEW_COLUMNS = new ImmutableMap.Builder<String, String>()
            .put("eprivacy_gdpr_enabled", "TEXT")
            .build();

    /**
     * Add {@link #NEW_COLUMNS}.
     */
    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            // With one entry the loop runs once. If entries are added, an exception on an earlier
            // one skips all later ones, since the try is outside the loop.
            for (Map.Entry<String, String> entry : NEW_COLUMNS.entrySet()) {
                final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", entry.getKey(), entry.getValue());
                PlayerDLog.logf("Executing SQL statement: %s", statement);
                database.execSQL(statement);
            }
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v23 columns");
        }
    }
}
