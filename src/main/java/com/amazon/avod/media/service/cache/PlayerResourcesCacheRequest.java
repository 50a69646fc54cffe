/*
 * Holds the key for the player resources cache, built either from a VideoSpecification plus
 * session data or from its eleven parts directly. The two shorter constructors read the title,
 * content type, audio track, token, envelope, ads flag and consent from the specification and pass
 * them to the full constructor, which does all null checks. Equality and hashing use only title,
 * material type, session context, playback token, envelope, consumption type and audio track.
 * Requests that differ only in session type, the invoked flag, ads or consent therefore map to the
 * same entry.
 */
package com.amazon.avod.media.service.cache;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Objects;

/**
 * Key for the player resources cache, built from a video specification and the session data of a
 * playback request.
 */
public class PlayerResourcesCacheRequest {
    /**
     * Key data for a GetPlaybackResources request coming from the player.
     */
    private final String mTitleId;
    /**
     * When the key is built from a VideoSpecification, this is derived from the specification's
     * content type by VideoMaterialTypeUtils.
     */
    private final VideoMaterialType mVideoMaterialType;
    private final String mAudioTrackId;
    private final String mPlaybackToken;
    private final PlaybackEnvelope mPlaybackEnvelope;
    private final ConsumptionType mConsumptionType;
    /**
     * Stored as the caller's map, not a copy, and it is part of equals and hashCode. Changing the
     * map after the key is placed in a hash-based cache changes its hash and can make the entry
     * unreachable.
     */
    private final Map<String, String> mSessionContext;
    private final ContentSessionType mContentSessionType;
    private final boolean mHasPlaybackBeenInvoked;
    private final boolean mShowAds;
    private final EPrivacyConsentData mEPrivacyConsent;

    public PlayerResourcesCacheRequest(final VideoSpecification videoSpecification,
                                       final ConsumptionType consumptionType,
                                       final Map<String, String> sessionContext) {
        // Sets the session type to CONTENT_CACHE and marks playback as not yet invoked.
        this(videoSpecification, consumptionType, sessionContext, ContentSessionType.CONTENT_CACHE, false);
    }

    /**
     * Lets the caller choose the session type and the invoked flag; every other value comes from
     * the specification.
     */
    public PlayerResourcesCacheRequest(final VideoSpecification videoSpecification,
                                       final ConsumptionType consumptionType,
                                       final Map<String, String> sessionContext,
                                       final ContentSessionType contentSessionType,
                                       final boolean hasPlaybackBeenInvoked) {
        // The null check sits inside the first argument because arguments are evaluated left to
        // right. A null specification therefore fails with the "videoSpecification" message before
        // any of its getters run. The checks on the session context and session type repeat the
        // ones in the full constructor.
        this(Preconditions.checkNotNull(videoSpecification, "videoSpecification").getTitleId(),
                VideoMaterialTypeUtils.fromPlayersContentType(videoSpecification.getContentType()),
                videoSpecification.getPrimaryAudioTrackId(),
                videoSpecification.getPlaybackToken(),
                consumptionType,
                videoSpecification.getPlaybackEnvelope(),
                Preconditions.checkNotNull(sessionContext, "sessionContext"),
                Preconditions.checkNotNull(contentSessionType, "contentSessionType"),
                hasPlaybackBeenInvoked,
                videoSpecification.shouldShowAds(),
                videoSpecification.getEPrivacyConsent());
    }

    public PlayerResourcesCacheRequest(final String titleId,
                                       final VideoMaterialType videoMaterialType,
                                       final String audioTrackId,
                                       final String playbackToken,
                                       final ConsumptionType consumptionType,
                                       final PlaybackEnvelope playbackEnvelope,
                                       final Map<String, String> sessionContext,
                                       final ContentSessionType contentSessionType,
                                       final boolean hasPlaybackBeenInvoked,
                                       final boolean showAds,
                                       final EPrivacyConsentData ePrivacyConsent) {
        // Title, material type, consumption type, session context, session type and consent are
        // required and throw NullPointerException with the parameter name when null. Audio track,
        // token and envelope are stored as given and may be null.
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        mVideoMaterialType = Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        mAudioTrackId = audioTrackId;
        mPlaybackToken = playbackToken;
        mPlaybackEnvelope = playbackEnvelope;
        mConsumptionType = Preconditions.checkNotNull(consumptionType, "consumptionType");
        mSessionContext = Preconditions.checkNotNull(sessionContext, "sessionContext");
        mContentSessionType = Preconditions.checkNotNull(contentSessionType, "contentSessionType");
        mHasPlaybackBeenInvoked = hasPlaybackBeenInvoked;
        mShowAds = showAds;
        mEPrivacyConsent = Preconditions.checkNotNull(ePrivacyConsent, "ePrivacyConsent");
    }

    public String getTitleId() {
        return mTitleId;
    }

    public VideoMaterialType getVideoMaterialType() {
        return mVideoMaterialType;
    }

    public Map<String, String> getSessionContext() {
        return mSessionContext;
    }

    public String getAudioTrackId() {
        return mAudioTrackId;
    }

    public String getPlaybackToken() {
        return mPlaybackToken;
    }

    public ContentSessionType getContentSessionType() {
        return mContentSessionType;
    }

    public boolean hasPlaybackBeenInvoked() {
        return mHasPlaybackBeenInvoked;
    }

    public ConsumptionType getConsumptionType() {
        return mConsumptionType;
    }

    public boolean shouldShowAds() {
        return mShowAds;
    }

    public EPrivacyConsentData getEPrivacyConsent() {
        return mEPrivacyConsent;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerResourcesCacheRequest)) {
            return false;
        }
        final PlayerResourcesCacheRequest objRequest = (PlayerResourcesCacheRequest) other;

        // Title, material type and session context are non-null by construction, so they are
        // compared directly. The later fields use Objects.equals, which also counts two nulls as
        // equal.
        if (!mTitleId.equals(objRequest.mTitleId)) {
            return false;
        }

        // Compared by reference with ==, so only the identical instance matches.
        if (!(mVideoMaterialType == objRequest.mVideoMaterialType)) {
            return false;
        }

        if (!mSessionContext.equals(objRequest.mSessionContext)) {
            return false;
        }

        if (!Objects.equals(mPlaybackToken, objRequest.mPlaybackToken)) {
            return false;
        }

        if (!Objects.equals(mPlaybackEnvelope, objRequest.mPlaybackEnvelope)) {
            return false;
        }

        if (!Objects.equals(mConsumptionType, objRequest.mConsumptionType)) {
            return false;
        }

        if (!Objects.equals(mAudioTrackId, objRequest.mAudioTrackId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the seven fields that equals compares, so equal keys always get equal
        // hash codes.
        return Objects.hash(mTitleId, mVideoMaterialType, mSessionContext, mPlaybackToken, mPlaybackEnvelope,
                mConsumptionType, mAudioTrackId);
    }

    @Override
    public String toString() {
        // Lists the session type and the invoked flag next to the key fields, but not the ads flag
        // or the consent.
        return MoreObjects.toStringHelper(this)
                .add("titleId", mTitleId)
                .add("videoMaterialType", mVideoMaterialType)
                .add("playbackToken", mPlaybackToken)
                .add("playbackEnvelope", mPlaybackEnvelope)
                .add("sessionContext", mSessionContext)
                .add("contentSessionType", mContentSessionType)
                .add("hasPlaybackBeenInvoked", mHasPlaybackBeenInvoked)
                .add("audioTrackId", mAudioTrackId)
                .add("consumptionType", mConsumptionType)
                .toString();
    }
}
