/*
 * Holds the actor data store, fetched once at construction from the data storage factory service
 * of the application-wide AppContext.
 */
package com.amazon.identity.auth.device;

public final class DataStorageHolder {
    public final ActorDataStore storage;

    public DataStorageHolder(AppContext appContext) {
        this.storage = ((DataStorageFactory)AppContext.getInstance(appContext.getApplicationContext()).getSystemService("dcp_data_storage_factory")).getActorDataStore();
    }
}
