/*
 * Stores media report records (row id, app instance id, payload) in a SQLite table, and reads,
 * inserts, deletes and clears them. Every operation takes one read-write lock, which is static and
 * so shared by all instances: queries take the read lock, while writes and cleanups take the write
 * lock. Queries go through the readable connection and single-row writes through the writable one.
 * The clear and legacy-cleanup methods go through the helper supplier instead. Depending on
 * configuration, a SQLiteFullException is either logged and swallowed, with a placeholder result
 * returned, or rethrown wrapped in a RuntimeException.
 */
package com.amazon.avod.media.events.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * An implementation of the MediaReportDAO backed by a SQLite database.
 *
 * This implementation is thread-safe.
 */
public class SQLiteMediaReportDAO implements MediaReportDAO {

    //
    // Database Access Lock. Every read or write on the connections below happens while holding it.
    //
    // Readers share the read lock; writers take the write lock exclusively.
    //
    private static final ReadWriteLock DB_LOCK = new ReentrantReadWriteLock();

    /**
     * Holds the column list "id,appInstanceId,payload"; its order fixes the cursor indices 0, 1
     * and 2 that readListFromCursor reads.
     */
    private final String mSelectAllFields;
    private final DBOpenHelperSupplier mDBOpenHelper;
    private final SQLiteDatabase mReadableConnection;
    private final SQLiteDatabase mWritableConnection;
    private final AloysiusConfig mAloysiusConfig;
    private final Context mContext;

    /**
     * Once true, clearLegacyPersistedEventsTable returns at once; the flag belongs to this
     * instance, unlike the static lock.
     */
    private boolean mHasClearedLegacyEventsTable = false;

    /**
     * Supplies the table name used by every query, insert and delete here; the legacy cleanup
     * methods do not use it.
     */
    private final MediaReportTable mTable = MediaReportsDatabase.MEDIA_REPORT_TABLE;

    public SQLiteMediaReportDAO(final DBOpenHelperSupplier dbOpenHelper,
                                final AloysiusConfig aloysiusConfig,
                                final Context context) {
        // Delegates to the main constructor, taking both connections from the supplied helper.
        this(dbOpenHelper,
             dbOpenHelper.get().getReadableDatabase(),
             dbOpenHelper.get().getWritableDatabase(),
             aloysiusConfig,
             context);
    }

    public SQLiteMediaReportDAO(final DBOpenHelperSupplier dbOpenHelper,
                                final SQLiteDatabase readableConnection,
                                final SQLiteDatabase writableConnection,
                                final AloysiusConfig aloysiusConfig,
                                final Context context) {
        mSelectAllFields = Joiner.on(",").join("id", "appInstanceId", "payload");
        mDBOpenHelper = Preconditions.checkNotNull(dbOpenHelper, "dbOpenHelper");
        mReadableConnection = Preconditions.checkNotNull(readableConnection, "readableConnection");
        mWritableConnection = Preconditions.checkNotNull(writableConnection, "writableConnection");
        mAloysiusConfig = Preconditions.checkNotNull(aloysiusConfig, "aloysiusConfig");
        mContext = Preconditions.checkNotNull(context, "context");
    }

    /**
     * Only swallows when the config switch is on and the error is a SQLiteFullException; otherwise
     * it throws, so the caller's placeholder return is only reached in the swallowed case.
     */
    private void handleFatalDatabaseErrors(final Exception ex) {
        if (mAloysiusConfig.shouldSuppressSQLiteExceptionsInMediaDAO() && ex instanceof SQLiteFullException) {
            PlayerDLog.exceptionf(ex, "Swallowing SQLiteFullException. Unrecoverable data loss in the application. This will be messaged to the user on the next playback.");
        } else {
            throw new RuntimeException("Aloysius SQLiteException", ex);
        }
    }

    /**
     * Reads column 0 of each row as the id and advances the cursor to its end, so the cursor must
     * not already be past the rows wanted.
     */
    private List<Long> readIdListFromCursor(final Cursor cursor) {
        final List<Long> eventIds = new ArrayList<>();
        while (cursor.moveToNext()) {
            final long eventId = cursor.getLong(0);
            eventIds.add(eventId);
        }

        return eventIds;
    }

    /**
     * Relies on mSelectAllFields order: index 0 is id, 1 is appInstanceId, 2 is payload.
     */
    private List<MediaReportRecord> readListFromCursor(final Cursor cursor) {
        final List<MediaReportRecord> mediaEvents = new ArrayList<>();
        while (cursor.moveToNext()) {
            final long eventId = cursor.getLong(0);
            final String appInstanceId = cursor.getString(1);
            final String mediaEvent = cursor.getString(2);

            mediaEvents.add(new MediaReportRecord(eventId, appInstanceId, mediaEvent));
        }

        return mediaEvents;
    }

    @Override
    public void clear() {
        /* Hold the write lock so nobody can read or perform any other writes in the middle of cleaning up.
         * Release it when we are done.
         */
        DB_LOCK.writeLock().lock();

        try {
            //Clear the database
            mDBOpenHelper.get().cleanupDB();
        }
        catch (final SQLiteFullException ex) {
            // If the error is swallowed, clear returns normally even though the cleanup may not
            // have finished.
            handleFatalDatabaseErrors(ex);
        }
        finally {
            /* Always release the write lock! */
            DB_LOCK.writeLock().unlock();
        }
    }

    @Override
    public void clearLegacyDatabase() {
        // The persisted flag is checked before the config switch, so once it is set the legacy
        // database is never touched again, even across restarts.
        if (mAloysiusConfig.mIsLegacyMediaEventsDatabaseCleared.getValue().booleanValue()) {
            return;
        }
        if (!mAloysiusConfig.shouldClearLegacyMediaEventsDatabase()) {
            return;
        }
        DB_LOCK.writeLock().lock();
        try {
            // Open a helper for the legacy V1 MediaEvents database so that it can be deleted
            final MediaEventsDatabaseNoOpUpgradeManager databaseManager = new MediaEventsDatabaseNoOpUpgradeManager(mContext.getApplicationContext());
            // The supplier is built for the V1 database only so that deleteDatabase can remove
            // that file; it is separate from mDBOpenHelper.
            final DBOpenHelperSupplier supplier = new DBOpenHelperSupplier(
                    mContext.getApplicationContext(),
                    databaseManager,
                    MediaEventsDatabaseNoOpUpgradeManager.MediaEventsDatabaseV1.getInstance());
            PlayerDLog.warnf("SQLiteMediaReportDAO deleting the legacy V1 copy of MediaEvents database");
            supplier.deleteDatabase();
        } catch (final Exception ex) {
            // Catches any exception and only logs it, so a failed deletion never reaches the
            // caller.
            PlayerDLog.warnf("SQLiteMediaReportDAO Failed to clear legacy MediaEvents database: %s", ex);
        } finally {
            // Marks the database cleared even when deletion failed, so a failure is not retried on
            // later calls.
            mAloysiusConfig.mIsLegacyMediaEventsDatabaseCleared.updateValue(Boolean.TRUE);
            DB_LOCK.writeLock().unlock();
        }
    }

    @Override
    public void clearLegacyPersistedEventsTable() {
        if (mHasClearedLegacyEventsTable) {
            return;
        }
        // Set before the config check, so even when the in-memory switch is off, later calls on
        // this instance return early.
        mHasClearedLegacyEventsTable = true;
        if (!mAloysiusConfig.shouldUseInMemoryMediaEventsDb()) {
            return;
        }
        DB_LOCK.writeLock().lock();
        try {
            final SQLiteDatabase db = mDBOpenHelper.get().getWritableDatabase();
            // Removes every row of the mediaEvent table through the helper's writable database
            // rather than mWritableConnection; any failure is only logged.
            db.execSQL("DELETE FROM mediaEvent WHERE 1=1");
        } catch (final Exception ex) {
            PlayerDLog.warnf("SQLiteMediaReportDAO Failed to clear legacy mediaEvent table: %s", ex);
        } finally {
            DB_LOCK.writeLock().unlock();
        }
    }

    @Override
    public List<MediaReportRecord> getAll() {
        // Acquire a read lock for the duration of the query
        DB_LOCK.readLock().lock();
        // The query only interpolates fixed column names and the table name, with no caller input.
        final String query = String.format(Locale.ENGLISH,
            "SELECT %s FROM %s ORDER BY id ASC",
            mSelectAllFields, mTable.getTableName()
        );

        // try-with-resources closes the cursor before the finally block releases the read lock.
        try (final Cursor cursor = mReadableConnection.rawQuery(query, null)) {
            return readListFromCursor(cursor);
        }
        catch (final SQLiteFullException ex) {
            handleFatalDatabaseErrors(ex);
            // An empty list here cannot be told apart from an empty table.
            return new ArrayList<>();
        }
        finally {
            DB_LOCK.readLock().unlock();
        }
    }

    @Override
    public List<Long> getAllIds() {
        // Acquire a read lock for the duration of the query
        DB_LOCK.readLock().lock();
        final String query = String.format(Locale.ENGLISH,
            "SELECT id FROM %s ORDER BY id ASC",
            mTable.getTableName()
        );

        // Rows come back in ascending id order, for example 3, 7, 12.
        try (final Cursor cursor = mReadableConnection.rawQuery(query, null)) {
            return readIdListFromCursor(cursor);
        }
        catch (final SQLiteFullException ex) {
            handleFatalDatabaseErrors(ex);
            return new ArrayList<>();
        }
        finally {
            DB_LOCK.readLock().unlock();
        }
    }

    @Override
    public MediaReportRecord getById(final long id) {
        DB_LOCK.readLock().lock();

        final String query = String.format(Locale.ENGLISH,
            "SELECT %s FROM %s WHERE id = ? ORDER BY id ASC",
            mSelectAllFields, mTable.getTableName()
        );

        // The id is bound as a string parameter; with ORDER BY, records.get(0) is the lowest
        // matching id.
        try (final Cursor cursor = mReadableConnection.rawQuery(query, new String[]{Long.toString(id)})) {
            final List<MediaReportRecord> records = readListFromCursor(cursor);
            // Returns null when no row has this id.
            return records.size() > 0 ? records.get(0) : null;
        }
        catch (final SQLiteFullException ex) {
            handleFatalDatabaseErrors(ex);
            // The swallowed-error placeholder has id 0 and empty strings, unlike the null returned
            // for a missing row.
            return new MediaReportRecord(0L, "", "");
        }
        finally {
            DB_LOCK.readLock().unlock();
        }
    }

    @Override
    public MediaReportRecord insert(final MediaReportRecord mediaReportRecord) {
        /* Hold the write lock so nobody can read or perform any other writes in the middle of the insert.
         * Release it when the insert is complete.
         */
        DB_LOCK.writeLock().lock();

        try {
            final ContentValues mediaReportValues = new ContentValues();
            mediaReportValues.put("appInstanceId", mediaReportRecord.getAppInstanceId());
            mediaReportValues.put("payload", mediaReportRecord.getPayload());

            // The id column is left out of the values, so the database assigns it;
            // SQLiteDatabase.insert returns -1 when the insert fails without throwing.
            final long eventId = mWritableConnection.insert(mTable.getTableName(), null, mediaReportValues);

            // Returns a new record carrying the assigned id together with the caller's app
            // instance id and payload.
            return new MediaReportRecord(eventId, mediaReportRecord.getAppInstanceId(), mediaReportRecord.getPayload());
        }
        catch (final SQLiteFullException ex) {
            handleFatalDatabaseErrors(ex);
            return new MediaReportRecord(0L, "", "");
        }
        finally {
            /* Always release the write lock! */
            DB_LOCK.writeLock().unlock();
        }
    }

    @Override
    public boolean remove(final long id) {
        DB_LOCK.writeLock().lock();
        final String[] whereArgs = new String[]{String.valueOf(id)};
        final String whereClause = "id = ?";
        // Stays false if a SQLiteFullException is swallowed.
        boolean deleteSuccessful = false;

        try {
            // delete returns the number of rows removed: 1 gives true, and 0 for an unknown id
            // gives false.
            deleteSuccessful = mWritableConnection.delete(mTable.getTableName(), whereClause, whereArgs) > 0;
        }
        catch (final SQLiteFullException ex) {
            handleFatalDatabaseErrors(ex);
        }
        finally {
            DB_LOCK.writeLock().unlock();
        }

        return deleteSuccessful;
    }
}
