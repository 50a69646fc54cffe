package com.amazon.identity.auth.device;

import android.net.Uri;

/**
 * Content URIs of the generic IPC central store, under the mobile data provider's authority.
 */
public abstract class GenericIpcUris {
    public static final Uri centralStoreUri = Uri.parse("content://com.amazon.identity.mobile.data/generic_ipc");
}
