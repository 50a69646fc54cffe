package com.amazon.avod.userdownload;

import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.userdownload.internal.PlaybackDownloadManager;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link DrmPersistence} implementation that combines the legacy DRM persistence with the {@link PlaybackDownloadManager}.
 *
 * With Player SDK downloads disabled, the legacy persistence is the only source of truth.
 *
 * With Player SDK downloads enabled, lookups check both the legacy persistence and the PlaybackDownloadManager,
 * and changes are written to both.
 */
public class MixedDownloadDrmPersistenceProxy implements DrmPersistence {

    /**
     * Always consulted and always written; holds every record when Player SDK downloads are
     * disabled.
     */
    private final DrmPersistence mLegacyDrmPersistence;
    private final PlaybackDownloadManager mPlaybackDrmPersistence;
    private final boolean mEnablePlayerSdkDownloads;

    public MixedDownloadDrmPersistenceProxy(final DrmPersistence legacyDrmPersistence, final PlaybackDownloadManager playbackDownloadManager) {
        // Reads the config flag once here, so later config changes do not affect an existing
        // proxy.
        this(legacyDrmPersistence, playbackDownloadManager, PlayerSdkDownloadConfig.getInstance().enablePlayerSdkDownloads());
    }

    public MixedDownloadDrmPersistenceProxy(final DrmPersistence legacyDrmPersistence, final PlaybackDownloadManager playbackDownloadManager, final boolean enablePlayerSdkDownloads) {
        mLegacyDrmPersistence = Preconditions.checkNotNull(legacyDrmPersistence, "legacyDrmPersistence");
        mPlaybackDrmPersistence = Preconditions.checkNotNull(playbackDownloadManager, "playbackDownloadManager");
        mEnablePlayerSdkDownloads = enablePlayerSdkDownloads;
    }

    @Override
    public Set<DrmPersistenceInfo> getAllRecords() {
        if (!mEnablePlayerSdkDownloads) {
            return mLegacyDrmPersistence.getAllRecords();
        } else {
            // Union of both stores; an info equal under equals() in both appears once, and a fresh
            // set is returned only when the flag is on.
            Set<DrmPersistenceInfo> allInfos = new HashSet<>();
            allInfos.addAll(mLegacyDrmPersistence.getAllRecords());
            allInfos.addAll(mPlaybackDrmPersistence.getAllRecords());
            return allInfos;
        }
    }

    @Override
    public Set<DrmPersistenceInfo> getLicenseRecordsFromDrmPersistence(final String licenseId) {
        if (!mEnablePlayerSdkDownloads) {
            return mLegacyDrmPersistence.getLicenseRecordsFromDrmPersistence(licenseId);
        } else {
            // Check the legacy persistence first and fall back to the PlaybackDownloadManager
            final Set<DrmPersistenceInfo> legacyResults = mLegacyDrmPersistence.getLicenseRecordsFromDrmPersistence(licenseId);
            // A non-empty legacy result wins outright, so matching records in the
            // PlaybackDownloadManager are not merged in for that license id.
            if (!legacyResults.isEmpty()) {
                return legacyResults;
            } else {
                return mPlaybackDrmPersistence.getLicenseRecordsFromDrmPersistence(licenseId);
            }
        }
    }

    @Override
    public void upsertToDrmPersistence(final String licenseId, final DrmRecord drmRecord) {
        // The legacy write always runs first; if it throws, the PlaybackDownloadManager is not
        // written.
        mLegacyDrmPersistence.upsertToDrmPersistence(licenseId, drmRecord);

        if (mEnablePlayerSdkDownloads) {
            mPlaybackDrmPersistence.upsertToDrmPersistence(licenseId, drmRecord);
        }
    }
}
