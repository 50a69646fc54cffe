/*
 * Implements the persistence interface without storing anything. Both reads return an empty set
 * and upserts are dropped, so every lookup acts as if nothing had been saved.
 */
package com.amazon.avod.drm.db;

import java.util.Collections;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * No-op implementation of the DRM persistence interface.
 */
public class NoOpDrmPersistence implements DrmPersistence {

    @Override
    public Set<DrmPersistenceInfo> getLicenseRecordsFromDrmPersistence(@Nonnull final String keyId) {
        return Collections.emptySet();
    }

    @Override
    public Set<DrmPersistenceInfo> getAllRecords() {
        return Collections.emptySet();
    }

    /**
     * The record is discarded, so later reads still return an empty set.
     */
    @Override
    public void upsertToDrmPersistence(@Nonnull final String keyId, @Nonnull final DrmRecord record) {
        // no-op!
    }

}
