package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

/**
 * Runs {@link ProviderOperation}s against the content provider that serves a URI: acquires a client
 * for it, performs the operation and releases the client again. A provider that is not there, or
 * an operation that fails, is reported as a {@link RemoteMAPException}.
 */
public final class ProviderClient {
    public final Context context;
    public final ContentResolver contentProvider;

    public ProviderClient(Context context) {
        this.context = context;
        this.contentProvider = context.getContentResolver();
    }

    public final Object execute(Uri uri, ProviderOperation operation) throws RemoteMAPException {
        // An unstable client makes a provider process that dies surface as an exception from the
        // call. It then becomes a RemoteMAPException, not a failure of this process.
        ContentProviderClient client = contentProvider.acquireUnstableContentProviderClient(uri);
        if (client == null) {
            throw new RemoteMAPException("No content provider serves " + uri);
        }
        try {
            return operation.perform(client);
        } catch (RemoteMAPException e) {
            // Already in our type: rethrown unchanged so it is not wrapped twice.
            throw e;
        } catch (Exception e) {
            Log.e(LogTags.tag("ProviderClient"), "Content provider operation failed on " + uri, e);
            // The constructor takes only a message, so initCause keeps the original exception in
            // the chain.
            RemoteMAPException failure = new RemoteMAPException("Content provider operation failed on " + uri + ": " + e.getMessage());
            failure.initCause(e);
            throw failure;
        } finally {
            // The client is released on every path, failures included.
            client.close();
        }
    }
}
