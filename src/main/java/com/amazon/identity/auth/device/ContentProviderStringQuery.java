/*
 * Queries a content provider URI with no projection, selection or sort order. Returns the first
 * column of the first row as a string, or null when the cursor is null or has no rows.
 */
package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

public final class ContentProviderStringQuery implements ProviderOperation {

    public final Uri uri;

    public ContentProviderStringQuery(final Uri uri) {
        this.uri = uri;
    }

    @Override
    public Object perform(final ContentProviderClient contentProviderClient) throws RemoteException {
        final Cursor cursor = contentProviderClient.query(uri, null, null, null, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                // Runs even after the early return, so every cursor the query returns gets closed.
                cursor.close();
            }
        }

        return null;
    }
}
