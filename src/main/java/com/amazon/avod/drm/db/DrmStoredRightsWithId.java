/*
 * Pairs a stored-rights value with the offline key id it belongs to; both are kept exactly as
 * passed, with no null checks.
 */
package com.amazon.avod.drm.db;

/**
 * A DrmStoredRights with the associated offline key {@link String}.
 */
public class DrmStoredRightsWithId {
    private final DrmStoredRights mDrmStoredRights;
    private final String mOfflineKeyId;

    public DrmStoredRightsWithId(final DrmStoredRights drmStoredRights, final String offlineKeyId) {
        mDrmStoredRights = drmStoredRights;
        mOfflineKeyId = offlineKeyId;
    }

    public DrmStoredRights getDrmStoredRights() {
        return mDrmStoredRights;
    }

    public String getOfflineKeyId() {
        return mOfflineKeyId;
    }
}
