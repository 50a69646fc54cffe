/*
 * ProviderOperation that reads one string from the "value" column at a fixed content URI through
 * the ContentProviderClient it is given.
 */
package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

public final class ProviderValueQuery implements ProviderOperation
{
    public final Uri mUri;

    public ProviderValueQuery(final Uri uri)
    {
        mUri = uri;
    }

    @Override
	public final Object perform(final ContentProviderClient client)
			throws RemoteException
    {
        Cursor cursor = client.query(mUri, new String[]{"value"}, null, null, null);
        // A null cursor is passed on as a null result.
        if (cursor == null)
        {
            return null;
        }
        else
        {
            try
            {
                // Only the first row is read; an empty cursor yields null.
                return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("value")) : null;
            }
            finally
            {
                // Closed in finally so the cursor is released even if reading throws.
                cursor.close();
            }
        }
    }
}
