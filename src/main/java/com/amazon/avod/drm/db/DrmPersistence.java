package com.amazon.avod.drm.db;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Provides a store for content rights so they can persist between sessions.
 */
public interface DrmPersistence {

    /**
     * Returns the rights to a given title for a specific key ID if present.
     */
    Set<DrmPersistenceInfo> getLicenseRecordsFromDrmPersistence(@Nonnull String keyId);

    /**
     * @return all the stored records in the database
     */
    Set<DrmPersistenceInfo> getAllRecords();

    /**
     * Adds the rights to the store based on the passed in offlineKeyId and rights.
     */
    void upsertToDrmPersistence(@Nonnull String offlineKeyId, @Nonnull DrmRecord rights);

}
