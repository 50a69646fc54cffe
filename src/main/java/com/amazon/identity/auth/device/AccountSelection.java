package com.amazon.identity.auth.device;

import java.util.ArrayList;
import java.util.Date;

/**
 * The selection (with its arguments as parameters) of account rows: by directed id, display name
 * and account key when given, and only rows last changed no later than the date.
 */
public final class AccountSelection {
    public final String selection;
    public final String[] selectionArgs;

    public AccountSelection(final String selection, final String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    /**
     * For example, directedId "a" with a date of 5 ms gives "directedId = ? AND timestamp_key <=
     * ?" with the arguments ["a", "5"].
     */
    public static AccountSelection create(final String directedId, final String displayName, final String accountKey, final Date date) {
        final StringBuilder selection = new StringBuilder();
        final ArrayList<String> args = new ArrayList<String>();
        append(selection, args, "directedId = ?", directedId);
        append(selection, args, "display_name = ?", displayName);
        append(selection, args, "account_key = ?", accountKey);
        if (date != null) {
            // The date is compared as epoch milliseconds, and rows at exactly that time are
            // included.
            append(selection, args, "timestamp_key <= ?", String.valueOf(date.getTime()));
        }
        // With no criteria the selection is null, which selects every row, and the argument array
        // is empty.
        return new AccountSelection(selection.length() == 0 ? null : selection.toString(), args.toArray(new String[0]));
    }

    private static void append(final StringBuilder selection, final ArrayList<String> args, final String clause, final String value) {
        // A null value skips its clause; an empty string still adds one.
        if (value == null) {
            return;
        }
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        selection.append(clause);
        args.add(value);
    }
}
