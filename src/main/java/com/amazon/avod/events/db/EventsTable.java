/*
 * Describes the events table schema for the shared DBTable interface: the column names with their
 * SQL type strings, the named index definitions, no constraints and a null cleanup clause. A
 * static initializer builds both immutable maps once, when the class loads, and every getter
 * returns those same maps. Callers get the single object through getInstance, which creates it
 * lazily.
 */
package com.amazon.avod.events.db;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * Class that defines all columns used in events table.
 */
public class EventsTable implements DBTable {
    /**
     * The upgrade actions use the same "events" literal for their own table name, so renaming this
     * table means changing them as well.
     */
    public static final String TABLE_NAME = "events";
    private static final ImmutableMap<String, String> COLUMNS;
    private static final ImmutableMap<String, String> INDICES;

    /**
     * The constant named TAG holds the SQL column name "ASIN", and the 6-to-7 upgrade's index
     * refers to that column as asin.
     */
    public static final String TAG = "ASIN";
    public static final String NAME = "Name";
    public static final String TYPE = "Type";
    public static final String SESSION_ID = "SessionId";
    public static final String PRIORITY = "Priority";
    public static final String BODY = "Body";
    public static final String TIMESTAMP = "Timestamp";
    public static final String RETRYCOUNT = "RetryCount";
    public static final String PROCESSED = "Processed";
    public static final String ACCOUNT_ID = "AccountId";
    public static final String PROFILE_ID = "ProfileId";

    /**
     * Created on first use inside the synchronized getInstance, never anywhere else.
     */
    private static EventsTable instance;

    private EventsTable() { }

    static {
        // ImmutableMap keeps insertion order, so columns follow the put order with "_id" as the
        // integer primary key first. A repeated key would make build() throw and fail class
        // initialization.
        COLUMNS = ImmutableMap.<String, String>builder()
             .put("_id", "INTEGER PRIMARY KEY")
             .put(TAG, "STRING")
             .put(NAME, "STRING")
             .put(TYPE, "STRING")
             .put(SESSION_ID, "STRING")
             .put(PRIORITY, "INTEGER")
             .put(BODY, "STRING")
             .put(TIMESTAMP, "INTEGER")
             .put(RETRYCOUNT, "INTEGER")
             .put(PROCESSED, "INTEGER")
             .put(ACCOUNT_ID, "STRING")
             .put(PROFILE_ID, "STRING")
             .build();

        // Each key is an index name and each value is the parenthesized column list. The "Profile"
        // entry is a composite index over five columns, in the same order as the index that the
        // 6-to-7 upgrade creates.
        INDICES = ImmutableMap.<String, String>builder()
             .put(TAG, "(" + TAG + ")")
             .put(TYPE, "(" + TYPE + ")")
             .put(PRIORITY,  "(" + PRIORITY + ")")
             .put(PROCESSED, "(" + PROCESSED + ")")
             .put("Profile", String.format(Locale.US, "(%s, %s, %s, %s, %s)",
                  TYPE, ACCOUNT_ID, PROFILE_ID, TAG, SESSION_ID))
             .build();
    }

    /**
     * Get method for {@link EventsTable} singleton instance.
     *
     * @return The singleton instance of {@link EventsTable}
     */
    public static synchronized EventsTable getInstance() {
        // The synchronized method keeps two threads from each seeing null here and creating two
        // instances.
        if (instance == null) {
            instance = new EventsTable();
        }
        return instance;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableMap<String, String> getColumns() {
        return COLUMNS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<DBConstraint> getConstraints() {
        return ImmutableList.of();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableMap<String, String> getIndexes() {
        return INDICES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCleanUpWhereClause() {
        return null;
    }
}
