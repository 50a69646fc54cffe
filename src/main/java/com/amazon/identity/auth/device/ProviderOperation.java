package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;

/**
 * One operation (query or insert) on a content provider of the library, run against the
 * provider's client.
 */
public interface ProviderOperation {
    /**
     * Any exception thrown here reaches callers of ProviderClient as a RemoteMAPException.
     */
    Object perform(ContentProviderClient client) throws Exception;
}
