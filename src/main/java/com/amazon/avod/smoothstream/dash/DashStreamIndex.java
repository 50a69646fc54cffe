/*
 * Wraps one adaptation set of a parsed DASH period behind the StreamIndex contract, reading its
 * values through native handles on DashManifestJni. The constructor reads only period- and
 * stream-level basics, and initializeIndex must run before most other methods: it sets the stream
 * type, builds the quality levels, counts chunks and caches a JSON snapshot. Chunk lookups take
 * absolute segment indices and turn them into timeline-relative ones when the stream is template
 * based or dynamic. URL building combines the manifest URL, stream and representation base URLs
 * and fragment names, either by string splicing or by java.net.URI resolution, depending on config
 * flags.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.CacheSupplementalProperties;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.smoothstream.DashManifestUtil;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.BaseEncoding;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Dash implementation of {@link StreamIndex}.
 *
 */
public class DashStreamIndex implements StreamIndex {
    /**
     * Zero is treated as "no handle": getRepresentationId returns null when the first
     * representation handle equals it.
     */
    public static final long INVALID_HANDLE_VALUE = 0L;
    /**
     * Stream-wide values such as the FourCC, the start segment number and the representation ID
     * are all read from the representation at this position.
     */
    private static final int FIRST_REPRESENTATION_INDEX = 0;
    /**
     * Scheme ID key looked up in the adaptation-set supplemental properties to give the subtitle
     * sub type.
     */
    private static final String SUBTITLE_SUB_TYPE = "urn:amazon:primevideo:timedTextSubtype";
    /**
     * Native accessor that every handle field below is passed to.
     */
    protected final DashManifestJni mManifestJni;
    /**
     * Handle of the period that contains this adaptation set; used for period-level values and
     * hierarchical base URL lookup.
     */
    protected final long mPeriodHandle;
    /**
     * Handle of the adaptation set this index wraps; it is also what getStreamHandle returns.
     */
    protected final long mAdaptationSetHandle;
    /**
     * When true, getNumChunks returns Integer.MAX_VALUE, isLastPlayableChunk always returns false
     * and the stream duration is TimeSpan.MAX_VALUE.
     */
    protected final boolean mIsDynamic;
    /** The mchunkCount for dash is for the entire stream without taking window into account. */
    protected int mChunkCount;
    /** The start segment index matches the absolute index from the first period start i.e. across multiple periods.*/
    protected int mStartSegmentIndex;
    /**
     * Whether the representation of the quality levels of this stream are segment list based,
     * false means base url based.
     */
    protected boolean mIsSegmentListBased;
    /**
     * Quality levels in manifest order; bitrate searches and getQualityLevel index into this
     * array, not the sorted one.
     */
    protected DashQualityLevel[] mQualityLevels;
    /**
     * Ticks per second of manifest timestamps and durations; every value that is converted to
     * nanoseconds goes through this scale.
     */
    protected final long mManifestTimescale;
    private final DrmScheme mDrmScheme;
    private final double mDisplayAspectRatio;
    private final int mIndex;
    private final PlaybackPmetMetricReporter mPmetMetricReporter;
    private final boolean mIsContentEncrypted;
    private final boolean mShouldUseURIBasedBaseURLResolution;
    private final boolean mShouldUseHierarchicalBaseURLResolver;
    private final boolean mShouldUseSourceUrl;
    private final boolean mShouldUseClientFallBackAssetIdForAdCaching;
    /**
     * Manifest-level handle, used for the protection header, period encryption and base URL
     * lookups.
     */
    private final long mManifestHandle;
    // The base time of the period this index belongs to.
    protected final long mPeriodStartTimeNanos;
    // The index of the period this index belongs to.
    private final int mPeriodIndex;
    /*
     * Epoch time at the start of the period, this can be used to get per period unique encode time of
     * segments.
     */
    private long mPeriodEncodeTimeEpochMillis;
    /**
     * Null until initializeIndex runs; newTypedQualityLevel, areInitFragmentsRequired and getJson
     * all branch on it.
     */
    private StreamType mType;
    private boolean mRequiresInitFragments;
    /**
     * Base URL read from the manifest, period and adaptation set during initialization; used only
     * when a quality level has no base URL of its own.
     */
    private String mBaseUrlOverride;
    /**
     * Key ID decoded from its hexadecimal form into raw bytes, or null when the adaptation set
     * declares none.
     */
    private byte[] mDefaultKeyId;
    private float mMaxFrameRate;
    private int mMaxWidth;
    private int mMaxHeight;
    private String mFourCC;
    private String mLanguage;
    private String mAudioTrackId;
    /**
     * Stays -1 for template-based streams; only segment-list streams read a real offset.
     */
    private long mPresentationTimeOffsetMillis;
    /**
     * Null until initialization; getSubtitleType reads only the first entry.
     */
    private Role[] mRoles;
    /**
     * Starts empty so that getSubtitleSubType can test its size before initialization has filled
     * it.
     */
    private Map<String, String> mStreamSupplementalPropertiesMap = new HashMap<String, String>();
    /**
     * Whether the manifest of this stream is available. Set to false once {@link #release()} is called.
     */
    private volatile boolean mManifestAvailable = true;
    /**
     * Holds the same objects as mQualityLevels, sorted by ascending bitrate, so index 0 is the
     * lowest bitrate and the last index is the highest.
     */
    private DashQualityLevel[] mSortedQualityLevels;
    /**
     * Native handle to the segment durations; required to be non-zero for segment-list streams,
     * otherwise initializeIndex throws.
     */
    private long mDurationsHandle;
    private String mLabel;
    /**
     * Built once at the end of initializeIndex and returned as is by toJson and toString; later
     * changes such as release are not reflected in it.
     */
    private JSONObject mJsonRepresentation;
    /**
     * Period caching values read during initialization; stays null before that, which getJson
     * checks for.
     */
    private CacheSupplementalProperties mSupplementalProperties;
    /**
     * Substring matched against the lower-cased audio track ID in hasSingleTrackAudioAuxCard.
     */
    private final String mSingleTrackAudioAuxCardAudioTrackIdLanCode;

    /**
     * Create a dash index.
     */
    public DashStreamIndex(final DashManifestJni manifestJni, final long manifestHandle,
            final long periodHandle, final long streamIndexHandle, final int index,
            final boolean isDynamic, final long manifestTimescale, final DrmScheme drmScheme,
            final SmoothStreamingPlaybackConfig config,
            final PlaybackPmetMetricReporter pmetReporter,
            final boolean shouldUseSourceUrl,
            final int periodIndex,
            final boolean shouldUseClientFallBackAssetIdForAdCaching,
            final String singleTrackAudioAuxCardAudioTrackIdLanCode) {
        // Only handle-independent basics are read here; type, quality levels and chunk counts are
        // left for initializeIndex, which depends on mIsSegmentListBased being set by this point.
        Preconditions.checkNotNull(manifestJni, "manifestJni");
        mManifestJni = manifestJni;
        mManifestHandle = manifestHandle;
        mPeriodHandle = periodHandle;
        mAdaptationSetHandle = streamIndexHandle;
        mIndex = index;
        mIsDynamic = isDynamic;
        mManifestTimescale = manifestTimescale;
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        mDrmScheme = drmScheme;

        // The FourCC comes from the first representation only, so the whole adaptation set is
        // assumed to share a codec.
        mDisplayAspectRatio = mManifestJni.getStreamDisplayAspectRatio(mAdaptationSetHandle);
        mFourCC = mManifestJni.getQualityLevelFourCC(
                mManifestJni.getStreamQualityLevel(streamIndexHandle, FIRST_REPRESENTATION_INDEX));
        mIsSegmentListBased = mManifestJni.isSegmentListBased(streamIndexHandle);
        // An Atmos FourCC is replaced with the DDP FourCC, so getFourCC and the JSON snapshot
        // report DDP for Atmos streams.
        if (AudioStreamType.ATMOS.getFourCC().equals(mFourCC)) {
            // Atmos streams are reported with the DDP FourCC
            mFourCC = AudioStreamType.DDP.getFourCC();
        }
        mIsContentEncrypted = mManifestJni.isPeriodEncrypted(manifestHandle, periodIndex);
        // Period start converted from manifest ticks to nanoseconds; for example 90000 ticks at a
        // timescale of 90000 become one second.
        mPeriodStartTimeNanos =
                TimeSpan.nanosecondsFromTimeScale(
                        mManifestJni.getPeriodStartTime(periodHandle), manifestTimescale);
        Preconditions.checkNotNull(config, "SmoothStreamingPlaybackConfig");
        mShouldUseURIBasedBaseURLResolution = config.shouldUseURIBasedBaseURLResolution();
        mShouldUseHierarchicalBaseURLResolver = config.shouldUseHierarchicalBaseURLResolver();
        Preconditions.checkNotNull(pmetReporter, "PlaybackPmetMetricReporter");
        mPmetMetricReporter = pmetReporter;
        mShouldUseSourceUrl = shouldUseSourceUrl;
        mPeriodIndex = periodIndex;
        mShouldUseClientFallBackAssetIdForAdCaching = shouldUseClientFallBackAssetIdForAdCaching;
        mSingleTrackAudioAuxCardAudioTrackIdLanCode = singleTrackAudioAuxCardAudioTrackIdLanCode;
    }

    /**
     * Note: this method should only be called after {@link #initializeIndex()} finished.
     */
    private boolean areInitFragmentsRequired() {
        // The checks run in a fixed order and the first match decides: subtitles and image streams
        // never need init fragments, whatever their encryption or codec data.
        if (mType == StreamType.SUBTITLES || mType == StreamType.IMAGE) {
            return false;
        }

        // Encrypted content without a protection header requires init fragments.
        if (mIsContentEncrypted && Strings.isNullOrEmpty(mManifestJni.getProtectionHeader(
                mManifestHandle, mDrmScheme))) {
            // Encrypted periods with no protection header for this DRM scheme need init fragments,
            // presumably to obtain protection data; this takes precedence over the codec checks
            // below.
            return true;
        }

        final long qualityLevelHandle = mManifestJni.getStreamQualityLevel(mAdaptationSetHandle,
                FIRST_REPRESENTATION_INDEX);
        final String fourCC = mManifestJni.getQualityLevelFourCC(qualityLevelHandle);
        // Codecs whose private data is optional need no init fragment; otherwise one is needed
        // exactly when the first representation carries no codec data.
        if (DashManifestUtil.isCodecPrivateDataOptional(fourCC)) {
            return false;
        }

        return Strings.isNullOrEmpty(mManifestJni.getQualityLevelCodecData(qualityLevelHandle));
    }

    /**
     * Returns the url formed by concatenating baseUrl till the baseUrl'slast separator(/) and
     * fragmentUrl
     *
     * @param baseUrl The baseUrl. Cannot be null
     * @param fragmentUrl The fragment url. It is valid if this is null or empty
     */
    private String constructFragmentUrl(final String baseUrl, final String fragmentUrl) {
        Preconditions.checkNotNull(baseUrl, "baseUrl");
        if (Strings.isNullOrEmpty(fragmentUrl)) {
            return baseUrl;
        }

        String parentStr = baseUrl;
        final int finalSeparatorIndex = baseUrl.lastIndexOf('/');
        if (finalSeparatorIndex >= 0) {
            parentStr = baseUrl.substring(0, finalSeparatorIndex);
        }

        final String fixedFragmentUrl = fragmentUrl;
        return parentStr + "/" + fixedFragmentUrl;
    }

    /**
     * Util method to create a dash index.
     */
    public static DashStreamIndex createDashIndex(final DashManifestJni manifestJni,
            final long manifestHandle,
            final long periodHandle,
            final long streamIndexHandle, final int streamIdx, final boolean isDynamic,
            final long manifestTimescale, final DrmScheme drmScheme, final int periodIndex)
            throws ContentException {
        // Uses the shared config and metric-reporter singletons, then runs initializeIndex at
        // once, so indices made here are ready to use when returned.
        final DashStreamIndex dashIndex =
                new DashStreamIndex(manifestJni, manifestHandle, periodHandle, streamIndexHandle,
                        streamIdx, isDynamic, manifestTimescale, drmScheme,
                        SmoothStreamingPlaybackConfig.INSTANCE, PlaybackPmetMetricReporter.getInstance(),
                        AuxiliaryCardsConfig.getInstance().shouldUseInitSegmentSourceUrl(),
                        periodIndex,
                        AuxiliaryCardsConfig.getInstance().shouldUseClientFallBackAssetIdForAdCaching(),
                        AuxiliaryCardsConfig.getInstance().singleTrackAudioAuxCardAudioTrackIdLanCode());
        dashIndex.initializeIndex();
        return dashIndex;
    }

    private Map<String, String> getFragmentHeaders(final String startEndByteRange) {
        // For example, a range of "0-1023" yields the single header Range: bytes=0-1023.
        return ImmutableMap.of("Range", "bytes=" + startEndByteRange);
    }

    /**
     * Needs mType and the quality levels, which is why initializeIndex calls it last;
     * getStreamDurationInNanos, getAudioFormat and isHdr are evaluated here and can throw for an
     * empty quality-level array.
     */
    private JSONObject getJson() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("Type", mType.name());
        map.put("Index", mIndex);

        map.put("StreamDurationInNanos", getStreamDurationInNanos());
        map.put("FourCC", mFourCC);
        map.put("IsContentEncrypted", mIsContentEncrypted);
        map.put("DefaultKeyId", mDefaultKeyId);
        map.put("NumFragments", mChunkCount);
        map.put("PeriodStartTimeNanos", mPeriodStartTimeNanos);
        map.put("StartSegmentIndex", mStartSegmentIndex);
        map.put("IsSegmentListBased", mIsSegmentListBased);
        map.put("periodIndex", mPeriodIndex);
        if (mSupplementalProperties != null) {
            map.put("assetID", mSupplementalProperties.getAssetId());
            map.put("contentId", mSupplementalProperties.getContentId());
            map.put("cacheBreadth", mSupplementalProperties.getCacheBreadth().name());
            map.put("cacheDuration", mSupplementalProperties.getCacheDuration().name());
        }

        if (isAudio()) {
            map.put("Language", mLanguage);
            map.put("AudioTrackId", mAudioTrackId);

            map.put("AudioFormat", getAudioFormat().name());
        }

        if (isVideo()) {
            map.put("DisplayAspectRatio", mDisplayAspectRatio);
            map.put("MaxFrameRate", mMaxFrameRate);
            map.put("IsHdr", isHdr());

            // The minimum and maximum come from the bitrate-sorted copy, so they are the lowest-
            // and highest-bitrate levels, not the first and last in the manifest.
            final int numQLs = mQualityLevels.length;
            if (numQLs > 0) {
                map.put("NumQualityLevels", numQLs);
                // sorted by ascending bitrate
                map.put("MinQualityLevel", mSortedQualityLevels[0].toString());
                map.put("MaxQualityLevel", mSortedQualityLevels[numQLs - 1].toString());
            }
        }

        return new JSONObject(map);
    }

    /**
     * From an absolute chunk index, get the relative index on the timeline taking into account the
     * fact that this is streamindex may be backed by a dynamic manifest.
     */
    private int getRelativeChunkIndex(final int absoluteChunkIndex) {
        // Both checks throw IllegalArgumentException; the upper bound is enforced only for static
        // segment-list streams, because template and dynamic streams can legitimately pass indices
        // beyond the stored count.
        Preconditions.checkArgument(mManifestAvailable, "Manifest isn't available.");
        Preconditions.checkArgument(mIsDynamic || !mIsSegmentListBased
                || (absoluteChunkIndex < mChunkCount), "chunkIndex must be less than mChunkCount except for "
                + "livestreaming");
        return DashManifestUtil.convertAbsoluteToRelativeIndex(
                mManifestJni, mAdaptationSetHandle, absoluteChunkIndex, mIsDynamic);
    }

    /**
     * Returns non null Map of AdaptationSetLevelSupplementalProperties.
     * Map will have key as schemeIdUri and value as corresponding value.
     *
     * @param manifestJni     Manifest Jni.
     * @param adaptationSetHandle adaptation set handle.
     * @return non null Map of AdaptationSetLevelSupplementalProperties.
     */
    private Map<String, String> getStreamSupplementalProperties(
            final DashManifestJni manifestJni,
            final long adaptationSetHandle) {
        // Adds entries to the instance map and returns that same map, so the caller's assignment
        // back to the field is a no-op; a repeated scheme ID keeps the last value, and properties
        // with no scheme ID are dropped.
        Preconditions.checkNotNull(manifestJni, "manifestJni");
        final int noOfSupplementalProperties = manifestJni.getAdaptationSetLevelSupplementalPropertyCount(
                adaptationSetHandle);
        for (int propertyIndex = 0;
             propertyIndex < noOfSupplementalProperties;
             propertyIndex++) {
            final SupplementalProperty dashProperty = manifestJni.getAdaptationSetSupplementalPropertyWithIndex(
                    adaptationSetHandle, propertyIndex);
            if (dashProperty != null && dashProperty.getSchemeIdUri() != null) {
                mStreamSupplementalPropertiesMap.put(dashProperty.getSchemeIdUri(),
                        dashProperty.getValue());
            }
        }
        return mStreamSupplementalPropertiesMap;
    }

    /**
     * Resolve relative path with help of absolute base URL(for DASH), For instance : Base URL is
     * http://host.example/foo/bar/baz and
     * the fragment url is ../test The result would be http://host.example/foo/test/
     */
    private String resolveRelativePath(final String baseUrl, final String fragmentUrl) {
        final StringBuilder resolvedPath = new StringBuilder(
                baseUrl.substring(0, baseUrl.lastIndexOf("/")));

        final String[] relativePathSegements = fragmentUrl.split("/");
        for (final String pathTraverser : relativePathSegements) {
            if ("..".equals(pathTraverser)) {
                final int lastSeparatorIndexInResolvedPath = resolvedPath.lastIndexOf("/");
                if (lastSeparatorIndexInResolvedPath >= 0) {
                    resolvedPath.delete(lastSeparatorIndexInResolvedPath, resolvedPath.length());
                }
            } else {
                resolvedPath.append("/").append(pathTraverser);
            }
        }

        // Finally tag a trailing slash so that callers don't have to appended a separator manually.
        return resolvedPath.append("/").toString();
    }

    @Override
    public QualityLevel[] getAllSortedQualityLevels() {
        return mSortedQualityLevels;
    }

    @Override
    public AudioFormat getAudioFormat() {
        // Non-audio streams always report STEREO; for audio streams only the first manifest-order
        // level is consulted, and an empty level array throws IllegalStateException.
        if (!isAudio()) {
            return AudioFormat.STEREO;
        }
        Preconditions.checkState(mQualityLevels.length > 0, "Surround cannot be determined as number of quality levels is not"
                + " bigger than 0");
        return ((AudioQualityLevel)(mQualityLevels[0])).getAudioFormat();
    }

    @Override
    public String getAudioTrackId(final int periodIndex) {
        return mAudioTrackId;
    }

    @Override
    public long getChunkDurationInNanos(final int chunkIndex) {
        // A single chunk's duration is the range query with the same index at both ends.
        return getChunksDurationInNanos(chunkIndex, chunkIndex);
    }

    @Override
    public int getChunkIndexFromNanos(final long timeInNanos) {
        // The final flag is true for template-based streams, telling the shared helper whether to
        // read timing from the template or from the durations handle.
        Preconditions.checkArgument(mManifestAvailable, "Calling getChunkIndexFromNanos when the manifest isn't "
                + "available.");
        /*
         * We're trying to obtain an absolute chunk index so we're taking the short circuit and call
         * DMUtil directly.
         */
        return DashManifestUtil.getAbsoluteChunkIndexFromNanos(mManifestTimescale,
         mManifestJni, mAdaptationSetHandle, mDurationsHandle, mChunkCount,
         timeInNanos, !mIsSegmentListBased);
    }

    @Override
    public double getChunkQualityScore(final QualityLevel quality, final int chunkIndex) {
        // Chunk index is absolute; it is converted to the timeline-relative index, and the
        // quality's bitrate picks the representation whose score is read.
        final int relativeChunkIndex = getRelativeChunkIndex(chunkIndex);
        return mManifestJni.getChunkQualityScore(mAdaptationSetHandle, relativeChunkIndex,
                quality.getBitrate());
    }

    @Override
    public long getChunkTimeInNanos(final int chunkIndex) {
        Preconditions.checkArgument(mManifestAvailable, "Calling getChunkTimeInNanos when the manifest isn't "
                + "available.");

        // Segment-list timestamps are read straight from the durations handle using the given
        // index, without converting it to a relative index.
        if (mIsSegmentListBased) {
            return TimeSpan.nanosecondsFromTimeScale(
                    mManifestJni.getStreamChunkTimestamp(
                            mDurationsHandle, chunkIndex), mManifestTimescale);
        }

        /*
         * We're trying to obtain an absolute chunk index so we're taking the short circuit and call
         * DMUtil directly.
         */
        final int relativeIndex = DashManifestUtil.convertAbsoluteToRelativeIndex(mManifestJni,
                mAdaptationSetHandle, chunkIndex, true);
        return TimeSpan.nanosecondsFromTimeScale(
                mManifestJni.getStreamChunkTimeStampFromSegmentTemplate(mAdaptationSetHandle,
                        relativeIndex), mManifestTimescale);
    }

    @Override
    public long getChunkTimeOffsetInNanos(final int chunkIndex) {
        Preconditions.checkArgument(mManifestAvailable, "Calling getChunkTimeOffsetInNanos when the manifest isn't "
                + "available.");
        // Returning zero means segment-list streams never shift chunk times by an offset.
        if (mIsSegmentListBased) {
            // We don't have a time offset concept for segment list based streams
            return 0L;
        }

        /*
         * We're trying to obtain an absolute chunk index so we're taking the short circuit and call
         * DMUtil directly.
         */
        final int relativeIndex = DashManifestUtil.convertAbsoluteToRelativeIndex(mManifestJni,
                mAdaptationSetHandle, chunkIndex, true);
        return TimeSpan.nanosecondsFromTimeScale(
                mManifestJni.getStreamChunkTimeOffsetFromSegmentTemplate(
                        mAdaptationSetHandle, relativeIndex),
                mManifestTimescale);
    }

    @Override
    public long getChunkTimestamp(final int chunkIndex) {
        Preconditions.checkArgument(mManifestAvailable, "Calling getChunkTimestamp when the manifest isn't "
                + "available.");
        // Returns the raw timestamp in manifest ticks with no nanosecond conversion, read by index
        // from the durations handle even for template-based streams.
        return mManifestJni.getStreamChunkTimestamp(mDurationsHandle, chunkIndex);
    }

    @Override
    public long getChunksDurationInNanos(final int startChunkIndex, final int endChunkIndex) {
        Preconditions.checkArgument(mManifestAvailable, "Calling getChunkDurationInNanos when the manifest isn't "
                + "available.");

        // Both ends are absolute indices; the last flag chooses template timing when the stream is
        // not segment-list based.
        return DashManifestUtil.getChunksDurationInNanosFromAbsoluteIndices(mManifestTimescale,
                mManifestJni, mAdaptationSetHandle,
                mDurationsHandle, mChunkCount, startChunkIndex, endChunkIndex, !mIsSegmentListBased);
    }

    @Override
    public VideoQualityLevel getClosestQualityLevelWithResolutionCap(final int periodIndex,
            final int targetBitrate, final VideoResolution maxResolution) {
        Preconditions.checkNotNull(maxResolution, "maxResolution");
        // Throws IllegalStateException for non-video streams; for video, null mType would already
        // have thrown NullPointerException here.
        Preconditions.checkState(mType.equals(StreamType.VIDEO), "getClosestQualityLevelWithResolutionCap called on non-video "
                + "stream");

        final int maxWidth = maxResolution.getWidth();
        final int maxHeight = maxResolution.getHeight();

        // Starts at the level closest to the target bitrate and steps toward index 0 in manifest
        // order until both width and height fit. With a 1280x720 cap, start index 3 at 1920x1080
        // and index 2 at 1280x720, index 2 is returned. If nothing fits, the loop stops at index 0
        // and returns that level even though it exceeds the cap.
        final int startQL = DashManifestUtil.findClosestQualityIndex(mQualityLevels,
                targetBitrate);
        int curQualityIndex = startQL;
        VideoQualityLevel curQuality = (VideoQualityLevel) getQualityLevel(0, curQualityIndex);
        int curWidth = curQuality.getMaxWidth();
        int curHeight = curQuality.getMaxHeight();

        while ((curWidth > maxWidth) || (curHeight > maxHeight)) {
            if (curQualityIndex <= 0) { // nothing to search
                break;
            }
            --curQualityIndex;
            curQuality = (VideoQualityLevel) getQualityLevel(0, curQualityIndex);
            curWidth = curQuality.getMaxWidth();
            curHeight = curQuality.getMaxHeight();
        }

        return curQuality;
    }

    @Override
    public byte[] getDefaultKeyId() {
        return mDefaultKeyId;
    }

    @Override
    public double getDisplayAspectRatio(final int periodIndex) {
        return mDisplayAspectRatio;
    }

    @Override
    public long getEncodeTimeMillis(final long timeMillis) {
        // -1 marks a period with no encode-time epoch and is passed through unchanged.
        if (mPeriodEncodeTimeEpochMillis == -1) {
            return -1;
        }
        // Maps media time to encode time: with a period start of 10 s (10000 ms), an epoch of
        // 50000 and timeMillis 12500, the result is 12500 - 10000 + 50000 = 52500.
        final long startTimeInMillis =  TimeUnit.NANOSECONDS.toMillis(mPeriodStartTimeNanos);
        return timeMillis - startTimeInMillis + mPeriodEncodeTimeEpochMillis;
    }

    @Override
    public long getExpectedChunkSizeInBytes(final QualityLevel quality, final int chunkIndex) {
        // Checks that the manifest is available and converts the absolute index before asking for
        // the expected size of that chunk at the quality's bitrate.
        final int relativeChunkIndex = getRelativeChunkIndex(chunkIndex);
        return mManifestJni.getStreamChunkSize(
                mAdaptationSetHandle, relativeChunkIndex, quality.getBitrate());
    }

    @Override
    public long getExpectedInitChunkSizeInBytes(final QualityLevel quality) {
        Preconditions.checkArgument(mManifestAvailable, "Calling getExpectedInitChunkSizeInBytes when the manifest "
                + "isn't available.");
        // Throws ClassCastException unless the quality came from a DASH index such as this one.
        return ((DashQualityLevel) quality).getInitSize();
    }

    public int getFirstSegmentIndex() {
        return mStartSegmentIndex;
    }

    @Override
    public String getFourCC() {
        return mFourCC;
    }

    @Override
    public Map<String, String> getHeaders(
            final QualityLevel quality, final int chunkIndex) {
        // Only segment-list streams address chunks by byte range inside a shared file, so only
        // they get a Range header.
        if (!mIsSegmentListBased) {
            // for segmentTemplate based stream, no http range header is needed.
            return Collections.emptyMap();
        }
        Preconditions.checkArgument(mManifestAvailable,
                "Calling getHeaders when the manifest isn't available.");
        // The chunk index is passed as is, without converting it to a relative index.
        final String range =
                mManifestJni.getStreamChunkRange(mAdaptationSetHandle, chunkIndex, quality
                        .getBitrate());
        return getFragmentHeaders(range);
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    @Override
    public Map<String, String> getInitHeaders(final QualityLevel quality) {
        // The init range comes from the quality level itself, so no manifest availability check is
        // made on this path.
        if (!mIsSegmentListBased) {
            // for segmentTemplate based stream, no http range header is needed.
            return Collections.emptyMap();
        }
        final DashQualityLevel dashQuality = (DashQualityLevel) quality;
        final String initRange = dashQuality.getInitRange();
        return getFragmentHeaders(initRange);
    }

    @Override
    public String getInitUrl(final String manifestUrl,
            final QualityLevel qualityLevel, final int periodIndex) {
        Preconditions.checkNotNull(qualityLevel, "quality");
        final DashQualityLevel dashQuality = (DashQualityLevel) qualityLevel;
        // Resolves the initialization segment through the same four-argument path used for media
        // segments, passing the quality's source URL as well.
        return getUrl(manifestUrl, dashQuality.getBaseUrl(), dashQuality.getFragmentInitialization(),
                dashQuality.getInitializationSegmentSourceUrl());
    }

    @Override
    public String getLabel(final int periodIndex) {
        // each subtitle adaptation set contains one label.
        if (mType == StreamType.SUBTITLES) {
            // Only subtitle streams expose their label; every other type returns null even if the
            // manifest has one.
            return mLabel;
        }
        return null;
    }

    @Override
    public String getLanguage() {
        return mLanguage;
    }

    public int getLastSegmentIndex() {
        // Segment numbers are absolute across periods: with a start of 5 and a count of 10, the
        // last index is 14.
        return mStartSegmentIndex + mChunkCount - 1;
    }

    @Override
    public float getMaxFrameRate() {
        return mMaxFrameRate;
    }

    @Override
    public int getMaxHeight() {
        return mMaxHeight;
    }

    @Override
    public int getMaxWidth() {
        return mMaxWidth;
    }

    @Override
    public long getMediaTimeFromEncodeTimeMillis(final long encodeTimeMillis) {
        // Inverse of getEncodeTimeMillis: with an epoch of 50000 and a period start of 10000 ms,
        // an encode time of 52500 maps back to 2500 + 10000 = 12500 ms.
        if (encodeTimeMillis == -1) {
            return -1;
        }
        final long segmentEncodeTimeOffsetInMillis = encodeTimeMillis - mPeriodEncodeTimeEpochMillis;
        return TimeUnit.NANOSECONDS.toMillis(mPeriodStartTimeNanos) + segmentEncodeTimeOffsetInMillis;
    }

    @Override
    public int getNumChunks() {
        // Live streams report an unbounded chunk count because new segments keep being appended.
        if (mIsDynamic) {
            return Integer.MAX_VALUE;
        }

        return mChunkCount;
    }

    @Override
    public int getPeriodIndex(final int configPeriodIndex) {
        // The argument is ignored; an index belongs to exactly one period.
        return mPeriodIndex;
    }

    @Override
    public long getPeriodStartTimeMillis(final long segmentTimeInMillis) {
        // Ignores the segment time; the conversion truncates, so 10_500_900_000 ns becomes 10500
        // ms.
        return TimeUnit.NANOSECONDS.toMillis(mPeriodStartTimeNanos);
    }

    @Override
    public long getPresentationTimeOffsetMillis(final long segmentTime) {
        // Returns the value captured at initialization, -1 for template-based streams, whatever
        // the argument.
        return mPresentationTimeOffsetMillis;
    }

    @Override
    public String getRepresentationId() {
        // Looked up from the manifest on every call rather than cached; returns null when the
        // first representation handle is zero.
        final long qualityLevelHandle = mManifestJni.getStreamQualityLevel(mAdaptationSetHandle,
                FIRST_REPRESENTATION_INDEX);
        if (qualityLevelHandle != INVALID_HANDLE_VALUE) {
            return mManifestJni.getRepresentationIdValue(qualityLevelHandle);
        }
        return null;
    }

    @Override
    public long getStreamDurationInNanos() {
        // A dynamic stream has no known end, so it reports the maximum TimeSpan.
        if (mIsDynamic) {
            return TimeSpan.MAX_VALUE.getTotalNanoSeconds();
        }

        if (! mIsSegmentListBased) {
            // Template duration is the end of the last chunk minus the start of the first, in
            // ticks: with a first timestamp of 1000, a last timestamp of 9000 and a last duration
            // of 2000, the span is 10000 ticks before conversion.
            return TimeSpan.nanosecondsFromTimeScale(
                    mManifestJni.getStreamChunkTimeStampFromSegmentTemplate(mAdaptationSetHandle, mChunkCount - 1)
                    + mManifestJni.getStreamChunkDurationFromSegmentTemplate(mAdaptationSetHandle, mChunkCount - 1)
                    - mManifestJni.getStreamChunkTimeStampFromSegmentTemplate(mAdaptationSetHandle, 0),
                    mManifestTimescale);
        }

        Preconditions.checkArgument(
                mManifestAvailable,
                "Calling getStreamDurationInNanos when the manifest isn't available.");

        // The segment-list branch does not subtract the first chunk's timestamp, so the result is
        // the end time of the last chunk measured from timestamp zero.
        final long lastChunkTimeStampInTimeScale =
                mManifestJni.getStreamChunkTimestamp(mDurationsHandle, mChunkCount - 1);
        final long lastChunkDurationInTimeScale =
                mManifestJni.getStreamChunkDurationFromSegmentDurations(
                        mDurationsHandle, mChunkCount -1);
        return TimeSpan.nanosecondsFromTimeScale(
                lastChunkDurationInTimeScale + lastChunkTimeStampInTimeScale, mManifestTimescale);
    }

    @Override
    public long getStreamEndTimestampNanos() {
        // Both calls take the absolute last index, so this is the start of the last segment plus
        // its duration, in nanoseconds.
        final int lastSegmentIndex = getLastSegmentIndex();
        return getChunkTimeInNanos(lastSegmentIndex) + getChunkDurationInNanos(lastSegmentIndex);
    }

    @Override
    public long getStreamHandle() {
        return mAdaptationSetHandle;
    }

    @Override
    public long getStreamStartTimestampNanos() {
        // Uses the absolute first segment number, not zero, since chunk indices here are counted
        // across periods.
        return getChunkTimeInNanos(getFirstSegmentIndex());
    }

    @Override
    public String getSubtitleSubType(final int periodIndex) {
        // each subtitle adaptation set contains one subtitle sub type.
        if (mType == StreamType.SUBTITLES && mStreamSupplementalPropertiesMap.size() > 0) {
            // Returns null when the key is absent even though the map is non-empty.
            return mStreamSupplementalPropertiesMap.get(SUBTITLE_SUB_TYPE);
        }
        return null;
    }

    @Override
    public String getSubtitleType(final int periodIndex) {
        // each subtitle adaptation set contains one subtitle type.
        if (mType == StreamType.SUBTITLES && mRoles.length > 0) {
            // Right now we only support one role
            return mRoles[0].getValue();
        }
        return null;
    }

    @Override
    public CacheSupplementalProperties getSupplementalProperties(final int periodIndex) {
        return mSupplementalProperties;
    }

    @Override
    public StreamType getType() {
        return mType;
    }

    /**
     * A verbose getUrl that takes into account all base urls.
     *
     * @param manifestUrl The url of the manifest. Non-null.
     * @param qualityLevelBaseUrl The base url of the quality level. May be null.
     * @param fragmentUrl The fragment url. May be null or empty.
     * @param sourceUrl sourceUrl which indicate resource ordering for offline video.
     */
    public String getUrl(final String manifestUrl,
                          final String qualityLevelBaseUrl,
                          final String fragmentUrl,
                          final String sourceUrl) {
        // Ad fragment URLs may be absolute.
        if (!Strings.isNullOrEmpty(fragmentUrl) && URI.create(fragmentUrl).isAbsolute()) {
            return fragmentUrl;
        }

        if (mShouldUseHierarchicalBaseURLResolver) {
            // In hierarchical mode the native layer builds the combined base URL from the
            // manifest, period and adaptation set, and the five-argument overload stacks the
            // representation base and fragment onto it; none of the later branches run.
            final String hierarchicalBaseUrl = mManifestJni.getBaseUrl(manifestUrl, mManifestHandle,
                    mPeriodHandle, mAdaptationSetHandle);
            return getUrl(manifestUrl, hierarchicalBaseUrl, qualityLevelBaseUrl, fragmentUrl,
                    sourceUrl);
        }

        String baseUrl;
        // Precedence is the quality-level base URL, then the manifest/period/adaptation-set
        // override, then the manifest URL itself.
        if (Strings.isNullOrEmpty(qualityLevelBaseUrl)) {
            baseUrl = mBaseUrlOverride;
        } else {
            baseUrl = qualityLevelBaseUrl;
        }

        // If the qualitylevel base url is also missing we just base url relative to the manifest url
        if (Strings.isNullOrEmpty(baseUrl)) {
            baseUrl = manifestUrl;
        } else if (!URI.create(baseUrl).isAbsolute()) {
            if (mShouldUseURIBasedBaseURLResolution) {
                baseUrl = resolveFragmentUrl(manifestUrl, baseUrl);

                if (mShouldUseSourceUrl) {
                    // When the source-URL flag is on, the source URL is resolved on top of the
                    // base, before the fragment.
                    baseUrl = resolveFragmentUrl(baseUrl, sourceUrl);
                }
            } else {
                // If the baseUrl is a relative one and not an absolute one some preliminary fixing is required.
                if (baseUrl.startsWith("..")) {
                    // Bases starting with ".." climb directories with resolveRelativePath, which
                    // always ends in '/'; all other relative bases are spliced onto the manifest
                    // URL's directory.
                    baseUrl = resolveRelativePath(manifestUrl, baseUrl);
                } else {
                    baseUrl = constructFragmentUrl(manifestUrl, baseUrl);
                }
            }
        }

        // The fragment is added in the same mode as the base: URI resolution, or string splicing
        // that drops the base's last segment.
        if (mShouldUseURIBasedBaseURLResolution) {
            return resolveFragmentUrl(baseUrl, fragmentUrl);
        } else {
            return constructFragmentUrl(baseUrl, fragmentUrl);
        }
    }

    @Override
    public boolean hasSingleTrackAudioAuxCard() {
        // Each audio adaptation set contains a single audio track id.
        return mType == StreamType.AUDIO && mAudioTrackId != null
                && mAudioTrackId.toLowerCase(Locale.US).contains(mSingleTrackAudioAuxCardAudioTrackIdLanCode);
    }

    public void initializeIndex() throws ContentException {
        // Reads the base URL override first, since URL building for the quality levels created
        // below may rely on it.
        mBaseUrlOverride = mManifestJni.getBaseUrl(mManifestHandle, mPeriodHandle,
                mAdaptationSetHandle);

        /* These two calls must be above newTypedQualityLevel which depends on the stream type.*/
        mPeriodEncodeTimeEpochMillis = mManifestJni.getPeriodEncodeTimeEpochMillis(mPeriodHandle);
        mType = mManifestJni.getStreamIndexType(mAdaptationSetHandle);

        // Both arrays are sized from the same count and filled in the loop below, so they always
        // hold the same objects.
        final int qualityLevelCount = mManifestJni.getStreamQualityLevelCount(mAdaptationSetHandle);
        mQualityLevels = new DashQualityLevel[qualityLevelCount];
        mSortedQualityLevels = new DashQualityLevel[qualityLevelCount];
        final long representationHandle =
            mManifestJni.getStreamQualityLevel(mAdaptationSetHandle,
                    FIRST_REPRESENTATION_INDEX);

        String periodCacheBaseUrl = null;
        // The representation's base URL is read only when the fallback asset-ID flag is on;
        // otherwise the caching properties get a null base URL.
        if (mShouldUseClientFallBackAssetIdForAdCaching) {
            periodCacheBaseUrl = mManifestJni.getBaseUrlFromRepresentation(representationHandle);
        }
        mSupplementalProperties = new CacheSupplementalProperties(
                mManifestJni.getPeriodPrimeVideoCachingDuration(mPeriodHandle),
                mManifestJni.getPeriodPrimeVideoCachingBreadth(mPeriodHandle),
                mManifestJni.getPeriodPrimeVideoContentType(mPeriodHandle),
                mManifestJni.getPeriodPrimeVideoContentId(mPeriodHandle),
                mManifestJni.getPeriodPrimeVideoAssetId(mPeriodHandle),
                periodCacheBaseUrl,
                mManifestJni.getPeriodStartTime(mPeriodHandle) == 0L
        );

        for (int i = 0; i < qualityLevelCount; ++i) {
            mQualityLevels[i] = newTypedQualityLevel(i);
            mSortedQualityLevels[i] = mQualityLevels[i];
            // The maxima start at the default zero values and only grow, so an adaptation set with
            // no levels reports 0 for frame rate, width and height.
            mMaxFrameRate = Math.max(mMaxFrameRate, mQualityLevels[i].getFrameRate());
            mMaxWidth = Math.max(mMaxWidth, mQualityLevels[i].getMaxWidth());
            mMaxHeight = Math.max(mMaxHeight, mQualityLevels[i].getMaxHeight());
        }

        // Sort by ascending bitrate.
        Arrays.sort(mSortedQualityLevels, new Comparator<DashQualityLevel>() {
            @Override
            public int compare(final DashQualityLevel q1, final DashQualityLevel q2) {
                final int a = q1.getBitrate();
                final int b = q2.getBitrate();
                if (a < b) {
                    return -1;
                } else if (a > b) {
                    return 1;
                }
                return 0;
            }
        });

        // The count source follows mIsSegmentListBased, which the constructor set; it covers the
        // whole stream, not just the live window.
        mChunkCount =  mIsSegmentListBased
                ? mManifestJni.getStreamChunkCountFromSegmentList(mAdaptationSetHandle)
                : mManifestJni.getStreamChunkCountFromSegmentTemplate(mAdaptationSetHandle);
        PlayerDLog.devf("take mChunkCount from segment list when there is one. chunkcount = %d, adaptationset = %d",
                mChunkCount, mAdaptationSetHandle);

        // The first representation's start number becomes the absolute index of this stream's
        // first segment.
        mStartSegmentIndex = mManifestJni.getQualityLevelChunkStartNumber(representationHandle);

        mDurationsHandle = mManifestJni.getSegmentDurationsHandle(mAdaptationSetHandle);
        final String drmKeyId = mManifestJni.getDefaultKeyId(mAdaptationSetHandle);
        // Hyphens are removed and letters upper-cased before base16 decoding, so a key ID written
        // with four hyphens and 32 hex digits becomes 16 bytes; Guava throws
        // IllegalArgumentException for characters that are not valid hex.
        mDefaultKeyId = (drmKeyId != null)
                ? BaseEncoding.base16().decode(drmKeyId.replace("-", "").toUpperCase(Locale.US))
                : null;
        // Checked after the handle is fetched; segment-list timing methods read everything through
        // this handle, so a zero handle fails initialization with ContentException instead.
        if (mIsSegmentListBased && mDurationsHandle == 0) {
            throw new ContentException("Bad Dash Manifest - Invalid segment durations handle.");
        }

        mLanguage =  mManifestJni.getStreamLanguage(mAdaptationSetHandle);
        mAudioTrackId =  mManifestJni.getStreamAudioTrackId(mAdaptationSetHandle);
        final int roleCount = mManifestJni.getRoleCount(mAdaptationSetHandle);
        // Roles are copied out of the manifest in order, so index 0 is the role getSubtitleType
        // reports.
        mRoles = new Role[roleCount];
        for (int i = 0; i < roleCount; ++i) {
            mRoles[i] = mManifestJni.getRole(mAdaptationSetHandle, i);
        }
        mStreamSupplementalPropertiesMap = getStreamSupplementalProperties(mManifestJni,
                mAdaptationSetHandle);
        mLabel =  mManifestJni.getLabel(mAdaptationSetHandle);

        // Only segment-list streams read the offset from the durations handle; template streams
        // keep the -1 marker.
        mPresentationTimeOffsetMillis =  mIsSegmentListBased
                ? mManifestJni.getPresentationTimeOffsetFromSegmentDurations(mDurationsHandle)
                : -1;

        // Must follow the type assignment above, because the init-fragment decision first checks
        // for subtitle and image types; the JSON snapshot comes last since it reads nearly every
        // field set here.
        mRequiresInitFragments = areInitFragmentsRequired();
        mJsonRepresentation = getJson();
    }

    @Override
    public boolean isAudio() {
        return mType == StreamType.AUDIO;
    }

    @Override
    public boolean isHdr() {
        // Only the first manifest-order level decides HDR; an empty array throws
        // IllegalStateException.
        Preconditions.checkState(mQualityLevels.length > 0, "Hdr cannot be determined as number of quality levels is not"
                + " bigger than 0");
        return mQualityLevels[0].isHdr();
    }

    @Override
    public boolean isLastDownloadableChunk(final int chunkIndex) {
        // Any chunk that is the last playable one is also treated as the last downloadable one.
        return isLastPlayableChunk(chunkIndex);
    }

    @Override
    public boolean isLastPlayableChunk(final int chunkIndex) {
        if (mIsDynamic) {
            return false; // live streaming content can continue to add new chunks
        }

        if (mIsSegmentListBased) {
            // Segment-list streams compare the absolute index with the count directly; template
            // streams first convert to a relative index, so with 10 chunks relative index 9 is
            // last.
            return DashManifestUtil.isLastChunk(mChunkCount, chunkIndex);
        } else {
            final int relativeIndex = DashManifestUtil.convertAbsoluteToRelativeIndex(mManifestJni,
                    mAdaptationSetHandle, chunkIndex, !mIsSegmentListBased);
            return relativeIndex + 1 == mChunkCount;
        }
    }

    @Override
    public boolean isOutOfWindow(final int chunkIndex) {
        // A negative relative index means the chunk lies before the current timeline window, for
        // example after a live window has moved past it.
        final int relativeIndex = DashManifestUtil.convertAbsoluteToRelativeIndex(mManifestJni,
                mAdaptationSetHandle, chunkIndex, mIsDynamic);
        return relativeIndex < 0;
    }

    @Override
    public boolean isVideo() {
        return mType == StreamType.VIDEO;
    }

    public DashQualityLevel newTypedQualityLevel(final int index) {
        final long qualityLevelHandle = mManifestJni.getStreamQualityLevel(mAdaptationSetHandle,
                index);
        // Both a null type and the default branch build video levels, so only AUDIO produces an
        // audio level; the flag passed is true for template-based streams.
        if (mType == null) {
            // Fall back to a video quality level when the stream type is unknown.
            return new DashVideoQualityLevel(mManifestJni,
                    qualityLevelHandle, ! mIsSegmentListBased);
        }
        switch (mType) {
            case VIDEO:
                return new DashVideoQualityLevel(mManifestJni,
                        qualityLevelHandle, ! mIsSegmentListBased);
            case AUDIO:
                return new DashAudioQualityLevel(mManifestJni,
                        qualityLevelHandle, ! mIsSegmentListBased);
            default:
                return new DashVideoQualityLevel(mManifestJni,
                        qualityLevelHandle, ! mIsSegmentListBased);
        }
    }

    @Override
    public void release() {
        // we setManifestAvailable to false as soon as release is called.
        mManifestAvailable = false;
    }

    @Override
    public boolean requiresInitFragments() {
        // Value decided once in initializeIndex; false before that.
        return mRequiresInitFragments;
    }

    /**
     * Resolves the URI of the fragmentUrl relative to baseUrl. If the fragmentUrl is empty, or
     * there is a parsing error, then the baseUrl is returned.
     *
     * @param baseUrl     The baseUrl URI as a fragmentUrl.
     * @param fragmentUrl  The fragmentUrl to resolve.
     *
     * @return The URI of the fragment. If there is a parsing error or the fragmentUrl is
     * empty, then the baseUrl URI is returned.
     */
    public String resolveFragmentUrl(final String baseUrl, final String fragmentUrl) {
        // A null or empty fragment returns the base unchanged, skipping URI parsing.
        Preconditions.checkNotNull(baseUrl, "baseUrl");

        if (Strings.isNullOrEmpty(fragmentUrl)) {
            return baseUrl;
        }

        try {
            return new URI(baseUrl).resolve(fragmentUrl).toString();
        } catch (final URISyntaxException | IllegalArgumentException ex) {
            PlayerDLog.errorf("Encountered exception while resolving fragmentUrl: %s from baseUrl: %s, exception: %s", fragmentUrl, baseUrl, ex.getMessage());
            mPmetMetricReporter.reportFragmentURLResolutionErrorMetrics(FragmentURLResolutionPmetMetrics.toReportableString(FragmentURLResolutionPmetMetrics.FRAGMENT_URL_RESOLUTION_ERROR));
            // On a parse or resolution failure the error is logged and reported as a metric, and
            // the base is returned so the caller still gets a URL.
            return baseUrl;
        }
    }


    @Override
    public JSONObject toJson() {
        return mJsonRepresentation;
    }

    @Override
    public String toString() {
        // Before initialization the snapshot is null, so a placeholder string is returned.
        return mJsonRepresentation != null ? mJsonRepresentation.toString() : "Not yet initialized";
    }

    @Override
    public DashQualityLevel getClosestQualityLevel(final int periodIndex,
            final int targetBitrate) {
        // Uses manifest order and ignores periodIndex, always reading from this index's own array.
        final int targetQLIndex = DashManifestUtil.findClosestQualityIndex(mQualityLevels,
                targetBitrate);
        return getQualityLevel(0, targetQLIndex);
    }

    @Override
    public DashQualityLevel getQualityLevel(final int periodIndex, final int qualityIndex) {
        // No bounds check; an out-of-range index throws ArrayIndexOutOfBoundsException, and
        // periodIndex is ignored.
        return mQualityLevels[qualityIndex];
    }

    @Override
    public DashQualityLevel getQualityLevelGreaterThanEqual(final int periodIndex,
            final int targetBitrate) {
        // Forwards periodIndex, but getQualityLevel ignores it, so this behaves the same as the
        // sibling lookups that pass 0.
        final int targetQLIndex = DashManifestUtil.getQualityLevelIndexGreaterThanEqual(
                mQualityLevels, targetBitrate);
        return getQualityLevel(periodIndex, targetQLIndex);
    }

    @Override
    public DashQualityLevel getQualityLevelLessThanEqual(final int periodIndex,
            final int targetBitrate) {
        final int targetQLIndex = DashManifestUtil.getQualityLevelIndexLessThanEqual(
                mQualityLevels, targetBitrate);
        return getQualityLevel(0, targetQLIndex);
    }

    @Override
    public DashQualityLevel[] getSortedQualityLevels(final int periodIndex) {
        return mSortedQualityLevels;
    }

    @Override
    public QualityLevel getQualityLevel(final int periodIndex, final QualityLevel quality) {
        // Maps a quality, possibly from another index, to this index's level with the closest
        // bitrate.
        return getClosestQualityLevel(periodIndex, quality.getBitrate());
    }

    @Override
    public String getUrl(final String manifestUrl, final QualityLevel quality, final int chunkIndex) {
        Preconditions.checkNotNull(quality, "quality");
        // The fragment name for this chunk comes from the quality level, and the source URL is
        // always null for media segments.
        final DashQualityLevel dashQuality = (DashQualityLevel) quality;
        final String fragmentFile = dashQuality.getFragmentMedia(chunkIndex);
        //Always pass null for sourceUrl for dash
        final String sourceUrl = null;
        return getUrl(manifestUrl, dashQuality.getBaseUrl(), fragmentFile, sourceUrl);
    }

    /**
     * A verbose getUrl that takes into account all base urls.
     *
     * @param manifestUrl The url of the manifest. Non-null.
     * @param streamBaseUrl The base url of the stream. May be null.
     * @param representationBaseUrl The base url for a representation. May be null.
     * @param fragmentFile The fragment url. May be null or empty.
     * @param sourceUrl Not used.
     */
    public String getUrl(final String manifestUrl,
                               final String streamBaseUrl,
                               final String representationBaseUrl,
                               final String fragmentFile,
                               final String sourceUrl) {
        try {
            final URI baseUri = new URI(streamBaseUrl);
            final URI qualityBase =
                Strings.isNullOrEmpty(representationBaseUrl)
                   ? baseUri
                   : baseUri.resolve(representationBaseUrl);
            final URI completeUrl =
                   Strings.isNullOrEmpty(fragmentFile) ? qualityBase : qualityBase.resolve(fragmentFile);
            return completeUrl.toString();
        } catch (final URISyntaxException | IllegalArgumentException ex) {
            PlayerDLog.errorf("Encountered exception while resolving fragmentUrl, Manifest: %s, representationBaseUrl: %s, fragmentFile: %s", manifestUrl, representationBaseUrl, fragmentFile);
            mPmetMetricReporter.reportFragmentURLResolutionErrorMetrics(FragmentURLResolutionPmetMetrics.toReportableString(FragmentURLResolutionPmetMetrics.FRAGMENT_URL_RESOLUTION_ERROR));
            // On failure the error is logged and reported as a metric, and the unresolved stream
            // base URL is returned.
            return streamBaseUrl;
        }
    }


}
