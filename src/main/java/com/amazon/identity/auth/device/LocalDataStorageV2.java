/*
 * Manages the version 3 SQLite database that stores accounts, account data, device data and the
 * generated database key. On Android R and later, when AccountIdUtils.useDeviceProtectedStorage
 * returns true, it opens the database through a context from DeviceStorageContext. onCreate and
 * reinitialize share table creation and key generation; reinitialize drops and rebuilds every
 * table and is the recovery path for backup restores, failed migrations and databases missing
 * tables. The upgrade and downgrade callbacks step one version at a time. onCreate, the migration
 * callbacks and the repair in onOpen set the "DBInitCompletionStatus" flag in the preference store
 * when they finish.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.HashSet;

public final class LocalDataStorageV2 extends SQLiteOpenHelper
{
    /**
     * Preference store that receives the "DBInitCompletionStatus" flag and is handed to the
     * migration helpers.
     */
    public final PreferenceStore keyValueStore;
    public final Context context;
    /**
     * Encrypts the generated database key and is passed to the key upgrade and downgrade helpers.
     */
    public final CryptoManager cryptoManager;

    public LocalDataStorageV2(final Context appContext, final PreferenceStore keyValueStore, final CryptoManager cryptoManager) {
        // The same storage choice is made here and below, so the helper opens the same file whose
        // existence is checked. Database version 3 drives onCreate, onUpgrade and onDowngrade.
        super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AccountIdUtils.useDeviceProtectedStorage(appContext) ? DeviceStorageContext.createStorageContext(appContext) : appContext, "map_data_storage_v2.db", null, 3);
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        File databasePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AccountIdUtils.useDeviceProtectedStorage(appContext)) {
            databasePath = DeviceStorageContext.createStorageContext(appContext).getDatabasePath("map_data_storage_v2.db");
        }
        else {
            databasePath = appContext.getDatabasePath("map_data_storage_v2.db");
        }
        // The backup check runs only when the file already exists; a new database skips it.
        final boolean databaseExists = databasePath != null && databasePath.exists();
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        this.keyValueStore = keyValueStore;
        this.context = appContext;
        this.cryptoManager = cryptoManager;
        if (databaseExists) {
            SQLiteDatabase database;
            try {
                // If the database cannot be opened for reading, construction finishes without the
                // backup check.
                database = DeviceStorageContext.openReadableDatabase(this);
            }
            catch (Exception ex) {
                com.amazon.identity.auth.device.LogTags.error("LocalDataStorageV2", "Failed to open readable db for restore backup check", ex, "LocalDataStorageV2DBV3:RestoreBackupCheckDBOpenFailed");
                return;
            }
            try {
                final RsaKeyPairManager instance;
                // Lazily creates the shared RsaKeyPairManager under a lock on its class, so
                // concurrent constructors create only one instance.
                synchronized (RsaKeyPairManager.class) {
                    if (RsaKeyPairManager.instance == null) {
                        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2RSAKeyPairManager");
                        RsaKeyPairManager.instance = new RsaKeyPairManager();
                    }
                    instance = RsaKeyPairManager.instance;
                }
                final String storedKey = DatabaseKeyHelper.readEncryptionKey(database);
                try {
                    final boolean containsAlias = instance.keyStore.containsAlias("IDENTITY_V2_STORAGE_KEYSTORE_ALIAS");
                    // A stored key with the "AES-ECB+" prefix but no keystore entry under the
                    // storage alias is treated as data restored from a backup, and the database is
                    // rebuilt with a new key.
                    if (!containsAlias && storedKey != null && storedKey.startsWith("AES-ECB+")) {
                        // Backup use case detected, reinitializing DB
                        com.amazon.identity.auth.device.LogTags.event("LocalDataStorageV2", "Backup use case detected, reinitializing DB", "LocalDataStorageV2DBV3:BackupUseCaseDetected");
                        this.reinitialize(database);
                    }
                }
                catch (KeyStoreException ex) {
                    // keystore not readable: leave the database as it is
                }
            }
            catch (Exception ex) {
                // Failures in creating the key manager or reading the stored key are logged, and
                // the database is left as it is.
                final String tag3 = com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
                Log.e(tag3, "Failed to get RSA Key Pair manager instance and detect backup use case", ex);
            }
        }
    }
    
    /**
     * Creates all four tables with plain CREATE TABLE, so it must run on a database where none of
     * them exist, as in onCreate or after reinitialize drops them.
     */
    public static void createAllTables(final SQLiteDatabase sqLiteDatabase) {
        com.amazon.identity.auth.device.LogTags.event("LocalDataStorageV2", "Creating all tables", "LocalDataStorageV2DBV3:CreateAllTables");
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        final ArrayList<String> accountColumns = new ArrayList<String>();
        final ArrayList<String> accountColumnDefinitions = new ArrayList<String>();
        accountColumns.add("_id");
        accountColumnDefinitions.add("_id INTEGER PRIMARY KEY AUTOINCREMENT");
        accountColumns.add("directed_id");
        // directed_id is unique, so each account appears only once.
        accountColumnDefinitions.add("directed_id TEXT UNIQUE NOT NULL");
        accountColumns.add("display_name");
        accountColumnDefinitions.add("display_name TEXT NOT NULL");
        final String accountsTable = "accounts";
        sqLiteDatabase.execSQL(ClientTokenStrings.concatenate("CREATE TABLE ", accountsTable, " (", TextUtils.join(", ", accountColumnDefinitions), ");"));
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        final SqlTableBuilder accountDataTable = new SqlTableBuilder("account_data").addColumn("_id", "INTEGER PRIMARY KEY AUTOINCREMENT").addColumn("account_data_directed_id", "TEXT NOT NULL").addColumn("account_data_key", "TEXT NOT NULL").addColumn("account_data_value", "BLOB");
        // The unique pair of directed ID and key allows each account at most one value per key.
        accountDataTable.constraints.add("UNIQUE(account_data_directed_id,account_data_key)");
        sqLiteDatabase.execSQL(accountDataTable.toString());
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        final SqlTableBuilder deviceDataTable = new SqlTableBuilder("device_data").addColumn("_id", "INTEGER PRIMARY KEY AUTOINCREMENT").addColumn("device_data_namespace", "TEXT NOT NULL").addColumn("device_data_key", "TEXT NOT NULL").addColumn("device_data_value", "BLOB");
        // Device values are keyed by namespace and key, which must be unique as a pair.
        deviceDataTable.constraints.add("UNIQUE(device_data_namespace,device_data_key)");
        sqLiteDatabase.execSQL(deviceDataTable.toString());
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        final ArrayList<String> encryptionColumns = new ArrayList<String>();
        final ArrayList<String> encryptionColumnDefinitions = new ArrayList<String>();
        final String encryptionTable = "encryption_data";
        encryptionColumns.add("_id");
        encryptionColumnDefinitions.add("_id INTEGER PRIMARY KEY AUTOINCREMENT");
        encryptionColumns.add("encryption_data_key");
        encryptionColumnDefinitions.add("encryption_data_key TEXT NOT NULL");
        encryptionColumns.add("encryption_data_value");
        encryptionColumnDefinitions.add("encryption_data_value TEXT NOT NULL");
        // The table-level UNIQUE constraint is appended after the column definitions, so each key
        // name maps to one stored value.
        encryptionColumnDefinitions.add("UNIQUE(encryption_data_key)");
        sqLiteDatabase.execSQL(ClientTokenStrings.concatenate("CREATE TABLE ", encryptionTable, " (", TextUtils.join(", ", encryptionColumnDefinitions), ");"));
    }
    
    /**
     * Drops the four tables if present, recreates them and stores a fresh key, which discards all
     * stored accounts and data. This is why the backup, migration-failure and missing-table paths
     * can all recover with it.
     */
    public final void reinitialize(final SQLiteDatabase sqLiteDatabase) {
        com.amazon.identity.auth.device.LogTags.event("LocalDataStorageV2", "Reinitializing db", "LocalDataStorageV2DBV3:ReinitializeDb");
        com.amazon.identity.auth.device.LogTags.event("LocalDataStorageV2", "Dropping all tables", "LocalDataStorageV2DBV3:DropAllTables");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS accounts");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS account_data");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS device_data");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS encryption_data");
        createAllTables(sqLiteDatabase);
        this.storeEncryptionKey(sqLiteDatabase);
    }
    
    /**
     * Generates a new AES key, encrypts it with the crypto manager and writes the result through
     * DatabaseKeyHelper.
     */
    public final void storeEncryptionKey(final SQLiteDatabase sqLiteDatabase) {
        final byte[] generateKey = AesCipher.generateKey(AesCipher.KEY_SIZE);
        try {
            final CryptoManager cryptoManager = this.cryptoManager;
            String encryptedKey;
            try {
                encryptedKey = cryptoManager.encrypt(generateKey);
            }
            catch (Exception ex) {
                // A first encryption failure is retried once; a second failure falls through to
                // the outer catch.
                Log.w(com.amazon.identity.auth.device.LogTags.tag("EncryptionKeyCryptoManager"), "Retrying encryption because exception was thrown while encrypting encryption key");
                encryptedKey = cryptoManager.encrypt(generateKey);
            }
            DatabaseKeyHelper.writeEncryptionKey(sqLiteDatabase, encryptedKey);
        }
        catch (Exception ex) {
            // When encryption fails again on retry or the write throws, the unencrypted key is
            // written Base64-encoded so the database still gets a key. The logged tag includes the
            // SDK level.
            com.amazon.identity.auth.device.LogTags.error("LocalDataStorageV2", "Unable to encrypt the encryption key. This shouldn't happen!", String.format("%s:%s:%d", "LocalDataStorageV2DBV3", "UnableToEncryptEncryptionKey", Build.VERSION.SDK_INT));
            DatabaseKeyHelper.writeEncryptionKey(sqLiteDatabase, Base64Helper.encode(generateKey));
        }
    }
    
    /**
     * Runs when the database file is first created: it builds the tables and key, then marks
     * initialization complete in the preference store.
     */
    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        createAllTables(sqLiteDatabase);
        this.storeEncryptionKey(sqLiteDatabase);
        this.keyValueStore.setBoolean("DBInitCompletionStatus", Boolean.TRUE);
    }
    
    /**
     * Steps down one version per pass, and only version 3 has a downgrade helper. From 3 to 2, the
     * helper runs once and the loop ends. From 3 to 1, the second pass finds no helper for version
     * 2, logs an error and stops at 2.
     */
    @Override
    public final void onDowngrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
        String.format("MAP database downgrade from version %d to %d", oldVersion, newVersion);
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        int version = oldVersion;
        while (version > newVersion) {
            LocalDataStorageDowngradeHelper localDataStorageDowngradeHelper;
            if (version != 3) {
                final String tag2 = com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
                final String format = "Cannot get downgrade helper for version %d. This should not happen!";
                Log.e(tag2, String.format(format, version));
                localDataStorageDowngradeHelper = null;
            }
            else {
                localDataStorageDowngradeHelper = new LocalDataStorageDowngradeHelper(this.context, this.keyValueStore, this.cryptoManager);
            }
            if (localDataStorageDowngradeHelper == null) {
                break;
            }
            try {
                localDataStorageDowngradeHelper.downgrade(database);
                version = version - 1;
                String.format("Successfully downgraded DB from version %d to %d", version + 1, version);
                com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
            }
            catch (RuntimeException ex) {
                // A runtime failure during a step rebuilds the database from scratch and stops any
                // further steps.
                com.amazon.identity.auth.device.LogTags.error("LocalDataStorageV2", String.format("There was some unexpected %s during DB downgrade from version %d to %d", ex.getClass().getSimpleName(), version, version - 1), ex, String.format("LocalDataStorageV2OnDowngrade:%s:FromV%dToV%d", ex.getClass().getSimpleName(), version, version - 1));
                this.reinitialize(database);
                break;
            }
        }
        // The completion flag is set whether the downgrade finished, stopped early or rebuilt the
        // database.
        this.keyValueStore.setBoolean("DBInitCompletionStatus", Boolean.TRUE);
        String.format("Completed DB downgrade from version %d to %d", oldVersion, newVersion);
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
    }
    
    /**
     * On each writable open, turns on foreign key enforcement and checks that all four tables
     * exist, rebuilding the database when any of them is missing.
     */
    @Override
    public final void onOpen(final SQLiteDatabase sqLiteDatabase) {
        super.onOpen(sqLiteDatabase);
        // A read-only handle cannot be repaired, so the check is skipped for it.
        if (!sqLiteDatabase.isReadOnly()) {
            sqLiteDatabase.execSQL("PRAGMA foreign_keys=ON;");
            final String[] array = { "accounts", "account_data", "device_data", "encryption_data" };
            try {
                final HashSet<String> set = new HashSet<String>();
                Cursor cursor = null;
                try {
                    // The four table names are bound as the query parameters, and the names
                    // returned are collected into a set.
                    cursor = sqLiteDatabase.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN (?,?,?,?)", array);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            set.add(cursor.getString(0));
                        }
                    }
                }
                finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Fewer than four names means a table is missing. Each missing name is logged,
                // then every table is dropped and recreated, so data in the surviving tables is
                // lost as well.
                if (set.size() < 4) {
                    for (int i = 0; i < 4; ++i) {
                        final String tableName = array[i];
                        if (!set.contains(tableName)) {
                            com.amazon.identity.auth.device.LogTags.error("LocalDataStorageV2", "Zombie DB detected: missing table " + tableName, "LocalDataStorageV2DBV3:ZombieDbMissingTable:" + tableName);
                        }
                    }
                    final String tag2 = com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
                    Log.w(tag2, "Repairing zombie DB.");
                    this.reinitialize(sqLiteDatabase);
                    this.keyValueStore.setBoolean("DBInitCompletionStatus", Boolean.TRUE);
                }
            }
            catch (final Exception ex) {
                // Errors during the check or repair are logged, and the open continues.
                Log.e(com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2"), "Failed to check/repair zombie DB state", ex);
            }
        }
        sqLiteDatabase.getVersion();
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
    }
    
    /**
     * Steps up one version per pass: 1 to 2 uses LocalDataStorageV2Upgrader, and 2 to 3 uses
     * EncryptionKeyUpgrade. For 1 to 3, both run in order. On Android R and later with
     * device-protected storage, version 1 has no helper and the loop stops at once.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
        String.format("MAP database upgrade from version %d to %d", oldVersion, newVersion);
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
        int version = oldVersion;
        while (version < newVersion) {
            DatabaseMigration databaseMigration = null;
            switch (version) {
                default: {
                    final String tag2 = com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
                    final String format = "Cannot get upgrade helper for version %d. This should not happen!";
                    Log.e(tag2, String.format(format, version));
                    databaseMigration = null;
                    break;
                }
                case 1: {
                    final Context context = this.context;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !AccountIdUtils.useDeviceProtectedStorage(context)) {
                        final LocalDataStorageV2Upgrader localDataStorageV2Upgrader = new LocalDataStorageV2Upgrader(this.keyValueStore);
                        databaseMigration = localDataStorageV2Upgrader;
                    }
                    else {
                        final String format2 = String.format("Cannot get upgrade helper for version %d on device above Android O.", version);
                        final String tag3 = com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
                        Log.w(tag3, format2);
                        databaseMigration = null;
                    }
                    break;
                }
                case 2: {
                    final EncryptionKeyUpgrade encryptionKeyUpgrade = new EncryptionKeyUpgrade(this.keyValueStore, this.cryptoManager);
                    databaseMigration = encryptionKeyUpgrade;
                    break;
                }
            }
            // A missing helper stops the loop without reinitializing, so later steps are not
            // applied.
            if (databaseMigration == null) {
                break;
            }
            try {
                databaseMigration.upgrade(database);
                final Object[] args = { version, version + 1 };
                String.format("Successfully upgraded DB from version %d to %d", args);
                com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
                ++version;
            }
            catch (RuntimeException ex) {
                // A runtime failure in a step rebuilds the database and ends the loop, so later
                // migrations do not run on a half-upgraded schema.
                com.amazon.identity.auth.device.LogTags.error("LocalDataStorageV2", String.format("There was some unexpected %s during DB upgrade from version %d to %d", ex.getClass().getSimpleName(), version, version + 1), ex, String.format("LocalDataStorageV2OnUpgrade:%s:FromV%dToV%d", ex.getClass().getSimpleName(), version, version + 1));
                this.reinitialize(database);
                break;
            }
        }
        // As in onDowngrade, the flag is set however the loop ended.
        this.keyValueStore.setBoolean("DBInitCompletionStatus", Boolean.TRUE);
        String.format("Completed DB upgrade from version %d to %d", oldVersion, newVersion);
        com.amazon.identity.auth.device.LogTags.tag("LocalDataStorageV2");
    }
}
