package com.amazon.avod.content.urlvending;

import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.media.framework.config.TimeShiftPolicyConfig;
import com.amazon.avod.playbackresourcev2.Sessionization;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Playback URLs plus the metadata returned with them; the content URL list is always non-empty and
 * the track list, time shift config and playback settings are always non-null.
 */
public class AudioVideoUrls {
    private final ImmutableList<ContentUrl> mContentUrls;
    private final String mEncodeId;
    private final ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;
    /** The FailoverManager which contains failover related info. */
    private final FailoverManager mFailoverManager;
    /** Optional returned title rendition, carrying audit pings and the time shift policy. */
    private final ReturnedTitleRendition mReturnedTitleRendition;
    /** TimeShift Policy that includes player control related info. */
    private final TimeShiftPolicyConfig mTimeShiftPolicyConfig;
    /** Optional cue point playlist info. */
    private final CuepointPlaylistInfo mCuepointPlaylistInfo;
    /** Auxiliary cache key. */
    private final String mAuxCacheKey;
    /** Session token for tracking session type. */
    private final String mSessionToken;
    /** Whether these URLs came from the validation endpoint. */
    private final boolean mIsFromValidationEndpoint;
    /** Optional {@link EntitlementType} describing what entitlement is needed to watch the stream. */
    private final EntitlementType mEntitlementType;
    /** The Sessionization data returned if part of the response. */
    private final Sessionization mSessionization;
    /** The {@link CompositePlaybackSettings} currently used by this playback. */
    private final CompositePlaybackSettings mCompositePlaybackSettings;
    private final String mBenefitTier;
    private final String mTimeToLive;
    /** Optional {@link EdgeDeliveryTokenManager} used to manage the token. */
    private final EdgeDeliveryTokenManager mEdgeDeliveryTokenManager;

    public AudioVideoUrls(final ImmutableList<ContentUrl> contentUrls,
                          final ImmutableList<AudioTrackMetadata> audioTrackMetadataList,
                          final String encodeId,
                          final FailoverManager failoverManager,
                          final ReturnedTitleRendition returnedTitleRendition,
                          final TimeShiftPolicyConfig timeShiftPolicyConfig,
                          final CuepointPlaylistInfo cuepointPlaylistInfo,
                          final String auxCacheKey,
                          final String sessionToken,
                          final boolean isFromValidationEndpoint,
                          final EntitlementType entitlementType,
                          final Sessionization sessionization,
                          final CompositePlaybackSettings compositePlaybackSettings,
                          final String benefitTier,
                          final String timeToLive,
                          final EdgeDeliveryTokenManager edgeDeliveryTokenManager) {
        mContentUrls = Preconditions.checkNotNull(contentUrls, "ContentUrls cannot be null.");
        // Throws IllegalStateException on an empty list, so getContentUrls callers may read the
        // first entry without a size check.
        Preconditions.checkState(!contentUrls.isEmpty(), "ContentUrls cannot be empty.");
        mAudioTrackMetadataList = Preconditions.checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
        mEncodeId = encodeId;
        mFailoverManager = failoverManager;
        mReturnedTitleRendition = returnedTitleRendition;
        mTimeShiftPolicyConfig = Preconditions.checkNotNull(timeShiftPolicyConfig, "timeShiftPolicyConfig");
        mCuepointPlaylistInfo = cuepointPlaylistInfo;
        mAuxCacheKey = auxCacheKey;
        mSessionToken = sessionToken;
        mIsFromValidationEndpoint = isFromValidationEndpoint;
        mEntitlementType = entitlementType;
        mSessionization = sessionization;
        mCompositePlaybackSettings = Preconditions.checkNotNull(compositePlaybackSettings, "compositePlaybackSettings");
        mBenefitTier = benefitTier;
        mTimeToLive = timeToLive;
        mEdgeDeliveryTokenManager = edgeDeliveryTokenManager;
    }

    /** The metadata about all audio tracks available for this content. */
    public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() {
        return mAudioTrackMetadataList;
    }

    /**
     * The first AuditPing for this content, or null if there is none.
     */
    public AuditPing getAuditPing() {
        // Returns null, not an empty value, when there are no audit pings.
        return getAuditPingUrls().isEmpty() ? null : getAuditPingUrls().get(0);
    }

    /**
     * The AuditPing URLs for this content; empty if there is no returned title rendition.
     */
    public ImmutableList<AuditPing> getAuditPingUrls() {
        if (mReturnedTitleRendition != null) {
            return mReturnedTitleRendition.getAuditPings();
        } else {
            return ImmutableList.of();
        }
    }

    public String getAuxCacheKey() {
        return mAuxCacheKey;
    }

    public String getBenefitTier() {
        return mBenefitTier;
    }

    /** The {@link CompositePlaybackSettings} currently used by this content. */
    public CompositePlaybackSettings getCompositePlaybackSettings() {
        return mCompositePlaybackSettings;
    }

    /**
     * The content URLs for this content.
     * This is never null or empty.
     */
    public ImmutableList<ContentUrl> getContentUrls() {
        return mContentUrls;
    }

    public CuepointPlaylistInfo getCuepointPlaylistInfo() {
        return mCuepointPlaylistInfo;
    }

    /** A class that manages edge delivery token. */
    public EdgeDeliveryTokenManager getEdgeDeliveryTokenManager() {
        return mEdgeDeliveryTokenManager;
    }

    public String getEncodeId() {
        return mEncodeId;
    }

    /** Optional {@link EntitlementType} describing what entitlement is needed to watch the stream. */
    public EntitlementType getEntitlementType() {
        return mEntitlementType;
    }

    /**
     * Returns the {@link FailoverManager}, which contains failover related info.
     */
    public FailoverManager getFailoverManager() {
        return mFailoverManager;
    }

    /** Optional returned title rendition, carrying audit pings and the time shift policy. */
    public ReturnedTitleRendition getReturnedTitleRendition() {
        return mReturnedTitleRendition;
    }

    public String getSessionToken() {
        return mSessionToken;
    }

    /** The {@link Sessionization} data included in the response (if there was any). */
    public Sessionization getSessionization() {
        return mSessionization;
    }

    /** TimeShift Policy that includes player control related info. */
    public TimeShiftPolicyConfig getTimeShiftPolicyConfig() {
        return mTimeShiftPolicyConfig;
    }

    public String getTimeToLive() {
        return mTimeToLive;
    }

    /**
     * True only when the rendition carries a time shift policy and at least one of play/pause,
     * seek backward or seek forward ends up disabled; a config-only restriction does not count.
     */
    public boolean hasTimeShiftPolicyChanged() {
        return mReturnedTitleRendition != null && mReturnedTitleRendition.getTimeShiftPolicy() != null
                && (!isPlayPauseControlEnabled() || !isSeekBackwardEnabled() || !isSeekForwardEnabled());
    }

    public boolean isFromValidationEndpoint() {
        return mIsFromValidationEndpoint;
    }

    /**
     * Both the player control override key and the play/pause override key must be enabled,
     * otherwise this is always false; then the rendition's policy, if present, wins over the local
     * config.
     */
    public boolean isPlayPauseControlEnabled() {
        if (mTimeShiftPolicyConfig.isPlayerControlOverrideKeyEnabled() && mTimeShiftPolicyConfig.isPlayPauseOverrideKeyEnabled()) {
            if (mReturnedTitleRendition != null && mReturnedTitleRendition.getTimeShiftPolicy() != null) {
                return mReturnedTitleRendition.getTimeShiftPolicy().isPlayPauseControlEnabled();
            } else {
                return mTimeShiftPolicyConfig.isPlayPauseEnabled();
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule as play/pause: both override keys must be enabled, and a returned rendition policy
     * takes priority over the config value.
     */
    public boolean isSeekBackwardEnabled() {
        if (mTimeShiftPolicyConfig.isPlayerControlOverrideKeyEnabled() && mTimeShiftPolicyConfig.isSeekBackwardOverrideKeyEnabled()) {
            if (mReturnedTitleRendition != null && mReturnedTitleRendition.getTimeShiftPolicy() != null) {
                return mReturnedTitleRendition.getTimeShiftPolicy().isSeekBackwardEnabled();
            } else {
                return mTimeShiftPolicyConfig.isSeekBackwardEnabled();
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule as play/pause: both override keys must be enabled, and a returned rendition policy
     * takes priority over the config value.
     */
    public boolean isSeekForwardEnabled() {
        if (mTimeShiftPolicyConfig.isPlayerControlOverrideKeyEnabled() && mTimeShiftPolicyConfig.isSeekForwardOverrideKeyEnabled()) {
            if (mReturnedTitleRendition != null && mReturnedTitleRendition.getTimeShiftPolicy() != null) {
                return mReturnedTitleRendition.getTimeShiftPolicy().isSeekForwardEnabled();
            } else {
                return mTimeShiftPolicyConfig.isSeekForwardEnabled();
            }
        } else {
            return false;
        }
    }

    /**
     * Lists only some fields; session token, cache key, time to live and the edge delivery token
     * manager are left out of the string.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("urls", mContentUrls);
        toStringHelper.add("encodeId", mEncodeId);
        toStringHelper.add("audioTrackMetadataList", mAudioTrackMetadataList);
        toStringHelper.add("failoverManager", mFailoverManager);
        toStringHelper.add("returnedTitleRendition", mReturnedTitleRendition);
        toStringHelper.add("cuepointPlaylistInfo", mCuepointPlaylistInfo);
        toStringHelper.add("sessionization", mSessionization);
        return toStringHelper.toString();
    }
}
