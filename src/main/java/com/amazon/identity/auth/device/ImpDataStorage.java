package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;

/**
 * Run on the main thread once: makes the storage watch the central data provider, so any change
 * made there (by this or another app) drops the storage's cached maps.
 */
public final class ImpDataStorage implements Runnable {
    public final IMPDataProviderStorage storage;

    public ImpDataStorage(final IMPDataProviderStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void run() {
        final IMPDataProviderStorage storage = this.storage;
        // The second argument true makes the observer see changes to any URI under CONTENT_URI,
        // not only to CONTENT_URI itself.
        storage.storageContext.getContentResolver().registerContentObserver(
                IMPDataProviderStorage.CONTENT_URI, true, new ImpDataObserver(this, new Handler(Looper.getMainLooper())));
        // Set only after registerContentObserver has returned.
        storage.handlerPosted = true;
    }
}
