/*
 * Lazily caches the primary account store from StorageFactory in a static field shared across the
 * process.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

public abstract class CachedStoreHolder
{
    public static AccountStore2 cachedStore;
    
    /**
     * Synchronized so that concurrent first calls fetch the store only once; once it is cached,
     * the context argument is ignored.
     */
    public static synchronized AccountStore2 getStore(final Context context) {
        if (CachedStoreHolder.cachedStore == null) {
            CachedStoreHolder.cachedStore = StorageFactory.getInstance(context).primaryStore;
        }
        return CachedStoreHolder.cachedStore;
    }
}
