/*
 * A ProviderOperation that queries a content provider at a fixed Uri with a fixed selection, using
 * ContentQueryHelper's projection, and returns whatever parseCursor builds from the cursor.
 */
package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

public final class ProviderQueryTask implements ProviderOperation {
    public final Uri uri;
    public final String selection;

    public ProviderQueryTask(Uri uri, String selection) {
        this.uri = uri;
        this.selection = selection;
    }

    @Override
    public final Object perform(ContentProviderClient contentProviderClient) throws RemoteException {
        Object obj;
        // The projection collection is turned into a String array, and no selection arguments or
        // sort order are passed.
        Cursor query = contentProviderClient.query(this.uri, (String[]) ContentQueryHelper.projection.toArray(new String[0]), this.selection, null, null);
        try {
            obj = ContentQueryHelper.parseCursor(query, this.selection);
            if (query != null) {
                query.close();
            }
            return obj;
        } catch (Throwable th) {
             if(query != null){
                query.close();
             }
            throw th;
        }
    }
}
