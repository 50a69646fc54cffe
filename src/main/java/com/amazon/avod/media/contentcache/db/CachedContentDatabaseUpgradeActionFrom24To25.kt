/*
 * Schema upgrade step that adds a nullable TEXT column to the cached content table. An SQL failure
 * is logged and swallowed rather than rethrown, so the caller cannot tell that the column was not
 * added.
 */
package com.amazon.avod.media.contentcache.db

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.amazon.avod.db.util.DBSchemaUtils
import com.amazon.avod.upgrade.UpgradeAction
import com.amazon.avod.util.PlayerDLog

/**
 * Adds the sessionization column to the cached content table.
 */
class CachedContentDatabaseUpgradeActionFrom24To25 : UpgradeAction<SQLiteDatabase> {
    override fun applyUpgrade(instance: SQLiteDatabase?) {
        try {
            val upgradeStatement = DBSchemaUtils.addColumnStatement("cached_content_table", NEW_COLUMN, "TEXT")
            PlayerDLog.logf("Executing SQL statement: %s", upgradeStatement)
            // A null database skips the statement with no error and no log beyond the line above.
            instance?.execSQL(upgradeStatement)
        } catch (ex: SQLException) {
            // The exception is only logged here; nothing is rethrown.
            PlayerDLog.exceptionf(ex, "Adding new v25 column: $NEW_COLUMN")
        }
    }

    override fun toString(): String {
        return "CachedContentDatabaseUpgradeActionFrom24To25: adding column $NEW_COLUMN"
    }

    companion object {
        private const val NEW_COLUMN = "sessionization"
    }
}
