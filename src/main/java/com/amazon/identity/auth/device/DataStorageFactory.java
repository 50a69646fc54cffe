package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * Hands out the app's account data storage (the central data provider's store), created once per
 * factory; AppContext serves the factory as its "dcp_data_storage_factory" service.
 */
public final class DataStorageFactory {
    public static volatile DataStorageFactory instance;

    public final Context context;
    public ActorDataStore dataStorage;

    public DataStorageFactory(final Context context) {
        this.context = context;
    }

    /** Replaces the factory, so storage is created again for the given context. */
    public static synchronized void initialize(final Context context) {
        // The factory keeps the application context rather than the caller's, and falls back to
        // the given context only when that is null.
        instance = new DataStorageFactory(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized DataStorageFactory getInstance(final Context context) {
        if (instance == null) {
            initialize(context);
        }
        return instance;
    }

    /**
     * Synchronized, so concurrent callers share one storage; later calls return that same object
     * until initialize replaces the factory.
     */
    public final synchronized ActorDataStore createDataStorage() {
        if (this.dataStorage == null) {
            this.dataStorage = new IMPDataProviderStorage(AppContext.getInstance(this.context));
        }
        return this.dataStorage;
    }

    public final ActorDataStore getActorDataStore() {
        return createDataStorage();
    }
}
