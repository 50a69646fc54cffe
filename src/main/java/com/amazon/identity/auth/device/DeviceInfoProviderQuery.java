/*
 * Queries a content provider at DeviceInfoContract.deviceInfoUri for the single column named by
 * key and returns that column's string from the first row.
 */
package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.os.RemoteException;


public final class DeviceInfoProviderQuery implements ProviderOperation {
    public final String key;

    public DeviceInfoProviderQuery(String key) {
        this.key = key;
    }

    @Override
    public final Object perform(ContentProviderClient contentProviderClient) throws RemoteException, RemoteMAPException {
        String[] strArr = new String[]{this.key};
        Cursor query = contentProviderClient.query(DeviceInfoContract.deviceInfoUri, strArr, null, null, null);
        String value = null;
        try {
            // A null cursor, or one with no rows, counts as a failure and raises
            // RemoteMAPException; the finally block still closes any non-null cursor.
            if (query == null || !query.moveToFirst()) {
                throw new RemoteMAPException("Null or empty result returned from Amazon Device Information Provider.");
            }
            int columnIndex = query.getColumnIndex(strArr[0]);
            // If a row comes back without the requested column, getColumnIndex gives -1 and the
            // method returns null rather than throwing.
            if (columnIndex != -1) {
                value = query.getString(columnIndex);
            }
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return value;
    }
}
