/*
 * Holds what is known about one download's licence. The constructor null-checks the four required
 * fields. A null token stays null, and a null session context becomes an empty map, so only the
 * token getter can return null. The getters return the stored references.
 */
package com.amazon.avod.drm.db;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * What the DRM system needs to know about one download to refresh or release its licence: the
 * title, whether it streams DASH (absent when unknown), its DRM asset id and stored record, the player SDK playback token
 * and the playback session context the licence was acquired under.
 */
public final class DrmPersistenceInfo {
    private final String mAsin;
    /**
     * Three states: present true, present false, or absent when the stream kind is not known.
     */
    private final Optional<Boolean> mIsDash;
    private final String mDrmAssetId;
    private final Optional<DrmRecord> mDrmRecord;
    private final String mPlaybackToken;
    private final Map<String, String> mPlaybackSessionContext;

    public DrmPersistenceInfo(@Nonnull final String asin,
                              @Nonnull final Optional<Boolean> isDash,
                              @Nonnull final String drmAssetId,
                              @Nonnull final Optional<DrmRecord> drmRecord,
                              @Nullable final String playbackToken,
                              @Nullable final Map<String, String> playbackSessionContext) {
        mAsin = Preconditions.checkNotNull(asin, "asin");
        mIsDash = Preconditions.checkNotNull(isDash, "isDash");
        mDrmAssetId = Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        mDrmRecord = Preconditions.checkNotNull(drmRecord, "drmRecord");
        // No check here, so a null token is kept and returned as null.
        mPlaybackToken = playbackToken;
        // A non-null map is kept as passed, not copied, so later changes the caller makes to it
        // show through this object.
        mPlaybackSessionContext = playbackSessionContext == null
                ? ImmutableMap.<String, String>of() : playbackSessionContext;
    }

    @Nonnull
    public String getAsin() {
        return mAsin;
    }

    @Nonnull
    public Optional<Boolean> isDash() {
        return mIsDash;
    }

    @Nonnull
    public String getDrmAssetId() {
        return mDrmAssetId;
    }

    @Nonnull
    public Optional<DrmRecord> getDrmRecord() {
        return mDrmRecord;
    }

    @Nullable
    public String getPlaybackToken() {
        return mPlaybackToken;
    }

    @Nonnull
    public Map<String, String> getPlaybackSessionContext() {
        return mPlaybackSessionContext;
    }

    @Override
    public String toString() {
        // Leaves out the playback token and the session context; only the asset identity and the
        // record appear.
        return MoreObjects.toStringHelper(this)
                .add("asin", mAsin)
                .add("isDash", mIsDash)
                .add("drmAssetId", mDrmAssetId)
                .add("drmRecord", mDrmRecord.orNull())
                .toString();
    }
}
