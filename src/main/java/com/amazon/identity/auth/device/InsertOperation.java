/*
 * Packages a single content-provider insert as a ProviderOperation. The constructor captures the
 * target URI and values, and perform inserts through the held ProviderClient's contentProvider,
 * not through the client passed to it, returning the resulting Uri.
 */
package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;

public final class InsertOperation implements ProviderOperation
{
    public final ProviderClient provider;
    public final Uri uri;
    public final ContentValues values;
    
    public InsertOperation(final ProviderClient provider, final Uri uri, final ContentValues values) {
        this.provider = provider;
        this.uri = uri;
        this.values = values;
    }
    
    @Override
    public final Object perform(final ContentProviderClient contentProviderClient) {
        return this.provider.contentProvider.insert(this.uri, this.values);
    }
}
