package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.RemoteException;

/**
 * Deletes the rows of one account from a table of the central data provider: the whole account
 * when no keys are given, else only its rows with those keys. The answer is the number of rows
 * deleted.
 */
public final class RemoveAccountsCommand implements ProviderOperation {
    public final ProviderClient resolver;
    public final Uri uri;
    public final String directedId;
    public final String[] keys;

    public RemoveAccountsCommand(final ProviderClient resolver, final Uri uri, final String directedId, final String[] keys) {
        this.resolver = resolver;
        this.uri = uri;
        this.directedId = directedId;
        this.keys = keys;
    }

    @Override
    public final Object perform(final ContentProviderClient client) throws RemoteException {
        // Example: keys {"a","b"} give "key_directed_id = ? AND key_account_data_key IN (?,?)" and
        // args [id, "a", "b"].
        final StringBuilder selection = new StringBuilder("key_directed_id = ?");
        // keys must not be null; an empty array deletes every row of the account.
        final String[] args = new String[this.keys.length + 1];
        args[0] = this.directedId;
        if (this.keys.length > 0) {
            selection.append(" AND key_account_data_key IN (");
            for (int i = 0; i < this.keys.length; i++) {
                selection.append(i == 0 ? "?" : ",?");
                // Values go in as selection args, never spliced into the SQL text.
                args[i + 1] = this.keys[i];
            }
            selection.append(")");
        }
        // Boxed to fit the Object return of ProviderOperation.
        return Integer.valueOf(client.delete(this.uri, selection.toString(), args));
    }
}
