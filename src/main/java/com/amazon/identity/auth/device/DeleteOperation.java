package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.net.Uri;

/**
 * Deletes the rows of a provider URI that match a selection; the result is the count deleted.
 */
public final class DeleteOperation implements ProviderOperation {
    public final ProviderClient provider;
    public final Uri uri;
    public final String selection;
    public final String[] selectionArgs;

    public DeleteOperation(final ProviderClient provider, final Uri uri, final String selection, final String[] selectionArgs) {
        this.provider = provider;
        this.uri = uri;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public final Object perform(final ContentProviderClient contentProviderClient) throws Exception {
        // delete returns a primitive count, boxed here because perform returns Object.
        return Integer.valueOf(contentProviderClient.delete(this.uri, this.selection, this.selectionArgs));
    }
}
