/*
 * Holds the inputs of a playback resource request and lets two requests be compared as map keys.
 * The constructor rejects null for its required arguments, copies the experience list into a set,
 * and drops the audio track id for live material. equals and hashCode compare the same subset of
 * fields, and the experience set they use leaves out Autoplay. toString prints every field,
 * including the ones equality ignores.
 */
package com.amazon.avod.media.service.cache;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.xray.XRayPlaybackMode;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackExperience;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a resource request. This class is also used as a cache key for a PRSV2 resource response.
 */
public class PRSV2ResourceRequestKey {
    private final String mTitleId;
    private final VideoMaterialType mVideoMaterialType;
    private final ConsumptionType mConsumptionType;
    /**
     * Stored as the caller's map without a copy, so later changes by the caller show through
     * getSessionContext and toString; it has no part in equality.
     */
    private final Map<String, String> mSessionContext;
    private final boolean mForValidation;
    private final PlaybackEnvelope mPlaybackEnvelope;
    /**
     * Read from the envelope in the constructor, so equality can compare the request's correlation
     * id without comparing the whole envelope.
     */
    private final String mCorrelationId;
    private final XRayPlaybackMode mXRayPlaybackMode;
    private final EPrivacyConsentData mEPrivacyConsent;
    private final ClientPlaybackParameters mClientPlaybackParameters;
    private final RequestType mRequestType;
    /**
     * Set copy of the constructor's list, so duplicates collapse and list order is lost; it still
     * contains Autoplay if that was requested, and the is/should queries below read this set.
     */
    private final Set<PlaybackExperience> mPlaybackExperiences;
    private final RendererSchemeType mRendererSchemeType;
    private final PlaybackSettings mPlaybackSettings;
    private final boolean mShouldSupportDai;
    private final String mAudioTrackId;
    private final String mPlaybackSessionToken;
    private final boolean mForceAVC;
    private final boolean mPreserveCdnAffinity;


    /**
     * Same experiences without Autoplay, used only by equals and hashCode; for example, lists
     * [Autoplay, RapidRecap] and [RapidRecap] give equal keys.
     */
    private final Set<PlaybackExperience> mPlaybackExperiencesForEqualsAndHashCode;

    /**
     * @param shouldSupportDai       Whether request should be placed if DAI is supported
     */
    public PRSV2ResourceRequestKey(@Nonnull final String titleId,
                                   @Nonnull final VideoMaterialType videoMaterialType,
                                   @Nonnull final ConsumptionType consumptionType,
                                   @Nonnull final Map<String, String> sessionContext,
                                   final boolean forValidation,
                                   @Nonnull final PlaybackEnvelope playbackEnvelope,
                                   @Nonnull final XRayPlaybackMode xRayPlaybackMode,
                                   @Nonnull final EPrivacyConsentData ePrivacyConsent,
                                   @Nonnull final ClientPlaybackParameters clientPlaybackParameters,
                                   @Nonnull final RequestType requestType,
                                   @Nonnull final List<PlaybackExperience> playbackExperiences,
                                   @Nullable final PlaybackSettings playbackSettings,
                                   final boolean shouldSupportDai,
                                   final RendererSchemeType rendererSchemeType,
                                   final String audioTrackId,
                                   final String playbackSessionToken,
                                   final boolean forceAVC,
                                   final boolean preserveCdnAffinity) {
        // Each checkNotNull throws NullPointerException with the argument name as message;
        // playbackSettings, rendererSchemeType, audioTrackId and playbackSessionToken are not
        // checked and may be null.
        Preconditions.checkNotNull(titleId, "titleId");
        mTitleId = titleId;
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        mVideoMaterialType = videoMaterialType;
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        mConsumptionType = consumptionType;
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        mSessionContext = sessionContext;
        mForValidation = forValidation;
        Preconditions.checkNotNull(playbackEnvelope, "playbackEnvelope");
        mPlaybackEnvelope = playbackEnvelope;
        // The envelope is checked before this call, so getCorrelationId is never invoked on null;
        // equals compares the result with Objects.equals.
        mCorrelationId = playbackEnvelope.getCorrelationId();
        Preconditions.checkNotNull(xRayPlaybackMode, "xRayPlaybackMode");
        mXRayPlaybackMode = xRayPlaybackMode;
        Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
        mEPrivacyConsent = ePrivacyConsent;
        Preconditions.checkNotNull(clientPlaybackParameters, "clientPlaybackParameters");
        mClientPlaybackParameters = clientPlaybackParameters;
        Preconditions.checkNotNull(requestType, "requestType");
        mRequestType = requestType;
        Preconditions.checkNotNull(playbackExperiences, "playbackExperiences");
        // A list with the same experience twice yields a one-element set.
        mPlaybackExperiences = new HashSet<>(playbackExperiences);
        mRendererSchemeType = rendererSchemeType;
        mPlaybackSettings = playbackSettings;
        mShouldSupportDai = shouldSupportDai;

        // The audio track id is dropped for Live assets.
        mAudioTrackId = VideoMaterialTypeUtils.isLive(videoMaterialType) ? null : audioTrackId;

        mPlaybackSessionToken = playbackSessionToken;
        mForceAVC = forceAVC;
        mPreserveCdnAffinity = preserveCdnAffinity;

        // Iterates the original list, so duplicates collapse in this set the same way as in the
        // full set.
        mPlaybackExperiencesForEqualsAndHashCode = new HashSet<>();
        for (PlaybackExperience playbackExperience : playbackExperiences) {
            if (playbackExperience != PlaybackExperience.Autoplay) {
                mPlaybackExperiencesForEqualsAndHashCode.add(playbackExperience);
            }
        }
    }

    /**
     * Only some fields take part in equality. Session context, the validation flag, request type,
     * session token and the envelope (apart from its correlation id) are ignored.
     * Requests differing only in those map to the same cache entry. Any field added here must also
     * be added to hashCode, and the reverse, or cache lookups will miss.
     */
    @Override
    public boolean equals(final Object o) {
        // Same instance is equal, with no field checks.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof PRSV2ResourceRequestKey)) {
            return false;
        }
        final PRSV2ResourceRequestKey that = (PRSV2ResourceRequestKey) o;
        // The title id is never null after the constructor, so String.equals is called directly;
        // fields that may be null use Objects.equals further down.
        if (!mTitleId.equals(that.mTitleId)) {
            return false;
        }
        // Enum values are singletons, so identity comparison is enough for material type,
        // consumption type and XRay mode.
        if (mVideoMaterialType != that.mVideoMaterialType) {
            return false;
        }
        if (mConsumptionType != that.mConsumptionType) {
            return false;
        }
        if (!Objects.equals(mCorrelationId, that.mCorrelationId)) {
            return false;
        }
        if (mXRayPlaybackMode != that.mXRayPlaybackMode) {
            return false;
        }
        // Consent and client parameters are non-null after the constructor and are compared
        // through their own equals, which hashCode must agree with.
        if (!mEPrivacyConsent.equals(that.mEPrivacyConsent)) {
            return false;
        }
        if (!mClientPlaybackParameters.equals(that.mClientPlaybackParameters)) {
            return false;
        }
        if (mShouldSupportDai != that.mShouldSupportDai) {
            return false;
        }
        if (!Objects.equals(mPlaybackSettings, that.mPlaybackSettings)) {
            return false;
        }
        if (!Objects.equals(mRendererSchemeType, that.mRendererSchemeType)){
            return false;
        }
        if (mForceAVC != that.mForceAVC) {
            return false;
        }
        // For live material both ids are null, so two live requests that asked for different audio
        // tracks are equal here.
        if (!Objects.equals(mAudioTrackId, that.mAudioTrackId)) {
            return false;
        }
        // Uses the set without Autoplay, so requests differing only in Autoplay are equal.
        if (!mPlaybackExperiencesForEqualsAndHashCode.equals(that.mPlaybackExperiencesForEqualsAndHashCode)) {
            return false;
        }

        // Must stay in step with the last element of the array in hashCode.
        if (mPreserveCdnAffinity != that.mPreserveCdnAffinity) {
            return false;
        }

        return true;
    }

    /**
     * @return audio track id of the requested resource
     */
    public String getAudioTrackId() {
        return mAudioTrackId;
    }

    /**
     * @return {@link com.amazon.video.sdk.player.ClientPlaybackParameters}
     */
    public ClientPlaybackParameters getClientPlaybackParameters() { return mClientPlaybackParameters; }

    /**
     * @return {@link com.amazon.atvplaybackdevice.types.ConsumptionType}
     */
    public ConsumptionType getConsumptionType() {
        return mConsumptionType;
    }

    /**
     * @return {@link com.amazon.avod.content.urlvending.EPrivacyConsentData}
     */
    public EPrivacyConsentData getEPrivacyConsent() { return mEPrivacyConsent; }

    /**
     * @return request envelope
     */
    public PlaybackEnvelope getPlaybackEnvelope() {
        return mPlaybackEnvelope;
    }

    /**
     * @return playback experience set requested
     */
    public Set<PlaybackExperience> getPlaybackExperiences() {
        return mPlaybackExperiences;
    }

    /**
     * @return playback session token
     */
    public String getPlaybackSessionToken() {
        return mPlaybackSessionToken;
    }

    /**
     * @return playback settings
     */
    public PlaybackSettings getPlaybackSettings() {
        return mPlaybackSettings;
    }

    /**
     * @return {@link RendererSchemeType}
     */
    public RendererSchemeType getRendererSchemeType() {
        return mRendererSchemeType;
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * @return session context
     */
    public Map<String, String> getSessionContext() {
        return mSessionContext;
    }

    /**
     * @return title id of the requested resource
     */
    public String getTitleId() {
        return mTitleId;
    }

    /**
     * @return video material type of the requested resource
     */
    public VideoMaterialType getVideoMaterialType() {
        return mVideoMaterialType;
    }

    /**
     * @return {@link com.amazon.avod.xray.XRayPlaybackMode}
     */
    public XRayPlaybackMode getXRayPlaybackMode() { return mXRayPlaybackMode; }

    @Override
    public int hashCode() {
        // Hashes the same fourteen values equals compares, boolean flags autoboxed; the experience
        // set's hash does not depend on order, so equal keys get equal hashes.
        return Arrays.hashCode(new Object[]{mTitleId, mVideoMaterialType, mConsumptionType, mCorrelationId,
                               mXRayPlaybackMode, mEPrivacyConsent, mClientPlaybackParameters,
                               mShouldSupportDai, mPlaybackSettings, mRendererSchemeType,
                               mForceAVC, mAudioTrackId, mPlaybackExperiencesForEqualsAndHashCode.hashCode(), mPreserveCdnAffinity});
    }

    /**
     * Reads the full set, so two keys that are equal can still answer differently here.
     */
    public boolean isAutoPlayRequested() {
        return mPlaybackExperiences.contains(PlaybackExperience.Autoplay);
    }

    /**
     * The validation flag is not compared in equals, so a validation request and a normal one with
     * the same compared fields are equal.
     */
    public boolean isForValidation() {
        return mForValidation;
    }

    /**
     * Checks the full experience set; RapidRecap is also in the equality set, so keys that differ
     * here are never equal.
     */
    public boolean isRapidRecapRequested() {
        return mPlaybackExperiences.contains(PlaybackExperience.RapidRecap);
    }

    /**
     * Unlike the validation flag, this flag is compared in equals and hashed.
     */
    public boolean preserveCdnAffinity() {
        return mPreserveCdnAffinity;
    }

    /**
     * DisableHDR is kept in the equality set, so keys differing here are not equal.
     */
    public boolean shouldDisableHDR() {
        return mPlaybackExperiences.contains(PlaybackExperience.DisableHDR);
    }

    public boolean shouldForceAVC() {
        return mForceAVC;
    }

    /**
     * @return Whether request should be placed if DAI is supported
     */
    public boolean shouldSupportDai() {
        return mShouldSupportDai;
    }

    @Override
    public String toString() {
        // Prints fields that equality ignores, such as session context, request type and session
        // token, so two equal keys can give different strings.
        final MoreObjects.ToStringHelper prsV2CacheKeyBuilder = MoreObjects.toStringHelper(this);
        prsV2CacheKeyBuilder.add("titleId", mTitleId);
        prsV2CacheKeyBuilder.add("videoMaterialType", mVideoMaterialType);
        prsV2CacheKeyBuilder.add("consumptionType", mConsumptionType);
        prsV2CacheKeyBuilder.add("sessionContext", mSessionContext);
        prsV2CacheKeyBuilder.add("isForValidation", mForValidation);
        prsV2CacheKeyBuilder.add("xRayPlaybackMode", mXRayPlaybackMode);
        prsV2CacheKeyBuilder.add("ePrivacyConsent", mEPrivacyConsent);
        prsV2CacheKeyBuilder.add("clientPlaybackParams", mClientPlaybackParameters);
        prsV2CacheKeyBuilder.add("requestType", mRequestType);
        prsV2CacheKeyBuilder.add("playbackExperiences", mPlaybackExperiences);
        prsV2CacheKeyBuilder.add("rendererSchemeType", mRendererSchemeType);
        prsV2CacheKeyBuilder.add("playbackSettings", mPlaybackSettings);
        prsV2CacheKeyBuilder.add("shouldSupportDai", mShouldSupportDai);
        prsV2CacheKeyBuilder.add("audioTrackId", mAudioTrackId);
        prsV2CacheKeyBuilder.add("playbackSessionToken", mPlaybackSessionToken);
        prsV2CacheKeyBuilder.add("forceAVC", mForceAVC);
        prsV2CacheKeyBuilder.add("mCorrelationId", mCorrelationId);
        prsV2CacheKeyBuilder.add("mPreserveCdnAffinity", mPreserveCdnAffinity);

        return prsV2CacheKeyBuilder.toString();
    }

    /**
     * Type of PRS request
     */
    public enum RequestType {
        /**
         * Request type is not compared in equals, so a CLIENT and a PLAYER request with the same
         * compared fields are equal.
         */
        CLIENT,
        PLAYER
    }

    public enum PrsVersion {
        PRSv1,
        PRSv2
    }
}
