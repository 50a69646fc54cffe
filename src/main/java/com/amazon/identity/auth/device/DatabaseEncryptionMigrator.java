/*
 * Switches one string column in each of four local SQLite tables between plaintext and encrypted
 * form through LocalDataStorageEncryptor: accounts.display_name, device_data.device_data_value,
 * userdata.userdata_value and tokens.token_value. upgrade encrypts the tables in the order
 * accounts, device data, user data, tokens and then writes EncryptionVersionKey = "AES-V1" to a
 * preference store. downgrade decrypts them in the same order and removes that key. Each per-table
 * method queries _id plus the value column and passes a cursor already on its first row to
 * upgradeRows or downgradeRows, which rewrite the rows one at a time by _id. Each step reports
 * progress and failure as named events on the supplied RequestContext3.
 */
package com.amazon.identity.auth.device;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class DatabaseEncryptionMigrator {
    public final Context context;
    /**
     * Preference namespace "EncryptionStatusNamespace"; upgrade writes EncryptionVersionKey here
     * after all four tables are encrypted, and downgrade removes it after all four are decrypted.
     */
    public final PreferenceStore encryptionStatusStore;

    public DatabaseEncryptionMigrator(Context context) {
        PreferenceStore store = PreferenceStore.open(context, "EncryptionStatusNamespace");
        this.context = context;
        this.encryptionStatusStore = store;
    }

    /**
     * Decrypts token_value in each tokens row. When the query yields no cursor or no rows, only
     * TokensTableEmpty is recorded and nothing is written.
     */
    public static void downgradeTokens(SQLiteDatabase database, LocalDataStorageEncryptor encryptor, RequestContext3 tracker) {
        LogTags.tag("LocalDataStorageDatabaseUpgradeHelper");
        Cursor cursor = database.query("tokens", new String[]{"_id", "token_value"}, null, null, null, null, null, null);
        // moveToFirst must succeed before the row helper runs, because its do-while reads the
        // current row before advancing and would fail on an empty cursor.
        if (cursor != null && cursor.moveToFirst()) {
            downgradeRows("tokens", cursor, encryptor, database, tracker, "token_value");
            return;
        }
        tracker.recordEvent("TokensTableEmpty");
    }

    /**
     * Decrypts userdata_value in each userdata row, or records UserDataTableEmpty when there are
     * no rows.
     */
    public static void downgradeUserData(SQLiteDatabase database, LocalDataStorageEncryptor encryptor, RequestContext3 tracker) {
        LogTags.tag("LocalDataStorageDatabaseUpgradeHelper");
        Cursor cursor = database.query("userdata", new String[]{"_id", "userdata_value"}, null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            downgradeRows("userdata", cursor, encryptor, database, tracker, "userdata_value");
            return;
        }
        tracker.recordEvent("UserDataTableEmpty");
    }

    /**
     * Encrypts display_name in each accounts row, or records AccountsTableEmpty when there are no
     * rows.
     */
    public static void upgradeAccounts(SQLiteDatabase database, LocalDataStorageEncryptor encryptor, RequestContext3 tracker) {
        LogTags.tag("LocalDataStorageDatabaseUpgradeHelper");
        Cursor cursor = database.query("accounts", new String[]{"_id", "display_name"}, null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            upgradeRows("accounts", cursor, encryptor, database, tracker, "display_name");
            return;
        }
        tracker.recordEvent("AccountsTableEmpty");
    }

    /**
     * Encrypts device_data_value in each device_data row, or records DeviceDataTableEmpty when
     * there are no rows.
     */
    public static void upgradeDeviceData(SQLiteDatabase database, LocalDataStorageEncryptor encryptor, RequestContext3 tracker) {
        LogTags.tag("LocalDataStorageDatabaseUpgradeHelper");
        Cursor cursor = database.query("device_data", new String[]{"_id", "device_data_value"}, null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            upgradeRows("device_data", cursor, encryptor, database, tracker, "device_data_value");
            return;
        }
        tracker.recordEvent("DeviceDataTableEmpty");
    }

    /**
     * Encrypts token_value in each tokens row, or records TokensTableEmpty when there are no rows.
     */
    public static void upgradeTokens(SQLiteDatabase database, LocalDataStorageEncryptor encryptor, RequestContext3 tracker) {
        LogTags.tag("LocalDataStorageDatabaseUpgradeHelper");
        Cursor cursor = database.query("tokens", new String[]{"_id", "token_value"}, null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            upgradeRows("tokens", cursor, encryptor, database, tracker, "token_value");
            return;
        }
        tracker.recordEvent("TokensTableEmpty");
    }

    /**
     * Encrypts userdata_value in each userdata row, or records UserDataTableEmpty when there are
     * no rows.
     */
    public static void upgradeUserData(SQLiteDatabase database, LocalDataStorageEncryptor encryptor, RequestContext3 tracker) {
        LogTags.tag("LocalDataStorageDatabaseUpgradeHelper");
        Cursor cursor = database.query("userdata", new String[]{"_id", "userdata_value"}, null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            upgradeRows("userdata", cursor, encryptor, database, tracker, "userdata_value");
            return;
        }
        tracker.recordEvent("UserDataTableEmpty");
    }

    /**
     * Synchronized on the migrator, so a downgrade cannot interleave with an upgrade on the same
     * instance. Any exception from a table step records TableDowngradeFailed and is rethrown.
     * Tables already processed stay decrypted, and the version key stays in place because its
     * removal comes after the last table.
     */
    public final synchronized void downgrade(SQLiteDatabase database, RequestContext3 tracker) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException {
        try {
            LocalDataStorageEncryptor encryptor = LocalDataStorageEncryptor.getInstance(this.context);
            downgradeAccounts(database, encryptor, tracker);
            LogTags.log("onDowngradeDB:AccountTable:Success");
            downgradeDeviceData(database, encryptor, tracker);
            LogTags.log("onDowngradeDB:DeviceDataTable:Success");
            downgradeUserData(database, encryptor, tracker);
            LogTags.log("onDowngradeDB:UserData:Success");
            downgradeTokens(database, encryptor, tracker);
            LogTags.log("onDowngradeDB:TokenTable:Success");
            // The flag is cleared only once all four tables are decrypted, so a failure partway
            // leaves the store still marked AES-V1.
            this.encryptionStatusStore.remove("EncryptionVersionKey");
            MetricsHelper.recordMetric(this.context, "DowngradeSuccess");
            tracker.recordEvent("AllTableDowngraded");
        } catch (Exception e) {
            tracker.recordEvent("TableDowngradeFailed");
            throw e;
        }
    }

    /**
     * On any exception this records the DBUpgradeFailed metric and the TableUpdateFailed event,
     * then rethrows. Tables encrypted before the failure remain encrypted, but the AES-V1 flag is
     * not written.
     */
    public final synchronized void upgrade(SQLiteDatabase database, RequestContext3 tracker) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException {
        try {
            LocalDataStorageEncryptor encryptor = LocalDataStorageEncryptor.getInstance(this.context);
            upgradeAccounts(database, encryptor, tracker);
            LogTags.log("onUpgradeDB:AccountTable:Success");
            upgradeDeviceData(database, encryptor, tracker);
            LogTags.log("onUpgradeDB:DeviceDataTable:Success");
            upgradeUserData(database, encryptor, tracker);
            LogTags.log("onUpgradeDB:UserData:Success");
            upgradeTokens(database, encryptor, tracker);
            LogTags.log("onUpgradeDB:TokenTable:Success");
            tracker.recordEvent("AllTableUpdated");
        } catch (Exception e) {
            MetricsHelper.recordMetric(this.context, "DBUpgradeFailed");
            tracker.recordEvent("TableUpdateFailed");
            throw e;
        }
        // The flag is set outside the try block, so it is reached only when every table step
        // finished without throwing.
        this.encryptionStatusStore.setString("EncryptionVersionKey", "AES-V1");
        tracker.recordEvent("TablesUpdatedAndFlagged");
    }

    /**
     * Decrypts display_name in each accounts row, or records AccountsTableEmpty when there are no
     * rows.
     */
    public static void downgradeAccounts(SQLiteDatabase database, LocalDataStorageEncryptor encryptor, RequestContext3 tracker) {
        LogTags.tag("LocalDataStorageDatabaseUpgradeHelper");
        Cursor cursor = database.query("accounts", new String[]{"_id", "display_name"}, null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            downgradeRows("accounts", cursor, encryptor, database, tracker, "display_name");
            return;
        }
        tracker.recordEvent("AccountsTableEmpty");
    }

    /**
     * Decrypts device_data_value in each device_data row, or records DeviceDataTableEmpty when
     * there are no rows.
     */
    public static void downgradeDeviceData(SQLiteDatabase database, LocalDataStorageEncryptor encryptor, RequestContext3 tracker) {
        LogTags.tag("LocalDataStorageDatabaseUpgradeHelper");
        Cursor cursor = database.query("device_data", new String[]{"_id", "device_data_value"}, null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            downgradeRows("device_data", cursor, encryptor, database, tracker, "device_data_value");
            return;
        }
        tracker.recordEvent("DeviceDataTableEmpty");
    }

    // Decrypts the given columns of every row the cursor covers.
    public static void downgradeRows(String table, Cursor cursor, LocalDataStorageEncryptor encryptor, SQLiteDatabase database, RequestContext3 tracker, String... columns) {
        // Precondition: the cursor is already on a row. Each pass issues one update limited to
        // that row's _id; for example, rows with _id 3 and 7 produce two updates with the
        // selection arguments "3" and "7". After the last row, the event table + "TableDowngraded"
        // is recorded, such as "tokensTableDowngraded".
        do {
            ContentValues values = new ContentValues();
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            for (String column : columns) {
                values.put(column, encryptor.decrypt(cursor.getString(cursor.getColumnIndex(column))));
            }
            // The id is passed as a string selection argument for "_id = ?", so only the row just
            // read is rewritten.
            database.update(table, values, "_id = ?", new String[]{Integer.toString(id)});
        } while (cursor.moveToNext());
        tracker.recordEvent(table.concat("TableDowngraded"));
    }

    // Encrypts the given columns of every row the cursor covers.
    public static void upgradeRows(String table, Cursor cursor, LocalDataStorageEncryptor encryptor, SQLiteDatabase database, RequestContext3 tracker, String... columns) {
        // Same row-by-row rewrite as downgradeRows, but it encrypts, and it finishes by recording
        // table + "TableUpdated", such as "accountsTableUpdated".
        do {
            ContentValues values = new ContentValues();
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            for (String column : columns) {
                values.put(column, encryptor.encrypt(cursor.getString(cursor.getColumnIndex(column))));
            }
            database.update(table, values, "_id = ?", new String[]{Integer.toString(id)});
        } while (cursor.moveToNext());
        tracker.recordEvent(table.concat("TableUpdated"));
    }
}
