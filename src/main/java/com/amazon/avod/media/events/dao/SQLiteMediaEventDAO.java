/*
 * Stores, counts, backfills and deletes media event records in one SQLite table, reading through a
 * readable connection and writing through a writable one. Every public method takes the class-wide
 * DB_LOCK, shared for reads and exclusive for writes. A SQLiteFullException goes to
 * handleFatalDatabaseErrors, which either logs it, after which the caller returns a fallback
 * value, or rethrows it wrapped in a RuntimeException. Rows can be stored with a null
 * appInstanceId; backfillAppInstanceId fills those in, and most reads and counts skip rows where
 * it is still null.
 */
package com.amazon.avod.media.events.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventsDBOSupplier;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** This class does raw access to the {@link SQLiteDatabase} that contains the media events. */
public class SQLiteMediaEventDAO implements MediaEventDAO {

    /**
     * Static, so one lock guards every instance in the process. It is reentrant, so fastGetDBSize
     * can hold the read lock while the private count helpers take it again on the same thread.
     */
    private static final ReadWriteLock DB_LOCK = new ReentrantReadWriteLock();

    /**
     * Simple class name of an exception cause that fastGetNonNullAppInstanceIdDBSize() may swallow. The cause is
     * matched by name rather than by an instanceof check.
     */
    private static final String CURSOR_EXCEPTION_CLASS_NAME = "CursorWindowAllocationException";

    /**
     * Supplies the table name for every query except getLatestId, which names its table directly
     * in the SQL string.
     */
    private final MediaEventTable mTable = MediaEventsDatabase.MEDIA_EVENT_TABLE;

    /**
     * Partition size for the sequence ids that remove() deletes with a single query.
     */
    private final int mSQLiteMaxVariableCount;

    /**
     * Determines whether to use the simplified query format or the convoluted one.
     */
    private final boolean mShouldUseSimplifiedQueriesInSQLLiteDBQueries;

    /**
     * Whether to simply log and swallow SQLiteExceptions rather than crashing the player.
     */
    private final boolean mShouldSuppressSQLiteExceptionsInMediaDAO;

    /**
     * Whether fastGetDBSize() retries on failure.
     */
    private final boolean mShouldRetryOnDBFailures;

    /**
     * How many times fastGetDBSize() tries on failure.
     */
    private final int mNumTriesOnDBFailures;

    /**
     * How much backoff time we take between reads on failure.
     */
    private final TimeSpan mBackoffTimeForRetriesOnDBFailures;

    /**
     * Whether we simply swallow a cause class type for CURSOR_EXCEPTION_CLASS_NAME exceptions in
     * fastGetNonNullAppInstanceIdDBSize().
     */
    private final boolean mShouldSwallowFastGetSizeCursorException;

    /**
     * Used for the count, latest-id and list queries.
     */
    private final SQLiteDatabase mReadableConnection;

    /**
     * Used for insert, update and delete, and also for the select in backfillAppInstanceId, so
     * that the select and the update run inside the same transaction on one connection.
     */
    private final SQLiteDatabase mWritableConnection;

    /**
     * Column order matters: readListFromCursor reads sequence, appInstanceId, timestamp, type and
     * payload by index 0 to 4, so any change here must be matched there.
     */
    private final String mSelectAllFields;

    /**
     * Reads every setting from the AloysiusConfig singleton and fetches the database from the
     * supplier twice, once for each connection.
     */
    public SQLiteMediaEventDAO(@Nonnull final MediaEventsDBOSupplier mediaEventsDBOSupplier) {
        this(AloysiusConfig.getInstance().getSQLiteMaxVariableCount(),
                AloysiusConfig.getInstance().shouldUseSimplifiedQueriesInSQLLiteDBQueries(),
                AloysiusConfig.getInstance().shouldSuppressSQLiteExceptionsInMediaDAO(),
                AloysiusConfig.getInstance().getShouldRetryOnDBFailures(),
                AloysiusConfig.getInstance().getNumTriesOnDBFailures(),
                AloysiusConfig.getInstance().getBackoffTimeForRetriesOnDBFailures(),
                AloysiusConfig.getInstance().shouldSwallowFastGetSizeCursorException(),
                mediaEventsDBOSupplier.getMediaEventsDBSupplier().get().getReadableDatabase(),
                mediaEventsDBOSupplier.getMediaEventsDBSupplier().get().getWritableDatabase());
    }

    /**
     * Only the two connections are null-checked here; sqlMaxVariables is not checked until
     * remove() runs, and the retry settings are stored as given.
     */
    @VisibleForTesting
    public SQLiteMediaEventDAO(final int sqlMaxVariables,
                               final boolean shouldUseSimplifiedQueriesInSQLLiteDBQueries,
                               final boolean shouldSuppressSQLiteExceptionsInMediaDAO,
                               final boolean shouldRetryOnDBFailures,
                               final int numTriesOnDBFailures,
                               @Nonnull final TimeSpan backoffTimeForRetriesOnDBFailures,
                               final boolean shouldSwallowFastGetSizeCursorException,
                               @Nonnull final SQLiteDatabase readableConnection,
                               @Nonnull final SQLiteDatabase writableConnection) {
        Joiner playbackEventStringJoiner = Joiner.on(',');

        mSelectAllFields = playbackEventStringJoiner.join("sequence",
                "appInstanceId",
                "timestamp",
                "type",
                "payload");

        mSQLiteMaxVariableCount = sqlMaxVariables;
        mShouldUseSimplifiedQueriesInSQLLiteDBQueries = shouldUseSimplifiedQueriesInSQLLiteDBQueries;
        mShouldSuppressSQLiteExceptionsInMediaDAO = shouldSuppressSQLiteExceptionsInMediaDAO;
        mShouldRetryOnDBFailures = shouldRetryOnDBFailures;
        mNumTriesOnDBFailures = numTriesOnDBFailures;
        mBackoffTimeForRetriesOnDBFailures = backoffTimeForRetriesOnDBFailures;
        mShouldSwallowFastGetSizeCursorException = shouldSwallowFastGetSizeCursorException;
        mReadableConnection = Preconditions.checkNotNull(readableConnection, "readableConnection");
        mWritableConnection = Preconditions.checkNotNull(writableConnection, "writableConnection");
    }

    /**
     * Counts all rows whether or not appInstanceId is set. The simplified query ignores maxCount;
     * the other one caps the count with an inner LIMIT, so a table of 10,000 rows with maxCount
     * 500 yields 500.
     */
    private long fastGetAllDBSize(final long maxCount) {
        DB_LOCK.readLock().lock();

        final long out;
        final String query;
        if (mShouldUseSimplifiedQueriesInSQLLiteDBQueries) {
            query = String.format(Locale.ENGLISH, "SELECT COUNT(sequence) FROM %s",
                    mTable.getTableName());
        } else {
            query = String.format(Locale.ENGLISH, "SELECT COUNT(*) FROM (SELECT sequence FROM %s LIMIT %d)",
                    mTable.getTableName(),
                    maxCount);
        }
        try (Cursor cursor = mReadableConnection.rawQuery(query, null)) {
            out = readLongFromCursor(cursor);
        } finally {
            DB_LOCK.readLock().unlock();
        }

        return out;
    }

    /**
     * Counts only rows whose appInstanceId is set, with the same maxCount capping as
     * fastGetAllDBSize. A RuntimeException whose cause has the simple name
     * CURSOR_EXCEPTION_CLASS_NAME yields 0 when mShouldSwallowFastGetSizeCursorException is set;
     * any other failure is rethrown to fastGetDBSize, which may retry it.
     */
    private long fastGetNonNullAppInstanceIdDBSize(final long maxCount) {
        DB_LOCK.readLock().lock();

        final String query;
        if (mShouldUseSimplifiedQueriesInSQLLiteDBQueries) {
            query = String.format(Locale.ENGLISH, "SELECT COUNT(sequence) FROM %s WHERE appInstanceId is not null",
                    mTable.getTableName());
        } else {
            query = String.format(Locale.ENGLISH,
                    "SELECT COUNT(*) FROM (SELECT sequence FROM %s WHERE appInstanceId is not null LIMIT %d)",
                    mTable.getTableName(),
                    maxCount);
        }

        // The outer try also catches failures thrown while the cursor is closed, not only those
        // from the query and the read.
        try {
            try (Cursor cursor = mReadableConnection.rawQuery(query, null)) {
                return readLongFromCursor(cursor);
            }
        } catch (final RuntimeException e) {
            // When configured, a failure caused by CURSOR_EXCEPTION_CLASS_NAME is reported as an empty count.
            if (mShouldSwallowFastGetSizeCursorException
                    && e.getCause() != null
                    && e.getCause().getClass().getSimpleName().equals(CURSOR_EXCEPTION_CLASS_NAME)) {
                PlayerDLog.exceptionf(e, "Swallowing exception to no-op instead of crashing.");
                return 0L;
            } else {
                throw e;
            }
        } finally {
            DB_LOCK.readLock().unlock();
        }
    }

    /**
     * Returns normally only when suppression is enabled and the exception is a
     * SQLiteFullException; every caller then returns its own fallback, such as 0, an empty list or
     * a placeholder record. Any other combination throws a RuntimeException that wraps the
     * original.
     */
    private void handleFatalDatabaseErrors(@Nonnull final Exception e) {
        if (mShouldSuppressSQLiteExceptionsInMediaDAO && e instanceof SQLiteFullException) {
            PlayerDLog.exceptionf(
                    e,
                    "Swallowing SQLiteFullException. Unrecoverable data loss in the application. This will be messaged " +
                            "to the user on the next playback.");
        } else {
            throw new RuntimeException("Aloysius SQLiteException", e);
        }
    }

    /**
     * Walks the cursor from its current position and builds one record per row. A non-null
     * appInstanceId replaces the value in column 1, which lets backfillAppInstanceId report the id
     * it has just written to rows that still read as null.
     */
    private List<MediaEventRecord> readListFromCursor(@Nonnull final Cursor cursor, @Nullable final String appInstanceId) {
        final List<MediaEventRecord> rslt = new ArrayList<>();
        while (cursor.moveToNext()) {
            final long sequenceId = cursor.getLong(0);
            final String mediaEventAppInstanceId = appInstanceId != null ? appInstanceId : cursor.getString(1);
            final long timeStamp = cursor.getLong(2);
            final String playbackEventType = cursor.getString(3);
            final String payload = cursor.getString(4);
            rslt.add(new MediaEventRecord(sequenceId, mediaEventAppInstanceId, timeStamp, playbackEventType, payload));
        }
        return rslt;
    }

    /**
     * Returns the first column of the first row, or 0 when the cursor has no rows.
     */
    private long readLongFromCursor(@Nonnull final Cursor cursor) {
        if (cursor.moveToFirst()) {
            return cursor.getLong(0);
        } else {
            return 0;
        }
    }

    /**
     * Builds one placeholder per id plus one for appInstanceId: for ids [5, 6, 7] the clause is
     * "appInstanceId = ? AND sequence IN (?,?,?)" and args is [appInstanceId, "5", "6", "7"].
     * Returns the number of rows deleted. The caller must already hold the write lock.
     */
    private int removeInternal(@Nonnull final String appInstanceId, @Nonnull final List<Long> sequenceIds) {
        Preconditions.checkArgument(!sequenceIds.isEmpty(), "sequenceIds must have at least one element");

        final String query = String.format(Locale.ENGLISH, "appInstanceId = ? AND sequence IN (?%s)",
                Strings.repeat(",?", sequenceIds.size() - 1));
        final String[] args = new String[sequenceIds.size() + 1];
        args[0] = appInstanceId;
        for (int i = 1; i < args.length; i++) {
            args[i] = sequenceIds.get(i - 1).toString();
        }

        return mWritableConnection.delete(
                mTable.getTableName(),
                query,
                args);
    }

    /** {@inheritDoc} */
    @Nonnull
    @Override
    public List<MediaEventRecord> backfillAppInstanceId(@Nonnull final String appInstanceId) {
        // Assigned in both the try and the catch, so it has a value on every path that reaches the
        // return.
        List<MediaEventRecord> backfilledMediaEventRecords;

        // The write lock is taken before the transaction begins, so no other writer going through
        // DB_LOCK can add null-id rows between the select and the update.
        DB_LOCK.writeLock().lock();
        mWritableConnection.beginTransaction();
        try {
            final String query = String.format(Locale.ENGLISH,
                    "SELECT %s FROM %s WHERE appInstanceId is null",
                    mSelectAllFields,
                    mTable.getTableName());

            try (Cursor cursor = mWritableConnection.rawQuery(query, null)) {
                backfilledMediaEventRecords = readListFromCursor(cursor, appInstanceId);
                final ContentValues content = new ContentValues();
                content.put("appInstanceId", appInstanceId);

                PlayerDLog.logf("setting %s appInstanceId on %d records", appInstanceId, backfilledMediaEventRecords.size());
                PlayerDLog.logf("%d records updated",
                        mWritableConnection.update(mTable.getTableName(),
                                content,
                                "appInstanceId is null",
                                null)
                );
                // Marked successful only after both the select and the update succeed. If either
                // throws, endTransaction in the finally block rolls the update back.
                mWritableConnection.setTransactionSuccessful();
            }
        } catch (final SQLiteFullException e) {
            handleFatalDatabaseErrors(e);
            // Reached only when the full-database error was suppressed; the transaction was never
            // marked successful, so it is rolled back and no records are reported as backfilled.
            backfilledMediaEventRecords = new ArrayList<>();
        } finally {
            mWritableConnection.endTransaction();
            DB_LOCK.writeLock().unlock();
        }
        return backfilledMediaEventRecords;
    }

    /** {@inheritDoc} */
    @Override
    public int clear() {
        // A null where clause deletes every row. The method returns the number of rows deleted, or
        // 0 if a full-database error was suppressed.
        int rowsAffected = 0;
        DB_LOCK.writeLock().lock();
        try {
            rowsAffected = mWritableConnection.delete(
                    mTable.getTableName(),
                    null,
                    null);
        } catch (final SQLiteFullException e) {
            handleFatalDatabaseErrors(e);
        } finally {
            DB_LOCK.writeLock().unlock();
        }

        return rowsAffected;
    }

    /** {@inheritDoc} */
    @Override
    public long fastGetDBSize(final long maxCount, final boolean ignoreAppInstanceId) {
        // i counts failed attempts. With retries on and mNumTriesOnDBFailures at 3, attempts 0, 1
        // and 2 each fail and sleep, i reaches 3, and the loop throws; a setting of 1 or less
        // still sleeps once before throwing. With retries off, the first failure throws at once,
        // without sleeping.
        for (int i = 0; ; ) {
            final Exception ex;
            // Released in the finally block before the backoff, so other readers and writers are
            // not blocked while this thread sleeps.
            DB_LOCK.readLock().lock();
            try {
                return ignoreAppInstanceId
                        ? fastGetAllDBSize(maxCount)
                        : fastGetNonNullAppInstanceIdDBSize(maxCount);
            } catch (final SQLiteFullException e) {
                // A full database is not retried; it is either suppressed, giving a count of 0, or
                // rethrown wrapped by handleFatalDatabaseErrors.
                handleFatalDatabaseErrors(e);
                return 0L;
            } catch (final Exception e) {
                ex = e;
            } finally {
                DB_LOCK.readLock().unlock();
            }
            if (mShouldRetryOnDBFailures) {
                // retry on failure
                PlayerDLog.warnf("fastGetDBSize attempt #%d failed with %s, retrying after sleep", i, ex);
                try {
                    Thread.sleep(mBackoffTimeForRetriesOnDBFailures.getTotalMilliseconds());
                } catch (final InterruptedException ie) {
                    PlayerDLog.exceptionf(ie, "interrupted during backoff for fastGetDBSize failure, " +
                            "abandoning remaining retries");
                    // An interrupt stops the retries and throws a RuntimeException that wraps the
                    // database failure, not the InterruptedException.
                    throw new RuntimeException(ex);
                }
                i++;
                if (i < mNumTriesOnDBFailures) {
                    continue;
                }
            }
            throw new RuntimeException(ex);
        }
    }

    /** {@inheritDoc} */
    @Override
    public long getLatestId() {
        // The -1 survives only when a full-database error is suppressed; a query that returns no
        // row gives 0 through readLongFromCursor.
        long rowId = -1;
        DB_LOCK.readLock().lock();
        try (Cursor cursor = mReadableConnection.rawQuery("SELECT MAX(sequence) FROM mediaEvent", null)) {
            rowId = readLongFromCursor(cursor);
        } catch (final SQLiteFullException e) {
            handleFatalDatabaseErrors(e);
        } finally {
            DB_LOCK.readLock().unlock();
        }

        return rowId;
    }

    @Nonnull
    @Override
    public List<MediaEventRecord> getNonNullAppInstanceId() {
        // Stays an empty list if a full-database error is suppressed. Records come back with the
        // appInstanceId stored in each row.
        List<MediaEventRecord> nonNullAppInstanceIds = new ArrayList<>();
        DB_LOCK.readLock().lock();
        final String query = String.format(Locale.ENGLISH, "SELECT %s FROM %s WHERE appInstanceId is not null",
                mSelectAllFields,
                mTable.getTableName());
        try (Cursor cursor = mReadableConnection.rawQuery(query, null)) {
            nonNullAppInstanceIds = readListFromCursor(cursor, null);
        } catch (final SQLiteFullException e) {
            handleFatalDatabaseErrors(e);
        } finally {
            DB_LOCK.readLock().unlock();
        }

        return nonNullAppInstanceIds;
    }

    @Nonnull
    @Override
    public List<MediaEventRecord> getOldestEvents(final long num) {
        // Returns up to num of the lowest-sequence rows whose appInstanceId is set, in ascending
        // order; for example, num 50 yields at most 50 records. The limit is bound as a string
        // parameter, and rows still waiting for a backfill are never returned.
        List<MediaEventRecord> events = new ArrayList<>();
        DB_LOCK.readLock().lock();
        final String query = String.format(Locale.ENGLISH,
                "SELECT %s FROM %s WHERE appInstanceId is not null ORDER BY sequence ASC LIMIT ?",
                mSelectAllFields,
                mTable.getTableName());
        try (Cursor cursor = mReadableConnection.rawQuery(query, new String[] {String.valueOf(num)})) {
            events = readListFromCursor(cursor, null);
        } catch (final SQLiteFullException e) {
            handleFatalDatabaseErrors(e);
        } finally {
            DB_LOCK.readLock().unlock();
        }

        return events;
    }

    @Nonnull
    @Override
    public MediaEventRecord insert(@Nonnull final MediaEventRecord record) {
        // On success the caller's own record is returned. If a full-database error is suppressed,
        // a placeholder with sequence 0, timestamp 0 and empty strings is returned instead, so
        // callers cannot tell the two apart by type alone.
        DB_LOCK.writeLock().lock();
        try {
            final ContentValues content = new ContentValues();
            content.put("sequence", record.getSequence());
            content.put("appInstanceId", record.getAppInstanceId());
            content.put("timestamp", record.getTimeStamp());
            content.put("type", record.getType());
            content.put("payload", record.getPayload());
            mWritableConnection.insert(mTable.getTableName(), null, content);
        } catch (final SQLiteFullException e) {
            handleFatalDatabaseErrors(e);
            return new MediaEventRecord(0,  "", 0, "", "");
        } finally {
            DB_LOCK.writeLock().unlock();
        }
        return record;
    }

    @Override
    public int remove(@Nonnull final String appInstanceId, @Nonnull final List<Long> sequenceIds) {
        // Checked before the lock is taken, so an empty list fails without touching the database.
        Preconditions.checkArgument(!sequenceIds.isEmpty(), "sequenceIds must have at least one element");

        int removedRows = 0;

        DB_LOCK.writeLock().lock();
        try {
            // Checked inside the try, so the IllegalArgumentException still passes through the
            // finally block that releases the write lock.
            Preconditions.checkArgument(mSQLiteMaxVariableCount > 0);
            // Splits the ids into chunks of at most mSQLiteMaxVariableCount: 1,200 ids with a
            // limit of 500 become chunks of 500, 500 and 200, run as three separate deletes. There
            // is no transaction around them, so chunks already deleted stay deleted if a later one
            // fails, yet a suppressed full-database error still makes the method return 0.
            final Iterator<List<Long>> partitions = Lists.partition(sequenceIds, mSQLiteMaxVariableCount).iterator();
            while (partitions.hasNext()) {
                final List<Long> partition = partitions.next();
                removedRows += removeInternal(appInstanceId, partition);
            }
        } catch (final SQLiteFullException e) {
            handleFatalDatabaseErrors(e);
            return 0;
        } finally {
            DB_LOCK.writeLock().unlock();
        }

        return removedRows;
    }
}
