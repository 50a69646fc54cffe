package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;
import android.os.RemoteException;

import org.json.JSONArray;

import java.util.Arrays;

/**
 * Replaces the data of one account in the central data provider in one update: the new values,
 * and the keys whose rows go (as a JSON array under key_keys_to_delete). The answer is the number
 * of rows updated.
 */
public final class UpdateOperation implements ProviderOperation {
    public final ProviderClient resolver;
    public final Uri uri;
    public final ContentValues values;
    public final String directedId;
    public final String[] keysToDelete;

    public UpdateOperation(final ProviderClient resolver, final Uri uri, final ContentValues values, final String directedId, final String[] keysToDelete) {
        this.resolver = resolver;
        this.uri = uri;
        this.values = values;
        this.directedId = directedId;
        this.keysToDelete = keysToDelete;
    }

    @Override
    public final Object perform(final ContentProviderClient client) throws RemoteException {
        // Works on a copy, so the stored values stay as built and perform can be repeated.
        final ContentValues update = new ContentValues(this.values);
        // Keys to delete must not be null; with none, the extra key is left out. {"a","b"} is sent
        // as ["a","b"].
        if (this.keysToDelete.length > 0) {
            update.put("key_keys_to_delete", new JSONArray(Arrays.asList(this.keysToDelete)).toString());
        }
        // Only the rows of this directed id are updated.
        return Integer.valueOf(client.update(this.uri, update, "key_directed_id = ?", new String[] { this.directedId }));
    }
}
