/*
 * Stores events as rows of an "events" SQLite table, converting between EventData and rows through
 * the transformer and reaching the database through the helper supplier. persistEvent inserts when
 * the id is UNASSIGNED and writes the new row id back into the event; otherwise it updates the row
 * that matches the id. Reads build a query from an EventQueryRequest and turn each cursor row into
 * EventData, skipping rows the transformer cannot convert. Database errors are logged and reported
 * as false, null or -1 instead of being thrown. Every public method except getTotalEventsSize is
 * synchronized on this instance.
 */
package com.amazon.avod.events;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.amazon.avod.db.ADatabaseInstance;
import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.events.db.DBEvent;
import com.amazon.avod.events.db.upgrade.DBEventUpgradeManager;
import com.amazon.avod.upgrade.UpgradeManager;
import com.amazon.avod.util.DLog;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Persists and retrieves the {@link EventData} from a database.
 */
public class DBEventPersistance implements EventPersistance {
    /**
     * Each database access calls get() on this supplier to reach the open helper.
     */
    private final DBOpenHelperSupplier mDBOpenHelperSupplier;
    private final DBEventTransformer mTransformer;

    /**
     * Constructor
     * @param context Context
     * @param factory EventModelFactory to retrieve associated factory for each type
     */
    public DBEventPersistance(final Context context, final CompositeEventModelFactory factory) {
        // Both suppliers are memoized, so the upgrade manager and the DBEvent instance are each
        // created at most once, on first use.
        this(new DBOpenHelperSupplier(
                        context,
                        Suppliers.memoize(new Supplier<UpgradeManager<SQLiteDatabase>>() {
                            @Override
                            public UpgradeManager<SQLiteDatabase> get() {
                                return new DBEventUpgradeManager();
                            }
                        }),
                        Suppliers.memoize(new Supplier<ADatabaseInstance>() {
                            @Override
                            public ADatabaseInstance get() {
                                return new DBEvent();
                            } })),
                new DBEventTransformer(factory)
        );
    }

    /**
     * Returns null instead of throwing when SQLite cannot open the database; every caller treats
     * null as failure.
     */
    private SQLiteDatabase getReadableDatabase() {
        try {
            return mDBOpenHelperSupplier.get().getReadableDatabase();
        } catch (final SQLiteException ex) {
            DLog.exceptionf(ex);
            return null;
        }
    }

    /**
     * Matches the single row whose _id equals the event's id, passed as a bound argument.
     */
    private boolean innerDeleteEvent(final EventData eventData) {
        final String selection = "_id=?";
        final String[] selectionArgs = {Long.toString(eventData.getId())};
        return innerDeleteEvent(selection, selectionArgs);
    }

    private SQLiteDatabase getWritableDatabase() {
        try {
            return this.mDBOpenHelperSupplier.get().getWritableDatabase();
        } catch (final SQLiteException ex) {
            DLog.wtf(DBEventPersistance.class.getSimpleName(), "Unable to get writable database", ex);
            return null;
        }
    }

    /**
     * On success the row id becomes the event's id, so a later persistEvent call on the same
     * object updates that row instead of inserting again.
     */
    private boolean innerInsertEvent(final EventData eventData) {
        SQLiteDatabase db = getWritableDatabase();
        boolean success = false;

        if (db == null) {
            return success;
        }

        try {
            final long id = db.insertOrThrow("events", "", this.mTransformer.toContentValues(eventData));
            // A negative id counts as failure and leaves the event's id unchanged.
            success = id >= 0;
            if (success) {
                eventData.setId(id);
            }
        } catch (SQLiteException ex) {
            DLog.wtf(DBEventPersistance.class.getSimpleName(), "Unable to insert event in persistence", ex);
        }

        return success;
    }

    private boolean innerUpdateEvent(final EventData eventData) {

        int rowsAffected;
        SQLiteDatabase db = getWritableDatabase();
        if (db == null) {
            return false;
        }

        try {
            final String selection = "_id=?";
            final String[] selectionArgs = {Long.toString(eventData.getId())};
            rowsAffected = db.update("events", mTransformer.toContentValues(eventData), selection, selectionArgs);
        } catch (SQLiteException ex) {
            DLog.wtf(DBEventPersistance.class.getSimpleName(), "Unable to update event in persistence", ex);
            return false;
        }
        // True only if a row with this id existed, so an event whose row was already deleted
        // returns false and is not inserted again.
        return rowsAffected > 0;
    }

    /**
     * Shared by single-event deletes and account/profile deletes; returns true only when at least
     * one row was removed.
     */
    private boolean innerDeleteEvent(final String selection, final String[] selectionArgs) {

        SQLiteDatabase db = getWritableDatabase();

        if (db == null) {
            return false;
        }

        int rowsAffected;
        try {
            rowsAffected = db.delete("events", selection, selectionArgs);
        } catch (final SQLiteException ex) {
            DLog.exceptionf(ex);
            return false;
        }

        return rowsAffected > 0;
    }

    @Override
    public synchronized void cleanUpEvents() {
        mDBOpenHelperSupplier.get().cleanupDB();
    }

    @Override
    public synchronized boolean deleteEvent(final EventData eventData) {
        return innerDeleteEvent(eventData);
    }

    @Override
    public synchronized boolean deleteEvents(final String accountId, final String profileId) {
        Preconditions.checkNotNull(accountId, "accountId");

        final String selection;
        final String[] selectionArgs;
        // A null profile matches only rows whose ProfileId is NULL, because SQL "=" never matches
        // NULL; it does not delete every profile of the account.
        if (profileId == null) {
            selection = "AccountId=? AND ProfileId IS NULL";
            selectionArgs = new String[] {accountId};
        } else {
            selection = "AccountId=? AND ProfileId=?";
            selectionArgs = new String[] {accountId, profileId};
        }

        return innerDeleteEvent(selection, selectionArgs);
    }

    @Override
    public synchronized EventData getEvent(final long eventId) {
        final EventQueryRequest request = EventQueryRequestBuilder.start()
                .addIdMatch(eventId)
                .build();
        final List<EventData> events = getEvents(request);
        // Both an empty result and a null one (database unavailable) give null.
        return events != null && !events.isEmpty() ? events.get(0) : null;
    }

    @Override
    public synchronized List<EventData> getEvents(final EventQueryRequest eventQueryRequest) {
        // Starts empty, so an error caught below returns the rows read so far; null comes back
        // only when the database cannot be opened.
        LinkedList<EventData> mAccumulator = new LinkedList<>();
        Cursor mCursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            if (db == null) {
                return null;
            }
            DLog.devf("Running query: %s", eventQueryRequest);
            mCursor = db.query(false,
                    "events",
                    null,
                    eventQueryRequest.getSelection(),
                    eventQueryRequest.getSelectionArgs(),
                    null,
                    null,
                    eventQueryRequest.getSortOrder(),
                    eventQueryRequest.getLimit());

            while (mCursor != null && mCursor.moveToNext()) {
                final EventData eventData = mTransformer.toEventData(mCursor);
                DLog.devf("Fetched and constructed %s", eventData);
                // Rows the transformer turns into null are left out.
                if (eventData != null) {
                    mAccumulator.add(eventData);
                }
            }
        } catch (final Exception e) {
            DLog.exceptionf(e);
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return mAccumulator;
    }

    @Override
    public long getTotalEventsSize(final Collection<Long> eventIds) {
        // An empty id collection returns 0 without touching the database.
        if (eventIds.isEmpty()) {
            return 0;
        }

        Cursor mCursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db == null) {
                return -1;
            }

            // Example: ids [3, 7] give "where _id in (3,7)". The ids are Longs, so the joined text
            // holds only digits, commas and minus signs. The result is the summed length of the
            // body column of those rows.
            String query = "select sum(length(body)) " +
                            "from events where _id in (" + Joiner.on(',').join(eventIds) + ")";
            mCursor = db.rawQuery(query, null);

            if (mCursor == null || !mCursor.moveToNext()) {
                return -1;
            }

            // Any failure before this point returns -1, which callers must tell apart from a real
            // sum.
            return mCursor.getLong(0);
        } catch (final Exception e) {
            DLog.exceptionf(e);
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }

        return -1;
    }

    @Override
    public synchronized boolean persistEvent(final EventData eventData) {
        // UNASSIGNED (-1) means the event was never stored, so it is inserted; any other id
        // updates the existing row.
        return (EventData.UNASSIGNED == eventData.getId()) ? innerInsertEvent(eventData) : innerUpdateEvent(eventData);
    }

    /**
     * Constructs the DBEventPersistance with the supplied dependencies.
     *
     * @param dbOpenHelperSupplier Supplies DBEvent storage.
     * @param transformer factory used to build the event transformer.
     */
    public DBEventPersistance(final InMemoryEventsDBOSupplier dbOpenHelperSupplier, final CompositeEventModelFactory transformer) {
        // Takes the helper supplier from inMemoryDBSupplier() and wraps the factory in a
        // DBEventTransformer, as the Context constructor does.
        this(dbOpenHelperSupplier.inMemoryDBSupplier(), new DBEventTransformer(transformer));
    }

    /**
     * Both dependencies are stored as given; every later database call goes through them.
     */
    public DBEventPersistance(final DBOpenHelperSupplier dbOpenHelperSupplier, final DBEventTransformer transformer) {
        mDBOpenHelperSupplier = dbOpenHelperSupplier;
        this.mTransformer = transformer;
    }
}
