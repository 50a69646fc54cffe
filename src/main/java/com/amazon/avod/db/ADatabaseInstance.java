package com.amazon.avod.db;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class represents a database, its file location and the tables it contains
 */
public abstract class ADatabaseInstance {

    /** Directory where the application must store database files */
    private static final String DATABASE_DIRECTORY = "databases";

    /** Name of the database file */
    @Nonnull private final String mDbName;

    /** Version of the database file */
    private final int mDbVersion;

    /** Scope of which the database is visible */
    @Nonnull private final Scope mScope;

    /** List of all the tables the application currently supports */
    protected ArrayList<DBTable> dbTables = new ArrayList<DBTable>();

    /**
     * Creates a database instance, making sure that the version of the database is not negative
     * and that a scope is given.
     *
     * @param dbName name or path of the database file; null makes an in-memory database
     * @param dbVersion version of the database
     * @param scope scope of which the database is visible
     */
    public ADatabaseInstance(@Nullable final String dbName, final int dbVersion, @Nonnull final Scope scope) {
    	// The version is passed to SQLiteOpenHelper, and a negative value is rejected here rather
    	// than there.
    	Preconditions.checkArgument(dbVersion >= 0, "dbVersion < 0 (%s)", dbVersion);
        this.mDbName = dbName;
        this.mDbVersion = dbVersion;
        Preconditions.checkNotNull(scope, "scope");
        this.mScope = scope;
    }

    /**
     * This function adds to the list of tables. This method must be called by
     * a child class to add their own database table instance
     * @param table the table to add
     */
    public void addTable(@Nonnull final DBTable table) {
        // Tables must be added before the database is first created, because onCreate only builds
        // the tables present in this list.
        this.dbTables.add(table);
    }

    /**
     * @return
     * 			Return the name of this database
     */
    @Nonnull
    public String getDBName() {
        return mDbName;
    }

    /**
     * @return
     * 			Returns a list of all the tables for this database
     */
    @Nonnull
    public List<DBTable> getDBTables() {
        // Returns the live list, so changes made by callers affect table creation and cleanup.
        return dbTables;
    }

    /**
     * @return
     * 			Returns the version of this database
     */
    public int getDBVersion() {
        return mDbVersion;
    }

    /**
     * A name starting with the separator is an absolute path and is used unchanged. An empty name
     * makes charAt(0) throw.
     */
    @SuppressWarnings("fallthrough")
    @Nonnull public String getFilePath(@Nonnull final StorageHelper storageHelper) {
        if (mDbName != null && mDbName.charAt(0) != File.separatorChar) {
            // If the filepath doesn't begin with the separator, it is a relative path
            // meaning we should be saving it on one of our internal storage dirs

            switch (mScope) {
                case USER_PRIVATE:
                    // Relative names resolve under the "databases" subdirectory of the storage
                    // directory chosen by the scope.
                    return getFullDatabasePath(storageHelper.getGeneralFileDir());
                case GLOBAL:
                    return getFullDatabasePath(storageHelper.getGlobalSharedDir());
                default:
                    // Guards against a new Scope value that has no directory mapping.
                    throw new IllegalStateException("New database scope added without file path definition: "
                            + mScope.name());
            }
        } else {
            return mDbName;
        }
    }

    /**
     * This function returns the path to the database file
     *
     * @param baseDir - The base directory that will contain the "databases" subdirectory.
     * @return
     * 			A string to the location in your file system that the
     * 			database can be found.
     */
    @Nonnull public String getFullDatabasePath(final File baseDir) {
        // For example, baseDir /data/x and name a.db give /data/x/databases/a.db.
        final File databaseDirPath = new File(baseDir, DATABASE_DIRECTORY);
        final File fullDbPath = new File(databaseDirPath, mDbName);
        final String fullDbPathString = fullDbPath.getAbsolutePath();
        DLog.devf("Database %s with scope %s is located at %s", mDbName, mScope, fullDbPathString);
        return fullDbPathString;
    }

    /**
     * @return true if the database will need to use shared file permissions at the file level
     */
    public boolean requiresSharedFilePermissions() {
        return mScope.requiresSharedFilePermissions();
    }

    /**
     * Scope of which the database file is visible
     */
    public static enum Scope {
        /** Use scope to indicate a particular user's database should be stored in user storage area */
        USER_PRIVATE(false),
        /** Use scope to indicate a particular database file should be stored in shared directory */
        GLOBAL(true);

        /**
         * Fixed per scope: true only for GLOBAL.
         */
        private final boolean mRequiresSharedFilePermissions;

        private Scope(final boolean requiresSharedFilePermissions) {
            this.mRequiresSharedFilePermissions = requiresSharedFilePermissions;
        }

        /**
         * Returns true if the database file needs shared file permissions.
         */
        public boolean requiresSharedFilePermissions() {
            return mRequiresSharedFilePermissions;
        }
    }
}
