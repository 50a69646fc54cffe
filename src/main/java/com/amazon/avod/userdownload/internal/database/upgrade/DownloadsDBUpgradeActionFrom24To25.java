/*
 * Upgrades the downloads database from version 24 to 25 by adding a session_context text column to
 * the download table and then filling it in for each existing row. The column is added first. If
 * that statement throws an SQLException, the method logs it and returns without touching any rows.
 * Otherwise each row's user_id, profile_id and stored session_context are read and turned into a
 * session context, parsed from the stored JSON when possible and otherwise built from the user and
 * profile IDs. That context is serialized back to JSON and written to the row matched by _id.
 */
package com.amazon.avod.userdownload.internal.database.upgrade;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.userdownload.DownloadSessionContextUtil;
import com.amazon.avod.userdownload.PVDownloadSessionContext;
import com.amazon.avod.util.CursorUtils;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class is responsible for upgrading a DownloadsDB from version 24 to version 25.
 */
public class DownloadsDBUpgradeActionFrom24To25 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");

        try {
            final String addColumnStmt = DBSchemaUtils.addColumnStatement("download", "session_context",
                    "TEXT NOT NULL DEFAULT ''");
            DLog.logf("DWNLD DB Executing SQL statement: %s", addColumnStmt);
            instance.execSQL(addColumnStmt);
        } catch (final SQLException ex) {
            DLog.exceptionf(ex, "DWNLD DB Failed to add new column: %s", "session_context");
            // Returning here skips the row pass, so no row is rewritten when the column could not
            // be added.
            return;
        }

        // Selects every column so the loop can read user_id, profile_id, session_context and _id
        // from one cursor; the finally block closes the cursor however the loop ends.
        final Cursor query = instance.rawQuery("SELECT * FROM download", null);
        try {
            while (query.moveToNext()) {
                /* Read current values from the row */
                final String userId = CursorUtils.getStringFromCursor(query, "user_id");
                final String profileId = CursorUtils.getStringFromCursor(query, "profile_id");
                // The fallback context needs a non-null user ID, which the sanitizer checks, so a
                // row without one is reported through failWeakly and skipped, keeping the column
                // default.
                if (userId == null) {
                    Preconditions2.failWeakly("DWNLD DB Failed to upsert because USER_ID was null");
                    continue;
                }
                final String oldSessionContext = CursorUtils.getStringFromCursor(query, "session_context", null);
                // A null value here is passed on as-is, and the sanitizer treats it as invalid and
                // builds a fresh context from userId and profileId.
                final String newSessionContext = sanitizeSessionContextJSON(oldSessionContext, userId, profileId);

                /* Set up new value */
                final ContentValues values = new ContentValues();
                values.put("session_context", newSessionContext);

                /* Execute the update! */
                final String id = CursorUtils.getStringFromCursor(query, "_id");
                final long numRowsUpdated = instance.update("download",
                        values,
                        "_id = ?",
                        new String[]{id});

                // Zero updated rows only logs a warning; the loop still moves on to the next row.
                if (numRowsUpdated <= 0) {
                    DLog.warnf("DWNLD DB Failed to upsert downloads database with contentSessionId");
                }
            }
        } catch (final SQLException sqle) {
            // An SQLException from the query or from any update ends the whole loop, so rows after
            // the failing one keep the column default.
            DLog.exceptionf(sqle, "DWNLD DB Failed to upsert");
            Preconditions2.failWeakly("DWNLD DB Could not update downloads database with contentSessionId");
        } finally {
            query.close();
        }
    }

    /**
     * Normalizes one stored value: the context from sanitizeSessionContext is converted to a map
     * and re-serialized, so each updated row holds JSON produced by
     * DownloadSessionContextUtil.mapToJSON.
     */
    private static String sanitizeSessionContextJSON(@Nullable final String oldSessionContextJSON, @Nonnull final String currentUserId, @Nullable final String currentProfileId) {
        Preconditions.checkNotNull(currentUserId, "currentUserId");
        final Map<String, String> sessionMap = sanitizeSessionContext(oldSessionContextJSON, currentUserId, currentProfileId).toMap();
        return DownloadSessionContextUtil.mapToJSON(sessionMap);
    }

    /**
     * Returns the parsed context when the stored JSON is non-null and parsing does not throw
     * IllegalArgumentException. In either other case it logs and returns a new context from the
     * given user ID and the profile ID, which may be null.
     */
    private static PVDownloadSessionContext sanitizeSessionContext(@Nullable final String oldSessionContextJSON, @Nonnull final String currentUserId, @Nullable final String currentProfileId) {
        Preconditions.checkNotNull(currentUserId, "currentUserId");
        try {
            if (oldSessionContextJSON != null) {
                return PVDownloadSessionContext.fromMap(DownloadSessionContextUtil.JSONToMap(oldSessionContextJSON));
            }
        } catch (IllegalArgumentException e) {
            // Log and fall through where we return default SessionContext
        }
        DLog.logf("DWNLD DB upgrade - sessionContext %s - invalid. Falling back to %s.", oldSessionContextJSON, currentUserId);
        return new PVDownloadSessionContext(currentUserId, currentProfileId);
    }

    @Override
    public String toString() {
        // Gives a log label such as "DownloadsDBUpgradeActionFrom24To25; adding columns
        // session_context".
        return String.format(Locale.US, "%s; adding columns %s",
                DownloadsDBUpgradeActionFrom24To25.class.getSimpleName(),
                "session_context");

    }

}
