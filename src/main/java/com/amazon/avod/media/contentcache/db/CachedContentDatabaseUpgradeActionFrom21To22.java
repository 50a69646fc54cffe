/*
 * Adds two TEXT columns to cached_content_table: eprivacy_cookie_consent_gvl and
 * eprivacy_cookie_consent_avl. For each entry of NEW_COLUMNS it builds a statement with
 * DBSchemaUtils, logs it, then executes it on the given database. An SQLException is logged and
 * swallowed, so the caller never sees a failed upgrade.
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
 * Upgrade action from CachedContentDatabase v21 to v22.
 * Adds support for new eprivacy_cookie_consent columns.
 */
public class CachedContentDatabaseUpgradeActionFrom21To22 implements UpgradeAction<SQLiteDatabase> {

    /** Columns to add to CachedContentDatabase table in v22. */
    private static final Map<String, String> NEW_COLUMNS = new ImmutableMap.Builder<String, String>()
            .put("eprivacy_cookie_consent_gvl", "TEXT")
            .put("eprivacy_cookie_consent_avl", "TEXT")
            .build();

    /**
     * Add {@link #NEW_COLUMNS}.
     */
    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            // ImmutableMap iterates in insertion order, so gvl is added before avl. Because the
            // try wraps the loop, a failure on gvl means avl is skipped.
            for (Map.Entry<String, String> entry : NEW_COLUMNS.entrySet()) {
                final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", entry.getKey(), entry.getValue());
                PlayerDLog.logf("Executing SQL statement: %s", statement);
                database.execSQL(statement);
            }
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v22 columns");
        }
    }
}
