package com.amazon.avod.util;

import android.database.Cursor;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reads a column of the cursor's current row by name.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * @throws IllegalArgumentException when the cursor has no such column
     */
    @Nullable
    public static String getStringFromCursor(@Nonnull final Cursor cursor, @Nonnull final String column) {
        // getColumnIndexOrThrow throws for an unknown column. A NULL value is not checked here.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * @return the value, or the default when the column is absent or null in this row
     */
    @Nullable
    public static String getStringFromCursor(@Nonnull final Cursor cursor, @Nonnull final String column,
            @Nullable final String defaultValue) {
        final int index = indexOf(cursor, column);
        // A missing column (index -1) and a NULL value both give the default.
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getString(index);
    }

    public static int getIntFromCursor(@Nonnull final Cursor cursor, @Nonnull final String column) {
        // There is no NULL check, so a NULL value gives whatever Cursor.getInt returns for it.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static int getIntFromCursor(@Nonnull final Cursor cursor, @Nonnull final String column, final int defaultValue) {
        final int index = indexOf(cursor, column);
        return index < 0 || cursor.isNull(index) ? defaultValue : cursor.getInt(index);
    }

    public static long getLongFromCursor(@Nonnull final Cursor cursor, @Nonnull final String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    private static int indexOf(final Cursor cursor, final String column) {
        // getColumnIndex returns -1 for an unknown column instead of throwing, and callers test
        // for a negative index.
        return Preconditions.checkNotNull(cursor, "cursor").getColumnIndex(Preconditions.checkNotNull(column, "column"));
    }
}
