/*
 * Holds the full description of one playback request and the rules for comparing two of them. A
 * Builder gathers the values, starting from defaults or from a copy of an existing specification,
 * and build() hands it to the protected constructor, which copies each field once and derives the
 * cache folder name from the title, content type, audio format and audio track ids. After that
 * everything is read-only: the accessors return the fields, a few derive answers from the
 * experience list, the multiview type or the Sye response, and trimToFirstAudioTrack goes back
 * through a Builder to make a changed copy. Equality comes in three strengths, all built on one
 * private comparison of every field but the title id, content id and start time.
 */
package com.amazon.avod.media.playback;

import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.atvplaybackresource.SyeCdn;
import com.amazon.atvplaybackresource.SyeUrlResponse;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.video.sdk.player.ClientPlaybackParametersData;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackExperience;
import com.amazon.video.sdk.player.StreamIntent;
import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable description of one video to play: which title and content, from where, in what audio
 * and quality, and how the player is to treat it. Built with {@link #newBuilder()}, or changed by
 * copying into a {@link Builder} ({@link #newBuilder(VideoSpecification)}).
 */
public class VideoSpecification {
    /**
     * Every field is public and final; the list fields are ImmutableList, so neither the reference
     * nor the list contents can change after construction.
     */
    public final String mTitleId;
    /**
     * Compared in place of the title id by equalsIgnoringStartTimePreferContentId when both sides
     * have one; it is not part of mUniqueIdentifier, so specs differing only here share a cache
     * folder name.
     */
    public final String mContentId;
    public final ContentType mContentType;
    /**
     * The only stored field that equalsIgnoringStartTime and its content-id variant leave out;
     * equals and hashCode include it.
     */
    public final TimeSpan mStartTime;
    public final TimeSpan mDuration;
    public final TimeSpan mEncodeTime;
    public final String mMimeType;
    public final String mUrl;
    public final String mAdIdentifier;
    public final AudioFormat mAudioFormat;
    public final String mAudioCodec;
    public final String mAudioLanguage;
    /**
     * Ordered: the order shapes mUniqueIdentifier, and trimToFirstAudioTrack keeps only element 0.
     */
    public final ImmutableList<String> mAudioTrackIds;
    public final ImmutableList<String> mPreferredAudioTrackIds;
    public final String mPrimaryAudioTrackId;
    public final MediaQuality mMediaQuality;
    public final VideoResolution.ResolutionBand mMaxResolution;
    public final VideoAttributes mAttributes;
    public final VideoRegion mVideoRegion;
    public final String mReportingTag;
    public final String mPlaybackToken;
    public final PlaybackEnvelope mPlaybackEnvelope;
    public final PlaybackSettings mPlaybackSettings;
    public final EPrivacyConsentData mEPrivacyConsent;
    public final ClientPlaybackParametersData mClientPlaybackParameters;
    /**
     * Read by the experience checks and getStreamIntent, where order doesn't matter; for equals it
     * does, since ImmutableList equality is ordered, so the same experiences in a different order
     * make two specs unequal.
     */
    public final ImmutableList<PlaybackExperience> mPlaybackExperiences;
    public final PlaybackLaunchSource mPlaybackLaunchSource;
    /**
     * Drives isRendererFallbackSupported; the Builder defaults it to NONE.
     */
    public final MultiviewType mMultiviewType;
    public final String mHeuristicProfile;
    public final String mRendererSchemeTypeString;
    public final AudioVideoUrls mAudioVideoUrls;
    /**
     * Written through Builder.setSyeUrls; getSyeUrls reads its CDN list.
     */
    public final SyeUrlResponse mSyeResponse;
    public final SyeUrlSessionData mSyeUrlSessionData;
    public final LiveLookbackMetadata mLiveLookbackMetadata;
    public final ImmutableList<AuditPing> mAuditPingUrls;
    public final String mVideoQuality;
    public final boolean mDoNotUseStoredAssets;
    public final boolean mShowAds;
    public final boolean mSupportDai;
    public final boolean mDisableTunnelMode;
    public final boolean mForceAVC;
    public final boolean mPreserveCdnAffinity;
    public final boolean mPrewarmRenderer;
    public final boolean mDisableUpscaler;
    public final boolean mEnableSurfaceBasedSyePlayback;
    public final boolean mIsEmbedded;
    public final boolean mIsConcurrentPlaybackSupported;
    /** Names this content (title, trailer, audio); used as the folder name of its cached files. */
    public final String mUniqueIdentifier;

    /**
     * Copies the builder's fields by reference, so later changes to the builder don't reach this
     * object, while any object the two share is the same instance. A field added here must also go
     * into the Builder copy constructor, equalsIgnoringStartTimeAndTitle, hashCode and toString,
     * or copies, equality and hashing fall out of step with each other.
     */
    protected VideoSpecification(@Nonnull final Builder builder) {
        mTitleId = builder.mTitleId;
        mContentId = builder.mContentId;
        mContentType = builder.mContentType;
        mStartTime = builder.mStartTime;
        mDuration = builder.mDuration;
        mEncodeTime = builder.mEncodeTime;
        mMimeType = builder.mMimeType;
        mUrl = builder.mUrl;
        mAdIdentifier = builder.mAdIdentifier;
        mAudioFormat = builder.mAudioFormat;
        mAudioCodec = builder.mAudioCodec;
        mAudioLanguage = builder.mAudioLanguage;
        mAudioTrackIds = builder.mAudioTrackIds;
        mPreferredAudioTrackIds = builder.mPreferredAudioTrackIds;
        mPrimaryAudioTrackId = builder.mPrimaryAudioTrackId;
        mMediaQuality = builder.mMediaQuality;
        mMaxResolution = builder.mMaxResolution;
        mAttributes = builder.mAttributes;
        mVideoRegion = builder.mVideoRegion;
        mReportingTag = builder.mReportingTag;
        mPlaybackToken = builder.mPlaybackToken;
        mPlaybackEnvelope = builder.mPlaybackEnvelope;
        mPlaybackSettings = builder.mPlaybackSettings;
        mEPrivacyConsent = builder.mEPrivacyConsent;
        mClientPlaybackParameters = builder.mClientPlaybackParameters;
        mPlaybackExperiences = builder.mPlaybackExperiences;
        mPlaybackLaunchSource = builder.mPlaybackLaunchSource;
        mMultiviewType = builder.mMultiviewType;
        mHeuristicProfile = builder.mHeuristicProfile;
        mRendererSchemeTypeString = builder.mRendererSchemeTypeString;
        mAudioVideoUrls = builder.mAudioVideoUrls;
        mSyeResponse = builder.mSyeResponse;
        mSyeUrlSessionData = builder.mSyeUrlSessionData;
        mLiveLookbackMetadata = builder.mLiveLookbackMetadata;
        mAuditPingUrls = builder.mAuditPingUrls;
        mVideoQuality = builder.mVideoQuality;
        mDoNotUseStoredAssets = builder.mDoNotUseStoredAssets;
        mShowAds = builder.mShowAds;
        mSupportDai = builder.mSupportDai;
        mDisableTunnelMode = builder.mDisableTunnelMode;
        mForceAVC = builder.mForceAVC;
        mPreserveCdnAffinity = builder.mPreserveCdnAffinity;
        mPrewarmRenderer = builder.mPrewarmRenderer;
        mDisableUpscaler = builder.mDisableUpscaler;
        mEnableSurfaceBasedSyePlayback = builder.mEnableSurfaceBasedSyePlayback;
        mIsEmbedded = builder.mIsEmbedded;
        mIsConcurrentPlaybackSupported = builder.mIsConcurrentPlaybackSupported;
        // Joins four parts with underscores, writing an empty string for any null part; only the
        // track ids are cleaned, being joined by hyphens and then stripped of every character that
        // is not a letter, digit or hyphen. With title T1 and track ids en_US and fr.2 the last
        // part is enUS-fr2, so the name is T1, then the content type and audio format as their
        // toString text, then enUS-fr2; with no track ids the name ends in an underscore. The
        // title id goes in unchanged, and fields such as content id or start time do not affect
        // the name.
        mUniqueIdentifier = Joiner.on('_').useForNull("").join(mTitleId, mContentType, mAudioFormat,
                Joiner.on('-').join(mAudioTrackIds).replaceAll("[^A-Za-z0-9-]", ""));
    }

    @Nonnull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Shortcut for the Builder copy constructor, for changing a few fields of an existing
     * specification while the original stays as it is.
     */
    @Nonnull
    public static Builder newBuilder(@Nonnull final VideoSpecification specification) {
        return new Builder(specification);
    }

    /**
     * The accessors return the stored references as they are; the list ones are ImmutableList, so
     * callers cannot change them through the result.
     */
    public String getTitleId() {
        return mTitleId;
    }

    public String getContentId() {
        return mContentId;
    }

    public ContentType getContentType() {
        return mContentType;
    }

    public TimeSpan getStartTime() {
        return mStartTime;
    }

    public TimeSpan getDuration() {
        return mDuration;
    }

    public TimeSpan getEncodeTime() {
        return mEncodeTime;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public String getUrl() {
        return mUrl;
    }

    public AudioFormat getAudioFormat() {
        return mAudioFormat;
    }

    public String getAudioCodec() {
        return mAudioCodec;
    }

    public String getAudioLanguage() {
        return mAudioLanguage;
    }

    public ImmutableList<String> getAudioTrackIds() {
        return mAudioTrackIds;
    }

    public ImmutableList<String> getPreferredAudioTrackIds() {
        return mPreferredAudioTrackIds;
    }

    public String getPrimaryAudioTrackId() {
        return mPrimaryAudioTrackId;
    }

    public MediaQuality getMediaQuality() {
        return mMediaQuality;
    }

    public VideoResolution.ResolutionBand getMaxResolution() {
        return mMaxResolution;
    }

    public VideoAttributes getAttributes() {
        return mAttributes;
    }

    public VideoRegion getVideoRegion() {
        return mVideoRegion;
    }

    public String getReportingTag() {
        return mReportingTag;
    }

    public String getPlaybackToken() {
        return mPlaybackToken;
    }

    public PlaybackEnvelope getPlaybackEnvelope() {
        return mPlaybackEnvelope;
    }

    public PlaybackSettings getPlaybackSettings() {
        return mPlaybackSettings;
    }

    public EPrivacyConsentData getEPrivacyConsent() {
        return mEPrivacyConsent;
    }

    public ClientPlaybackParametersData getClientPlaybackParameters() {
        return mClientPlaybackParameters;
    }

    public ImmutableList<PlaybackExperience> getPlaybackExperiences() {
        return mPlaybackExperiences;
    }

    public PlaybackLaunchSource getPlaybackLaunchSource() {
        return mPlaybackLaunchSource;
    }

    public MultiviewType getMultiviewType() {
        return mMultiviewType;
    }

    public String getHeuristicProfile() {
        return mHeuristicProfile;
    }

    public String getRendererSchemeTypeString() {
        return mRendererSchemeTypeString;
    }

    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    public SyeUrlResponse getSyeResponse() {
        return mSyeResponse;
    }

    public SyeUrlSessionData getSyeUrlSessionData() {
        return mSyeUrlSessionData;
    }

    public LiveLookbackMetadata getLiveLookbackMetadata() {
        return mLiveLookbackMetadata;
    }

    public ImmutableList<AuditPing> getAuditPingUrls() {
        return mAuditPingUrls;
    }

    /**
     * Null unless a caller set it; the Builder gives no default.
     */
    public String videoQuality() {
        return mVideoQuality;
    }

    /**
     * The boolean accessors below return the stored flags unchanged; their names differ from the
     * Builder setters (setShowAds pairs with shouldShowAds, setEmbedded with isEmbedded), so match
     * them by field name.
     */
    public boolean doNotUseStoredAssets() {
        return mDoNotUseStoredAssets;
    }

    public boolean shouldShowAds() {
        return mShowAds;
    }

    public boolean shouldSupportDai() {
        return mSupportDai;
    }

    public boolean shouldForceAVC() {
        return mForceAVC;
    }

    public boolean shouldDisableTunnelMode() {
        return mDisableTunnelMode;
    }

    public boolean preserveCdnAffinity() {
        return mPreserveCdnAffinity;
    }

    public boolean shouldPrewarmRenderer() {
        return mPrewarmRenderer;
    }

    public boolean shouldDisableUpscaler() {
        return mDisableUpscaler;
    }

    public boolean shouldEnableSurfaceBasedSyePlayback() {
        return mEnableSurfaceBasedSyePlayback;
    }

    public boolean isEmbedded() {
        return mIsEmbedded;
    }

    /**
     * @return the content id the playback resources named (the VCID), else null.
     */
    public String getVCID() {
        // Returns the same field as getContentId, so the two always agree.
        return mContentId;
    }

    public String getUniqueIdentifier() {
        return mUniqueIdentifier;
    }

    /**
     * @return the Sye CDNs this live content can be played from; empty when it has none.
     */
    @Nonnull
    public List<SyeCdn> getSyeUrls() {
        // A null response gives an empty immutable list; otherwise the response's own listOfCdns
        // is returned as it is, not copied, so callers share it with the response.
        return mSyeResponse == null ? ImmutableList.<SyeCdn>of() : mSyeResponse.listOfCdns;
    }

    /**
     * Both type checks hand the stored type to ContentType's static helpers, so the rules for what
     * counts as live or trailer live there.
     */
    public boolean isLiveStream() {
        return ContentType.isLive(mContentType);
    }

    public boolean isTrailer() {
        return ContentType.isTrailer(mContentType);
    }

    /**
     * The experience checks scan the experience list, which is empty by default, so each is false
     * unless a caller listed that experience; the list may hold several, so one request can be
     * both autoplay and quick clip.
     */
    public boolean isAutoPlayRequest() {
        return mPlaybackExperiences.contains(PlaybackExperience.Autoplay);
    }

    public boolean isRapidRecapRequest() {
        return mPlaybackExperiences.contains(PlaybackExperience.RapidRecap);
    }

    public boolean isQuickClipRequest() {
        return mPlaybackExperiences.contains(PlaybackExperience.QuickClip);
    }

    /**
     * HDR is turned off through an experience in the list, not through a boolean field, so it can
     * only be set with setPlaybackExperiences.
     */
    public boolean shouldDisableHDR() {
        return mPlaybackExperiences.contains(PlaybackExperience.DisableHDR);
    }

    /**
     * @return the intent of this stream as the playback event service names it.
     */
    @Nonnull
    public String getStreamIntent() {
        // Autoplay when the experience list holds Autoplay, else Engaged; what is returned is the
        // enum constant's name, for example the text Autoplay.
        return (isAutoPlayRequest() ? StreamIntent.Autoplay : StreamIntent.Engaged).name();
    }

    /**
     * A player that shares the device with others (client side multiview, quick clips) keeps its
     * renderer: falling back to another one would take resources from the other players.
     */
    public boolean isRendererFallbackSupported() {
        // Both conditions must hold: multiview type NONE with no QuickClip experience returns
        // true, while either CLIENT_SIDE_MULTIVIEW or a QuickClip experience alone makes it false.
        return mMultiviewType != MultiviewType.CLIENT_SIDE_MULTIVIEW && !isQuickClipRequest();
    }

    /**
     * @return a copy of this specification that asks for its first audio track only.
     */
    @Nonnull
    public VideoSpecification trimToFirstAudioTrack() {
        // The copy keeps every other field, start time included, and build() gives it a new
        // mUniqueIdentifier: track ids a and b become just a, so the name's last part changes from
        // a-b to a.
        final Builder builder = new Builder(this);
        // An empty list is kept as is, since get(0) on it would throw.
        builder.mAudioTrackIds = mAudioTrackIds.isEmpty() ? mAudioTrackIds : ImmutableList.of(mAudioTrackIds.get(0));
        return builder.build();
    }

    /**
     * Null-safe on both the argument and the ids: two null title ids count as equal, as do two
     * null content ids. Start time is the only stored field left out, apart from the derived
     * mUniqueIdentifier, which follows from fields that are compared.
     */
    public boolean equalsIgnoringStartTime(@Nullable final VideoSpecification other) {
        return other != null && Objects.equal(mTitleId, other.mTitleId) && Objects.equal(mContentId, other.mContentId)
                && equalsIgnoringStartTimeAndTitle(other);
    }

    /**
     * As {@link #equalsIgnoringStartTime}, but where both name a content id, the content ids are
     * compared in place of the title ids.
     */
    public boolean equalsIgnoringStartTimePreferContentId(@Nullable final VideoSpecification other) {
        // A null argument is never equal, as in the other comparison methods.
        if (other == null) {
            return false;
        }
        // Only when both sides have a content id are the title ids skipped: specs with content id
        // C and titles A and B match here but not under equalsIgnoringStartTime.
        if (mContentId != null && other.mContentId != null) {
            // Both content ids are non-null here, so equals can be called on them directly.
            return mContentId.equals(other.mContentId) && equalsIgnoringStartTimeAndTitle(other);
        }
        // Reached when either content id is null; then title ids and content ids must both match,
        // so a null content id against a set one never matches.
        return equalsIgnoringStartTime(other);
    }

    /**
     * Compares every field except title id, content id and start time, so on its own it says
     * nothing about identity and is only meaningful behind a public method that checks those;
     * Objects.equal treats two nulls as equal and boxes the booleans before comparing them.
     */
    private boolean equalsIgnoringStartTimeAndTitle(@Nonnull final VideoSpecification other) {
        return Objects.equal(mContentType, other.mContentType)
                && Objects.equal(mDuration, other.mDuration)
                && Objects.equal(mEncodeTime, other.mEncodeTime)
                && Objects.equal(mMimeType, other.mMimeType)
                && Objects.equal(mUrl, other.mUrl)
                && Objects.equal(mAdIdentifier, other.mAdIdentifier)
                && Objects.equal(mAudioFormat, other.mAudioFormat)
                && Objects.equal(mAudioCodec, other.mAudioCodec)
                && Objects.equal(mAudioLanguage, other.mAudioLanguage)
                && Objects.equal(mAudioTrackIds, other.mAudioTrackIds)
                && Objects.equal(mPreferredAudioTrackIds, other.mPreferredAudioTrackIds)
                && Objects.equal(mPrimaryAudioTrackId, other.mPrimaryAudioTrackId)
                && Objects.equal(mMediaQuality, other.mMediaQuality)
                && Objects.equal(mMaxResolution, other.mMaxResolution)
                && Objects.equal(mAttributes, other.mAttributes)
                && Objects.equal(mVideoRegion, other.mVideoRegion)
                && Objects.equal(mReportingTag, other.mReportingTag)
                && Objects.equal(mPlaybackToken, other.mPlaybackToken)
                && Objects.equal(mPlaybackEnvelope, other.mPlaybackEnvelope)
                && Objects.equal(mPlaybackSettings, other.mPlaybackSettings)
                && Objects.equal(mEPrivacyConsent, other.mEPrivacyConsent)
                && Objects.equal(mClientPlaybackParameters, other.mClientPlaybackParameters)
                && Objects.equal(mPlaybackExperiences, other.mPlaybackExperiences)
                && Objects.equal(mPlaybackLaunchSource, other.mPlaybackLaunchSource)
                && Objects.equal(mMultiviewType, other.mMultiviewType)
                && Objects.equal(mHeuristicProfile, other.mHeuristicProfile)
                && Objects.equal(mRendererSchemeTypeString, other.mRendererSchemeTypeString)
                && Objects.equal(mAudioVideoUrls, other.mAudioVideoUrls)
                && Objects.equal(mSyeResponse, other.mSyeResponse)
                && Objects.equal(mSyeUrlSessionData, other.mSyeUrlSessionData)
                && Objects.equal(mLiveLookbackMetadata, other.mLiveLookbackMetadata)
                && Objects.equal(mAuditPingUrls, other.mAuditPingUrls)
                && Objects.equal(mVideoQuality, other.mVideoQuality)
                && Objects.equal(mDoNotUseStoredAssets, other.mDoNotUseStoredAssets)
                && Objects.equal(mShowAds, other.mShowAds)
                && Objects.equal(mSupportDai, other.mSupportDai)
                && Objects.equal(mDisableTunnelMode, other.mDisableTunnelMode)
                && Objects.equal(mForceAVC, other.mForceAVC)
                && Objects.equal(mPreserveCdnAffinity, other.mPreserveCdnAffinity)
                && Objects.equal(mPrewarmRenderer, other.mPrewarmRenderer)
                && Objects.equal(mDisableUpscaler, other.mDisableUpscaler)
                && Objects.equal(mEnableSurfaceBasedSyePlayback, other.mEnableSurfaceBasedSyePlayback)
                && Objects.equal(mIsEmbedded, other.mIsEmbedded)
                && Objects.equal(mIsConcurrentPlaybackSupported, other.mIsConcurrentPlaybackSupported);
    }

    /**
     * Full equality: equalsIgnoringStartTime plus start time. The instanceof check also accepts
     * subclasses, which the protected constructor allows.
     */
    @Override
    public boolean equals(@Nullable final Object o) {
        // The same instance is equal at once, skipping the field-by-field comparison.
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoSpecification)) {
            return false;
        }
        final VideoSpecification other = (VideoSpecification) o;
        return equalsIgnoringStartTime(other) && Objects.equal(mStartTime, other.mStartTime);
    }

    @Override
    public int hashCode() {
        // Hashes start time and every field that equals compares, and nothing else, so specs equal
        // under equals always hash the same; specs that match only under equalsIgnoringStartTime
        // can still hash differently.
        return Arrays.hashCode(new Object[] {mStartTime, mTitleId, mContentId, mContentType, mDuration, mEncodeTime, mMimeType, mUrl, mAdIdentifier, mAudioFormat, mAudioCodec, mAudioLanguage, mAudioTrackIds, mPreferredAudioTrackIds, mPrimaryAudioTrackId, mMediaQuality, mMaxResolution, mAttributes, mVideoRegion, mReportingTag, mPlaybackToken, mPlaybackEnvelope, mPlaybackSettings, mEPrivacyConsent, mClientPlaybackParameters, mPlaybackExperiences, mPlaybackLaunchSource, mMultiviewType, mHeuristicProfile, mRendererSchemeTypeString, mAudioVideoUrls, mSyeResponse, mSyeUrlSessionData, mLiveLookbackMetadata, mAuditPingUrls, mVideoQuality, mDoNotUseStoredAssets, mShowAds, mSupportDai, mDisableTunnelMode, mForceAVC, mPreserveCdnAffinity, mPrewarmRenderer, mDisableUpscaler, mEnableSurfaceBasedSyePlayback, mIsEmbedded, mIsConcurrentPlaybackSupported});
    }

    @Override
    public String toString() {
        // Lists every stored field except the derived mUniqueIdentifier, under the runtime class's
        // simple name, so a subclass prints its own name.
        return MoreObjects.toStringHelper(this.getClass().getSimpleName())
                .add("mTitleId", mTitleId)
                .add("mContentId", mContentId)
                .add("mContentType", mContentType)
                .add("mStartTime", mStartTime)
                .add("mDuration", mDuration)
                .add("mEncodeTime", mEncodeTime)
                .add("mMimeType", mMimeType)
                .add("mUrl", mUrl)
                .add("mAdIdentifier", mAdIdentifier)
                .add("mAudioFormat", mAudioFormat)
                .add("mAudioCodec", mAudioCodec)
                .add("mAudioLanguage", mAudioLanguage)
                .add("mAudioTrackIds", mAudioTrackIds)
                .add("mPreferredAudioTrackIds", mPreferredAudioTrackIds)
                .add("mPrimaryAudioTrackId", mPrimaryAudioTrackId)
                .add("mMediaQuality", mMediaQuality)
                .add("mMaxResolution", mMaxResolution)
                .add("mAttributes", mAttributes)
                .add("mVideoRegion", mVideoRegion)
                .add("mReportingTag", mReportingTag)
                .add("mPlaybackToken", mPlaybackToken)
                .add("mPlaybackEnvelope", mPlaybackEnvelope)
                .add("mPlaybackSettings", mPlaybackSettings)
                .add("mEPrivacyConsent", mEPrivacyConsent)
                .add("mClientPlaybackParameters", mClientPlaybackParameters)
                .add("mPlaybackExperiences", mPlaybackExperiences)
                .add("mPlaybackLaunchSource", mPlaybackLaunchSource)
                .add("mMultiviewType", mMultiviewType)
                .add("mHeuristicProfile", mHeuristicProfile)
                .add("mRendererSchemeTypeString", mRendererSchemeTypeString)
                .add("mAudioVideoUrls", mAudioVideoUrls)
                .add("mSyeResponse", mSyeResponse)
                .add("mSyeUrlSessionData", mSyeUrlSessionData)
                .add("mLiveLookbackMetadata", mLiveLookbackMetadata)
                .add("mAuditPingUrls", mAuditPingUrls)
                .add("mVideoQuality", mVideoQuality)
                .add("mDoNotUseStoredAssets", mDoNotUseStoredAssets)
                .add("mShowAds", mShowAds)
                .add("mSupportDai", mSupportDai)
                .add("mDisableTunnelMode", mDisableTunnelMode)
                .add("mForceAVC", mForceAVC)
                .add("mPreserveCdnAffinity", mPreserveCdnAffinity)
                .add("mPrewarmRenderer", mPrewarmRenderer)
                .add("mDisableUpscaler", mDisableUpscaler)
                .add("mEnableSurfaceBasedSyePlayback", mEnableSurfaceBasedSyePlayback)
                .add("mIsEmbedded", mIsEmbedded)
                .add("mIsConcurrentPlaybackSupported", mIsConcurrentPlaybackSupported)
                .toString();
    }

    /**
     * Collects the values of a {@link VideoSpecification}. Its fields may be set directly or with the
     * chainable setters.
     */
    public static class Builder {
        /**
         * These defaults are what build() uses for anything not set: most references start null,
         * the lists start empty, and every boolean starts false except mShowAds.
         */
        public String mTitleId = null;
        public String mContentId = null;
        /**
         * Feature by default; the content type is also part of mUniqueIdentifier.
         */
        public ContentType mContentType = ContentType.Feature;
        /**
         * Start time and duration default to TimeSpan.ZERO rather than null, so they hold a value
         * unless null is assigned.
         */
        public TimeSpan mStartTime = TimeSpan.ZERO;
        public TimeSpan mDuration = TimeSpan.ZERO;
        public TimeSpan mEncodeTime = null;
        /**
         * Unless changed, the spec carries this MIME type, for which MimeTypes.isVideo is true
         * because it begins with video/.
         */
        public String mMimeType = "video/aiv-asin";
        public String mUrl = null;
        public String mAdIdentifier = null;
        /**
         * STEREO by default, and part of mUniqueIdentifier, so two specs differing only in audio
         * format get different cache folder names.
         */
        public AudioFormat mAudioFormat = AudioFormat.STEREO;
        public String mAudioCodec = null;
        public String mAudioLanguage = null;
        /**
         * The list fields can be assigned directly as well as through the setters; only the
         * setters turn null into an empty list and take a copy.
         */
        public ImmutableList<String> mAudioTrackIds = ImmutableList.of();
        public ImmutableList<String> mPreferredAudioTrackIds = ImmutableList.of();
        public String mPrimaryAudioTrackId = null;
        public MediaQuality mMediaQuality = MediaQuality.HIGHEST;
        public VideoResolution.ResolutionBand mMaxResolution = VideoResolution.ResolutionBand.UNKNOWN;
        public VideoAttributes mAttributes = null;
        public VideoRegion mVideoRegion = null;
        public String mReportingTag = null;
        public String mPlaybackToken = null;
        public PlaybackEnvelope mPlaybackEnvelope = null;
        public PlaybackSettings mPlaybackSettings = null;
        /**
         * Defaults to the EMPTY consent rather than null, as mLiveLookbackMetadata defaults to
         * LOOKBACK_UNAVAILABLE, so readers of these two fields see a value unless null is set
         * explicitly.
         */
        public EPrivacyConsentData mEPrivacyConsent = EPrivacyConsentData.EMPTY;
        public ClientPlaybackParametersData mClientPlaybackParameters = null;
        public ImmutableList<PlaybackExperience> mPlaybackExperiences = ImmutableList.of();
        public PlaybackLaunchSource mPlaybackLaunchSource = null;
        public MultiviewType mMultiviewType = MultiviewType.NONE;
        public String mHeuristicProfile = null;
        public String mRendererSchemeTypeString = null;
        public AudioVideoUrls mAudioVideoUrls = null;
        public SyeUrlResponse mSyeResponse = null;
        public SyeUrlSessionData mSyeUrlSessionData = null;
        public LiveLookbackMetadata mLiveLookbackMetadata = LiveLookbackMetadata.LOOKBACK_UNAVAILABLE;
        public ImmutableList<AuditPing> mAuditPingUrls = ImmutableList.of();
        public String mVideoQuality = null;
        public boolean mDoNotUseStoredAssets = false;
        /**
         * The one boolean that defaults to true: ads are shown unless a caller turns them off.
         */
        public boolean mShowAds = true;
        public boolean mSupportDai = false;
        public boolean mDisableTunnelMode = false;
        public boolean mForceAVC = false;
        public boolean mPreserveCdnAffinity = false;
        public boolean mPrewarmRenderer = false;
        public boolean mDisableUpscaler = false;
        public boolean mEnableSurfaceBasedSyePlayback = false;
        public boolean mIsEmbedded = false;
        public boolean mIsConcurrentPlaybackSupported = false;

        public Builder() {
        }

        public Builder(@Nonnull final VideoSpecification specification) {
            // Fails with a NullPointerException naming specification before any field is copied.
            Preconditions.checkNotNull(specification, "specification");
            // Copies references, so the new Builder and the source share lists and other objects;
            // the lists are immutable, so that sharing cannot change the source. mUniqueIdentifier
            // is not read back: build() derives it again, so it follows any change to the four
            // fields it comes from.
            mTitleId = specification.mTitleId;
            mContentId = specification.mContentId;
            mContentType = specification.mContentType;
            mStartTime = specification.mStartTime;
            mDuration = specification.mDuration;
            mEncodeTime = specification.mEncodeTime;
            mMimeType = specification.mMimeType;
            mUrl = specification.mUrl;
            mAdIdentifier = specification.mAdIdentifier;
            mAudioFormat = specification.mAudioFormat;
            mAudioCodec = specification.mAudioCodec;
            mAudioLanguage = specification.mAudioLanguage;
            mAudioTrackIds = specification.mAudioTrackIds;
            mPreferredAudioTrackIds = specification.mPreferredAudioTrackIds;
            mPrimaryAudioTrackId = specification.mPrimaryAudioTrackId;
            mMediaQuality = specification.mMediaQuality;
            mMaxResolution = specification.mMaxResolution;
            mAttributes = specification.mAttributes;
            mVideoRegion = specification.mVideoRegion;
            mReportingTag = specification.mReportingTag;
            mPlaybackToken = specification.mPlaybackToken;
            mPlaybackEnvelope = specification.mPlaybackEnvelope;
            mPlaybackSettings = specification.mPlaybackSettings;
            mEPrivacyConsent = specification.mEPrivacyConsent;
            mClientPlaybackParameters = specification.mClientPlaybackParameters;
            mPlaybackExperiences = specification.mPlaybackExperiences;
            mPlaybackLaunchSource = specification.mPlaybackLaunchSource;
            mMultiviewType = specification.mMultiviewType;
            mHeuristicProfile = specification.mHeuristicProfile;
            mRendererSchemeTypeString = specification.mRendererSchemeTypeString;
            mAudioVideoUrls = specification.mAudioVideoUrls;
            mSyeResponse = specification.mSyeResponse;
            mSyeUrlSessionData = specification.mSyeUrlSessionData;
            mLiveLookbackMetadata = specification.mLiveLookbackMetadata;
            mAuditPingUrls = specification.mAuditPingUrls;
            mVideoQuality = specification.mVideoQuality;
            mDoNotUseStoredAssets = specification.mDoNotUseStoredAssets;
            mShowAds = specification.mShowAds;
            mSupportDai = specification.mSupportDai;
            mDisableTunnelMode = specification.mDisableTunnelMode;
            mForceAVC = specification.mForceAVC;
            mPreserveCdnAffinity = specification.mPreserveCdnAffinity;
            mPrewarmRenderer = specification.mPrewarmRenderer;
            mDisableUpscaler = specification.mDisableUpscaler;
            mEnableSurfaceBasedSyePlayback = specification.mEnableSurfaceBasedSyePlayback;
            mIsEmbedded = specification.mIsEmbedded;
            mIsConcurrentPlaybackSupported = specification.mIsConcurrentPlaybackSupported;
        }

        /**
         * Like the other single-value setters, stores the value as given, null included; neither
         * the setters nor build() validate anything.
         */
        public Builder setTitleId(final String value) {
            mTitleId = value;
            return this;
        }

        public Builder setContentId(final String value) {
            mContentId = value;
            return this;
        }

        /**
         * Changing the content type also changes isLiveStream, isTrailer and the cache folder name
         * of the built spec.
         */
        public Builder setContentType(final ContentType value) {
            mContentType = value;
            return this;
        }

        public Builder setStartTime(final TimeSpan value) {
            mStartTime = value;
            return this;
        }

        public Builder setDuration(final TimeSpan value) {
            mDuration = value;
            return this;
        }

        public Builder setEncodeTime(final TimeSpan value) {
            mEncodeTime = value;
            return this;
        }

        public Builder setMimeType(final String value) {
            mMimeType = value;
            return this;
        }

        public Builder setUrl(final String value) {
            mUrl = value;
            return this;
        }

        public Builder setAdIdentifier(final String value) {
            mAdIdentifier = value;
            return this;
        }

        public Builder setAudioFormat(final AudioFormat value) {
            mAudioFormat = value;
            return this;
        }

        public Builder setAudioCodec(final String value) {
            mAudioCodec = value;
            return this;
        }

        public Builder setAudioLanguage(final String value) {
            mAudioLanguage = value;
            return this;
        }

        public Builder setAudioTrackIds(final List<String> value) {
            // Takes a copy, so later changes to the caller's list don't reach the builder; null
            // becomes an empty list, and Guava's copyOf throws a NullPointerException on a null
            // element. The order given is the order mUniqueIdentifier joins the ids in.
            mAudioTrackIds = value == null ? ImmutableList.of() : ImmutableList.copyOf(value);
            return this;
        }

        public Builder setPreferredAudioTrackIds(final List<String> value) {
            // Same null and copy handling as setAudioTrackIds; these ids do not enter
            // mUniqueIdentifier.
            mPreferredAudioTrackIds = value == null ? ImmutableList.of() : ImmutableList.copyOf(value);
            return this;
        }

        public Builder setPrimaryAudioTrackId(final String value) {
            mPrimaryAudioTrackId = value;
            return this;
        }

        public Builder setMediaQuality(final MediaQuality value) {
            mMediaQuality = value;
            return this;
        }

        public Builder setMaxResolution(final VideoResolution.ResolutionBand value) {
            mMaxResolution = value;
            return this;
        }

        public Builder setAttributes(final VideoAttributes value) {
            mAttributes = value;
            return this;
        }

        public Builder setVideoRegion(final VideoRegion value) {
            mVideoRegion = value;
            return this;
        }

        public Builder setReportingTag(final String value) {
            mReportingTag = value;
            return this;
        }

        public Builder setPlaybackToken(final String value) {
            mPlaybackToken = value;
            return this;
        }

        public Builder setPlaybackEnvelope(final PlaybackEnvelope value) {
            mPlaybackEnvelope = value;
            return this;
        }

        public Builder setPlaybackSettings(final PlaybackSettings value) {
            mPlaybackSettings = value;
            return this;
        }

        public Builder setEPrivacyConsent(final EPrivacyConsentData value) {
            mEPrivacyConsent = value;
            return this;
        }

        public Builder setClientPlaybackParameters(final ClientPlaybackParametersData value) {
            mClientPlaybackParameters = value;
            return this;
        }

        public Builder setPlaybackExperiences(final List<PlaybackExperience> value) {
            // Null becomes an empty list and duplicates are kept as given; the experience checks
            // such as isAutoPlayRequest read this list.
            mPlaybackExperiences = value == null ? ImmutableList.of() : ImmutableList.copyOf(value);
            return this;
        }

        public Builder setPlaybackLaunchSource(final PlaybackLaunchSource value) {
            mPlaybackLaunchSource = value;
            return this;
        }

        /**
         * CLIENT_SIDE_MULTIVIEW here turns off renderer fallback in the built spec.
         */
        public Builder setMultiviewType(final MultiviewType value) {
            mMultiviewType = value;
            return this;
        }

        public Builder setHeuristicProfile(final String value) {
            mHeuristicProfile = value;
            return this;
        }

        public Builder setRendererSchemeTypeString(final String value) {
            mRendererSchemeTypeString = value;
            return this;
        }

        public Builder setAudioVideoUrls(final AudioVideoUrls value) {
            mAudioVideoUrls = value;
            return this;
        }

        public Builder setSyeUrlSessionData(final SyeUrlSessionData value) {
            mSyeUrlSessionData = value;
            return this;
        }

        public Builder setLiveLookbackMetadata(final LiveLookbackMetadata value) {
            mLiveLookbackMetadata = value;
            return this;
        }

        public Builder setAuditPingUrls(final List<AuditPing> value) {
            // Copied with the same null handling as the other list setters.
            mAuditPingUrls = value == null ? ImmutableList.of() : ImmutableList.copyOf(value);
            return this;
        }

        public Builder setVideoQuality(final String value) {
            mVideoQuality = value;
            return this;
        }

        public Builder setDoNotUseStoredAssets(final boolean value) {
            mDoNotUseStoredAssets = value;
            return this;
        }

        public Builder setShowAds(final boolean value) {
            mShowAds = value;
            return this;
        }

        public Builder setSupportDai(final boolean value) {
            mSupportDai = value;
            return this;
        }

        public Builder setDisableTunnelMode(final boolean value) {
            mDisableTunnelMode = value;
            return this;
        }

        public Builder setForceAVC(final boolean value) {
            mForceAVC = value;
            return this;
        }

        public Builder setPreserveCdnAffinity(final boolean value) {
            mPreserveCdnAffinity = value;
            return this;
        }

        public Builder setPrewarmRenderer(final boolean value) {
            mPrewarmRenderer = value;
            return this;
        }

        public Builder setDisableUpscaler(final boolean value) {
            mDisableUpscaler = value;
            return this;
        }

        public Builder setEnableSurfaceBasedSyePlayback(final boolean value) {
            mEnableSurfaceBasedSyePlayback = value;
            return this;
        }

        public Builder setEmbedded(final boolean value) {
            mIsEmbedded = value;
            return this;
        }

        public Builder setConcurrentPlaybackSupported(final boolean value) {
            mIsConcurrentPlaybackSupported = value;
            return this;
        }

        /**
         * Sets the Sye CDNs of live content from the playback resources' answer; null clears them.
         */
        public Builder setSyeUrls(@Nullable final SyeUrlResponse value) {
            // The whole response is stored, not just its CDN list, and it takes part in equality
            // and hashing.
            mSyeResponse = value;
            return this;
        }

        public Builder setVCID(final String value) {
            // Writes mContentId, the same field as setContentId, so when both are called the later
            // value wins.
            mContentId = value;
            return this;
        }

        @Nonnull
        public VideoSpecification build() {
            // Each call makes a new specification from the builder's current values and leaves the
            // builder usable, so one builder can produce several specs; the unique identifier is
            // derived at this point.
            return new VideoSpecification(this);
        }
    }
}
