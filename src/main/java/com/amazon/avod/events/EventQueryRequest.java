package com.amazon.avod.events;

import com.google.common.base.Preconditions;

/**
 * This describes the query that is submitted to the {@link com.amazon.avod.events.EventPersistance}
 * layers when searching for events.
 */
public interface EventQueryRequest {

    /** The SELECTION portion of the query.
     * For specific format of this data, see the docs for {@link android.database.sqlite.SQLiteDatabase#query}.
     */
    String getSelection();

    /**
     * The arguments for the selection portion of the query
     */
    String[] getSelectionArgs();

    /** The SORTING options of the query.
     * For specific format of this data, see the docs for {@link android.database.sqlite.SQLiteDatabase#query}.
     */
    String getSortOrder();

    /** This is the limits imposed on the results of the query.
     * For specific format of this data, see the docs for {@link android.database.sqlite.SQLiteDatabase#query}.
     */
    String getLimit();

    /**
     * A common set of DB field names that are useful to form several helpful queries.
     */
    class Fields {
        public static final String ACCOUNT_ID = "AccountId";

        public static final String PROFILE_ID = "ProfileId";

        public static final String PROCESSED = "Processed";

        public static final String ID = "_id";

        public static final String NAME = "Name";

        public static final String PRIORITY = "Priority";

        public static final String TYPE = "Type";

        public static final String TAG = "ASIN";

        public static final String SESSION_ID = "SessionId";
    }

    /**
     * Describes the types of matches that can be used to filter the SQLITE response.
     */
    enum MatchType {
        /** The field must be equal to the value */
        EQUALS {
            @Override
            public String createSelection(final String field, final String argument) {
                if (argument == null) {
                    // A null argument becomes SQL "IS NULL", because "= NULL" never matches in
                    // SQL. No placeholder is emitted in this case, so the caller must not add a
                    // selection argument for it.
                    return field + " IS NULL";
                }
                return formatSelectionWithArg(field, "=");
            }
        },
        /** The field must not equal the value */
        NOT_EQUALS {
            @Override
            public String createSelection(final String field, final String argument) {
                if (argument == null) {
                    // This is the negated form of the same rule: "IS NOT NULL" with no placeholder
                    // and no argument.
                    return field + " IS NOT NULL";
                }

                return formatSelectionWithArg(field, "<>");
            }
        },
        /** The field must be like the value */
        LIKE {
            @Override
            public String createSelection(final String field, final String argument) {
                // LIKE and the ordering comparisons have no NULL form, so a null argument is
                // rejected with IllegalArgumentException.
                checkValueNotNull(this, argument);
                return formatSelectionWithArg(field, "LIKE");
            }
        },
        /** The field must be less than the value */
        LESS {
            @Override
            public String createSelection(final String field, final String argument) {
                checkValueNotNull(this, argument);
                return formatSelectionWithArg(field, "<");
            }
        },
        /** The field must be greater than the value */
        GREATER {
            @Override
            public String createSelection(final String field, final String argument) {
                checkValueNotNull(this, argument);
                // The value is always bound through "?", so the comparison follows the column's
                // SQLite type affinity. For example, ("_id", "5") gives "_id > ?".
                return formatSelectionWithArg(field, ">");
            }
        };

        public abstract String createSelection(String field, String argument);

        private static void checkValueNotNull(final MatchType matchType, final String value) {
            Preconditions.checkArgument(value != null,
                                        "Cannot use matchType %s with a null value", matchType.name());
        }

        private static String formatSelectionWithArg(final String field,
                                                     final String comparison) {
            Preconditions.checkNotNull(field);
            Preconditions.checkNotNull(comparison);
            // Only the field name is concatenated into the SQL, so it must come from trusted
            // constants such as Fields. For example, ("Priority", "=") gives "Priority = ?".
            return field + " " + comparison + " ?";
        }

    }
}
