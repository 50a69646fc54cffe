/*
 * Queries a content provider for one key and returns its value with a persistence flag as a
 * ValueFlagPair, or throws DeviceDataStoreException when no row comes back. The first row goes to
 * BuildFlags.handleCursor with the stored dataStore before its columns are read, and the cursor is
 * closed on both paths.
 */
package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import com.amazon.identity.auth.device.api.DeviceDataStoreException;

/**
 * This is the ProviderOperation which performs a query on the device data store.
 */
public final class DeviceDataQuery implements ProviderOperation
{
	public final BuildFlags dataStore;
	public final Uri uri;
	public final String key;

	public DeviceDataQuery(final BuildFlags dataStore, final Uri uri, final String key)
	{
		this.dataStore = dataStore;
		this.uri = uri;
		this.key = key;
	}

	@Override
	public final Object perform(final ContentProviderClient client) throws RemoteException, DeviceDataStoreException
	{
		// The key itself is the selection string, with no selection arguments or sort order.
		final Cursor cursor = client.query(uri, BuildFlags.projection, key, null, null);
		try
		{
			if (cursor != null && cursor.moveToFirst())
			{
				BuildFlags.handleCursor(dataStore, cursor);
				final int valueIndex = cursor.getColumnIndex("value");
				// A missing column yields null instead of failing.
				final String value = (valueIndex == -1) ? null : cursor.getString(valueIndex);
				final int persistIndex = cursor.getColumnIndex("isPersistent");
				final String valuePersist = (persistIndex == -1) ? null : cursor.getString(persistIndex);
				// A null or non-"true" string parses as false, so an absent column means not
				// persistent.
				final boolean isPersistent = Boolean.parseBoolean(valuePersist);
				LogTags.createLogTag("DeviceDataCommunication");
				"user".equalsIgnoreCase(Build.TYPE);
				return new ValueFlagPair(isPersistent, value);
			}
			else
			{
				String exceptionMsg = "Key " + key + " was not found in the device data store.";
				// For these two keys, the message notes that absence is expected on devices
				// lacking them.
				if (key.equals("ke_device") || key.equals("re_device")) {
				    exceptionMsg += " This device does not support " + key + ". This error is expected if the device not support " + key + ".";
                }

				throw new DeviceDataStoreException(exceptionMsg);
			}
		}
		finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}
}
