/*
 * Opens a SQLite database described by an ADatabaseInstance: it resolves the file path, builds
 * tables and indexes on first creation, and hands version upgrades to an UpgradeManager. Both
 * database getters pass a provider to getDatabase, which creates the parent directory and then
 * calls the Android helper. The helper runs onConfigure, onCreate or onUpgrade, then onOpen. If
 * onUpgrade ran, mIsVersionChange is set, and getDatabase closes that connection and fetches a new
 * one. Every open connection gets write-ahead logging and, when writable, foreign keys. Static
 * helpers delete a database file and its journal, WAL and master-journal companions.
 */
package com.amazon.avod.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteAccessPermException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.upgrade.UpgradeManager;
import com.amazon.avod.util.DLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileFilter;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * This class implements the SQLite open helper for a local database. It creates
 * the tables and indexes, upgrades, cleans up and deletes the database.
 *
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    /**
     * Supplies the name, version, file path and table list used for creation, cleanup and logging.
     */
    private final ADatabaseInstance mDbInstance;
    private final UpgradeManager<SQLiteDatabase> mUpgradeManager;
    private final StorageHelper mStorageHelper;

    /**
     * Set by upgradeDB during a getter's call into the Android helper and cleared by getDatabase.
     * It is volatile, and both getters are synchronized.
     */
    private volatile boolean mIsVersionChange = false;

    public DBOpenHelper(final Context ctx, final ADatabaseInstance dbInstance, final UpgradeManager<SQLiteDatabase> upgradeManager) {
        // Uses the shared StorageHelper to resolve the database location.
        this(ctx, dbInstance, upgradeManager, StorageHelper.getInstance());
    }

    @VisibleForTesting
    public DBOpenHelper(@Nonnull final Context ctx,
                                         @Nonnull final ADatabaseInstance dbInstance,
                                         @Nonnull final UpgradeManager<SQLiteDatabase> upgradeManager,
                                         @Nonnull final StorageHelper storageHelper) {
        // The path is resolved once here from the instance's scope and passed with the version to
        // the Android helper; the null factory selects the default cursor factory.
        super(ctx, dbInstance.getFilePath(storageHelper), null, dbInstance.getDBVersion());
        this.mDbInstance = dbInstance;
        Preconditions.checkNotNull(upgradeManager, "upgradeManager");
        this.mUpgradeManager = upgradeManager;
        Preconditions.checkNotNull(storageHelper, "storageHelper");
        this.mStorageHelper = storageHelper;
        // Asks the helper to open its connections in WAL mode; configureDatabase also enables it
        // on each connection it sees.
        setWriteAheadLoggingEnabled(true);
    }

    private void configureDatabase(@Nonnull final SQLiteDatabase db) {
        // enableWriteAheadLogging returns false for read-only connections, so the error is logged
        // only for writable ones.
        final boolean walEnabled = db.enableWriteAheadLogging();
        if (!db.isReadOnly() && !walEnabled) {
            DLog.errorf("Write ahead logging could not be enabled for a writable database connection: %s", mDbInstance.getDBName());
        }
        enableForeignKeys(db);
    }

    /**
     * A null path is skipped. Otherwise the parent directory is created so SQLite can create the
     * file inside it.
     */
    private void createDbDirectoryIfNeeded(@Nullable final String dbFullPath) {
        if (dbFullPath != null) {
            File dir = new File(dbFullPath).getParentFile();
            if (dir.exists() || dir.mkdirs()) {
                DLog.devf("Created directory %s", DLog.maskString(dir.getAbsolutePath()));
            }
        }
    }

    private void createIndexes(@Nonnull final SQLiteDatabase db, @Nonnull final DBTable table) {

        DLog.logf("Creating indexes for table \"%s\"", table.getTableName());

        // The try covers the whole loop, so one failing statement skips this table's remaining
        // indexes and is logged, while other tables still get theirs.
        try {
            // get all the indexes
            for (final Map.Entry<String, String> index : table.getIndexes().entrySet()) {
                final String createIndexSQL = DBSchemaUtils.createIndexStatement(table.getTableName(), index.getKey(), index.getValue());
                DLog.devf("Executing SQL statement: %s", createIndexSQL);
                db.execSQL(createIndexSQL);
            }
        } catch (SQLException e) {
            DLog.exceptionf(e, "Creating indexes");
        }
    }

    private void createIndexes(@Nonnull final SQLiteDatabase db) {
        for (final DBTable table : mDbInstance.getDBTables()) {
            createIndexes(db, table);
        }
    }

    private void createTable(@Nonnull final SQLiteDatabase db, @Nonnull final DBTable table) {
        DLog.logf("Creating table \"%s\" in database \"%s\"", table.getTableName(), mDbInstance.getDBName());
        // A failed CREATE TABLE is logged and not rethrown, so onCreate goes on with the other
        // tables and the indexes.
        try {
            final String createTableSQL = DBSchemaUtils.createTableStatement(table.getTableName(), table.getColumns(), table.getConstraints());
            DLog.devf("Executing SQL statement: %s", createTableSQL);
            db.execSQL(createTableSQL);
        } catch (SQLException e) {
            DLog.exceptionf(e, "Creating table");
        }
    }

    private void createTables(@Nonnull final SQLiteDatabase db) {
        for (final DBTable curTable : mDbInstance.getDBTables()) {
            createTable(db, curTable);
        }
    }

    private void enableForeignKeys(@Nonnull final SQLiteDatabase db) {
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    /**
     * Getting the connection from the Android helper can run onUpgrade, which sets
     * mIsVersionChange. That is why the flag is checked right after the first fetch.
     */
    @Nonnull private SQLiteDatabase getDatabase(@Nonnull final Provider<SQLiteDatabase> databaseProvider) {
        // Creation of folders must be done before calling database provider
        createDbDirectoryIfNeeded(getDatabaseName());

        final SQLiteDatabase db = databaseProvider.get();

        // After an upgrade the upgraded connection is closed, the flag is cleared, and a second
        // fetch opens a new one.
        if (mIsVersionChange) {
            DLog.logf("Detected version change for %s, resetting DB connection", mDbInstance.getDBName());
            db.close();
            mIsVersionChange = false;
            final SQLiteDatabase freshDb = databaseProvider.get();
            // If the second fetch also ran an upgrade, this throws IllegalStateException instead
            // of looping.
            Preconditions.checkState(!mIsVersionChange, "Database upgrade occurred on two subsequent fetch attempts for %s", mDbInstance.getDBName());

            // Only a warning; the returned connection is used either way.
            if (db == freshDb) {
                DLog.warnf("Attempted to acquire a fresh database connection following an upgrade but obtained the same instance: %s",
                        mDbInstance.getDBName());
            }

            return freshDb;
        } else {
            return db;
        }
    }

    private void upgradeDB(@Nonnull final SQLiteDatabase db, final int fromVersion, final int toVersion) {
        // The flag is raised before the upgrade runs, so the getter that triggered it discards the
        // connection afterwards.
        mIsVersionChange = true;
        mUpgradeManager.upgrade(db, fromVersion, toVersion);
    }

    /**
     * Deletes the rows matched by each table's cleanup clause, traced under the class name. An
     * SQLiteException from opening or deleting is logged, and the remaining tables are skipped.
     */
    public void cleanupDB() {
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:CleanupDB", getClass().getSimpleName());
        SQLiteDatabase db = null;

        try {
            db = getWritableDatabase();
            // Delete the rows matched by each table's cleanup WHERE clause
            for (final DBTable table : mDbInstance.getDBTables()) {
                // Android's delete removes every row when the WHERE clause is null.
                db.delete(table.getTableName(), table.getCleanUpWhereClause(), null);
                DLog.devf("Cleaned up DB table: %s", table.getTableName());
            }
        } catch (SQLiteException e) {
            DLog.exceptionf(e, "Couldn't clean up database");
        } finally {
            if (db != null) {
                // Closes the helper's connection in all cases, so the next getter call reopens it.
                db.close();
            }
            Profiler.endTrace(traceKey);
        }
    }

    /**
     * Deletes the database file through its path.
     */
    public boolean deleteDatabase() {
        // This relies on calling getWritableDatabase() to create
        // a database if one doesn't exist. Then it closes the connection, and erases the file.
        final SQLiteDatabase connection = getWritableDatabase();
        // getPath gives the real file path, including for a database created by this call.
        final String path = connection.getPath();
        connection.close();
        return deleteDatabase(new File(path));
    }

    /**
     * Deletes a SQLiteDatabase file at the given path along with its journal, shared memory,
     * write ahead log and master journal files. Returns true if any of these files has been deleted.
     * @param databaseFile the file object to delete
     */
    public static boolean deleteDatabase(@Nullable final File databaseFile) {
        if (databaseFile == null) {
            return false;
        }

        // |= is not short-circuiting, so every file is tried even after one deletion succeeds. The
        // result is true if at least one was removed.
        boolean deleted = databaseFile.delete();
        deleted |= new File(databaseFile.getPath() + "-journal").delete();
        deleted |= new File(databaseFile.getPath() + "-shm").delete();
        deleted |= new File(databaseFile.getPath() + "-wal").delete();

        final File databaseDirectory = databaseFile.getParentFile();
        if (databaseDirectory != null) {
            // Master journal files are named after the database followed by "-mj" and a suffix, so
            // they are matched by prefix in the same directory.
            final String prefix = databaseFile.getName() + "-mj";
            final File[] files = databaseDirectory.listFiles(new FileFilter() {
                @Override
                public boolean accept(final File file) {
                    return file.getName().startsWith(prefix);
                }
            });
            // listFiles returns null when the directory can't be read, and then nothing more is
            // deleted.
            if (files != null) {
                for (final File file : files) {
                    deleted |= file.delete();
                }
            }
        }

        return deleted;
    }

    /**
     * Null-safe close for callers holding a connection that may never have been opened.
     */
    public static void close(@Nullable final SQLiteDatabase db) {
        if (db != null) {
            db.close();
        }
    }

    @Override
    @Nonnull public synchronized SQLiteDatabase getReadableDatabase() {
        // Wraps open and permission failures from the Android helper in an SQLiteException that
        // names the database instance class and keeps the original as the cause.
        class ReadableDatabaseProvider implements Provider<SQLiteDatabase> {
            @Override
            public SQLiteDatabase get() {
                try {
                    return DBOpenHelper.super.getReadableDatabase();
                } catch (final SQLiteCantOpenDatabaseException | SQLiteAccessPermException s) {
                    final String context = "Unable to force-fix permissions for ";
                    throw new SQLiteException(context + mDbInstance.getClass().getSimpleName(), s);
                }
            }
        }

        return getDatabase(new ReadableDatabaseProvider());
    }

    @Override
    @Nonnull public synchronized SQLiteDatabase getWritableDatabase() {
        class WritableDatabaseProvider implements Provider<SQLiteDatabase> {
            @Override
            public SQLiteDatabase get() {
                return DBOpenHelper.super.getWritableDatabase();
            }
        }

        // The writable path passes exceptions through unchanged.
        return getDatabase(new WritableDatabaseProvider());
    }

    /**
     * Android calls this before onCreate, onUpgrade or onOpen, so WAL and foreign keys are set
     * before schema work.
     */
    @Override
    public void onConfigure(@Nonnull final SQLiteDatabase db) {
        configureDatabase(db);
        DLog.devf("Configured database \"%s\"", mDbInstance.getDBName());
    }

    /**
     * This function creates the tables and indexes of the database
     *
     * @param db the database being created
     */
    @Override
    public void onCreate(@Nonnull final SQLiteDatabase db) {
        // Tables are created before indexes because each index statement refers to its table.
        createTables(db);
        createIndexes(db);
        configureDatabase(db);
        DLog.logf("Created database \"%s\"", mDbInstance.getDBName());
    }

    @Deprecated
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Resist the temptation to implement this without a very good reason!
        DLog.logf("Downgrading database is not supported. The application will now crash. " +
                "Please cleardata in order to resume normal functioning");
        // Android's default onDowngrade throws an SQLiteException, so opening a database with a
        // newer version fails.
        super.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(@Nonnull final SQLiteDatabase db) {
        super.onOpen(db);
        configureDatabase(db);
        DLog.devf("Opened database \"%s\"", mDbInstance.getDBName());
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        DLog.logf("Upgrading database \"%s\" from version %d to %d", mDbInstance.getDBName(), oldVersion, newVersion);
        // Runs inside the Android helper's open; the flag set here makes getDatabase replace the
        // connection afterwards.
        upgradeDB(db, oldVersion, newVersion);
    }
}
