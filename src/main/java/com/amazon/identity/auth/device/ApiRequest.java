package com.amazon.identity.auth.device;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A write of account data propagated to another MAP package: rows go to that package's data
 * provider (its authority), one insert per row. The write succeeds only if the provider takes
 * every row.
 */
public final class ApiRequest {
    public final Context context;
    /** The package the request goes to. */
    public final MapInfo target;
    public final MapInfo remotePackage;
    public final ProviderClient resolver;

    public ApiRequest(final Context context, final MapInfo target) {
        this.context = context;
        this.target = target;
        this.remotePackage = target;
        this.resolver = new ProviderClient(context);
    }

    /**
     * Inserts the rows: an account row (display_name, directedId), user-data rows (userdata_*) and
     * token rows (token_*), each into its table of the target's provider.
     */
    public final boolean write(final List rows) {
        // Starts true and ANDs each insert with a non-short-circuit &=. One failed row fails the
        // whole write, but later rows are still tried.
        boolean success = true;
        for (final Iterator it = rows.iterator(); it.hasNext(); ) {
            final Map row = (Map) it.next();
            final String path;
            // The table is chosen from the row's keys: userdata_account wins over token_account,
            // and a row with neither is an account row.
            if (row.containsKey("userdata_account")) {
                path = "/userdata";
            } else if (row.containsKey("token_account")) {
                path = "/tokens";
            } else {
                path = "/accounts";
            }
            final ContentValues values = new ContentValues();
            for (final Iterator entries = row.entrySet().iterator(); entries.hasNext(); ) {
                final Map.Entry entry = (Map.Entry) entries.next();
                // Every key and value must be a String; any other type throws ClassCastException.
                values.put((String) entry.getKey(), (String) entry.getValue());
            }
            success &= insert(path, values);
        }
        return success;
    }

    public final boolean setUserData(final String directedId, final String key, final String value, final Date date) {
        final ContentValues values = new ContentValues();
        values.put("userdata_account", directedId);
        values.put("userdata_key", key);
        values.put("userdata_value", value);
        // The time is sent as epoch milliseconds text.
        values.put("timestamp_key", String.valueOf(date.getTime()));
        // The text "false" marks the row as present, not deleted.
        values.put("deleted_key", "false");
        return insert("/userdata", values);
    }

    public final boolean setToken(final String directedId, final String key, final String token, final Date date) {
        final ContentValues values = new ContentValues();
        values.put("token_account", directedId);
        values.put("token_key", key);
        values.put("token_value", token);
        values.put("timestamp_key", String.valueOf(date.getTime()));
        values.put("deleted_key", "false");
        return insert("/tokens", values);
    }

    /** A provider answering null, or failing, counts as not written. */
    public final boolean insert(final String path, final ContentValues values) {
        final Uri uri = AccountColumns.buildUri(this.target.authority, path);
        try {
            // A null Uri means the provider took nothing.
            return this.context.getContentResolver().insert(uri, values) != null;
        } catch (final RuntimeException e) {
            Log.e(LogTags.tag("RemoteAmazonDataStorage"), "Insert into " + uri + " of package " + this.target.packageName + " failed", e);
            return false;
        }
    }
}
