/*
 * Content provider operation that queries a URI for the AccountColumns columns and returns each
 * row, in cursor order, as a map from column name to string value.
 */
package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ProviderQueryOperation implements ProviderOperation {
    public final Uri uri;

    public ProviderQueryOperation(final Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object perform(final ContentProviderClient provider) throws RemoteException {
        final List columns = AccountColumns.columns;
        final Cursor c = provider.query(this.uri, (String[]) columns.toArray(new String[columns.size()]), null, null, null);
        // A null cursor yields null, while a cursor with no rows yields an empty list, so callers
        // can tell the two cases apart.
        if (c == null) {
            return null;
        }
        try {
            final List<Map<String, String>> result = new LinkedList<Map<String, String>>();
            if (!c.moveToFirst()) {
                return result;
            }
            // Each row's map gets one entry per column in AccountColumns.columns, read with
            // getString.
            do {
                final Map<String, String> map = new HashMap<String, String>();
                for (final String col : (List<String>) AccountColumns.columns) {
                    final String data = c.getString(c.getColumnIndex(col));
                    if (col != null) {
                        map.put(col, data);
                    }
                }
                result.add(map);
            } while (c.moveToNext());
            return result;
        } finally {
            // Once a cursor is obtained it is closed on every path, including the empty-result
            // return and any exception while reading.
            c.close();
        }
    }
}
