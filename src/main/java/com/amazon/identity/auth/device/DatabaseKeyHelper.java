package com.amazon.identity.auth.device;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Reads and writes the database encryption key, kept as one row of the encryption_data table.
 */
public abstract class DatabaseKeyHelper {
    public static final String ENCRYPTION_KEY_NAME = "encryption_key";

    /** The stored key text, or null when the table holds none or cannot be read. */
    public static String readEncryptionKey(final SQLiteDatabase database) {
        Cursor cursor = null;
        try {
            // Reads only the first row keyed "encryption_key".
            cursor = database.query("encryption_data", new String[] { "encryption_data_value" },
                    "encryption_data_key = ?", new String[] { ENCRYPTION_KEY_NAME }, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } catch (final RuntimeException e) {
            Log.e(LogTags.tag("DatabaseKeyHelper"), "Cannot read the encryption key from the DB", e);
            return null;
        } finally {
            // Closed on every path, including the early returns above.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Stores the key text, replacing an earlier one; false when the row could not be written. */
    public static boolean writeEncryptionKey(final SQLiteDatabase database, final String key) {
        final ContentValues values = new ContentValues();
        values.put("encryption_data_key", ENCRYPTION_KEY_NAME);
        values.put("encryption_data_value", key);
        try {
            // insertWithOnConflict returns -1 when no row was written; thrown failures are logged
            // and also give false.
            return database.insertWithOnConflict("encryption_data", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
        } catch (final RuntimeException e) {
            Log.e(LogTags.tag("DatabaseKeyHelper"), "Cannot write the encryption key to the DB", e);
            return false;
        }
    }
}
