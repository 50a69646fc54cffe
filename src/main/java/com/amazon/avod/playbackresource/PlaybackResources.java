/*
 * Holds one playback-resource response for a title as an immutable value that is built in one step
 * and then only read. The constructor rejects null for every reference argument, and the getters
 * return those stored objects as they are. A few getters derive their result from the optional
 * title rendition: the content id, the audit pings and the live lookback window. Other getters
 * return fixed values (empty lists, absent optionals, null, or a newly built session object), or
 * throw. Every field is final and there are no setters, so calls can come in any order.
 */
package com.amazon.avod.playbackresource;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackresource.PRSException;
import com.amazon.atvplaybackresource.PlayReadyLicense;
import com.amazon.atvplaybackresource.PlaybackSettings;
import com.amazon.atvplaybackresource.ResponseTitleRendition;
import com.amazon.atvplaybackresource.SyeUrlResponse;
import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.atvplaybackresource.widevine.WidevineLicenseResource;
import com.amazon.atvsubtitlepresets.GetPresetsOutput;
import com.amazon.atvtransitiontimecodeservice.SkipElement;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.core.AudioLanguageAsset;
import com.amazon.avod.core.ContentRestrictionDataModel;
import com.amazon.avod.core.LinearRestrictionChallengeDataModel;
import com.amazon.avod.core.PlaybackRestrictionChallengeDataModel;
import com.amazon.avod.core.Subtitle;
import com.amazon.avod.liveschedule.ChannelScheduleModel;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.playbackclient.resume.internal.Bookmark;
import com.amazon.avod.playbackresourcev2.Prsv2Error;
import com.amazon.avod.playbackresourcev2.ResourceV2;
import com.amazon.avod.playbackresourcev2.SlateModel;
import com.amazon.avod.playbackresourcev2.vod.Event;
import com.amazon.avod.prs.MultiviewMetadata;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.xray.XRayFragmentBase;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Contains the response from PlaybackResource
 */
public class PlaybackResources implements PrimeVideoPlaybackResourcesInterface {

    /**
     * The fields from here to mXRayMetadata are protected, so subclasses read them directly
     * instead of through the getters. Each optional resource is held as a Guava Optional and is
     * never null, so code reading these fields checks isPresent rather than comparing with null.
     */
    protected final Optional<EntitlementType> mEntitlementType;
    protected final Optional<PRSException> mError;
    protected final ImmutableList<Subtitle> mSubtitles;
    protected final ImmutableList<Subtitle> mForcedNarratives;
    /**
     * A multimap lets one key carry several trickplay URLs. The map is immutable, so
     * getTrickplayUrls can hand it out without copying.
     */
    protected final ImmutableMultimap<String, String> mTrickplayUrls;
    protected final boolean mIsEntitled;
    protected final Optional<GetPresetsOutput> mSubtitlePresets;
    protected final Optional<CuepointPlaylist> mCuepointPlaylist;
    protected final Optional<AudioVideoUrls> mAudioVideoUrls;
    protected final Optional<PlayReadyLicense> mPlayReadyLicense;
    protected final Optional<WidevineLicenseResource> mWidevineLicenseResource;
    protected final Optional<SyeUrlResponse> mGetSyeUrlResponse;
    protected final Optional<PlaybackSettings> mPlaybackSettings;
    /**
     * Holds per-resource failures keyed by Resource. It sits beside the single mError and
     * mRightsException, and none of the three is derived from the others.
     */
    protected final ImmutableMap<Resource, PRSException> mErrorsByResource;
    protected final Optional<ResponseTitleRendition> mResponseTitleRendition;
    protected final Optional<Long> mCreditsTimecode;
    protected final Optional<Long> mAutoPlayTimerMs;
    /**
     * The list is wrapped in an Optional, so "no skip elements supplied" (absent) stays distinct
     * from "supplied but empty" (an empty list).
     */
    protected final Optional<ImmutableList<SkipElement>> mSkipElements;
    protected final Optional<XRayFragmentBase> mXRayMetadata;


    /**
     * The fields from here down are private, except mIsUhd, which is protected like the group
     * above.
     */
    private final String mTitleId;
    private final ImmutableList<AudioLanguageAsset> mCatalogAudioTracks;
    private final Optional<PRSException> mRightsException;
    protected final boolean mIsUhd;
    private final Optional<CatalogTitleModel> mTitleModel;
    private final Optional<ContentRestrictionDataModel> mContentRestrictionDataModel;
    private final Optional<ChannelScheduleModel> mChannelSchedule;
    private final Optional<Bookmark> mCloudBookmark;
    private final long mRuntimeMillis;
    private final Optional<Boolean> mIsRentalClockStarted;
    private final Optional<Integer> mRentalTermHoursToPlayback;
    private final PlaybackRestrictionChallengeDataModel mPlaybackRestrictionChallengeDataModel;
    private final LinearRestrictionChallengeDataModel mLinearRestrictionChallengeDataModel;
    private final Optional<String> mBenefitTier;

    /**
     * The parameter order differs from the field order. For example, syeUrls is stored in
     * mGetSyeUrlResponse and titleModel is the third argument. Callers must therefore match
     * arguments by position against this signature. Passing two Optionals of the same type in
     * swapped order compiles but stores them in the wrong fields.
     */
    public PlaybackResources(final String titleId,
            final Optional<EntitlementType> entitlementType,
            final Optional<CatalogTitleModel> titleModel,
            final Optional<ContentRestrictionDataModel> contentRestrictionDataModel,
            final PlaybackRestrictionChallengeDataModel playbackRestrictionChallengeDataModel,
            final LinearRestrictionChallengeDataModel linearRestrictionChallengeDataModel,
            final Optional<ChannelScheduleModel> channelSchedule,
            final Optional<PRSException> error,
            final ImmutableList<AudioLanguageAsset> catalogAudioTracks,
            final ImmutableList<Subtitle> subtitles,
            final ImmutableList<Subtitle> forcedNarratives,
            final ImmutableMultimap<String, String> trickplayUrls,
            final Optional<Long> creditsTimecode,
            final Optional<Long> autoPlayTimerMs,
            final Optional<ImmutableList<SkipElement>> skipElements,
            final Optional<XRayFragmentBase> xRayMetadata,
            final Optional<Bookmark> cloudBookmark,
            final long runtimeMillis,
            final boolean isUhd,
            final boolean isEntitled,
            final Optional<Boolean> isRentalClockStarted,
            final Optional<Integer> rentalTermHoursToPlayback,
            final Optional<PRSException> rightsException,
            final Optional<GetPresetsOutput> subtitlePresets,
            final Optional<CuepointPlaylist> cuepointPlaylist,
            final Optional<AudioVideoUrls> audioVideoUrls,
            final Optional<PlayReadyLicense> playReadyLicense,
            final Optional<WidevineLicenseResource> widevineLicenseResource,
            final Optional<ResponseTitleRendition> responseTitleRendition,
            final Optional<SyeUrlResponse> syeUrls,
            final Optional<PlaybackSettings> playbackSettings,
            final ImmutableMap<Resource, PRSException> errorsByResource,
            final Optional<String> benefitTier)
        {

        // Guava's checkNotNull returns its argument, so each line checks and assigns in one step.
        // A null argument throws NullPointerException with the given name as its message, so
        // construction fails before a half-built object can be used.
        this.mEntitlementType = Preconditions.checkNotNull(entitlementType, "entitlementType");
        this.mError = Preconditions.checkNotNull(error, "error");
        this.mSubtitles = Preconditions.checkNotNull(subtitles, "subtitles");
        this.mForcedNarratives = Preconditions.checkNotNull(forcedNarratives, "forcedNarratives");
        this.mTrickplayUrls = Preconditions.checkNotNull(trickplayUrls, "trickplayUrls");
        // isEntitled and isUhd are primitives and cannot be null, so they are stored without a
        // check.
        this.mIsEntitled = isEntitled;
        this.mSubtitlePresets = Preconditions.checkNotNull(subtitlePresets, "subtitlePresets");
        this.mCuepointPlaylist = Preconditions.checkNotNull(cuepointPlaylist, "cuepointPlaylist");
        this.mAudioVideoUrls = Preconditions.checkNotNull(audioVideoUrls, "audioVideoUrls");
        this.mPlayReadyLicense = Preconditions.checkNotNull(playReadyLicense, "playReadyLicense");
        this.mWidevineLicenseResource = Preconditions.checkNotNull(widevineLicenseResource, "widevineLicenseResource");
        this.mGetSyeUrlResponse = Preconditions.checkNotNull(syeUrls, "syeUrls");
        this.mPlaybackSettings = Preconditions.checkNotNull(playbackSettings, "playbackSettings");
        this.mErrorsByResource = Preconditions.checkNotNull(errorsByResource, "errorsByResource");
        this.mResponseTitleRendition = Preconditions.checkNotNull(responseTitleRendition, "responseTitleRendition");
        this.mCreditsTimecode = Preconditions.checkNotNull(creditsTimecode, "creditsTimecode");
        this.mAutoPlayTimerMs = Preconditions.checkNotNull(autoPlayTimerMs, "autoPlayTimerMs");
        this.mSkipElements = Preconditions.checkNotNull(skipElements, "skipElements");
        // The message reads "xrayMetadata", not the parameter's own spelling. A stack trace for a
        // null here will show that text.
        this.mXRayMetadata = Preconditions.checkNotNull(xRayMetadata, "xrayMetadata");
        this.mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        this.mCatalogAudioTracks = Preconditions.checkNotNull(catalogAudioTracks, "catalogAudioTracks");
        this.mRightsException = Preconditions.checkNotNull(rightsException, "rightsException");
        this.mIsUhd = isUhd;
        this.mTitleModel = Preconditions.checkNotNull(titleModel, "titleModel");
        this.mContentRestrictionDataModel = Preconditions.checkNotNull(contentRestrictionDataModel, "contentRestrictionDataModel");
        this.mChannelSchedule = Preconditions.checkNotNull(channelSchedule, "channelSchedule");
        this.mCloudBookmark = Preconditions.checkNotNull(cloudBookmark, "cloudBookmark");
        // runtimeMillis is the only long argument. It goes through Preconditions2.checkNonNegative
        // instead of a null check, and the value that call returns is what gets stored.
        this.mRuntimeMillis = Preconditions2.checkNonNegative(runtimeMillis, "runtimeMillis");
        this.mIsRentalClockStarted = Preconditions.checkNotNull(isRentalClockStarted, "isRentalClockStarted");
        this.mRentalTermHoursToPlayback = Preconditions.checkNotNull(rentalTermHoursToPlayback, "rentalTermHoursToPlayback");
        this.mPlaybackRestrictionChallengeDataModel = Preconditions.checkNotNull(playbackRestrictionChallengeDataModel, "playbackRestrictionChallengeDataModel");
        this.mLinearRestrictionChallengeDataModel = Preconditions.checkNotNull(linearRestrictionChallengeDataModel, "linearRestrictionChallengeDataModel");
        this.mBenefitTier = Preconditions.checkNotNull(benefitTier, "benefitTier");
    }

    @Override
    public Optional<AudioVideoUrls> getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Override
    public ImmutableList<AuditPing> getAuditPings() {
        // The rendition is turned into a nullable reference so that the two absent cases below can
        // each return early.
        final ResponseTitleRendition returnedTitleRendition = getResponseTitleRendition().orNull();

        // An empty list is returned when the rendition is absent, or when it is present but has no
        // auditPings. Callers therefore never need to handle null or absent here.
        if (returnedTitleRendition == null) {
            return ImmutableList.of();
        } else if (!returnedTitleRendition.auditPings.isPresent()) {
            return ImmutableList.of();
        }

        // Each wire-level ping is converted by WireTypeToAuditPing, and any conversion that yields
        // null is dropped. For example, three wire pings where one converts to null give a
        // two-element list. FluentIterable is lazy, so the conversion only runs when toList builds
        // the ImmutableList.
        return FluentIterable.from(returnedTitleRendition.auditPings.get())
            .transform(new ReturnedTitleRenditionTransformer.WireTypeToAuditPing())
            .filter(Predicates.notNull())
            .toList();
    }

    @Override
    public Optional<Long> getAutoPlayTimerMs() {
        return mAutoPlayTimerMs;
    }

    @Override
    public Optional<String> getBenefitTier() {
        return mBenefitTier;
    }

    @Override
    public ImmutableList<AudioLanguageAsset> getCatalogAudioTracks() {
        return mCatalogAudioTracks;
    }

    @Override
    public Optional<ChannelScheduleModel> getChannelSchedule() {
        return mChannelSchedule;
    }

    @Override
    public Optional<Bookmark> getCloudBookmark() {
        return mCloudBookmark;
    }

    @Override
    public Optional<String> getContentId() {
        // When the rendition is present, its contentId Optional is returned as is, so the result
        // can still be absent even though the rendition exists.
        if(mResponseTitleRendition.isPresent()) {
            return mResponseTitleRendition.get().contentId;
        } else {
            return Optional.absent();
        }
    }

    @Override
    public Optional<ContentRestrictionDataModel> getContentRestrictionDataModel() {
        return mContentRestrictionDataModel;
    }

    @Override
    public Optional<Long> getCreditsTimecode() {
        return mCreditsTimecode;
    }

    @Override
    public Optional<CuepointPlaylist> getCuepointPlaylist() {
        return mCuepointPlaylist;
    }

    @Override
    public Optional<EntitlementType> getEntitlementType() {
        return mEntitlementType;
    }

    @Override
    @Deprecated
    public Optional<PRSException> getError() {
        // This returns only the single stored error. Failures recorded per resource live in
        // getErrorsByResource.
        return mError;
    }

    @Override
    public ImmutableMap<Resource, PRSException> getErrorsByResource() {
        return mErrorsByResource;
    }

    @Override
    public ImmutableMap<ResourceV2, Prsv2Error> getErrorsByResourceV2() {
        // This class carries only the per-resource map keyed by Resource. Asking for the
        // ResourceV2-keyed map always throws, so code handling both kinds of response must pick
        // the getter by request type.
        throw new UnsupportedOperationException("Use getErrorsByResource() for PRSv1 requests");
    }

    @Override
    public ImmutableList<Subtitle> getForcedNarratives() {
        return mForcedNarratives;
    }

    @Override
    public LinearRestrictionChallengeDataModel getLinearRestrictionChallengeDataModel() {
        return mLinearRestrictionChallengeDataModel;
    }

    @Override
    public LiveLookbackMetadata getLiveLookbackMetadata() {
        // Both Optionals are checked before get() is called, because Guava's Optional.get throws
        // IllegalStateException when absent. The seconds value is converted to milliseconds; for
        // example, a lookback of 7200 seconds becomes 7,200,000 ms.
        if (mResponseTitleRendition.isPresent() && mResponseTitleRendition.get().liveLookbackSec.isPresent()) {
            return new LiveLookbackMetadata(
                    TimeUnit.SECONDS.toMillis(mResponseTitleRendition.get().liveLookbackSec.get()));
        } else {
            // When either level is missing, the shared LOOKBACK_UNAVAILABLE constant is returned
            // instead of a new object.
            return LiveLookbackMetadata.LOOKBACK_UNAVAILABLE;
        }
    }

    @Override
    public MultiviewMetadata getMultiviewMetadata() {
        // This returns null rather than an Optional, so callers must test for null before
        // dereferencing the result.
        return null;
    }

    @Override
    public Optional<PlayReadyLicense> getPlayReadyLicense() {
        return mPlayReadyLicense;
    }

    @Override
    public PlaybackRestrictionChallengeDataModel getPlaybackRestrictionChallengeDataModel() {
        return mPlaybackRestrictionChallengeDataModel;
    }

    @Override
    public Optional<PlaybackSettings> getPlaybackSettings() {
        return mPlaybackSettings;
    }

    @Override
    public Optional<AudioVideoUrls> getRapidRecapUrls() {
        // Always absent here, whatever audio/video URLs were stored in mAudioVideoUrls.
        return Optional.absent();
    }

    @Override
    public Optional<Integer> getRentalTermHoursToPlayback() {
        return mRentalTermHoursToPlayback;
    }

    @Override
    public Optional<ResponseTitleRendition> getResponseTitleRendition() {
        return mResponseTitleRendition;
    }

    @Override
    public Optional<PRSException> getRightsException() {
        return mRightsException;
    }

    @Override
    public long getRuntimeMillis() {
        return mRuntimeMillis;
    }

    @Override
    public Optional<ImmutableList<SkipElement>> getSkipElements() {
        return mSkipElements;
    }

    @Override
    public List<SlateModel> getSlates() {
        // This is a constant immutable empty list, so adding to the result throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public Optional<GetPresetsOutput> getSubtitlePresets() {
        return mSubtitlePresets;
    }

    @Override
    public ImmutableList<Subtitle> getSubtitles() {
        return mSubtitles;
    }

    @Override
    public Optional<SyeUrlSessionData> getSyeUrlSessionData() {
        // The result is always present and is built fresh on each call, so two calls never return
        // the same instance. It ignores mGetSyeUrlResponse and always passes null and false to the
        // constructor.
        return Optional.of(new SyeUrlSessionData(null, false));
    }

    @Override
    public Optional<SyeUrlResponse> getSyeUrls() {
        return mGetSyeUrlResponse;
    }

    @Override
    public String getTitleId() {
        return mTitleId;
    }

    @Override
    public Optional<CatalogTitleModel> getTitleModel() {
        return mTitleModel;
    }

    @Override
    public List<Event> getTransitionTimecodeEvents() {
        // Like getSlates, this returns the immutable empty list on every call, independent of
        // mSkipElements and mCreditsTimecode.
        return Collections.emptyList();
    }

    @Override
    public ImmutableMultimap<String, String> getTrickplayUrls() {
        return mTrickplayUrls;
    }

    @Override
    public Optional<WidevineLicenseResource> getWidevineLicenseResource() {
        return mWidevineLicenseResource;
    }

    @Override
    public Optional<XRayFragmentBase> getXrayMetadata() {
        return mXRayMetadata;
    }

    @Override
    @Deprecated
    public boolean hasError() {
        // This is true only when the single mError is present. Entries in mErrorsByResource and a
        // present mRightsException do not affect it.
        return mError.isPresent();
    }

    @Override
    public boolean isEntitled() {
        return mIsEntitled;
    }

    @Override
    public Optional<Boolean> isRentalClockStarted() {
        // This is an Optional Boolean, so "unknown" (absent) stays distinct from an explicit
        // false, unlike the primitive isEntitled and isUhd flags.
        return mIsRentalClockStarted;
    }

    @Override
    public boolean isUhd() {
        return mIsUhd;
    }
}
