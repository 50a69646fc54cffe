/*
 * Wraps a DASH manifest that the native library has already parsed. The manifest is reached
 * through a long handle and the JNI adapter, and is exposed through the Manifest interface. The
 * constructor reads the timing and type flags and decides whether the multi-period flow applies.
 * It then checks every period's tracks, picks the period with the most streams, builds one
 * StreamIndex per stream of that period, and derives start and end times from the essential
 * streams. Most getters return cached fields, but the per-period caching and content queries still
 * call the native layer with the stored handle. release frees the stream indexes and the native
 * manifest once and zeroes the handle, so no handle-based query should follow it.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.RefreshableManifestValidator;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * A representation of the DASH manifest (MPD file)
 */
public class DashManifest implements Manifest {
    /**
     * Base URL prefix that marks the manifest as having stitched ads. getManifestType compares it
     * only against the first quality level of the first stream.
     */
    private static final String STITCHED_AD_PREFIX = "2@";

    /** DateFormat to convert string representation of Avaliability start time in
     * manifest to Java date object*/
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Holds, in period order, the millisecond durations of periods whose native duration is
     * positive. Periods reporting zero or less are skipped, so a position in this list need not
     * equal a period index. getPeriodDurationsInMs hands out this same list object.
     */
    private final List<Long> mPeriodDurationsInMs = new ArrayList<>();

    /**
     * Not final because release sets it to 0, and release then treats 0 as "already released" on
     * any later call.
     */
    private long mManifestHandle;
    /** Adapter for the DASH JNI library */
    private final DashManifestJni mManifestJni;
    /**
     * Must be assigned before isMultiPeriod is called in the constructor, because that method
     * reads it for non-dynamic template-based manifests.
     */
    private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;
    /**
     * When true, a last period missing audio or video aborts construction. When false, only a
     * warning is logged.
     */
    private final boolean mShouldFailOnInvalidLastPeriod;
    /**
     * When true, a non-last period missing a track is tolerated if its duration is positive and
     * below mMinPeriodDuration. When false, such a period always fails.
     */
    private final boolean mShouldValidatePeriodsAgainstDuration;
    /**
     * Converted from the manifest timescale. The constructor also pushes it to DeviceResources in
     * whole seconds.
     */
    private final TimeSpan mMinimumUpdatePeriod;
    private final boolean mIsDynamic;
    private final boolean mIsPatternTemplateManifest;
    /**
     * Decided from the first stream of period 0 alone. The list-based flag is its negation, so
     * exactly one of the two is true.
     */
    final boolean mIsSegmentTemplateBased;
    final boolean mIsSegmentListBased;
    /**
     * Native period count, including auxiliary periods that may later be excluded when choosing
     * the stream period.
     */
    private final int mNumPeriods;
    /** Whether manifest has any stitched ad-indexes */
    private boolean mHasStitchedAds;

    /** Whether multi Period flow is enabled for this manifest */
    final boolean mIsMultiPeriod;
    /**
     * Threshold, compared in nanoseconds, below which a short non-last period missing a track only
     * triggers a warning.
     */
    private final TimeSpan mMinPeriodDuration;

    /**
     * Sized to the largest stream count among the periods considered. Slot i holds the index built
     * for stream i of the chosen period, and every slot is filled by the constructor.
     */
    private final StreamIndex[] mStreams;
    /**
     * The latest first-chunk timestamp among essential streams, taken only for segment-template
     * manifests; otherwise 0.
     */
    private final TimeSpan mManifestStartTime;
    /**
     * The earliest end timestamp among essential streams, built from nanosecond values. It stays
     * Long.MAX_VALUE when no essential stream exists.
     */
    private final TimeSpan mManifestEndTime;
    /**
     * Total manifest duration, converted from the manifest timescale.
     */
    private final TimeSpan mDuration;

    private final TimeSpan mTimeshiftBufferDuration;
    /**
     * Epoch milliseconds parsed as UTC, or -1 when the manifest has no availability start time.
     */
    private final long mAvailabilityStartTimeMillis;
    private final TimeSpan mSuggestedFrontMargin;
    private final boolean mIsEncrypted;
    /**
     * True only when a video stream exists and reports HDR; evaluated once in the constructor.
     */
    private final boolean mIsHdr;
    /** Protection header for this manifest */
    private final DashProtectionHeader mProtectionHeader;
    /**
     * Chooses whether getHighestVideoQualityLevel looks at the quality levels of all periods or
     * only period 0. It is assigned last in the constructor and nothing there reads it earlier.
     */
    private boolean mScanAllPeriodsForHighestBitrate;

    /**
     * Constructs a DashManifest from a JNI handle that was returned by the DASH library
     *
     * @param manifestJni The DASH library JNI interface
     * @param manifestHandle A handle to the JNI manifest object
     * @param drmScheme Defines which DRM scheme is in use for this title (if encrypted), e.g.
     *        Widevine.
     * @throws ContentException If parsing the manifest fails due to an invalid or unsupported
     *         MPD.
     */

    //CHECKSTYLE:OFF
    public DashManifest(final DashManifestJni manifestJni,
                        final long manifestHandle,
                        final DrmScheme drmScheme,
                        final SmoothStreamingPlaybackConfig playbackConfig) throws ContentException {
        // Reads each setting from its configuration singleton at call time. The multi-period
        // request setting is passed as the auxiliary-period exclusion flag.
        this(manifestJni,
                manifestHandle,
                drmScheme,
                playbackConfig,
                AuxiliaryCardsConfig.getInstance().shouldRequestMultiPeriod(),
                AloysiusReportingExtensions.getInstance(),
                RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance()
                        .getMinPeriodDuration(),
                RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance()
                        .shouldFailOnInvalidLastPeriod(),
                RefreshableManifestValidator.RefreshableManifestValidatorConfig.getInstance()
                        .shouldValidatePeriodsAgainstDuration(),
                MediaQualityConfig.INSTANCE.getScanAllPeriodsForHighestBitrate());
    }
    //CHECKSTYLE:ON

    /** Equivalent to the constructor above, with all configuration values passed explicitly */
    public DashManifest(final DashManifestJni manifestJni,
                        final long manifestHandle,
                        final DrmScheme drmScheme,
                        final SmoothStreamingPlaybackConfig playbackConfig,
                        final boolean shouldExcludeAuxPeriods,
                        final AloysiusReportingExtensions rex,
                        final TimeSpan minPeriodDuration,
                        final boolean shouldFailOnInvalidLastPeriod,
                        final boolean shouldValidatePeriodsAgainstDuration,
                        final boolean scanAllPeriodsForHighestBitrate)
            throws ContentException {

        // Stored first because every native query below needs the handle.
        this.mManifestHandle = manifestHandle;
        this.mManifestJni = Preconditions.checkNotNull(manifestJni, "manifestJni");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        this.mSmoothStreamingPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "config");
        this.mMinPeriodDuration = Preconditions.checkNotNull(minPeriodDuration, "minPeriodDuration");
        this.mShouldFailOnInvalidLastPeriod = shouldFailOnInvalidLastPeriod;
        this.mShouldValidatePeriodsAgainstDuration = shouldValidatePeriodsAgainstDuration;

        // Native durations and timestamps are tick counts; each TimeSpan built below pairs them
        // with this timescale.
        final long manifestTimeScale = mManifestJni.getManifestTimeScale();
        this.mMinimumUpdatePeriod =
                new TimeSpan(mManifestJni.getMinimumUpdatePeriod(mManifestHandle), manifestTimeScale);
        this.mIsDynamic = mManifestJni.isDynamic(mManifestHandle);
        this.mIsPatternTemplateManifest = mManifestJni.isPattermTemplateManifest(mManifestHandle);
        // isMultiPeriod compares this value against the minimum update period expressed in
        // milliseconds.
        final long thresholdSeconds = playbackConfig.getMinUpdatePeriodToEnableManifestRefreshThresholdMillis();
        final boolean isMultiPeriodEnabledForLegacyLiveStreams = playbackConfig.getMultiPeriodManifestSupportForLegacyLiveStreamsEnabled();
        final long minimumUpdatePeriod = this.mMinimumUpdatePeriod.getTotalMilliseconds();
        // Only the first stream of period 0 is consulted to decide between template and list
        // addressing for the whole manifest.
        final long availableStreamHandle = mManifestJni.getAvailableStream(mManifestHandle,
                0, 0);
        this.mIsSegmentTemplateBased = mManifestJni.isSegmentTemplateBased(availableStreamHandle);
        this.mIsSegmentListBased = !mIsSegmentTemplateBased;
        this.mNumPeriods = mManifestJni.getPeriodCount(mManifestHandle);
        // Depends on mNumPeriods and on the addressing flags, so it must run after they are set.
        this.mIsMultiPeriod = isMultiPeriod(minimumUpdatePeriod, mIsDynamic,
                thresholdSeconds, isMultiPeriodEnabledForLegacyLiveStreams,
                mIsSegmentTemplateBased, mIsSegmentListBased, mNumPeriods);

        // Checked here, but used only near the end, when the manifest type is reported.
        Preconditions.checkNotNull(rex, "rex");

        // Auxiliary periods are excluded only for list-based multi-period manifests when the
        // caller asks for it.
        final boolean excludeAuxPeriods = shouldExcludeAuxPeriods && !mIsSegmentTemplateBased && mIsMultiPeriod;
        int maxStreamCount = 0;
        int streamPeriodIndex = 0;
        // A single pass records period durations, validates each period's tracks, and finds the
        // period whose stream count is largest.
        for (int currentPeriodIndex = 0; currentPeriodIndex < mNumPeriods; ++currentPeriodIndex) {
            final long contentDuration = mManifestJni.getCurrentPeriodDuration(mManifestHandle, currentPeriodIndex);
            if (contentDuration > 0) {
                mPeriodDurationsInMs.add(new TimeSpan(contentDuration, manifestTimeScale).getTotalMilliseconds());
            }

            final int availableStreamCountForPeriod =
                    mManifestJni.getAvailableStreamCount(mManifestHandle, currentPeriodIndex);

            // Runs for every period, auxiliary or not. It may throw ContentException, which aborts
            // construction.
            validateMinimalStreamCountPerPeriod(
                    currentPeriodIndex,
                    availableStreamCountForPeriod,
                    mSmoothStreamingPlaybackConfig.shouldValidateMinimalStreamCountPerPeriod());

            final long currentPeriodHandle = mManifestJni.getPeriodHandle(
                    mManifestHandle,
                    currentPeriodIndex);

            // An excluded auxiliary period neither raises maxStreamCount nor becomes the stream
            // period.
            if (!excludeAuxPeriods || !mManifestJni.isAuxPeriod(currentPeriodHandle)) {
                // The strict comparison keeps the earliest period on ties. For example, counts 3,
                // 5, 5 choose period 1 with maxStreamCount 5. If no period counts, or every count
                // is 0, the array is empty and period 0 stays selected.
                if (availableStreamCountForPeriod > maxStreamCount) {
                    streamPeriodIndex = currentPeriodIndex;
                }
                maxStreamCount = Math.max(maxStreamCount, availableStreamCountForPeriod);
            }
        }
        this.mStreams = new StreamIndex[maxStreamCount];

        // Identity values for the max and min folds below: start grows only from 0 and end shrinks
        // only from Long.MAX_VALUE.
        long manifestStartTime = 0;
        long manifestEndTime = Long.MAX_VALUE;

        // In single-period mode this keeps only the last image stream built, so that it can be
        // initialized later.
        ImageStreamIndex imageStreamIndex = null;

        // Each slot i is built from stream i of the chosen period.
        for (int i = 0; i < maxStreamCount; i++) {
            final long streamHandle =
                    mManifestJni.getAvailableStream(mManifestHandle, streamPeriodIndex, i);
            final StreamType streamType = mManifestJni.getStreamIndexType(streamHandle);
            // Single-period indexes below are given the handle of period 0.
            final long currentPeriodHandle = mManifestJni.getPeriodHandle(mManifestHandle, 0);
            // In the multi-period flow the factory depends on the stream type. The image factory
            // gets no period index, while subtitle and other streams get streamPeriodIndex.
            if (mIsMultiPeriod) {
                switch (streamType) {
                    case IMAGE:
                        mStreams[i] = ImageMultiPeriodStreamIndex.createMultiPeriodDashIndex(
                                mManifestJni, mManifestHandle, i, manifestTimeScale, drmScheme);
                        break;
                    case SUBTITLES:
                        mStreams[i] = SubtitlesMultiPeriodStreamIndex
                                .createMultiPeriodDashIndex(mManifestJni, mManifestHandle, streamPeriodIndex, i,
                                        mIsSegmentListBased, manifestTimeScale, drmScheme);
                        break;
                    default:
                        mStreams[i] = MultiPeriodStreamIndex.createMultiPeriodDashIndex(mManifestJni, mManifestHandle, streamPeriodIndex,
                                i, mIsDynamic, mIsSegmentListBased, manifestTimeScale, drmScheme);
                }
            } else {
                // Create an image stream
                if (streamType == StreamType.IMAGE) {
                    // Builds the single-period image index. Its remaining setup is deferred until
                    // the manifest start time is known.
                    imageStreamIndex = ImageStreamIndex.createImageStreamIndex(
                            mManifestJni,
                            mManifestHandle,
                            currentPeriodHandle,
                            -1L,
                            streamHandle,
                            i,
                            true,
                            manifestTimeScale,
                            drmScheme,
                            mNumPeriods,
                            0);

                    mStreams[i] = imageStreamIndex;
                } else {
                    // Every non-image stream in single-period mode, including audio, video and
                    // subtitles, goes through the generic DASH index factory.
                    mStreams[i] = DashStreamIndex.createDashIndex(
                            mManifestJni, mManifestHandle, currentPeriodHandle, streamHandle, i,
                            mIsDynamic, manifestTimeScale, drmScheme, 0);
                }
            }

            // Only essential stream types shape the window. The end is the earliest end, so every
            // essential stream still has content; the start is the latest first chunk, so every
            // one has begun. For example, ends of 100s and 98s give 98s.
            if (StreamType.isEssential(mStreams[i].getType())) {
                long streamEndTimestamp = mStreams[i].getStreamEndTimestampNanos();
                manifestEndTime = Math.min(manifestEndTime, streamEndTimestamp);

                if (mIsSegmentTemplateBased) {
                    // Reads only chunk 0 of the segment template, that is, the first segment's
                    // start time.
                    long chunkStartTimestamp = mManifestJni
                            .getStreamChunkTimeStampFromSegmentTemplate(streamHandle, 0);
                    if (chunkStartTimestamp > manifestStartTime) {
                        manifestStartTime = chunkStartTimestamp;
                    }
                }
            }
        }

        this.mManifestStartTime = new TimeSpan(manifestStartTime, manifestTimeScale);
        // Built without the manifest timescale because the folded value comes from nanosecond
        // stream end timestamps.
        this.mManifestEndTime = new TimeSpan(manifestEndTime);

        if (imageStreamIndex != null) {
            // For image streams there is some processing that needs to be done only after
            // manifestStartTime is already computed
            imageStreamIndex.initializeIndex();
        }

        this.mDuration = new TimeSpan(mManifestJni.getManifestDuration(mManifestHandle), manifestTimeScale);
        this.mTimeshiftBufferDuration =
                new TimeSpan(mManifestJni.getTimeShiftBufferDepth(mManifestHandle), manifestTimeScale);
        // Throws ContentException when the availability start time is present but cannot be
        // parsed.
        this.mAvailabilityStartTimeMillis = getAvailabilityStartTimeFromManifest(mManifestHandle);
        this.mSuggestedFrontMargin =
                new TimeSpan(mManifestJni.getFrontMargin(mManifestHandle), manifestTimeScale);

        // set the min update period on the device resources
        DeviceResources.getInstance()
                .setMinimumUpdatePeriodInSeconds(mMinimumUpdatePeriod.getTotalSeconds());

        // The getters below read state built above: getVideoStream scans mStreams, so it must come
        // after the streams are filled.
        this.mIsEncrypted = mManifestJni.isManifestEncrypted(mManifestHandle);
        final StreamIndex videoStream = getVideoStream();
        this.mIsHdr = videoStream != null && videoStream.isHdr();
        final String header = mManifestJni.getProtectionHeader(mManifestHandle, drmScheme);
        // A null or empty native header leaves mProtectionHeader null, and getProtectionHeader
        // then returns null.
        this.mProtectionHeader = !Strings.isNullOrEmpty(header) ?
                new DashProtectionHeader(header, drmScheme) : null;

        // This call also sets mHasStitchedAds, so hasStitchedAds only reports correctly after the
        // constructor reaches this point.
        final Manifest.ManifestType manifestType = getManifestType();
        // Only the three VOD types are reported; OTHER is never sent.
        if (manifestType != ManifestType.OTHER) {
            rex.report(AloysiusReportingExtensions.REXType.ManifestType, manifestType.value());
        }

        // Type logging runs only when the debug configuration is enabled.
        if (Framework.isDebugConfigurationEnabled()) {
            DashManifestTypeLogger.getInstance().onStarted(manifestType);
        }

        this.mScanAllPeriodsForHighestBitrate = scanAllPeriodsForHighestBitrate;
    }

    /**
     * Determines the current ManifestType given the current manifest object.
     */
    private ManifestType getManifestType() {
        // An empty stream array means no stitched ads and skips the quality-level cast below.
        if (mStreams.length == 0) {
            mHasStitchedAds = false;
        } else {
            // Casts the first quality level of stream 0 to DashQualityLevel, which requires the
            // DASH index factories above to return that type.
            final DashQualityLevel firstVideoQuality =
                    (DashQualityLevel) mStreams[0].getQualityLevel(0, 0);
            final String baseUrl = firstVideoQuality.getBaseUrl();
            mHasStitchedAds = baseUrl != null && baseUrl.startsWith(DashManifest.STITCHED_AD_PREFIX);
        }

        // Only list-based manifests get a VOD type: multi-period first, then single-period split
        // on stitched ads. Every template-based manifest falls through to OTHER.
        if (mIsMultiPeriod && mIsSegmentListBased) {
            return Manifest.ManifestType.VOD_MULTI_PERIOD;
        } else if (!mIsMultiPeriod && mIsSegmentListBased && mHasStitchedAds) {
            return Manifest.ManifestType.VOD_SINGLE_PERIOD_STITCHED;
        } else if (!mIsMultiPeriod && mIsSegmentListBased) {
            return Manifest.ManifestType.VOD_SINGLE_PERIOD;
        } else {
            return Manifest.ManifestType.OTHER;
        }
    }

    /**
     * Retrieve the availabilityStartTime if exists, else returns a special code indicating the
     * stream is not live
     *
     * @param manifestHandle a handle to the JNI manifest object
     *
     * MPD file/ DASH manifest availabilityStartTime is in the following format: "yyyy-MM-dd'T'HH:mm:ss"
     * (RFC 3339 / ISO 8601), interpreted as UTC.
     */
    private long getAvailabilityStartTimeFromManifest(final long manifestHandle)
            throws ContentException {
        // A null or empty value means the key is absent, and -1 is returned without parsing.
        final String availabilityStartTimeString = mManifestJni.getAvailabilityStartTimeUTC(manifestHandle);

        // Evaluate Nullity
        if (!Strings.isNullOrEmpty(availabilityStartTimeString)) {
            // The zone is set before each parse so the text is read as UTC.
            // DateFormat.parse(String) does not need to consume all of the text, so characters
            // after the seconds, such as a zone designator, do not cause a failure.
            mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date avalabilityStartTime;
            try {
                avalabilityStartTime = mDateFormat.parse(availabilityStartTimeString);
            } catch (ParseException e) {
                // Wraps the parse failure and puts the offending string in the message.
                throw new ContentException(String.format(Locale.US, "Error parsing availabilityStartTime %s : %s",
                        availabilityStartTimeString, e));
            }
            // Date.getTime gives milliseconds since the epoch in UTC.
            return avalabilityStartTime.getTime();
        } else {
            // The key is not present in the manifest
            return -1;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StreamIndex getAudioStream(final String fourCC, final String language) {
        // Among audio streams whose lowest sorted level matches fourCC (ignoring case) and whose
        // language matches (null matches any), it tracks the stream with the lowest minimum
        // bitrate and the one with the highest maximum bitrate. For example, A spanning 64k to
        // 128k and B spanning 96k to 256k gives min A and max B. Strict comparisons keep the first
        // stream on ties.
        Preconditions.checkNotNull(fourCC, "fourCC");
        final int numStreams = getNumStreams();
        int minAudioStreamIndex = -1;
        int minAudioBitrate = Integer.MAX_VALUE;
        int maxAudioStreamIndex = -1;
        int maxAudioBitrate = Integer.MIN_VALUE;
        for (int i = 0; i < numStreams; i++) {
            final StreamIndex streamIndex = mStreams[i];
            if (streamIndex.getType() == StreamType.AUDIO) {
                final QualityLevel[] qualityLevels = streamIndex.getSortedQualityLevels(0);
                // The codec is judged only from the lowest sorted quality level of the first
                // period.
                if (fourCC.equalsIgnoreCase(qualityLevels[0].getFourCC())) {
                    if (language == null || language.equalsIgnoreCase(streamIndex.getLanguage())) {
                        final QualityLevel minQuality = qualityLevels[0];
                        final QualityLevel maxQuality = qualityLevels[qualityLevels.length - 1];
                        if (minQuality.getBitrate() < minAudioBitrate) {
                            minAudioBitrate = minQuality.getBitrate();
                            minAudioStreamIndex = i;
                        }
                        if (maxQuality.getBitrate() > maxAudioBitrate) {
                            maxAudioBitrate = maxQuality.getBitrate();
                            maxAudioStreamIndex = i;
                        }
                    }
                }
            }
        }
        // If optimization to conserve device bandwidth is active, use minimum audio stream
        if (SmoothStreamingPlaybackConfig
                .INSTANCE.shouldSelectLowerAudioBitrates()) {
            maxAudioStreamIndex = minAudioStreamIndex;
        }
        // Return corresponding StreamIndex
        if (maxAudioStreamIndex < 0) {
            // No audio format found: Fallback to language selection
            if (language != null) {
                return getAudioStream(fourCC, null);
            } else {
                return null;
            }
        } else {
            return mStreams[maxAudioStreamIndex];
        }
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public List<StreamIndex> getSupportedAudioStreams(final String preferredLanguage, final List<String> supportedCodecFourCC) {
        // Keeps matching streams in array order. List.contains uses equals, so the fourCC match
        // here is case-sensitive, unlike getAudioStream, and streams with no quality levels are
        // skipped.
        ImmutableList.Builder<StreamIndex> availableAudioStreams = ImmutableList.builder();

        for (final StreamIndex streamIndex : mStreams) {
            // Check for audio stream with proper CODEC
            if (streamIndex != null && streamIndex.getType() == StreamType.AUDIO) {
                final QualityLevel[] qualityLevels = streamIndex.getSortedQualityLevels(0);
                if (qualityLevels.length > 0 && supportedCodecFourCC.contains(qualityLevels[0].getFourCC())) {
                    if (preferredLanguage == null || preferredLanguage.equalsIgnoreCase(streamIndex.getLanguage())) {
                        availableAudioStreams.add(streamIndex);
                    }
                }
            }
        }

        ImmutableList<StreamIndex> availableAudioStreamsList = availableAudioStreams.build();

        // Return corresponding StreamIndex
        if (availableAudioStreamsList.isEmpty()) {
            // No audio format found: Fallback to language selection
            if (preferredLanguage != null) {
                // A single retry accepting any language. Once the language is null, an empty
                // result is returned as an empty list, never null.
                return getSupportedAudioStreams(null, supportedCodecFourCC);
            } else {
                return availableAudioStreamsList;
            }
        } else {
            return availableAudioStreamsList;
        }
    }

    /**
     * Same filter as getSupportedAudioStreams, but a miss on the preferred language first tries
     * fallbackLanguage before accepting any language.
     */
    @Override
    public List<StreamIndex> getSupportedAudioStreamsWithFallback(
            final String preferredLanguage,
            final String fallbackLanguage,
            final List<String> supportedCodecFourCC) {
        ImmutableList.Builder<StreamIndex> availableAudioStreams = ImmutableList.builder();

        for (final StreamIndex streamIndex : mStreams) {
            // Check for audio stream with proper CODEC
            if (streamIndex != null && streamIndex.getType() == StreamType.AUDIO) {
                final QualityLevel[] qualityLevels = streamIndex.getSortedQualityLevels(0);
                if (qualityLevels.length > 0 && supportedCodecFourCC.contains(qualityLevels[0].getFourCC())) {
                    if (preferredLanguage == null || preferredLanguage.equalsIgnoreCase(streamIndex.getLanguage())) {
                        availableAudioStreams.add(streamIndex);
                    }
                }
            }
        }

        ImmutableList<StreamIndex> availableAudioStreamsList = availableAudioStreams.build();

        // With no preferred language, every codec match is already included, so the list is
        // returned even when empty.
        if (preferredLanguage == null) {
            return availableAudioStreamsList;
        }

        // Return corresponding StreamIndex
        if (availableAudioStreamsList.isEmpty()) {
            // No audio format found: Fallback to fallbackLanguage selection
            if (!preferredLanguage.equalsIgnoreCase(fallbackLanguage)) {
                PlayerDLog.logf("Live audio language %s isn't available. Fallback to %s.", preferredLanguage, fallbackLanguage);

                return getSupportedAudioStreams(fallbackLanguage, supportedCodecFourCC);
            } else {
                return getSupportedAudioStreams(null, supportedCodecFourCC);
            }
        } else {
            return availableAudioStreamsList;
        }
    }

    @Override
    public long getAvailabilityStartTimeMillis() {
        return mAvailabilityStartTimeMillis;
    }

    @Override
    public Set<String> getAvailableAudioLanguages(final String fourCC) {
        // Returns a new mutable set on each call; the codec is judged from each stream's lowest
        // sorted quality level.
        Preconditions.checkNotNull(fourCC, "fourCC");
        final Set<String> languageSet = new HashSet<>();
        for (final StreamIndex streamIndex: mStreams) {
            if (streamIndex.getType() == StreamType.AUDIO) {
                final QualityLevel[] qualityLevels = streamIndex.getSortedQualityLevels(0);
                if (fourCC.equalsIgnoreCase(qualityLevels[0].getFourCC())) {
                    // Languages are lowercased with Locale.US, so case variants collapse to one
                    // entry. A stream with a null language is skipped.
                    final String language = streamIndex.getLanguage();
                    if (language != null) {
                        languageSet.add(language.toLowerCase(Locale.US));
                    }
                }
            }
        }
        return languageSet;
    }

    @Override
    public Set<String> getAvailableAudioLanguagesAcrossAudioStreams() {
        final Set<String> languageSet = new HashSet<>();

        for (final StreamIndex streamIndex : mStreams) {
            if (streamIndex.getType() == StreamType.AUDIO) {
                final String language = streamIndex.getLanguage();

                if (!Strings.isNullOrEmpty(language)) {
                    languageSet.add(language.toLowerCase(Locale.US));
                }
            }
        }

        return languageSet;
    }

    /**
     * A negative index returns null without a native call. Otherwise it returns the enum name of
     * the period's caching breadth.
     */
    @Override
    public String getCacheBreadthForCurrentPeriod(final int currentPeriodIndex) {
        if (currentPeriodIndex >= 0) {
            final long currentPeriodHandle =
                    mManifestJni.getPeriodHandle(mManifestHandle, currentPeriodIndex);
            return mManifestJni.getPeriodPrimeVideoCachingBreadth(currentPeriodHandle).name();
        }
        return null;
    }

    /**
     * Same index rule as the breadth query; it returns the enum name of the period's caching
     * duration.
     */
    @Override
    public String getCacheDurationForCurrentPeriod(final int currentPeriodIndex) {
        if (currentPeriodIndex >= 0) {
            final long currentPeriodHandle =
                    mManifestJni.getPeriodHandle(mManifestHandle, currentPeriodIndex);
            return mManifestJni.getPeriodPrimeVideoCachingDuration(currentPeriodHandle).name();
        }
        return null;
    }

    /**
     * Same index rule; the content id string comes directly from the native period.
     */
    @Override
    public String getContentIdForCurrentPeriod(final int currentPeriodIndex) {
        if (currentPeriodIndex >= 0) {
            final long currentPeriodHandle =
                    mManifestJni.getPeriodHandle(mManifestHandle, currentPeriodIndex);
            return mManifestJni.getPeriodPrimeVideoContentId(currentPeriodHandle);
        }
        return null;
    }

    @Override
    public String getContentTypeForCurrentPeriod(final int currentPeriodIndex) {
        if (currentPeriodIndex >= 0) {
            final long currentPeriodHandle =
                    mManifestJni.getPeriodHandle(mManifestHandle, currentPeriodIndex);
            final ContentType primeVideoContentType =
                    mManifestJni.getPeriodPrimeVideoContentType(currentPeriodHandle);
            // An UNSUPPORTED content type maps to null, so null means either a negative index or
            // an unsupported type.
            return primeVideoContentType == ContentType.UNSUPPORTED ? null :
                    primeVideoContentType.name();
        }
        return null;
    }

    @Override
    public TimeSpan getDuration() {
        return mDuration;
    }

    /**
     * Sorted levels are taken as ascending, so the last element is the highest. With the scan-all
     * flag, levels from every period compete, not just period 0.
     */
    @Override
    public QualityLevel getHighestVideoQualityLevel() {
        final StreamIndex videoStream = getVideoStream();

        if (videoStream == null) {
            return null;
        }

        final QualityLevel sortedVideoQualityLevels [] = mScanAllPeriodsForHighestBitrate
                ? videoStream.getAllSortedQualityLevels() : videoStream.getSortedQualityLevels(0);
        return sortedVideoQualityLevels[sortedVideoQualityLevels.length - 1];
    }

    /**
     * @return image/trick play stream or null if there is no one
     */
    @Override
    public StreamIndex getImageStream() {
        // Returns the first image stream in array order.
        for (final StreamIndex streamIndex : mStreams) {
            if (streamIndex.getType() == StreamType.IMAGE) {
                return streamIndex;
            }
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public TimeSpan getManifestEndTime() {
        return mManifestEndTime;
    }

    /** {@inheritDoc} */
    @Override
    public long getManifestHandle() {
        // Template-based manifests expose a stub handle of 0.
        if (mIsSegmentTemplateBased) {
            return 0;
        }
        return mManifestHandle;
    }

    /** {@inheritDoc} */
    @Override
    public TimeSpan getManifestStartTime() {
        return mManifestStartTime;
    }

    @Override
    public TimeSpan getMinimumUpdatePeriod() {
        return mMinimumUpdatePeriod;
    }

    /*
     * Available Periods contained in this DASH Manifest.
     */
    @Override
    public int getNumPeriods() {
        return mNumPeriods;
    }

    @Override
    public int getNumStreams() {
        // Equals maxStreamCount from construction, the stream count of the chosen period.
        return this.mStreams.length;
    }

    @Override
    public List<Long> getPeriodDurationsInMs() {
        // Returns the internal list itself, not a copy.
        return mPeriodDurationsInMs;
    }

    @Override
    public ProtectionHeader getProtectionHeader() {
        return mProtectionHeader;
    }

    @Override
    public List<StreamIndex> getStreams() {
        // Builds a new immutable list in array order on each call, so later callers see no changes
        // made by earlier ones.
        final ImmutableList.Builder<StreamIndex> builder = ImmutableList.builder();

        for (final StreamIndex streamIndex : mStreams) {
            builder.add(streamIndex);
        }

        return builder.build();
    }

    /**
     * @return subtitle stream or null if there is no one
     */
    @Override
    public StreamIndex getSubtitleStream() {
        // Returns the first subtitle stream in array order; getSubtitleStreamList returns all of
        // them.
        for (final StreamIndex streamIndex : mStreams) {
            if (streamIndex.getType() == StreamType.SUBTITLES) {
                return streamIndex;
            }
        }
        return null;
    }

    /**
     * @return all subtitle streams, empty if there are none
     */
    @Override
    public List<StreamIndex> getSubtitleStreamList() {

        final ImmutableList.Builder<StreamIndex> builder = ImmutableList.builder();

        for (final StreamIndex streamIndex : mStreams) {
            if (streamIndex.getType() == StreamType.SUBTITLES) {
                builder.add(streamIndex);
            }
        }

        return builder.build();
    }

    /** {@inheritDoc} */
    @Override
    public TimeSpan getSuggestedFrontMargin() {
        return mSuggestedFrontMargin;
    }

    @Override
    public TimeSpan getTimeshiftBufferDuration() {
        return mTimeshiftBufferDuration;
    }

    /**
     * Get video StreamDashIndex from manifest
     * @return Video stream or null if there is no video stream in manifest
     */
    @Override
    public StreamIndex getVideoStream() {
        // Chooses by isVideo rather than by StreamType, returning the first stream in array order
        // that reports video.
        for (final StreamIndex streamIndex : mStreams) {
            if (streamIndex.isVideo()) {
                return streamIndex;
            }
        }
        return null;
    }

    /**
     * Reflects the check made in getManifestType during construction.
     */
    @Override
    public boolean hasStitchedAds() {
        return mHasStitchedAds;
    }

    @Override
    public boolean isDynamic() {
        return mIsDynamic;
    }

    @Override
    public boolean isEncrypted() {
        return mIsEncrypted;
    }

    /**
     * Returns true as soon as any period-0 quality level of the video stream is HD. Each level is
     * cast to VideoQualityLevel.
     */
    @Override
    public boolean isHD() {
        final StreamIndex videoStream = getVideoStream();
        final QualityLevel qualityLevels[] = videoStream.getSortedQualityLevels(0);
        for (final QualityLevel qualityLevel : qualityLevels) {
            if (((VideoQualityLevel) qualityLevel).isHD()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isHdr() { return mIsHdr; }

    @Override
    public boolean isMultiPeriod() {
        return mIsMultiPeriod;
    }

    /**
     * Whether the manifest will template all the periods from the repeat pattern.
     */
    @Override
    public boolean isPatternTemplateManifest() {
        return mIsPatternTemplateManifest;
    }

    /**
     * Stream indexes are released before the native manifest they were built from. Zeroing the
     * handle makes a second call only log a warning.
     */
    @Override
    public void release() {
        if (mManifestHandle != 0) {
            for (final StreamIndex streamIndex : mStreams) {
                streamIndex.release();
            }

            mManifestJni.releaseManifest(mManifestHandle);
            mManifestHandle = 0;
        } else {
            PlayerDLog.warnf("Manifest was released before!");
        }
    }

    /**
     * Validates that there is at least one audio and one video stream per Period
     */
    public void validateMinimalStreamCountPerPeriod(
            final int periodIndex,
            final int availableStreamsPerPeriodCount,
            final boolean validateMinimalStreamCountPerPeriod) throws ContentException {

        // When validation is disabled, no native calls are made and nothing can throw.
        if (validateMinimalStreamCountPerPeriod) {
            final long currentPeriodHandle = mManifestJni.getPeriodHandle(mManifestHandle, periodIndex);
            final String periodId = mManifestJni.getPeriodIdString(currentPeriodHandle);

            boolean missingVideoTrack = true;
            boolean missingAudioTrack = true;
            // Scans the period's streams for at least one VIDEO and one AUDIO type; other types do
            // not count.
            for (int streamIndexPerPeriod = 0; streamIndexPerPeriod < availableStreamsPerPeriodCount; streamIndexPerPeriod++) {
                final long streamHandle =
                        mManifestJni.getAvailableStream(mManifestHandle, periodIndex, streamIndexPerPeriod);
                final StreamType streamType = mManifestJni.getStreamIndexType(streamHandle);

                if (streamType == StreamType.VIDEO) {
                    missingVideoTrack = false;
                } else if (streamType == StreamType.AUDIO) {
                    missingAudioTrack = false;
                }
            }

            // When both tracks are missing, the message names only Video.
            if (missingVideoTrack || missingAudioTrack) {
                final String errorMessage = String.format(Locale.US, "Period %s: missing %s track",
                        periodId, missingVideoTrack ? "Video" : "Audio");

                // Example with a 2s minimum and duration validation on: a 1.5s period only warns,
                // while a 3s period, or one reporting 0, throws a timeline gap.
                if (periodIndex + 1 < mNumPeriods) {
                    // A missing track in a period that is not the last one leads to a timeline gap
                    // and fails, unless periods are validated against their duration and this one
                    // is shorter than the minimum period duration.
                    if (!mShouldValidatePeriodsAgainstDuration) {
                        throw new ContentException(ContentException.ContentError.MANIFEST_TIMELINE_GAP, errorMessage);
                    }

                    final long periodDuration =
                            mManifestJni.getPeriodDurationInNanos(mManifestHandle, periodIndex);
                    if (periodDuration > 0 && periodDuration < mMinPeriodDuration.getTotalNanoSeconds()) {
                        PlayerDLog.warnf(errorMessage);
                    } else {
                        throw new ContentException(ContentException.ContentError.MANIFEST_TIMELINE_GAP, errorMessage);
                    }
                } else {
                    // A manifest that has a missing track for the last period will disassemble
                    // the contiguous period timeline and will lead to playback issues when
                    // navigating through the content.
                    if (mShouldFailOnInvalidLastPeriod) {
                        throw new ContentException(ContentException.ContentError.MANIFEST_TIMELINE_GAP, errorMessage);
                    } else {
                        PlayerDLog.warnf(errorMessage);
                    }
                }
            }
        }
    }

    /**
     * Determines whether MultiPeriod flow is enabled for this manifest
     *
     * <ul>
     * <li>Dynamic: always request multi period, if enabled in config.</li>
     * <li>Dynamic: request multi period, if min update period is positive and
     *     below the configurable threshold</li>
     * <li>SegmentList VOD: request multi period when num periods greater than 1</li>
     * <li>SegmentTemplate VOD: always request multi period, if enabled in config.</li>
     * <li>SegmentTemplate VOD: otherwise request multi period, if there are more than one period
     *     in manifest</li>
     *</ul>
     */
    public boolean isMultiPeriod(final long minimumUpdatePeriod,
                                    final boolean isDynamic,
                                    final long thresholdSeconds,
                                    final boolean isMultiPeriodEnabledForLegacyLiveStreams,
                                    final boolean isSegmentTemplateBased,
                                    final boolean isSegmentListBased,
                                    final long noOfPeriods) {
        // Example: an update period of 5000 with a threshold of 10000 gives true, while 0 gives
        // false unless the legacy live setting is on.
        if (isDynamic) {
           // enable multi period for Dynamic stream regardless of min update, if configurable setting is enabled.
           return  ((minimumUpdatePeriod > 0) && (minimumUpdatePeriod < thresholdSeconds))
                   || isMultiPeriodEnabledForLegacyLiveStreams;
        } else if (isSegmentListBased) {
            // Segment-list VOD uses multi-period only with two or more periods, so a single period
            // gives false.
            return noOfPeriods > 1;
        } else {
            // With this setting on, even a single-period template manifest takes the multi-period
            // flow; without it, two or more periods are needed.
            if (mSmoothStreamingPlaybackConfig.useMultiPeriodForSegmentTemplateBasedManifest()){
                return isSegmentTemplateBased;
            }
            return isSegmentTemplateBased && noOfPeriods > 1;
        }
    }
}
