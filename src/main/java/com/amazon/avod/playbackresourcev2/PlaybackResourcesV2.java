/*
 * Holds the playback resources returned for one title and serves them through the
 * PlaybackResourcesInterface getters. The nested Builder collects nullable inputs, wraps each one
 * in Optional or keeps a collection default, copies the skip elements into an immutable list, and
 * calls the full constructor, which rejects any null argument. Most getters return a stored field
 * as is; several return fixed answers such as entitled, free entitlement or no error, and
 * getLiveLookbackMetadata derives its result from the playback data and a config flag. Subtitle
 * presets start absent and are filled only by update, which mutates and returns this same
 * instance, so update has to run before presets are read.
 */
package com.amazon.avod.playbackresourcev2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackresource.PRSException;
import com.amazon.atvplaybackresource.ResponseTitleRendition;
import com.amazon.atvplaybackresource.SyeUrlResponse;
import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.atvsubtitlepresets.GetPresetsOutput;
import com.amazon.atvtransitiontimecodeservice.SkipElement;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.core.Subtitle;
import com.amazon.avod.media.playback.util.LiveLookbackControl;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.media.playback.util.LiveLookbackRoot;
import com.amazon.avod.media.playback.util.LiveLookbackRootMode;
import com.amazon.avod.playbackresource.CatalogTitleModel;
import com.amazon.avod.playbackresource.PlaybackResources;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.playbackresourcev2.vod.Event;
import com.amazon.avod.prs.MultiviewMetadata;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.Period;

/**
 * Container class for PlaybackResourcesV2.
 */
@SuppressWarnings({"deprecation"})
public class PlaybackResourcesV2 implements PlaybackResourcesInterface {
    private final Optional<AudioVideoUrls> mAudioVideoUrls;
    private final Optional<AudioVideoUrls> mRapidRecapUrls;
    private final List<SlateModel> mSlates;
    private final Optional<PlaybackData> mPlaybackData;
    private final Optional<PlayReadyLicenseV2> mPlayReadyLicense;
    private final Optional<WidevineLicenseV2> mWidevineLicenseResource;
    private final Optional<SyeUrlResponse> mSyeUrlResponse;
    private final Optional<SyeUrlSessionData> mSyeUrlSessionData;
    private Optional<Long> mCreditsTimecode;
    private Optional<Long> mAutoPlayTimerMs;
    private final Optional<XRayFragmentBaseV2> mXrayMetadata;
    private Optional<ImmutableList<SkipElement>> mSkipElements;
    private final ImmutableList<AuditPing> mAuditPings;
    private final ImmutableMap<ResourceV2, Prsv2Error> mErrorsByResource;
    private final Optional<String> mVideoQuality;
    private final Optional<Sessionization> mSessionization;
    private final ImmutableMultimap<String, String> mTrickplayUrls;
    private final ImmutableList<Subtitle> mSubtitles;
    private final ImmutableList<Subtitle> mForcedNarratives;
    private final Optional<CatalogTitleModel> mCatalogTitleModel;
    private final Optional<CuepointPlaylist> mCuepointPlaylist;
    private final Optional<List<Event>> mEvents;
    private final Optional<MultiviewMetadata> mMultiviewMetadata;
    // Taken from the config singleton when the instance is built, not passed in, so copies and
    // builder-made instances all read the same shared config.
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    protected final String mTitleId;

    // Not a constructor argument; stays absent until update copies presets from a PRSv1 response.
    private Optional<GetPresetsOutput> mSubtitlePresets = Optional.absent();

    /**
     * Copy constructor.
     */
    public PlaybackResourcesV2(final PlaybackResourcesV2 other) {
        // Passes the other instance's field objects by reference, so both instances share the same
        // lists, maps and Optionals. Subtitle presets are not passed, so the copy starts with
        // absent presets even if the other instance had them.
        this(other.mAudioVideoUrls, other.mRapidRecapUrls, other.mSlates, other.mPlaybackData,
                other.mPlayReadyLicense, other.mWidevineLicenseResource, other.mSyeUrlResponse, other.mSyeUrlSessionData, other.mTitleId,
                other.mCreditsTimecode, other.mAutoPlayTimerMs, other.mSkipElements, other.mXrayMetadata, other.mAuditPings,
                other.mErrorsByResource, other.mVideoQuality, other.mSessionization, other.mTrickplayUrls, other.mSubtitles,
                other.mForcedNarratives, other.mCatalogTitleModel, other.mCuepointPlaylist, other.mEvents, other.mMultiviewMetadata);
    }

    // Every argument must be non-null; absence is expressed with an absent Optional or an empty
    // collection, and a null fails right away with a NullPointerException naming the argument.
    public PlaybackResourcesV2 (
            final Optional<AudioVideoUrls> audioVideoUrls,
            final Optional<AudioVideoUrls> rapidRecapContentUrls,
            final List<SlateModel> slates,
            final Optional<PlaybackData> playbackData,
            final Optional<PlayReadyLicenseV2> playReadyLicense,
            final Optional<WidevineLicenseV2> widevineLicenseResource,
            final Optional<SyeUrlResponse> syeUrlResponse,
            final Optional<SyeUrlSessionData> syeUrlSessionData,
            final String titleId,
            final Optional<Long> creditsTimecode,
            final Optional<Long> autoPlayTimerMs,
            final Optional<ImmutableList<SkipElement>> skipElements,
            final Optional<XRayFragmentBaseV2> xRayMetadata,
            final ImmutableList<AuditPing> auditPings,
            final ImmutableMap<ResourceV2, Prsv2Error> errorsByResource,
            final Optional<String> videoQuality,
            final Optional<Sessionization> sessionization,
            final ImmutableMultimap<String, String> trickplayUrls,
            final ImmutableList<Subtitle> subtitles,
            final ImmutableList<Subtitle> forcedNarratives,
            final Optional<CatalogTitleModel> catalogTitleModel,
            final Optional<CuepointPlaylist> cuepointPlaylist,
            final Optional<List<Event>> events,
            final Optional<MultiviewMetadata> multiviewMetadata) {
        mAudioVideoUrls = Preconditions.checkNotNull(audioVideoUrls, "audioVideoUrls");
        mRapidRecapUrls = Preconditions.checkNotNull(rapidRecapContentUrls, "rapidRecapContentUrls");
        mSlates = Preconditions.checkNotNull(slates, "slates");
        mPlaybackData = Preconditions.checkNotNull(playbackData, "playbackData");
        mPlayReadyLicense = Preconditions.checkNotNull(playReadyLicense, "playReadyLicense");
        mWidevineLicenseResource = Preconditions.checkNotNull(widevineLicenseResource, "widevineLicenseResource");
        mSyeUrlResponse = Preconditions.checkNotNull(syeUrlResponse, "syeUrlResponse");
        mSyeUrlSessionData = Preconditions.checkNotNull(syeUrlSessionData, "syeUrlSessionData");
        mCreditsTimecode = Preconditions.checkNotNull(creditsTimecode, "creditsTimecode");
        mAutoPlayTimerMs = Preconditions.checkNotNull(autoPlayTimerMs, "autoplayTimerMs");
        mSkipElements = Preconditions.checkNotNull(skipElements, "skipElements");
        mXrayMetadata = Preconditions.checkNotNull(xRayMetadata, "xRayMetadata");
        // Read once here, so later changes to what getInstance returns do not reach an instance
        // that already exists.
        mPlaybackResourcesV2Config = PlaybackResourcesV2Config.getInstance();
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        mAuditPings = Preconditions.checkNotNull(auditPings, "auditPings");
        this.mErrorsByResource = Preconditions.checkNotNull(errorsByResource, "errorsByResource");
        this.mVideoQuality = Preconditions.checkNotNull(videoQuality, "videoQuality");
        this.mSessionization = Preconditions.checkNotNull(sessionization, "sessionization");
        this.mTrickplayUrls = Preconditions.checkNotNull(trickplayUrls, "trickplayUrls");
        this.mSubtitles = Preconditions.checkNotNull(subtitles, "subtitles");
        this.mForcedNarratives = Preconditions.checkNotNull(forcedNarratives, "forcedNarratives");
        this.mCatalogTitleModel = Preconditions.checkNotNull(catalogTitleModel, "catalogTitleModel");
        this.mCuepointPlaylist = Preconditions.checkNotNull(cuepointPlaylist, "cuepointPlaylist");
        this.mEvents = Preconditions.checkNotNull(events, "event");
        this.mMultiviewMetadata = Preconditions.checkNotNull(multiviewMetadata, "multiviewMetadata");
    }

    // Private and called only from update, which is the sole way presets change after
    // construction.
    private void setSubtitlePresets(@Nonnull final Optional<GetPresetsOutput> presets) {
        this.mSubtitlePresets = Preconditions.checkNotNull(presets, "subtitlePresets");
    }

    @Override
    public Optional<AudioVideoUrls> getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Override
    public ImmutableList<AuditPing> getAuditPings() {
        return mAuditPings;
    }

    @Override
    public Optional<Long> getAutoPlayTimerMs() {
        return mAutoPlayTimerMs;
    }

    @Override
    public Optional<com.amazon.atvplaybackresource.PlaybackSettings> getPlaybackSettings() {
        // Always absent for this resource type.
        return Optional.absent();
    }

    // Builds lookback metadata in three tiers: with the config flag off, only the max lookback is
    // used; with the flag on but no metadata response, the max lookback or LOOKBACK_UNAVAILABLE is
    // returned; otherwise the full metadata is built from the response.
    @Override
    public LiveLookbackMetadata getLiveLookbackMetadata() {
        // Fallback in milliseconds for both the max lookback and the lookback offset when they are
        // missing.
        final Long defaultLookbackDuration = 0L;
        // Transforming the Optional PlaybackData gives an Optional of an Optional; the or call
        // flattens it, and the second transform turns the Period into milliseconds. For example, a
        // period of 2 hours becomes 7200 standard seconds, which is 7,200,000 ms.
        final Optional<Long> maxLiveLookbackOptional =
                mPlaybackData
                        .transform(new Function<PlaybackData, Optional<Period>>() {
                            /**
                             * Extracts max live lookback period from playbackData.
                             */
                            @Nullable
                            @Override
                            public Optional<Period> apply(@Nullable final PlaybackData playbackData) {
                                // Guava's transform only calls apply with the present value, so
                                // playbackData here is not null despite the annotation.
                                return playbackData.getMaxLiveLookback();
                            }
                        })
                        .or(Optional.<Period>absent())
                        .transform(new Function<Period, Long>() {
                            @Nullable
                            @Override
                            public Long apply(@Nullable final Period maxLiveLookback) {
                                // toStandardSeconds converts the whole period to seconds; Joda
                                // rejects periods that hold years or months with an exception, so
                                // the period from playback data must be expressed in fixed-length
                                // units.
                                return TimeUnit.SECONDS.toMillis(maxLiveLookback.toStandardSeconds().getSeconds());
                            }
                });

        // With the flag off, the result never reports lookback as unavailable: a missing max
        // lookback yields a duration of 0 ms instead.
        if (!mPlaybackResourcesV2Config.shouldParseLiveLookbackMetadata()) {
            /*
            If parsing live lookback metadata is disabled, return a basic liveLookbackInfo with the max lookback
            period parsed from the player resource if available, or 0
            */
            return new LiveLookbackMetadata(maxLiveLookbackOptional.or(defaultLookbackDuration));
        }

        // Same flattening as above, applied to the optional metadata response held in the playback
        // data.
        final Optional<LiveLookbackMetadataResponse> liveLookbackMetadataResponseOptional =
                mPlaybackData
                        .transform(new Function<PlaybackData, Optional<LiveLookbackMetadataResponse>>() {
                            /**
                             * Extracts LiveLookbackMetadataResponse from playbackData.
                             */
                            @Nullable
                            @Override
                            public Optional<LiveLookbackMetadataResponse> apply(@Nullable final PlaybackData playbackData) {
                                return playbackData.getLiveLookbackMetadata();
                            }
                        })
                        .or(Optional.<LiveLookbackMetadataResponse>absent());

        // This branch differs from the disabled-flag branch: here a missing max lookback yields
        // LOOKBACK_UNAVAILABLE rather than a 0 ms duration.
        if (!liveLookbackMetadataResponseOptional.isPresent()) {
            /**
             * If the LiveLookbackMetadataResponse is not present then check if max lookback period from
             * player resource is present. If it is, we return LiveLookbackMetadata with the max lookback
             * period parsed from player resource. Otherwise we return LOOKBACK_UNAVAILABLE.
             */
            if (maxLiveLookbackOptional.isPresent()) {
                return new LiveLookbackMetadata(maxLiveLookbackOptional.get());
            } else {
                return LiveLookbackMetadata.LOOKBACK_UNAVAILABLE;
            }
        }

        final LiveLookbackMetadataResponse liveLookbackMetadataResponse = liveLookbackMetadataResponseOptional.get();

        final long liveLookbackPeriod;
        // The offset may be null even when the response is present; a null offset becomes 0 ms,
        // while a 30-minute offset becomes 1800 seconds and then 1,800,000 ms.
        if (liveLookbackMetadataResponse.getLiveLookbackOffset() != null) {
            liveLookbackPeriod = (TimeUnit.SECONDS
                    .toMillis(liveLookbackMetadataResponse.getLiveLookbackOffset().toStandardSeconds().getSeconds()));
        } else {
            liveLookbackPeriod = defaultLookbackDuration;
        }

        // Absent control, root mode and root strings are passed as null to their fromString
        // factories, and the max lookback falls back to 0 ms here even though the response itself
        // is present.
        return new LiveLookbackMetadata(maxLiveLookbackOptional.or(defaultLookbackDuration),
                LiveLookbackControl.fromLiveLookbackControlString(liveLookbackMetadataResponse.getLiveLookbackControl().orNull()),
                LiveLookbackRootMode.fromLiveLookbackRootModeString(liveLookbackMetadataResponse.getLiveLookbackRootMode().orNull()),
                LiveLookbackRoot.fromLiveLookbackRootString((liveLookbackMetadataResponse.getLiveLookbackRoot().orNull())),
                liveLookbackPeriod);
    }

    @Override
    public MultiviewMetadata getMultiviewMetadata() {
        // Unlike most getters here, absence is reported as null rather than as an absent Optional,
        // so callers must check for null.
        return mMultiviewMetadata.orNull();
    }

    @Override
    public Optional<AudioVideoUrls> getRapidRecapUrls() {
        return mRapidRecapUrls;
    }

    @Override
    public Optional<ResponseTitleRendition> getResponseTitleRendition() {
        return Optional.absent();
    }

    @Override
    public List<SlateModel> getSlates() {
        return mSlates;
    }

    @Override
    public Optional<CatalogTitleModel> getTitleModel() {
        return mCatalogTitleModel;
    }

    @Override
    public Optional<WidevineLicenseV2> getWidevineLicenseResource() {
        return mWidevineLicenseResource;
    }

    @Override
    public Optional<PlayReadyLicenseV2> getPlayReadyLicense() {
        return mPlayReadyLicense;
    }

    @Override
    public Optional<GetPresetsOutput> getSubtitlePresets() {
        return this.mSubtitlePresets;
    }

    @Override
    public Optional<CuepointPlaylist> getCuepointPlaylist() {
        return mCuepointPlaylist;
    }

    @Override
    public Optional<SyeUrlResponse> getSyeUrls() {
        return mSyeUrlResponse;
    }

    @Override
    public Optional<SyeUrlSessionData> getSyeUrlSessionData() {
        return mSyeUrlSessionData;
    }

    @Override
    public Optional<String> getContentId() {
        // The content id is itself optional inside PlaybackData, so the nested Optional is
        // flattened with or; the result is absent when either the playback data or its content id
        // is missing.
        return this.mPlaybackData.transform(new Function<PlaybackData, Optional<String>>() {
            @Nullable
            @Override
            public Optional<String> apply(@Nullable final PlaybackData playbackData) {
                return playbackData.getContentId();
            }
        }).or(Optional.<String>absent());
    }

    @Override
    public Optional<EntitlementType> getEntitlementType() {
        // Always reports a free entitlement, whatever resources were returned.
        return Optional.of(EntitlementType.FREE);
    }

    @Override
    public Optional<ImmutableList<SkipElement>> getSkipElements() {
        return mSkipElements;
    }

    @Override
    public Optional<Long> getCreditsTimecode() {
        return mCreditsTimecode;
    }

    @Override
    public List<Event> getTransitionTimecodeEvents() {
        // Absent events are returned as an empty immutable list, so callers never receive null.
        return this.mEvents.or(Collections.<Event>emptyList());
    }

    @Override
    public boolean isEntitled() {
        // Always true for this resource type.
        return true;
    }

    /**
     * Updates resources that are unsupported in PRSv2 with the player resources from a PRSv1 response.
     */
    public PlaybackResourcesV2 update(@Nonnull final PlaybackResources playbackResourcesV1) {
        // Fails with a NullPointerException before anything is changed if no PRSv1 response is
        // given.
        checkNotNull(playbackResourcesV1, "playbackResourcesV1");

        // Only the SubtitlePresets entry of the configured unsupported set has an effect; any
        // other resource in the set is skipped. If the set lacks SubtitlePresets, presets keep
        // their current value.
        for (final Resource resource : mPlaybackResourcesV2Config.getPRSV2UnsupportedResourceSet()) {
            if (resource == Resource.SubtitlePresets) {
                this.setSubtitlePresets(playbackResourcesV1.getSubtitlePresets());
            }
        }
        // Returns the same instance that was changed, not a copy, so every holder of this
        // reference sees the new presets.
        return this;
    }

    @Override
    @Deprecated
    public boolean hasError() {
        // Always false; per-resource errors are exposed through getErrorsByResourceV2.
        return false;
    }

    @Deprecated
    @Override
    public Optional<PRSException> getError() {
        // Always absent for the same reason as hasError.
        return Optional.absent();
    }

    @Override
    public ImmutableMap<Resource, PRSException> getErrorsByResource() {
        // Always throws, because errors here are keyed by ResourceV2 and not by the PRSv1 Resource
        // type.
        throw new UnsupportedOperationException("Use getErrorsByResourceV2() for PRSv2 requests");
    }

    @Override
    public ImmutableMap<ResourceV2, Prsv2Error> getErrorsByResourceV2() {
        return mErrorsByResource;
    }

    public Optional<String> videoQuality() {
        return mVideoQuality;
    }

    public Optional<Sessionization> getSessionization() {
        return mSessionization;
    }

    @Override
    public Optional<com.amazon.avod.xray.XRayFragmentBase> getXrayMetadata() {
        // Converts the stored V2 fragment into the shared XRay model; the conversion returns its
        // own Optional, so the result can be absent even when V2 metadata is present.
        if (mXrayMetadata.isPresent()) {
            return mXrayMetadata.get().convertToXRayModel();
        } else {
            return Optional.absent();
        }
    }

    @Override
    public ImmutableMultimap<String, String> getTrickplayUrls() {
        return mTrickplayUrls;
    }

    @Override
    public ImmutableList<Subtitle> getSubtitles() {
        return mSubtitles;
    }

    @Override
    public ImmutableList<Subtitle> getForcedNarratives() {
        return mForcedNarratives;
    }

    /**
     * Builder for {@link PlaybackResourcesV2}.
     */
    public static class Builder {
        /**
         * A field left null means the resource was not returned; build wraps such fields as absent
         * Optionals. Collection fields start with empty defaults instead.
         */
        private AudioVideoUrls mAudioVideoUrls;
        private AudioVideoUrls mRapidRecapUrls;
        private List<SlateModel> mSlates = Collections.emptyList();
        private PlaybackData mPlaybackData;
        private PlayReadyLicenseV2 mPlayReadyLicense;
        private WidevineLicenseV2 mWidevineLicenseResource;
        private SyeUrlResponse mSyeUrlResponse;
        private SyeUrlSessionData mSyeUrlSessionData;
        private String mTitleId;
        private Long mCreditsTimecode;
        private Long mAutoPlayTimerMs;
        /**
         * Kept null until set or added to, so build can tell skip elements that were never given
         * (absent) from an empty list (present but empty).
         */
        private List<SkipElement> mSkipElements;
        private XRayFragmentBaseV2 mXrayMetadata;
        private ImmutableList<AuditPing> mAuditPings = ImmutableList.of();
        private ImmutableMap<ResourceV2, Prsv2Error> mErrorsByResource = ImmutableMap.of();
        private String mVideoQuality;
        private Sessionization mSessionization;
        private ImmutableMultimap<String, String> mTrickplayUrls = ImmutableMultimap.of();
        private ImmutableList<Subtitle> mSubtitles = ImmutableList.of();
        private ImmutableList<Subtitle> mForcedNarratives = ImmutableList.of();
        private CatalogTitleModel mCatalogTitleModel;
        private CuepointPlaylist mCuepointPlaylist;
        private List<Event> mEvents = Collections.emptyList();
        private MultiviewMetadata mMultiviewMetadata;

        public Builder withAudioVideoUrls(final AudioVideoUrls audioVideoUrls) {
            this.mAudioVideoUrls = audioVideoUrls;
            return this;
        }

        public Builder withRapidRecapUrls(final AudioVideoUrls rapidRecapUrls) {
            this.mRapidRecapUrls = rapidRecapUrls;
            return this;
        }

        public Builder withSlates(final List<SlateModel> slates) {
            this.mSlates = slates;
            return this;
        }

        public Builder withPlaybackData(final PlaybackData playbackData) {
            this.mPlaybackData = playbackData;
            return this;
        }

        public Builder withPlayReadyLicense(final PlayReadyLicenseV2 playReadyLicense) {
            this.mPlayReadyLicense = playReadyLicense;
            return this;
        }

        public Builder withWidevineLicense(final WidevineLicenseV2 widevineLicenseResource) {
            this.mWidevineLicenseResource = widevineLicenseResource;
            return this;
        }

        public Builder withSyeUrls(final SyeUrlResponse syeUrlResponse) {
            this.mSyeUrlResponse = syeUrlResponse;
            return this;
        }

        public Builder withSyeSessionData(final SyeUrlSessionData syeUrlSessionData) {
            this.mSyeUrlSessionData = syeUrlSessionData;
            return this;
        }

        public Builder withTitleId(final String titleId) {
            // Null is rejected at once here, though build checks the title id again in case this
            // method is never called.
            this.mTitleId = checkNotNull(titleId, "titleId");
            return this;
        }

        public Builder withCreditsTimecode(final Long creditsTimecode) {
            this.mCreditsTimecode = checkNotNull(creditsTimecode, "creditsTimecode");
            return this;
        }

        public Builder withAutoPlayTimerMs(final Long autoPlayTimerMs) {
            this.mAutoPlayTimerMs = checkNotNull(autoPlayTimerMs, "autoPlayTimerMs");
            return this;
        }

        public Builder withSkipElements(final List<SkipElement> skipElements) {
            this.mSkipElements = checkNotNull(skipElements, "skipElements");
            return this;
        }

        /**
         * Creates a mutable list on the first call and appends on each call, so elements keep the
         * order in which they were added.
         */
        public Builder addSkipElement(final SkipElement skipElement) {
            if (mSkipElements == null) {
                mSkipElements = new ArrayList<SkipElement>();
            }

            mSkipElements.add(skipElement);
            return this;
        }

        public Builder withXrayMetadata(final XRayFragmentBaseV2 xRayFragmentBase) {
            this.mXrayMetadata = checkNotNull(xRayFragmentBase, "xraymetadata");
            return this;
        }

        public Builder withAuditPings(@Nonnull final ImmutableList<AuditPing> auditPings) {
            this.mAuditPings = Preconditions.checkNotNull(auditPings, "auditPings");
            return this;
        }

        public Builder withErrorsByResource(@Nonnull final ImmutableMap<ResourceV2, Prsv2Error> errorsByResource) {
            // Replaces the empty default map; a null map fails here rather than in the
            // constructor.
            this.mErrorsByResource = checkNotNull(errorsByResource);
            return this;
        }

        public Builder withVideoQuality(final String videoQuality) {
            this.mVideoQuality = videoQuality;
            return this;
        }

        public Builder withSessionization(final Sessionization sessionization) {
            this.mSessionization = sessionization;
            return this;
        }

        public Builder withTrickplayUrls(final ImmutableMultimap<String, String> trickplayUrls) {
            // No null check here; a null multimap is only rejected later, when build calls the
            // constructor.
            this.mTrickplayUrls = trickplayUrls;
            return this;
        }

        public Builder withSubtitles(final ImmutableList<Subtitle> subtitles) {
            this.mSubtitles = subtitles;
            return this;
        }

        public Builder withForcedNarratives(final ImmutableList<Subtitle> forcedNarratives) {
            this.mForcedNarratives = forcedNarratives;
            return this;
        }

        public Builder withCatalogTitleModel(final CatalogTitleModel catalogTitleModel) {
            this.mCatalogTitleModel = catalogTitleModel;
            return this;
        }

        public Builder withCuepointPlaylist(final CuepointPlaylist cuepointPlaylist) {
            this.mCuepointPlaylist = cuepointPlaylist;
            return this;
        }

        public Builder withTimecodeEvents(final List<Event> events) {
            // A null list is allowed here: build wraps it with fromNullable, so the built instance
            // then reports an empty event list.
            this.mEvents = events;
            return this;
        }

        public Builder withMultiviewMetadata(final MultiviewMetadata multiviewMetadata) {
            this.mMultiviewMetadata = multiviewMetadata;
            return this;
        }

        /**
         * Requires a title id; without one, build throws a NullPointerException. Every other
         * resource may be left unset.
         */
        public PlaybackResourcesV2 build() {
            final Optional<ImmutableList<SkipElement>> skipElementsOptional;
            // Null becomes an absent Optional; otherwise the elements are copied into an
            // ImmutableList, which rejects null elements, so later changes to the builder's list
            // do not reach the built instance.
            if (this.mSkipElements == null) {
                skipElementsOptional = Optional.fromNullable(null);
            } else {
                final ImmutableList.Builder<SkipElement> builder = ImmutableList.builder();
                builder.addAll(this.mSkipElements);
                skipElementsOptional = Optional.fromNullable(builder.build());
            }

            // Slates, audit pings, errors, trickplay URLs, subtitles and forced narratives are
            // passed as they are, so a null set through their with-methods fails in the
            // constructor's null checks, while the other fields become absent Optionals.
            return new PlaybackResourcesV2(Optional.fromNullable(mAudioVideoUrls),
                    Optional.fromNullable(mRapidRecapUrls),
                    mSlates,
                    Optional.fromNullable(mPlaybackData),
                    Optional.fromNullable(mPlayReadyLicense),
                    Optional.fromNullable(mWidevineLicenseResource),
                    Optional.fromNullable(mSyeUrlResponse),
                    Optional.fromNullable(mSyeUrlSessionData),
                    checkNotNull(mTitleId),
                    Optional.fromNullable(mCreditsTimecode),
                    Optional.fromNullable(mAutoPlayTimerMs),
                    skipElementsOptional,
                    Optional.fromNullable(mXrayMetadata),
                    this.mAuditPings,
                    this.mErrorsByResource,
                    Optional.fromNullable(this.mVideoQuality),
                    Optional.fromNullable(this.mSessionization),
                    this.mTrickplayUrls,
                    this.mSubtitles,
                    this.mForcedNarratives,
                    Optional.fromNullable(this.mCatalogTitleModel),
                    Optional.fromNullable(this.mCuepointPlaylist),
                    Optional.fromNullable(this.mEvents),
                    Optional.fromNullable(this.mMultiviewMetadata));
        }
    }
}
