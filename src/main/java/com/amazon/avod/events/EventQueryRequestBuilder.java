/*
 * Collects query criteria (column matches, orderings, offset and limit) and turns them into a
 * fixed EventQueryRequest. Each addMatch shortcut pins a column name and converts its value to a
 * string before delegating to addMatch, which stores the selection text together with its
 * argument. build() reads all the accumulated state once and captures the joined selection,
 * argument array, sort string and limit clause in an anonymous request. Later calls on the builder
 * therefore do not change a request that was already built.
 */
package com.amazon.avod.events;

import com.amazon.avod.events.EventQueryRequest.MatchType;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.util.compare.OrderBy;
import com.google.common.base.Joiner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds an {@link EventQueryRequest} that finds events in the event database matching the given criteria.
 * The criteria are added with {@link #addMatch(String, MatchType, String)} or the "addXXXMatch" shortcuts.
 */
public class EventQueryRequestBuilder {
    /**
     * Maps each selection string to its argument and keeps insertion order, so the selections and
     * the arguments line up in build(). If two matches yield the same selection string, the later
     * value replaces the earlier one but keeps the first position.
     */
    private final HashMap<String, String> mSelectionArgs = new LinkedHashMap<String, String>();
    private final List<String> mOrdering = new LinkedList<String>();
    private long mOffset = 0L;
    /**
     * Defaults to -1, so a builder that never calls setLimit produces a request with a null limit
     * clause.
     */
    private long mLimit = -1L;

    public static EventQueryRequestBuilder start() {
        return new EventQueryRequestBuilder();
    }

    /**
     * Adds an ordering; orderings are applied in the order they were added.
     */
    public EventQueryRequestBuilder addOrderBy(OrderBy ordering) {
        mOrdering.add(ordering.toString());
        return this;
    }

    /**
     * Selects only rows whose column matches the given value.
     * All the "addXXXMatch" methods are shortcuts for this.
     */
    public EventQueryRequestBuilder addMatch(final String columnName, final MatchType matchType, final String matchValue) {
        // A null matchValue is stored as well; build() keeps its selection but adds no argument
        // for it.
        mSelectionArgs.put(matchType.createSelection(columnName, matchValue), matchValue);
        return this;
    }

    public EventQueryRequestBuilder addIdMatch(final long idValue) {
        return addMatch("_id", MatchType.EQUALS, Long.toString(idValue));
    }

    public EventQueryRequestBuilder addIsProcessedMatch(final boolean b) {
        return addMatch("Processed", MatchType.EQUALS, b ? "1" : "0");
    }

    public EventQueryRequestBuilder addPriorityMatch(final EventPriority priority) {
        // Matches on the enum's ordinal, so reordering EventPriority constants changes which
        // stored rows match.
        return addMatch("Priority", MatchType.EQUALS, Integer.toString(priority.ordinal()));
    }

    public EventQueryRequestBuilder addSessionIdMatch(final String sessionId) {
        return addMatch("SessionId", MatchType.EQUALS, sessionId);
    }

    public EventQueryRequestBuilder addTagMatch(final String tag) {
        return addMatch("ASIN", MatchType.EQUALS, tag);
    }

    public EventQueryRequestBuilder addTypeMatch(final EventType type) {
        return addMatch("Type", MatchType.EQUALS, type.getName());
    }

    /**
     * Adds selection arguments for a profile or device account.
     */
    public EventQueryRequestBuilder addTokenKeyMatch(final TokenKey tokenKey) {
        if (tokenKey != null) {
            return addMatch("AccountId", MatchType.EQUALS, tokenKey.getAccountDirectedId())
                    .addMatch("ProfileId", MatchType.EQUALS, tokenKey.getProfileDirectedId());
        } else {
            // With no token key both columns are still added with null values, so their selections
            // stay in the query without arguments.
            return addMatch("AccountId", MatchType.EQUALS, null)
                    .addMatch("ProfileId", MatchType.EQUALS, null);
        }
    }

    /**
     * Set the query offset and limit.
     */
    public EventQueryRequestBuilder setLimit(final long offset, final long limit) {
        mOffset = offset;
        mLimit = limit;
        return this;
    }

    /**
     * Builds a request from the added criteria.
     */
    public EventQueryRequest build() {
        final List<String> selections = new LinkedList<String>();
        final List<String> args = new LinkedList<String>();

        // Iterates in insertion order, so the n-th argument belongs to the n-th selection that has
        // a non-null value.
        for (final Map.Entry<String, String> selection : mSelectionArgs.entrySet()) {
            selections.add(selection.getKey());
            if (selection.getValue() != null) {
                args.add(selection.getValue());
            }
        }
        final String select = Joiner.on(" AND ").join(selections);
        final String[] params = args.toArray(new String[0]);

        // A null sort order is returned when no ordering was added, rather than an empty string.
        final String order = mOrdering.isEmpty() ? null : Joiner.on(", ").join(mOrdering);

        // A negative limit means no limit clause; a negative offset is treated as 0
        String limitClause = null;
        // For example, offset 20 and limit 10 give "20, 10", offset -5 and limit 10 give "0, 10",
        // and limit -1 gives null.
        if (mLimit >= 0) {
            limitClause = String.format(Locale.US,
                                        "%d", mOffset >= 0 ? mOffset : 0) +
                    ", " +
                    mLimit;
        }
        final String finalLimitClause = limitClause;

        // getSelectionArgs returns the same array instance on every call.
        return new EventQueryRequest() {
            @Override
            public String getSelection() {
                return select;
            }

            @Override
            public String[] getSelectionArgs() {
                return params;
            }

            @Override
            public String getSortOrder() {
                return order;
            }

            @Override
            public String getLimit() {
                return finalLimitClause;
            }

            @Override
            public String toString() {
                return String.format(Locale.US,
                                     "select=[%s], args=[%s], sort=[%s], limit=[%s]",
                                     getSelection(),
                                     Arrays.toString(getSelectionArgs()),
                                     getSortOrder(),
                                     getLimit());
            }
        };
    }
}
