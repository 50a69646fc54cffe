/*
 * Collects the parts of an AudioVideoUrls object in mutable fields and hands them to its
 * constructor in build(). Each setter returns the builder for chaining. The copy constructor loads
 * every field from an existing AudioVideoUrls, so a caller can change a few values and rebuild.
 * Some setters reject bad input at once, but build() adds no checks of its own, so unset fields
 * reach the constructor as null, or false for the validation-endpoint flag.
 */
package com.amazon.avod.content.urlvending;

import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.media.framework.config.TimeShiftPolicyConfig;
import com.amazon.avod.playbackresourcev2.Sessionization;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds an {@link AudioVideoUrls} object.
 */
public class AudioVideoUrlsBuilder {

    private ImmutableList<ContentUrl> mContentUrls;
    private ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;
    private FailoverManager mFailoverManager;
    private String mEncodeId;
    private ReturnedTitleRendition mReturnedTitleRendition;
    /**
     * Defaults to the shared TimeShiftPolicyConfig instance rather than null. The private setter
     * is the only other way to change it, and only the copy constructor calls that setter.
     */
    private TimeShiftPolicyConfig mTimeShiftPolicyConfig = TimeShiftPolicyConfig.getInstance();
    private CuepointPlaylistInfo mCuepointPlaylistInfo = null;
    private String mAuxCacheKey = null; // Optional field.
    private String mSessionToken;
    private boolean mIsFromValidationEndpoint;
    private Sessionization mSessionization;
    private EntitlementType mEntitlementType;
    private CompositePlaybackSettings mCompositePlaybackSettings;
    private String mBenefitTier;
    private String mTimeToLive;
    private EdgeDeliveryTokenManager mEdgeDeliveryTokenManager;

    public AudioVideoUrlsBuilder() {}

    /**
     * Copies each field through its setter, so the setter checks run again. A source whose content
     * URLs, audio track list, composite playback settings or time shift config is null fails here
     * with NullPointerException. An empty content URL list fails with IllegalStateException.
     */
    public AudioVideoUrlsBuilder(@Nonnull final AudioVideoUrls audioVideoUrls) {
        final AudioVideoUrls validAudioVideoUrls = Preconditions.checkNotNull(audioVideoUrls, "audioVideoUrls");
        // These calls are plain field assignments with no dependence on each other, so their order
        // does not matter. Only the argument order in build() is fixed.
        setContentUrls(validAudioVideoUrls.getContentUrls());
        setAudioTrackMetadataList(validAudioVideoUrls.getAudioTrackMetadataList());
        setEncodeId(validAudioVideoUrls.getEncodeId());
        setFailoverManager(validAudioVideoUrls.getFailoverManager());
        setReturnedTitleRendition(validAudioVideoUrls.getReturnedTitleRendition());
        setTimeShiftPolicyConfig(validAudioVideoUrls.getTimeShiftPolicyConfig());
        setCuepointPlaylistInfo(validAudioVideoUrls.getCuepointPlaylistInfo());
        setAuxCacheKey(validAudioVideoUrls.getAuxCacheKey());
        setSessionToken(validAudioVideoUrls.getSessionToken());
        setIsFromValidationEndpoint(validAudioVideoUrls.isFromValidationEndpoint());
        setEntitlementType(validAudioVideoUrls.getEntitlementType());
        setSessionization(validAudioVideoUrls.getSessionization());
        setCompositePlaybackSettings(validAudioVideoUrls.getCompositePlaybackSettings());
        setBenefitTier(validAudioVideoUrls.getBenefitTier());
        setTimeToLive(validAudioVideoUrls.getTimeToLive());
        setEdgeDeliveryTokenManager(validAudioVideoUrls.getEdgeDeliveryTokenManager());
    }

    public AudioVideoUrlsBuilder setCompositePlaybackSettings(@Nonnull final CompositePlaybackSettings playbackSettings) {
        mCompositePlaybackSettings = Preconditions.checkNotNull(playbackSettings, "playbackSettings");
        return this;
    }

    /**
     * A null list is rejected with NullPointerException and an empty one with
     * IllegalStateException. The field is assigned before the emptiness check runs.
     */
    public AudioVideoUrlsBuilder setContentUrls(@Nonnull final ImmutableList<ContentUrl> contentUrls) {
        mContentUrls = Preconditions.checkNotNull(contentUrls, "contentUrls");
        Preconditions.checkState(!contentUrls.isEmpty(), "ContentUrls cannot be empty.");
        return this;
    }

    public AudioVideoUrlsBuilder setAudioTrackMetadataList(@Nonnull final ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
        mAudioTrackMetadataList = Preconditions.checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
        return this;
    }

    public AudioVideoUrlsBuilder setFailoverManager(@Nonnull final FailoverManager failoverManager) {
        mFailoverManager = failoverManager;
        return this;
    }

    public AudioVideoUrlsBuilder setEncodeId(@Nonnull final String encodeId) {
        mEncodeId = encodeId;
        return this;
    }

    public AudioVideoUrlsBuilder setEntitlementType(@Nonnull final EntitlementType entitlementType) {
        mEntitlementType = entitlementType;
        return this;
    }

    public AudioVideoUrlsBuilder setReturnedTitleRendition(@Nonnull final ReturnedTitleRendition returnedTitleRendition) {
        mReturnedTitleRendition = returnedTitleRendition;
        return this;
    }

    /**
     * Private, so outside code can only carry a config over from an existing AudioVideoUrls
     * through the copy constructor.
     */
    private AudioVideoUrlsBuilder setTimeShiftPolicyConfig(@Nonnull final TimeShiftPolicyConfig timeShiftPolicyConfig) {
        mTimeShiftPolicyConfig = Preconditions.checkNotNull(timeShiftPolicyConfig, "timeShiftPolicyConfig");
        return this;
    }

    public AudioVideoUrlsBuilder setCuepointPlaylistInfo(@Nullable final CuepointPlaylistInfo cuepointPlaylistInfo) {
        mCuepointPlaylistInfo = cuepointPlaylistInfo; // optional parameter.
        return this;
    }

    public AudioVideoUrlsBuilder setAuxCacheKey(@Nullable final String auxCacheKey) {
        mAuxCacheKey = auxCacheKey; // optional parameter.
        return this;
    }

    public AudioVideoUrlsBuilder setSessionToken(@Nullable final String sessionToken) {
        mSessionToken = sessionToken; // optional parameter.
        return this;
    }

    /**
     * A primitive field, so a builder that never calls this builds with false.
     */
    public AudioVideoUrlsBuilder setIsFromValidationEndpoint(final boolean isFromValidationEndpoint) {
        mIsFromValidationEndpoint = isFromValidationEndpoint;
        return this;
    }

    public AudioVideoUrlsBuilder setSessionization(@Nullable final Sessionization sessionization) {
        mSessionization = sessionization; // optional parameter
        return this;
    }

    public AudioVideoUrlsBuilder setBenefitTier(@Nullable final String benefitTier) {
        mBenefitTier = benefitTier; // optional parameter
        return this;
    }

    public AudioVideoUrlsBuilder setTimeToLive(@Nullable final String timeToLive) {
        mTimeToLive = timeToLive; // optional parameter
        return this;
    }

    public AudioVideoUrlsBuilder setEdgeDeliveryTokenManager(@Nullable final EdgeDeliveryTokenManager edgeDeliveryTokenManager) {
        mEdgeDeliveryTokenManager = edgeDeliveryTokenManager; // optional parameter
        return this;
    }

    /**
     * Arguments are passed by position and must follow the AudioVideoUrls constructor's parameter
     * order. Encode id comes before the failover manager here, even though the copy constructor
     * sets them the other way round. Each call creates a new object from the current field values,
     * so the builder can be changed and built again.
     */
    public AudioVideoUrls build() {
        return new AudioVideoUrls(mContentUrls, mAudioTrackMetadataList, mEncodeId, mFailoverManager,
                mReturnedTitleRendition, mTimeShiftPolicyConfig, mCuepointPlaylistInfo, mAuxCacheKey, mSessionToken,
                mIsFromValidationEndpoint, mEntitlementType, mSessionization, mCompositePlaybackSettings,
                mBenefitTier, mTimeToLive, mEdgeDeliveryTokenManager);
    }
}
