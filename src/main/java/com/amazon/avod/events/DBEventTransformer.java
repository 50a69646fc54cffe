/*
 * Maps an event's fields to ContentValues for one events-table row and rebuilds a BaseEventData
 * from a cursor row. The event type is stored by its name. On read, the name is resolved against
 * the deprecated type first and then against the types the CompositeEventModelFactory lists, and a
 * row whose type matches none yields null. Priority is stored as its ordinal and the processed
 * flag as 1 or 0, and both directions rely on those encodings.
 */
package com.amazon.avod.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.amazon.avod.events.data.BaseEventData;
import com.amazon.avod.events.db.EventsTable;
import com.amazon.avod.http.internal.TokenKey;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Turns event data into a row of {@link EventsTable} and back. A stored row's type is looked up by
 * its name among the types registered with the event model factory.
 */
public class DBEventTransformer {
    private static final String ID = "_id";

    private final CompositeEventModelFactory mFactory;

    public DBEventTransformer(@Nonnull final CompositeEventModelFactory factory) {
        mFactory = Preconditions.checkNotNull(factory, "factory");
    }

    @Nonnull
    public ContentValues toContentValues(@Nonnull final EventData eventData) {
        final ContentValues values = new ContentValues();
        // The id column is left out for an event that has no id yet, so the stored row does not
        // carry the placeholder value.
        if (eventData.getId() != EventData.UNASSIGNED) {
            values.put(ID, eventData.getId());
        }
        values.put(EventsTable.TAG, eventData.getTag());
        values.put(EventsTable.NAME, eventData.getName());
        values.put(EventsTable.TYPE, eventData.getType().getName());
        values.put(EventsTable.SESSION_ID, eventData.getSessionId());
        // Stored as the ordinal, so reordering or inserting EventPriority constants changes the
        // meaning of rows already written.
        values.put(EventsTable.PRIORITY, eventData.getPriority().ordinal());
        values.put(EventsTable.BODY, eventData.getBody());
        values.put(EventsTable.TIMESTAMP, eventData.getTimestampMillis());
        values.put(EventsTable.RETRYCOUNT, eventData.getRetryCount());
        values.put(EventsTable.PROCESSED, eventData.isProcessed() ? 1 : 0);
        final TokenKey tokenKey = eventData.getTokenKey();
        values.put(EventsTable.ACCOUNT_ID, tokenKey == null ? null : tokenKey.getAccountDirectedId());
        values.put(EventsTable.PROFILE_ID, tokenKey == null ? null : tokenKey.getProfileDirectedId());
        return values;
    }

    /**
     * @return the event data of the cursor's current row, or null when its type is not registered.
     */
    @Nullable
    public EventData toEventData(@Nonnull final Cursor cursor) {
        // The type is resolved first, so rows of unknown types are dropped before their other
        // columns are read; getColumnIndexOrThrow throws IllegalArgumentException if a column is
        // missing.
        final EventType type = findType(cursor.getString(cursor.getColumnIndexOrThrow(EventsTable.TYPE)));
        if (type == null) {
            return null;
        }
        final String accountId = cursor.getString(cursor.getColumnIndexOrThrow(EventsTable.ACCOUNT_ID));
        final String profileId = cursor.getString(cursor.getColumnIndexOrThrow(EventsTable.PROFILE_ID));
        // Priority comes back through values()[ordinal], which throws
        // ArrayIndexOutOfBoundsException for an ordinal out of range. A token key is rebuilt only
        // when the account column is non-null.
        return new BaseEventData(
                cursor.getLong(cursor.getColumnIndexOrThrow(ID)),
                type,
                cursor.getString(cursor.getColumnIndexOrThrow(EventsTable.NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(EventsTable.SESSION_ID)),
                EventPriority.values()[cursor.getInt(cursor.getColumnIndexOrThrow(EventsTable.PRIORITY))],
                cursor.getLong(cursor.getColumnIndexOrThrow(EventsTable.TIMESTAMP)),
                cursor.getString(cursor.getColumnIndexOrThrow(EventsTable.TAG)),
                cursor.getString(cursor.getColumnIndexOrThrow(EventsTable.BODY)),
                cursor.getInt(cursor.getColumnIndexOrThrow(EventsTable.RETRYCOUNT)),
                cursor.getInt(cursor.getColumnIndexOrThrow(EventsTable.PROCESSED)) != 0,
                accountId == null ? null : new TokenKey(accountId, profileId));
    }

    @Nullable
    private EventType findType(@Nullable final String typeName) {
        // A null or unknown name matches neither check and yields null.
        if (DeprecatedEventType.DEPRECATED.getName().equals(typeName)) {
            return DeprecatedEventType.DEPRECATED;
        }
        // When two registered types share a name, the first match wins.
        for (final EventType type : mFactory.getEventTypes()) {
            if (type.getName().equals(typeName)) {
                return type;
            }
        }
        return null;
    }
}
