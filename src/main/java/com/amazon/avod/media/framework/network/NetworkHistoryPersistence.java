/*
 * Stores and loads one row of bandwidth statistics per network name in a SQLite table, which is
 * reached through a DBOpenHelperSupplier. putNetworkHistory turns a NetworkHistory into
 * ContentValues and updates the row keyed by access_point_id or inserts one. It then deletes rows
 * whose last_used time is over two weeks old. getNetworkHistory reads back the first matching row.
 * SQL errors are logged and swallowed, so callers get null or a silent no-op instead of an
 * exception.
 */
package com.amazon.avod.media.framework.network;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

/**
 * Class for managing the persistence of {@link NetworkHistory} statistics to a local sqlite
 * database, which is provided by the passed in {@link DBOpenHelperSupplier}.
 */
class NetworkHistoryPersistence {

    /**
     * Any record that hasn't seen use after this threshold will be removed during the
     * cleanup phase. The current threshold is two weeks.
     */
    private static final TimeSpan MAX_RECORD_AGE = TimeSpan.fromHours(2 * 7 * 24);

    /**
     * Each method calls get() and then asks for a readable or writable database. No database
     * reference is kept in a field.
     */
    private final DBOpenHelperSupplier mDBOpenHelperSupplier;

    public NetworkHistoryPersistence(final Context context) {
        // Pairs the upgrade manager with the NetworkHistoryDatabase definition inside the
        // supplier.
        this(new DBOpenHelperSupplier(context, new NetworkHistoryDatabaseUpgradeManager(),
                new NetworkHistoryDatabase()));
    }

    public NetworkHistoryPersistence (final DBOpenHelperSupplier dbOpenHelperSupplier) {
        mDBOpenHelperSupplier = dbOpenHelperSupplier;
    }

    /**
     * @param networkHistory A {@link NetworkHistory} object containing the data to use.
     * @return A ContentValues object for use with the Android database.
     */
    private static ContentValues getContentValues(final NetworkHistory networkHistory) {
        ContentValues values = new ContentValues();
        values.put(NetworkHistoryTable.ColumnNames.ACCESS_POINT_ID, networkHistory.getNetworkName());
        values.put(NetworkHistoryTable.ColumnNames.BANDWIDTH, networkHistory.getAverageBandwidthBps());
        values.put(NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH, networkHistory.getHeuristicAverageBandwidthBps());
        values.put(NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH_STDEV, networkHistory.getHeuristicStdevBandwidthBps());
        ByteBuffer heuristicsState = networkHistory.getHeuristicsState();
        if (heuristicsState != null) {
            // Copies capacity() bytes starting from the buffer's current position and advances
            // that position, so this call reads through the state buffer. When the state is null,
            // the column is left out of the values, so an update keeps whatever state the row
            // already holds.
            byte[] array = new byte[heuristicsState.capacity()];
            heuristicsState.get(array);
            values.put(NetworkHistoryTable.ColumnNames.HEURISTICS_STATE, array);
        }
        // Seconds since the epoch, matching the seconds-based cutoff in trimOldEntries. For
        // example, 1,234,567 ms becomes 1234.
        values.put(NetworkHistoryTable.ColumnNames.LAST_USED_TIME, System.currentTimeMillis() / 1000L);
        return values;
    }

    /**
     * Deletes old network statistics
     */
    private void trimOldEntries() {
        try {
            final SQLiteDatabase database = mDBOpenHelperSupplier.get().getWritableDatabase();
            // Deletes rows whose last_used is below now minus 1,209,600 seconds (336 hours). With
            // now at 2,000,000 s, the cutoff is 790,400. The cutoff is bound as a string argument.
            int trimmedRowCount = database.delete(NetworkHistoryTable.TABLE_NAME,
                    NetworkHistoryTable.ColumnNames.LAST_USED_TIME + "<?",
                    new String[]{Long.toString( System.currentTimeMillis() / 1000L - MAX_RECORD_AGE.getTotalSeconds())});
            if (trimmedRowCount > 0) {
                PlayerDLog.logf("Trimmed %d old network statistics from the database", trimmedRowCount);
            }
        } catch (final SQLiteException sqleEx) {
            // SQLiteException is caught before its parent SQLException; in the reverse order this
            // clause would be unreachable and would not compile.
            PlayerDLog.warnf("Could not open writable database. %s", sqleEx);
        } catch (final SQLException sqlEx) {
            PlayerDLog.warnf("Exception thrown while trimming old network history. %s", sqlEx);
        }
    }

    /**
     * Retrieve network statistics for the given network.
     *
     * @param networkName The name of the network to look up.
     * @return A NetworkHistory object for the network, or null if none are found.
     */
    @SuppressLint("Range")
    public NetworkHistory getNetworkHistory(final String networkName) {
        Cursor networkHistoryCursor = null;
        try {
            final SQLiteDatabase database = mDBOpenHelperSupplier.get().getReadableDatabase();
            // last_used is not read, since NetworkHistory has no field for it.
            final String[] columns = {
                    NetworkHistoryTable.ColumnNames.BANDWIDTH,
                    NetworkHistoryTable.ColumnNames.HEURISTICS_STATE,
                    NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH,
                    NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH_STDEV};

            final String selection = NetworkHistoryTable.ColumnNames.ACCESS_POINT_ID + "=?";
            final String[] selectionArgs = {networkName};

            networkHistoryCursor = database.query(NetworkHistoryTable.TABLE_NAME, columns,
                    selection, selectionArgs, null, null, null);

            // Only the first row is used; access_point_id is unique, so at most one row matches.
            if (networkHistoryCursor != null && networkHistoryCursor.moveToNext()) {
                int bandwidth = networkHistoryCursor.getInt(networkHistoryCursor.getColumnIndex(NetworkHistoryTable.ColumnNames.BANDWIDTH));
                // getBlob yields null for rows whose heuristics_state was never set, such as rows
                // that existed before the column was added. That null becomes a null buffer below.
                byte[] heuristicsState = networkHistoryCursor.getBlob(networkHistoryCursor.getColumnIndex(NetworkHistoryTable.ColumnNames.HEURISTICS_STATE));
                int heuristicBandwidth =  networkHistoryCursor.getInt(networkHistoryCursor.getColumnIndex(NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH));
                int heuristicBandwidthStdev =  networkHistoryCursor.getInt(networkHistoryCursor.getColumnIndex(NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH_STDEV));
                ByteBuffer heuristicsStateBuffer = heuristicsState != null ? ByteBuffer.wrap(heuristicsState) : null;
                // Returning here still runs the finally block, so the cursor is closed on every
                // path.
                return new NetworkHistory(networkName, bandwidth,
                        heuristicsStateBuffer,
                        heuristicBandwidth, heuristicBandwidthStdev);
            }
        } catch (final SQLiteException sqleEx) {
            PlayerDLog.warnf("Could not open writable database. %s", sqleEx);
        } catch (final SQLException sqlEx) {
            PlayerDLog.warnf("Exception thrown while getting network history. %s", sqlEx);
        } finally {
            if (networkHistoryCursor != null) {
                networkHistoryCursor.close();
            }
        }

        // Reached when no row matches, when the cursor is null, or when a SQL exception was
        // caught.
        PlayerDLog.logf("It looks like we have an active network, but we could not "
                + "load statistics for it.");
        return null;
    }

    /**
     * Updates existing network statistics with {@code networkHistory} if they exist, otherwise a new
     * entry is created for the network name of {@code networkHistory}.
     *
     * @param networkHistory A {@link NetworkHistory} containing the statistics to preserve.
     */
    public void putNetworkHistory(final NetworkHistory networkHistory) {
        Preconditions.checkNotNull(networkHistory);
        try {
            final SQLiteDatabase database = mDBOpenHelperSupplier.get().getWritableDatabase();
            // Built once and shared by the update and the fallback insert, so the heuristics
            // buffer is read only one time.
            final ContentValues values = getContentValues(networkHistory);
            final String selection = NetworkHistoryTable.ColumnNames.ACCESS_POINT_ID + "=?";
            final String[] selectionArgs = {networkHistory.getNetworkName()};

            int updateCount = database.update(NetworkHistoryTable.TABLE_NAME, values, selection, selectionArgs);
            // Because of short-circuiting, the insert runs only when the update matched no row.
            // Insert returns a negative id on failure, which is logged as an error.
            if (updateCount <= 0 &&
                    database.insert(NetworkHistoryTable.TABLE_NAME, null, values) < 0) {
                PlayerDLog.errorf("Failed to add entry to network statistics database.");
            }
        } catch (final SQLiteException sqleEx) {
            PlayerDLog.warnf("Could not open writable database. %s", sqleEx);
        } catch (final SQLException sqlEx) {
            PlayerDLog.warnf("Exception thrown while saving network history. %s", sqlEx);
        }
        // This sits outside the try, so the trim runs after every put, including one whose save
        // failed.
        trimOldEntries();
    }
}
