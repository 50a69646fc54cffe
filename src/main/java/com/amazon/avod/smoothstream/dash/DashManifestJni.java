/*
 * Wraps a native DASH MPD parser. parse hands the manifest bytes to native code and gets back an
 * opaque long handle. The other methods take manifest, period, adaptation-set (stream) or
 * representation (quality-level) handles and forward them to private static native getters.
 * Handles are walked top-down from manifest to period, adaptation set, representation and then
 * segment template, segment list or segment durations, with 0 meaning the child is absent. One
 * lock object serializes these native calls, the shared date formatter and a frame-rate cache. The
 * native library is loaded and version-checked lazily on the first parse, and parsed handles are
 * freed through releaseManifest.
 */
package com.amazon.avod.smoothstream.dash;

import android.util.LongSparseArray;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.CacheBreadth;
import com.amazon.avod.content.smoothstream.manifest.CacheDuration;
import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.ExternalFourCCMapper;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoStreamType;
import com.amazon.avod.media.framework.config.DashConfig;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.smoothstream.DashManifestUtil;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DashManifestJni {
    public static final int FIRST_STREAM_INDEX = 0;
    /**
     * These are index-0 constants. The chunk-timing methods below pass FIRST_REPRESENTATION_INDEX
     * so that timing and counts are read from the first representation of a stream.
     */
    public static final int FIRST_REPRESENTATION_INDEX = 0;
    public static final int FIRST_PERIOD_INDEX = 0;
    
    /**
     * isAuxPeriod searches for this substring in the first representation's base URL when the
     * period's content-type property maps to neither an aux, ad nor main type.
     */
    public static final String PRIME_VIDEO_AD_BASEURL_SIGNATURE = "interstitial";
    
    /**
     * The natives return this value 0 for a missing child object, and the check helpers reject it.
     * releaseManifest never passes a 0 handle to the native release.
     */
    public static final long INVALID_HANDLE_VALUE = 0;

    /**
     * initialize compares this with getNativeLibraryVersion using String.equals. Any other string,
     * even a newer one, makes the first parse throw IllegalStateException.
     */
    private static final String EXPECTED_LIBRARY_VERSION = "2.28";

    /**
     * isHdr only inspects AV1 codec strings that split into exactly this many dot-separated
     * fields, which guarantees that the fields at index 6 and 7 exist.
     */
    private static final int AV01_CODEC_PARAMETERS_COUNT = 10;
    /**
     * These are the texts expected at index 6 (colour primaries) and index 7 (transfer
     * characteristics) of an AV1 codec string. Both must match for isHdr to report HDR.
     */
    private static final String AV01_HDR_COLOR_PRIMARIES = "09";
    private static final String AV01_HDR_TRANSFER_CHARACTERISTICS = "16";

    /**
     * This is the pattern for mRFC_3339_DATE_FORMAT. The millisecond part is required. The
     * trailing Z is a quoted literal, not a zone pattern, so the formatter's own time zone decides
     * how the text is interpreted.
     */
    private static final String RFC_3339_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    
    /**
     * getPeriodEncodeTimeEpochMillis parses the value of the period supplemental property that has
     * this scheme as a date.
     */
    private static final String UTC_TIME_SCHEME_ID_URI = "urn:scte:dash:utc-time";
    
    /**
     * These are the scheme URIs of period-level supplemental properties read by the
     * getPeriodPrimeVideo* methods. The asset-id scheme is compared against the period asset
     * identifier instead. All comparisons ignore case.
     */
    private static final String PRIME_VIDEO_CONTENT_TYPE = "urn:amazon:primevideo:contentType";
    private static final String PRIME_VIDEO_CONTENT_ID = "urn:amazon:primevideo:contentId";
    private static final String PRIME_VIDEO_ASSET_ID = "urn:amazon:primevideo:assetId";
    private static final String PRIME_VIDEO_CACHING_BREADTH = "urn:amazon:primevideo:cachingBreadth";
    private static final String PRIME_VIDEO_CACHING_DURATION = "urn:amazon:primevideo:cachingDuration";
    
    /**
     * Only getPresentationTimeOffsetFromSegmentDurations uses this scale, and it returns
     * milliseconds instead of the usual 100-nanosecond units.
     */
    private static final long MILLIS_IN_A_SECOND = 1000;
    
    /**
     * Ten million units per second, which are 100-nanosecond units. getManifestTimeScale returns
     * it, and the segment timeline, template and durations values are rescaled to it.
     */
    private static final long HUNDREDS_OF_NANOS_IN_A_SECOND = 10000000;
    /**
     * The period-duration methods return this for an out-of-range index.
     * getPeriodEncodeTimeEpochMillis returns it when no date could be parsed.
     */
    private static final long INVALID_DURATION = -1;

    /**
     * isDynamic treats this value of getMpdType as a dynamic MPD. Every other value counts as
     * static.
     */
    private static final int MPD_TYPE_DYNAMIC = 1;

    /**
     * These bit flags go to the native parse. parse starts from MANIFEST_FLAGS_NONE and ORs in
     * MANIFEST_FLAGS_VALIDATE_OBJECT_GRAPH when the DashConfig switch is on, which gives 0 | 1 =
     * 1.
     */
    public static class BehaviorFlags {
        public static final int MANIFEST_FLAGS_NONE = 0;
        public static final int MANIFEST_FLAGS_VALIDATE_OBJECT_GRAPH = 1;
    }

    /**
     * Only initialize consults this. Its waitForInitialization result decides whether the natives
     * may be called at all.
     */
    private final PlaybackNativeLibrariesLoader mLibraryLoader;

    /**
     * This is set only after the library has loaded and the version has matched. parse reads it
     * under mSyncObject, so a failed initialize is retried on the next parse.
     */
    private boolean mInitialized = false;
    /**
     * This is the monitor for most methods. Java monitors are re-entrant, so methods such as
     * getCurrentPeriodDuration can call other synchronized methods like getPeriodCount while
     * already holding it.
     */
    private final Object mSyncObject;
    /**
     * Frame rates are keyed by representation handle value. getQualityLevelFrameRate fills an
     * entry on first request, and only reset empties the map, so entries survive across parse and
     * releaseManifest calls.
     */
    private final LongSparseArray<Float> mCachedQualityLevelFrameRate;
    
    /**
     * Date formatter for RFC 3339 based dates
     */
    private final SimpleDateFormat mRFC_3339_DATE_FORMAT;

    /** Dash Player Config */
    private final DashConfig mDashConfig;

    /** List of Dolby ATMOS supplemental properties derived from the Dash Player Config */
    private final List<String> mValidAtmosSupplementalProperties;

    /** PlaybackPmetMetricReporter instance. */
    private final PlaybackPmetMetricReporter mPmetMetricReporter;

    /**
     * This convenience constructor takes the DashConfig and PlaybackPmetMetricReporter singletons.
     */
    public DashManifestJni(final PlaybackNativeLibrariesLoader libraryLoader) {
        this(libraryLoader, DashConfig.getInstance(), PlaybackPmetMetricReporter.getInstance());
    }

    /**
     * The null checks fail fast with NullPointerException for the loader, the config and the
     * reporter. The mValidAtmosSupplementalProperties list is read from the config once here, so
     * convertCodecToFourCC uses the values present at construction.
     */
    public DashManifestJni(final PlaybackNativeLibrariesLoader libraryLoader, final DashConfig dashConfig,
            @Nonnull final PlaybackPmetMetricReporter pmetMetricReporter) {
        mSyncObject = new Object();
        mLibraryLoader = Preconditions.checkNotNull(libraryLoader);
        mCachedQualityLevelFrameRate = new LongSparseArray<Float>();
        mRFC_3339_DATE_FORMAT = new SimpleDateFormat(RFC_3339_DATE_FORMAT_PATTERN);
        // The Z in the pattern is a literal, so fixing the formatter to UTC is what makes parsed
        // dates come out as UTC instants instead of device-local time.
        mRFC_3339_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        mDashConfig = Preconditions.checkNotNull(dashConfig, "dashConfig");
        mValidAtmosSupplementalProperties = dashConfig.getValidAtmosSupplementalProperties();
        mPmetMetricReporter = Preconditions.checkNotNull(pmetMetricReporter, "PlaybackPmetMetricReporter");
    }

    /**
     * Under the lock, this initializes the native library on first use, builds the behavior flags
     * from DashConfig and parses a buffer obtained from Mp4FragmentJni.getDirectByteBuffer. The
     * native parse may throw ContentException. The returned handle is wrapped in a DashManifest
     * together with this instance, the DRM scheme and the playback config.
     */
    @Nonnull
    public Manifest parse(@Nonnull final ByteBuffer manifestBuffer,
            @Nonnull final DrmScheme drmScheme) throws ContentException {
        synchronized (mSyncObject) {
            // initialize runs on every parse until it succeeds, because the flag is set only at
            // its end.
            if (!mInitialized) {
                initialize();
            }

            int behaviorFlags = BehaviorFlags.MANIFEST_FLAGS_NONE;
            // Validation of the parsed object graph is opt-in through DashConfig. Otherwise the
            // flags stay at 0.
            if (mDashConfig.getIsDashManifestValidateParsedObjectGraphEnabled()) {
                behaviorFlags |= BehaviorFlags.MANIFEST_FLAGS_VALIDATE_OBJECT_GRAPH;
            }

            final ByteBuffer nativeManifestBuffer = Mp4FragmentJni.getDirectByteBuffer(manifestBuffer);
            // The buffer's capacity, not its remaining bytes, is passed as the length, so the
            // native side is told to read the whole backing region.
            final long nativeManifestHandle = parse(nativeManifestBuffer, nativeManifestBuffer.capacity(), behaviorFlags);

            // The handle is released through releaseManifest.
            return new DashManifest(this, nativeManifestHandle, drmScheme, SmoothStreamingPlaybackConfig.INSTANCE);
        }
    }

    /**
     * This frees the native graph for a handle returned by parse and skips handle 0. Frame rates
     * cached under that graph's representation handles are not removed here; reset clears them.
     */
    public void releaseManifest(final long handle) {
        synchronized (mSyncObject) {
            if (handle != INVALID_HANDLE_VALUE) {
                release(handle);
            }
        }
    }

    /**
     * This empties only the frame-rate cache. Native graphs and their handles are unaffected.
     */
    public void reset() {
        synchronized (mSyncObject) {
            mCachedQualityLevelFrameRate.clear();
        }
    }

    /**
     * It returns the adaptation set's label, or null when that label is null or empty, so callers
     * never receive an empty label.
     */
    @Nullable
    public String getLabel(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);

            final String adaptationSetLabel = getAdaptationSetLabel(streamHandle);

            if (!Strings.isNullOrEmpty(adaptationSetLabel)) {
                PlayerDLog.devf("Label from AdaptationSet %s", adaptationSetLabel);
                return adaptationSetLabel;
            }

            return null;
        }
    }

    /**
     * Only the first adaptation set (stream index 0) of the period is checked. The period counts
     * as encrypted when that set declares at least one content protection.
     */
    public boolean isPeriodEncrypted(final long manifestHandle, final int periodIndex) {
        synchronized (mSyncObject) {
            final long segmentTemplateProtectionCount =
                    getAdaptationSetProtectionCount(getAvailableStream(manifestHandle, periodIndex, 0));
            return segmentTemplateProtectionCount > 0;
        }
    }

    /**
     * The period handle goes to the native id getter without the non-zero check that most methods
     * apply.
     */
    public @Nonnull String getPeriodIdString(final long handle) {
        synchronized (mSyncObject) {
            final String nativePeriodId = getPeriodId(handle);
            return nativePeriodId;
        }
    }

    /**
     * This returns the MPD media presentation duration exactly as the native reports it. No
     * rescaling happens here.
     */
    public long getManifestDuration(final long manifestHandle) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            return getMpdMediaPresentationDuration(manifestHandle);
        }
    }

    /**
     * The scale is a constant 10,000,000 per second. getPeriodDurationInNanos uses it to convert
     * period start times.
     */
    public long getManifestTimeScale() {
        return HUNDREDS_OF_NANOS_IN_A_SECOND;
    }

    /**
     * There is no handle check here. Callers such as getCurrentPeriodDuration check the manifest
     * handle first.
     */
    public int getPeriodCount(final long manifestHandle) {
        synchronized (mSyncObject) {
            return getMpdPeriodCount(manifestHandle);
        }
    }

    /**
     * Returns -1 when there are no periods or the index is at or past the count; otherwise it
     * returns the native period duration. Example: with 3 periods, index 3 gives -1 and index 2
     * returns the last period's duration.
     */
    public long getCurrentPeriodDuration(final long manifestHandle, final int periodIndex) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            final int periodCount = getPeriodCount(manifestHandle);
            if (periodCount == 0 || periodIndex >= periodCount) {
                return INVALID_DURATION;
            }
            final long periodHandle = getPeriodHandle(manifestHandle, periodIndex);
            return getPeriodDuration(periodHandle);
        }
    }

    /**
     * The duration is the next period's start minus this period's start, both converted to
     * nanoseconds with the manifest time scale. The last period has no successor, so it returns
     * -1, as do indices past the end. Example: with 3 periods, index 2 gives -1 because next index
     * 3 is not below 3.
     */
    public long getPeriodDurationInNanos(final long manifestHandle, final int periodIndex) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            final int currentPeriodIndex = periodIndex;
            final int nextPeriodIndex = periodIndex + 1;
            final int periodCount = getPeriodCount(manifestHandle);
            if (periodCount == 0 || periodIndex >= periodCount || nextPeriodIndex >= periodCount) {
                return INVALID_DURATION;
            }

            final long timeScale = getManifestTimeScale();
            final long currentPeriodHandle = getPeriodHandle(manifestHandle, currentPeriodIndex);
            final long nextPeriodHandle = getPeriodHandle(manifestHandle, nextPeriodIndex);

            final long currentPeriodStart =
                    TimeSpan.nanosecondsFromTimeScale(getPeriodStartTime(currentPeriodHandle), timeScale);
            final long nextPeriodStart =
                    TimeSpan.nanosecondsFromTimeScale(getPeriodStartTime(nextPeriodHandle), timeScale);

            return nextPeriodStart - currentPeriodStart;
        }
    }

    /**
     * The index selects a period in MPD order. Only the manifest handle is checked; the index goes
     * to native unchanged.
     */
    public long getPeriodHandle(final long manifestHandle, final int periodTimelineIndex) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            return getMpdPeriod(manifestHandle, periodTimelineIndex);
        }
    }

    /**
     * This returns the period start in the units the native reports. getPeriodDurationInNanos
     * treats those units as 10,000,000 per second.
     */
    public long getPeriodStartTime(final long periodHandle) {
        synchronized (mSyncObject) {
            return getPeriodStart(periodHandle);
        }
    }

    /**
     * MPD contains date (with sub-seconds level) in RFC-3339 format:
     * <SupplementalProperty
     * schemeIdUri="urn:scte:dash:utc-time"
     * value="2017-11-23T18:29:03.000Z"/>
     * We process it and get the epoch time.
     *
     * @param periodHandle
     * @return the period encode time in the epoch format of milliseconds. 
     *           If failed, -1 is returned.
     */
    public long getPeriodEncodeTimeEpochMillis(final long periodHandle) {
        // The lock also guards mRFC_3339_DATE_FORMAT, because SimpleDateFormat keeps mutable parse
        // state and is not thread-safe.
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            for (int i = 0, periodSupplementalPropertyCount =
                                    getSupplementalPropertyCountFromPeriod(periodHandle); i < periodSupplementalPropertyCount; ++i) {
                final SupplementalProperty supplementalProperty = getSupplementalPropertyFromPeriod(periodHandle, i);
                // Null entries, which lack a scheme or a value, are skipped. The scheme comparison
                // ignores case.
                if (supplementalProperty != null
                        && supplementalProperty.getSchemeIdUri().equalsIgnoreCase(UTC_TIME_SCHEME_ID_URI)) {
                    try {
                        // The first matching property that parses wins. A value without the .SSS
                        // part fails the pattern; it is logged and the loop moves on to any later
                        // matching property.
                        return mRFC_3339_DATE_FORMAT.parse(supplementalProperty.getValue()).getTime();
                    } catch (final ParseException exception) {
                        PlayerDLog.exceptionf(exception, "Exception while parsing period encode utc time: ");
                    }
                }
            }
        }

        // Reached when no property matches or every matching value failed to parse, so -1 doubles
        // as the failure marker.
        return INVALID_DURATION;
    }

    /**
     * Used to check if the period holds auxiliary or ad content.
     *
     * @param periodHandle
     *            {@code Handle to period}
     * @return true if the content type is {@code ContentType.AUX} or an ad type, or if the first
     *         representation's base url carries the ad signature
     */
    public boolean isAuxPeriod(final long periodHandle) {
        // The content type comes from the period supplemental property. AUX and both ad types
        // count as aux and MAIN does not. Every other value falls through to the base-URL test
        // below.
        final ContentType contentType = getPeriodPrimeVideoContentType(periodHandle);

        switch (contentType) {
            case AUX:
            case AD_PREROLL:
            case AD_MIDROLL:
            return true;
            case MAIN:
            return false;
            default:
            break;
        }

        // Fall back to detecting ads based on the ad base url signature
        final long representationHandle = getStreamQualityLevel(getAdaptationSetHandle(periodHandle,
                0  /*Use the first AdaptationSet*/), 0  /*Use the first QualityLevel*/);

        // The first representation of the first adaptation set is used. If the first adaptation
        // set handle is 0, getStreamQualityLevel throws IllegalStateException.
        final String baseUrl = getBaseUrlFromRepresentation(representationHandle);

        // This is a plain substring test. A null base URL counts as not an ad.
        return baseUrl != null && baseUrl.contains(PRIME_VIDEO_AD_BASEURL_SIGNATURE);
    }

    /**
     * True only when the native MPD type equals MPD_TYPE_DYNAMIC.
     */
    public boolean isDynamic(final long manifestHandle) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            return getMpdType(manifestHandle) == MPD_TYPE_DYNAMIC;
        }
    }

    public long getMinimumUpdatePeriod(final long manifestHandle) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            return getMpdMinimumUpdatePeriod(manifestHandle);
        }
    }

    /**
     * The front margin is the MPD suggested presentation delay, returned without conversion.
     */
    public long getFrontMargin(final long manifestHandle) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            return getMpdSuggestedPresentationDelay(manifestHandle);
        }
    }

    public long getTimeShiftBufferDepth(final long manifestHandle) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            return getMpdTimeShiftBufferDepth(manifestHandle);
        }
    }

    /**
     * Returns the raw availabilityStartTime text; no date parsing happens here.
     */
    public String getAvailabilityStartTimeUTC(final long manifestHandle) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            return getMpdAvailabilityStartTime(manifestHandle);
        }
    }

    /**
     * The adaptation set's protections are scanned in index order. Null is returned when none of
     * them has a non-empty default KID.
     */
    @Nullable
    public String getDefaultKeyId(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            final int protectionCount = getAdaptationSetProtectionCount(streamHandle);

            // Return the first non-empty default KID among the adaptation set's protections.
            for (int i = 0; i < protectionCount; ++i) {
                final String protectionDefaultKidFromAdaptationSet =
                        getProtectionDefaultKid(getAdaptationSetProtection(streamHandle, i));
                if (!Strings.isNullOrEmpty(protectionDefaultKidFromAdaptationSet)) {
                    return protectionDefaultKidFromAdaptationSet;
                }
            }
            return null;
        }
    }

    /**
     * Returns 0 both for an out-of-range period index and for a period that has no adaptation
     * sets.
     */
    public int getAvailableStreamCount(final long manifestHandle, final int periodIndex) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            int availableStreamCount = 0;

            final int periodCount = getPeriodCount(manifestHandle);
            if (periodCount == 0 || periodIndex >= periodCount) {
                return availableStreamCount;
            }

            final long periodHandle = getPeriodHandle(manifestHandle, periodIndex);
            availableStreamCount = getPeriodAdaptationSetCount(periodHandle);
            return availableStreamCount;
        }
    }

    /**
     * Returns handle 0 when the manifest has no periods. Otherwise the period and stream indices
     * go to native unchanged, and the adaptation set handle comes straight back.
     */
    public long getAvailableStream(final long manifestHandle, final int periodIndex, final int streamIndex) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            long handle = 0;

            final int periodCount = getPeriodCount(manifestHandle);
            if (periodCount == 0) {
                return handle;
            }

            final long periodHandle = getPeriodHandle(manifestHandle, periodIndex);
            handle = getAdaptationSetHandle(periodHandle, streamIndex);
            return handle;
        }
    }

    /**
     * There are no handle checks here. The native returns the stream handle that the other stream
     * methods take.
     */
    public long getAdaptationSetHandle(final long periodHandle, final int streamIndex) {
        synchronized (mSyncObject) {
            final long handle = getPeriodAdaptationSet(periodHandle, streamIndex);
            return handle;
        }
    }

    public StreamType getStreamIndexType(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            final StreamType streamIndexType = getAdaptationSetType(streamHandle);
            return streamIndexType;
        }
    }

    /**
     * Matching ignores case, so VIDEO/MP4 also maps to VIDEO. application/mp4 is treated as
     * subtitles, and any other type, such as video/webm, is UNSUPPORTED. This runs under the lock
     * held by getStreamIndexType.
     */
    private StreamType getAdaptationSetType(final long streamHandle) {
        final String mimeType = getAdaptationSetMimeType(streamHandle);
        if (mimeType.equalsIgnoreCase("video/mp4")) {
            return StreamType.VIDEO;
        }
        if (mimeType.equalsIgnoreCase("audio/mp4")) {
            return StreamType.AUDIO;
        }
        if (mimeType.equalsIgnoreCase("application/mp4")) {
            return StreamType.SUBTITLES;
        }
        if (mimeType.equalsIgnoreCase("image/jpeg")) {
            return StreamType.IMAGE;
        }
        return StreamType.UNSUPPORTED;
    }

    public @Nullable String getStreamLanguage(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            final String mediaLanguage = getAdaptationSetLanguage(streamHandle);
            return mediaLanguage;
        }
    }

    /**
     * DashManifestUtil parses the adaptation set's aspect-ratio string. This method takes neither
     * the lock nor a handle check.
     */
    public double getStreamDisplayAspectRatio(final long streamHandle) {
        return DashManifestUtil.convertAspectRatioStringToDouble(getAdaptationSetAspectRatio(streamHandle));
    }

    public int getStreamQualityLevelCount(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            return getAdaptationSetRepresentationCount(streamHandle);
        }
    }

    public long getStreamQualityLevel(final long streamHandle, final int qualityLevelIndex) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            return getAdaptationSetRepresentation(streamHandle, qualityLevelIndex);
        }
    }

    /**
     * Returns the representation's codec private data string exactly as the native reports it.
     */
    public @Nonnull String getQualityLevelCodecData(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            Preconditions.checkState(qualityLevelHandle != INVALID_HANDLE_VALUE, "Invalid quality level handle");
            final String qualityLevelCode = getRepresentationCodecPrivateData(qualityLevelHandle);
            return qualityLevelCode;
        }
    }

    /**
     * Returns representation codec string as found in manifest.
     */
    @Nonnull public String getRepresentationCodecString(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            Preconditions.checkState(qualityLevelHandle != INVALID_HANDLE_VALUE, "Invalid quality level handle");
            final String representationCodec = getRepresentationCodecs(qualityLevelHandle);
            return representationCodec;
        }
    }

    /**
     * The representation frameRate is parsed once per handle and cached. A num/den value divides
     * its parts, so 30000/1001 gives about 29.97. A value with no slash, such as 25, gives 25.0,
     * and 24/0 gives 24.0 instead of dividing by zero. A null or empty value caches nothing, so
     * null is returned and the native is asked again next time. Non-numeric parts make the parse
     * throw NumberFormatException.
     */
    public @Nullable Float getQualityLevelFrameRate(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            Preconditions.checkState(qualityLevelHandle != INVALID_HANDLE_VALUE, "Invalid quality level handle");

            // indexOfKey is negative when this handle has not been cached yet.
            final int handleIndex = mCachedQualityLevelFrameRate.indexOfKey(qualityLevelHandle);
            if (handleIndex < 0) {
                final String qualityLevelFrameRate = getRepresentationFrameRate(qualityLevelHandle);
                if (!Strings.isNullOrEmpty(qualityLevelFrameRate)) {
                    final String[] frameRateComponents = qualityLevelFrameRate.split("/");
                    if (frameRateComponents.length > 1 && !frameRateComponents[1].equals("0")) {
                        // LongSparseArray.append is fastest for ascending keys and falls back to
                        // an ordinary insert otherwise, so handles arriving in any order are still
                        // stored correctly.
                        mCachedQualityLevelFrameRate.append(qualityLevelHandle,
                                Float.parseFloat(frameRateComponents[0]) / Float.parseFloat(frameRateComponents[1]));
                    } else {
                        // Without a usable denominator the first component is taken as the frame rate.
                        mCachedQualityLevelFrameRate.append(qualityLevelHandle,
                                Float.valueOf(frameRateComponents[0]));
                    }
                }
            }

            // Returns null when nothing was cached for this handle.
            return mCachedQualityLevelFrameRate.get(qualityLevelHandle);
        }
    }

    public int getQualityLevelMaxWidth(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return getRepresentationWidth(qualityLevelHandle);
        }
    }

    public int getQualityLevelMaxHeight(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return getRepresentationHeight(qualityLevelHandle);
        }
    }

    /**
     * Returns the representation bandwidth as an int, in the unit the native reports.
     */
    public int getQualityLevelBitrate(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return getRepresentationBandwidth(qualityLevelHandle);
        }
    }

    /**
     * The audio channel configuration value is parsed as a decimal integer. A value of 6 gives 6,
     * while null, an empty value or non-decimal text such as F801 all give 0.
     */
    public int getQualityLevelNumChannels(final long qualityLevelHandle) {
        String audioChannelConfiguration = getAudioChannelConfiguration(qualityLevelHandle);
        int numChannels;

        if (audioChannelConfiguration == null) {
            numChannels = 0;
        } else {
            try {
                numChannels = Integer.parseInt(audioChannelConfiguration);
            } catch (final NumberFormatException exception) {
                numChannels = 0;
            }
        }
        return numChannels;
    }

    public int getQualityLevelSampleRate(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return getRepresentationAudioSamplingRate(qualityLevelHandle);
        }
    }

    /**
     * The handle is validated, but 0 is returned without reading anything from the manifest.
     */
    public int getQualityLevelBitsPerSample(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return 0;
        }
    }

    /**
     * The same fixed 0 is returned after the handle check.
     */
    public int getQualityLevelAudioTag(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return 0;
        }
    }

    /**
     * The same fixed 0 is returned after the handle check.
     */
    public int getQualityLevelNalUnitLengthField(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return 0;
        }
    }

    /**
     * Returns the representation's storage aspect-ratio string without parsing it.
     */
    public String getQualityStorageAspectRatio(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return getRepresentationStorageAspectRatio(qualityLevelHandle);
        }
    }

    /**
     * Counts the timeline entries of the first representation's own segment template. Returns 0
     * when the stream has no representation or that representation has no template. Templates
     * inherited from the adaptation set or period are not considered here.
     */
    public int getStreamChunkCountFromSegmentTemplate(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);

            /*
             * All quality level are expected to have the same number of chunks,
             * so return the count from the first quality level.
             */
            final long qualityLevelHandle = getStreamQualityLevel(streamHandle, FIRST_REPRESENTATION_INDEX);
            if (qualityLevelHandle == INVALID_HANDLE_VALUE) {
                return 0;
            }

            final long segmentHandle = getRepresentationSegmentTemplate(qualityLevelHandle);
            if (segmentHandle == INVALID_HANDLE_VALUE) {
                return 0;
            }

            int chunkCount = 0;

            chunkCount = getSegmentTimelineChunkCount(segmentHandle);

            return chunkCount;
        }
    }

    /**
     * The chunk's byte size comes straight from native, addressed by stream handle, timeline index
     * and representation index.
     */
    public long getStreamChunkSize(final long testStreamHandle, final int indexTimeline, final int qualityLevelIndex) {
        synchronized (mSyncObject) {
            checkStreamHandle(testStreamHandle);

            long chunkStorageSize = 0;

            chunkStorageSize = getFragmentSize(testStreamHandle, indexTimeline, qualityLevelIndex);

            return chunkStorageSize;
        }
    }

    /**
     * Reads the chunk's timeline offset from the first representation's segment template and
     * rescales it to 100-nanosecond units. Returns 0 when there is no representation or no
     * template.
     */
    public long getStreamChunkTimeOffsetFromSegmentTemplate(final long testStreamHandle, final int chunkIndex) {
        synchronized (mSyncObject) {
            checkStreamHandle(testStreamHandle);

            /*
             * All quality level are expected to have the same number of chunks,
             * so return the first quality level.
             */
            long qualityLevel = getStreamQualityLevel(testStreamHandle, FIRST_REPRESENTATION_INDEX);
            if (qualityLevel == INVALID_HANDLE_VALUE) {
                return 0;
            }

            long segmentHandle = getRepresentationSegmentTemplate(qualityLevel);
            if (segmentHandle == INVALID_HANDLE_VALUE) {
                return 0;
            }

            int timeScales = getSegmentTemplateTimescale(segmentHandle);

            // Dividing as a double keeps the fraction before scaling. Example: an offset of 45045
            // at timescale 30000 is 1.5015 s, which gives 15,015,000. The final cast truncates
            // toward zero.
            long timeOffset =
                    (long) ((double) getSegmentTimelineTimeOffset(segmentHandle, chunkIndex) / timeScales * HUNDREDS_OF_NANOS_IN_A_SECOND);

            return timeOffset;
        }
    }

    /**
     * Uses the same lookup as the offset method but reads the chunk's timeline time.
     */
    public long getStreamChunkTimeStampFromSegmentTemplate(final long testStreamHandle, final int chunkIndex) {
        synchronized (mSyncObject) {
            checkStreamHandle(testStreamHandle);

            /*
             * All quality level are expected to have the same number of chunks,
             * so return the count from the first quality level.
             */
            long qualityLevel = getStreamQualityLevel(testStreamHandle, FIRST_REPRESENTATION_INDEX);
            if (qualityLevel == INVALID_HANDLE_VALUE) {
                return 0;
            }

            long segmentHandle = getRepresentationSegmentTemplate(qualityLevel);
            if (segmentHandle == INVALID_HANDLE_VALUE) {
                return 0;
            }

            final int timeScale = getSegmentTemplateTimescale(segmentHandle);
            // Example: a time of 180000 at timescale 90000 is 2 s, which gives 20,000,000.
            final long timeStamp =
                    (long) ((double) getSegmentTimelineTime(segmentHandle, chunkIndex) / timeScale * HUNDREDS_OF_NANOS_IN_A_SECOND);

            return timeStamp;
        }
    }

    /**
     * This is the duration counterpart. chunkDuration stays 0 on the early returns.
     */
    public long getStreamChunkDurationFromSegmentTemplate(final long testStreamHandle, final int chunkIndex) {
        synchronized (mSyncObject) {
            checkStreamHandle(testStreamHandle);

            long chunkDuration = 0;

            /*
             * All quality level are expected to have the same number of chunks,
             * so return the count from the first quality level.
             */
            long qualityLevel = getStreamQualityLevel(testStreamHandle, FIRST_REPRESENTATION_INDEX);
            if (qualityLevel == INVALID_HANDLE_VALUE) {
                return chunkDuration;
            }

            long segmentHandle = getRepresentationSegmentTemplate(qualityLevel);
            if (segmentHandle == INVALID_HANDLE_VALUE) {
                return chunkDuration;
            }

            int timeScales = getSegmentTemplateTimescale(segmentHandle);

            // Example: a duration of 96256 at timescale 48000 is about 2.005333 s, which gives
            // 20,053,333 after truncation.
            chunkDuration =
                    (long) ((double) getSegmentTimelineDuration(segmentHandle, chunkIndex) / timeScales * HUNDREDS_OF_NANOS_IN_A_SECOND);

            return chunkDuration;
        }
    }

    /**
     * The quality score comes straight from native for the given timeline index and representation
     * index; 0.0 is only the initial placeholder.
     */
    public double getChunkQualityScore(final long testStreamHandle, final int indexTimeline, final int qualityLevelIndex) {
        synchronized (mSyncObject) {
            checkStreamHandle(testStreamHandle);

            double score = 0.0;
            score = getFragmentQualityScore(testStreamHandle, indexTimeline, qualityLevelIndex);
            return score;
        }
    }

    /**
     * The handle must be non-zero, otherwise IllegalStateException is thrown. Its
     * segment-durations timescale must be positive, otherwise IllegalArgumentException is thrown,
     * so a zero timescale never reaches the division. The duration is then rescaled to
     * 100-nanosecond units. Example: 2002 at 1000 per second gives 20,020,000.
     */
    public long getStreamChunkDurationFromSegmentDurations(final long streamHandle, final int chunkIndex) {
        synchronized (mSyncObject) {
            Preconditions.checkState(streamHandle != INVALID_HANDLE_VALUE, "Invalid segment durations handle");

            final int timeScales = getSegmentDurationsTimescale(streamHandle);
            Preconditions.checkArgument(timeScales > 0, "timescale");

            final long chunkDuration =
                    (long) ((double) getSegmentDuration(streamHandle, chunkIndex) / timeScales * HUNDREDS_OF_NANOS_IN_A_SECOND);

            return chunkDuration;
        }
    }

    /**
     * This is the timestamp counterpart, with the same checks and scaling. Example: 6006 at 1000
     * per second gives 60,060,000.
     */
    public long getStreamChunkTimestamp(final long streamHandle, final int chunkIndex) {
        synchronized (mSyncObject) {
            Preconditions.checkState(streamHandle != INVALID_HANDLE_VALUE, "Invalid segment durations handle");

            final int timeScales = getSegmentDurationsTimescale(streamHandle);
            Preconditions.checkArgument(timeScales > 0, "timescale");

            final long chunkTimeStamp =
                    (long) ((double) getSegmentDurationTimestamp(streamHandle, chunkIndex) / timeScales * HUNDREDS_OF_NANOS_IN_A_SECOND);

            return chunkTimeStamp;
        }
    }

    /**
     * Returns the adaptation set's segment-durations handle as the native gives it, with only the
     * stream handle checked.
     */
    public long getSegmentDurationsHandle(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            return getAdaptationSetSegmentDurations(streamHandle);
        }
    }

    /**
     * Returns the chunk's byte-range string as native code formats it.
     */
    public String getStreamChunkRange(final long testStreamHandle, final int indexTimeline, final int qualityLevelIndex) {
        synchronized (mSyncObject) {
            checkStreamHandle(testStreamHandle);
            return getRange(testStreamHandle, indexTimeline, qualityLevelIndex);

        }
    }

    /**
     * Counts the media ranges in the first representation's segment list. Returns 0 when there is
     * no representation or no list.
     */
    public int getStreamChunkCountFromSegmentList(final long testStreamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(testStreamHandle);

            /*
             * All quality level are expected to have the same number of chunks,
             * so return the count from the first quality level.
             */
            final long qualityLevel = getStreamQualityLevel(testStreamHandle, FIRST_REPRESENTATION_INDEX);
            if (qualityLevel == INVALID_HANDLE_VALUE) {
                return 0;
            }

            final long segmentHandle = getRepresentationSegmentList(qualityLevel);
            if (segmentHandle == INVALID_HANDLE_VALUE) {
                return 0;
            }

            int chunkCount = 0;

            chunkCount = getSegmentListMediaRangeCount(segmentHandle);
            return chunkCount;
        }
    }

    /**
     * Returns the timescale of the representation's own segment template, widened to long, or 0
     * when it has no template.
     */
    public long getQualityLevelTimeScaleFromSegmentTemplate(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);

            final long segmentHandle = getRepresentationSegmentTemplate(qualityLevelHandle);
            if (segmentHandle == INVALID_HANDLE_VALUE) {
                return 0;
            }

            final long timeScales = (long) getSegmentTemplateTimescale(segmentHandle);
            return timeScales;
        }
    }

    /**
     * Returns the segment-list timescale of the first representation, or 0 when either the
     * representation or the list is absent.
     */
    public long getStreamTimeScaleFromSegmentList(final long testStreamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(testStreamHandle);

            final long qualityLevel = getStreamQualityLevel(testStreamHandle, FIRST_REPRESENTATION_INDEX);
            if (qualityLevel == INVALID_HANDLE_VALUE) {
                return 0;
            }

            final long segmentHandle = getRepresentationSegmentList(qualityLevel);
            if (segmentHandle == INVALID_HANDLE_VALUE) {
                return 0;
            }

            return getSegmentListTimescale(segmentHandle);
        }
    }

    /**
     * Converts the template availability time offset to whole seconds by integer division, which
     * drops fractions: 15000 at timescale 10000 gives 1. A zero timescale or a missing template
     * gives 0.
     */
    public int getQualityLevelAvailibilityTimeOffsetSeconds(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentHandle = getRepresentationSegmentTemplate(qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                final int timeScale = getSegmentTemplateTimescale(segmentHandle);
                if (timeScale == 0) {
                    return 0;
                }

                return getSegmentTemplateAvailabilityTimeOffset(segmentHandle) / timeScale;
            }
            return 0;
        }
    }

    /**
     * The handle is checked and used as a representation handle. Returns the template startNumber,
     * or 0 when there is no template.
     */
    public int getQualityLevelChunkStartNumber(final long streamHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(streamHandle);
            final long segmentHandle = getRepresentationSegmentTemplate(streamHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplateStartNumber(segmentHandle);
            }

            return 0;
        }
    }

    /**
     * Unlike the 100-nanosecond helpers, this returns nanoseconds. Example: a duration of 96000 at
     * timescale 48000 is 2.0 s, which gives 2,000,000,000. A zero timescale or a missing template
     * gives 0.
     */
    public long getQualityLevelChunkDurationNanos(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentHandle = getRepresentationSegmentTemplate(qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                final int timeScale = getSegmentTemplateTimescale(segmentHandle);
                if (timeScale == 0) {
                    return 0;
                }

                final double segmentDuration = (double) getSegmentTemplateDuration(segmentHandle);
                final long segmentDurationNanos = (long) (segmentDuration / timeScale * TimeUnit.SECONDS.toNanos(1));
                return segmentDurationNanos;
            }

            return 0;
        }
    }

    /**
     * Reads the segment-list timescale, not the segment-template one. Returns 0 when there is no
     * list.
     */
    public long getQualityLevelTimeScale(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentHandle = getRepresentationSegmentList(qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentListTimescale(segmentHandle);
            }

            return 0;
        }
    }

    /**
     * Returns the segment-list source URL, or null when there is no list.
     */
    public @Nullable String getInitializationSegmentSourceUrl(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentHandle = getRepresentationSegmentList(qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentListSourceUrl(segmentHandle);
            }

            return null;
        }
    }

    /**
     * Init range ends are inclusive, so the size is end - start + 1: begin 0 and end 999 give
     * 1000. Returns -1 without a segment list. A size beyond int range makes Ints.checkedCast
     * throw IllegalArgumentException.
     */
    public int getQualityLevelInitFragmentSize(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            final int invalidRangeValue = -1;
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentHandle = getRepresentationSegmentList(qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                final long end = getSegmentListInitRangeEnd(segmentHandle);
                final long start = getSegmentListInitRangeBegin(segmentHandle);
                return Ints.checkedCast(end - start + 1);
            }

            return invalidRangeValue;
        }
    }

    /**
     * Formats the same inclusive range as start-end with Locale.US digits, for example 0-999.
     * Returns an empty string when there is no list.
     */
    public String getQualityLevelInitRange(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentHandle = getRepresentationSegmentList(qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                final long end = getSegmentListInitRangeEnd(segmentHandle);
                final long start = getSegmentListInitRangeBegin(segmentHandle);
                return String.format(Locale.US, "%s-%s", start, end);
            }

            return "";
        }
    }

    /**
     * Reads the media URL template from the representation's own segment template only, and
     * returns an empty string otherwise.
     */
    public String getQualityLevelMediaUrl(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentHandle = getRepresentationSegmentTemplate(qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplateMedia(segmentHandle);
            }

            return "";
        }
    }

    /**
     * Gathers the representation-level supplemental properties, dropping entries that lack a
     * scheme or a value. Maps the codecs string to a FourCC with them, which can turn a DDP codec
     * into the ATMOS FourCC. Returns null for codecs neither mapper knows.
     */
    public String getQualityLevelFourCC(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final String codec = getRepresentationCodecs(qualityLevelHandle);

            final int supplementalPropertyCount = getSupplementalPropertyCount(qualityLevelHandle);
            final List<SupplementalProperty> supplementalPropertyList = new ArrayList<>();
            for (int i = 0; i < supplementalPropertyCount; i++) {
                final SupplementalProperty property = getSupplementalProperty(qualityLevelHandle, i);
                if (property != null) {
                    supplementalPropertyList.add(property);
                }
            }

            return convertCodecToFourCC(codec, supplementalPropertyList);
        }
    }

    /**
     * This single-handle variant consults only the representation's own template, with no
     * adaptation-set or period fallback.
     */
    public @Nonnull String getMediaFromSegmentTemplate(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentHandle = getRepresentationSegmentTemplate(qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                final String segmentTemplateMedia = getSegmentTemplateMedia(segmentHandle);
                return segmentTemplateMedia;
            }
            return "";
        }
    }

    /**
     * Resolves the template through getSegmentTemplate's chain of representation, then adaptation
     * set, then period before reading the media string.
     */
    public @Nonnull String getMediaFromSegmentTemplate(final long periodHandle, final long streamHandle,
            final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            checkStreamHandle(streamHandle);
            checkQualityLevelHandle(qualityLevelHandle);

            final long segmentHandle = getSegmentTemplate(periodHandle, streamHandle, qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplateMedia(segmentHandle);
            }

            return "";
        }
    }

    /**
     * Reads the initialization URL template from the representation's own template, and returns an
     * empty string when there is none.
     */
    public @Nonnull String getInitializationFromSegmentTemplate(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final long segmentTemplateHandle = getRepresentationSegmentTemplate(qualityLevelHandle);
            if (segmentTemplateHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplateInitialization(segmentTemplateHandle);
            }

            return "";
        }
    }

    /**
     * Returns the segment template of the representation, falling back to the adaptation set's
     * and then to the period's.
     */
    public long getSegmentTemplate(final long periodHandle, final long streamHandle,
            final long qualityLevelHandle) {
        // A template found at a lower level wins outright. A representation template hides the
        // adaptation-set and period templates instead of merging their attributes. When no level
        // has one, the period getter's result is returned, and callers compare it with
        // INVALID_HANDLE_VALUE.
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            checkStreamHandle(streamHandle);
            checkQualityLevelHandle(qualityLevelHandle);

            final long representationSegmentTemplate = getRepresentationSegmentTemplate(qualityLevelHandle);
            if (representationSegmentTemplate != INVALID_HANDLE_VALUE) {
                return representationSegmentTemplate;
            }

            final long adaptationSetSegmentTemplate = getAdaptationSetSegmentTemplate(streamHandle);
            if (adaptationSetSegmentTemplate != INVALID_HANDLE_VALUE) {
                return adaptationSetSegmentTemplate;
            }

            return getPeriodSegmentTemplate(periodHandle);
        }
    }

    /**
     * Returns the template duration in the resolved template's own timescale units, or 0 when
     * there is no template.
     */
    public int getDurationFromSegmentTemplate(final long periodHandle, final long streamHandle,
            final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            checkStreamHandle(streamHandle);
            checkQualityLevelHandle(qualityLevelHandle);

            final long segmentHandle = getSegmentTemplate(periodHandle, streamHandle, qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplateDuration(segmentHandle);
            }

            return 0;
        }
    }

    /**
     * A helper function to check if the specific codec is HDR
     * 
     * @param codec; the codec to check for being HDR
     */
    public boolean isHdr(@Nonnull final String codec) {
        // Null or empty input is not HDR.
        if (Strings.isNullOrEmpty(codec)) {
            return false;
        }

        String lowerCaseCodec = codec.toLowerCase(Locale.US);

        if (Strings.isNullOrEmpty(lowerCaseCodec)) {
            return false;
        }

        // AV1 strings are decided here alone. They need exactly 10 dot-separated fields, with 09
        // at index 6 and 16 at index 7. Example: the AV01 prefix followed by
        // .0.04M.10.0.110.09.16.09.0 has 10 fields and is HDR, while the prefix followed by
        // .0.08M.08 has 4 fields and is not.
        if (lowerCaseCodec.startsWith(VideoStreamType.AV01.getFourCC().toLowerCase(Locale.US))) {
            final String [] codecPrameters = lowerCaseCodec.split("[.]");

            // Only the AV1 codec string with the full parameter count is checked
            if (codecPrameters.length != AV01_CODEC_PARAMETERS_COUNT) {
                return false;
            }

            // Format av01.0.{ProfIdc}{LevelIdx}{tier}.{BitDepth}...{chroma_sample_position}{CP}{TC}.0.
            final String colorSpacePrimaries = codecPrameters[6];
            final String transferCharacteristics = codecPrameters[7];

            return AV01_HDR_COLOR_PRIMARIES.equals(colorSpacePrimaries)
                    && AV01_HDR_TRANSFER_CHARACTERISTICS.equals(transferCharacteristics);
        }

        // HEVC codecs of profile 2
        if (lowerCaseCodec.startsWith("hev1.2.") || lowerCaseCodec.startsWith("hvc1.2.")) {
            // Reached for any HEVC string whose profile field is 2. For example, hvc1.2.4.L153
            // yields true, while hvc1.1.6.L93 continues to the next test.
            return true;
        }

        // Dolby Vision codecs
        if (lowerCaseCodec.startsWith("dvhe")) {
            // Any codec starting with dvhe counts as HDR without further parsing. Other strings,
            // such as avc1.640028, fall through to false.
            return true;
        }

        return false;
    }

    /**
     * @return true if HDR else false
     */
    public boolean isHdr(final long qualityLevelHandle) {
        // Looks up the representation's codecs and applies the string check while holding the
        // lock.
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final String codec = getRepresentationCodecs(qualityLevelHandle);
            return isHdr(codec);
        }
    }

    /**
     * Returns the representation's essential-property count after the handle check.
     */
    private int getEssentialPropertyCount(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            final int essentialPropertyCount = getRepresentationEssentialPropertyCount(qualityLevelHandle);
            return essentialPropertyCount;
        }
    }

    /**
     * Builds an EssentialProperty only when the native property handle is non-zero and both scheme
     * and value are non-null; otherwise returns null.
     */
    public @Nullable EssentialProperty getEssentialProperty(final long QualityLevelHandle, final int index) {
        synchronized (mSyncObject) {
            checkStreamHandle(QualityLevelHandle);

            final long essentialPropertyHandle = getRepresentationEssentialProperty(QualityLevelHandle, index);
            if (essentialPropertyHandle != 0) {
                final String schemeIdUri = getEssentialPropertySchemeIdUri(essentialPropertyHandle);
                final String value = getEssentialPropertyValue(essentialPropertyHandle);

                if (schemeIdUri != null && value != null) {
                    return new EssentialProperty(schemeIdUri, value);
                }
            }
            return null;
        }
    }

    /**
     * Returns the AudioChannelConfiguration value string, or null when the representation has
     * none. getQualityLevelNumChannels parses the result.
     */
    public String getAudioChannelConfiguration(final long QualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(QualityLevelHandle);

            final long audioChannelConfigurationHandle = getRepresentationAudioChannelConfiguration(QualityLevelHandle);
            if (audioChannelConfigurationHandle != 0) {
                return getAudioChannelConfigurationValue(audioChannelConfigurationHandle);
            }

            return null;
        }
    }

    /**
     * Returns the resolved template's availability time offset in raw template units.
     * getQualityLevelAvailibilityTimeOffsetSeconds, by contrast, divides by the timescale.
     */
    public int getAvailabilityTimeOffsetFromSegmentTemplate(final long periodHandle, final long streamHandle,
            final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            checkStreamHandle(streamHandle);
            checkQualityLevelHandle(qualityLevelHandle);

            final long segmentHandle = getSegmentTemplate(periodHandle, streamHandle, qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplateAvailabilityTimeOffset(segmentHandle);
            }

            return 0;
        }
    }

    /**
     * Returns milliseconds, not 100-nanosecond units. Example: an offset of 90000 at timescale
     * 90000 gives 1000.
     */
    public long getPresentationTimeOffsetFromSegmentDurations(final long streamHandle) {
        checkStreamHandle(streamHandle);
        final int timeScales = getSegmentDurationsTimescale(streamHandle);
        return (long) ((double) (getSegmentDurationsPresentationTimeOffset(streamHandle)) / timeScales
                * MILLIS_IN_A_SECOND);
    }

    /**
     * Uses only the representation's own template and returns 100-nanosecond units. Example: an
     * offset of 900000 at timescale 90000 gives 100,000,000. Returns 0 without a template.
     */
    public long getPresentationTimeOffsetFromSegmentTemplate(final long qualityLevelHandle) {
        checkQualityLevelHandle(qualityLevelHandle);
        final long segmentHandle = getRepresentationSegmentTemplate(qualityLevelHandle);

        if (segmentHandle == INVALID_HANDLE_VALUE) {
            return 0;
        }

        final int timeScales = getSegmentTemplateTimescale(segmentHandle);

        final long presentationTimeOffset =
                (long) ((double) (getSegmentTemplatePresentationTimeOffset(segmentHandle)) / timeScales
                        * HUNDREDS_OF_NANOS_IN_A_SECOND);

        return presentationTimeOffset;
    }

    /**
     * This three-handle variant returns the resolved template's presentation time offset
     * unconverted, in template timescale units.
     */
    public long getPresentationTimeOffsetFromSegmentTemplate(final long periodHandle, final long streamHandle,
            final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            checkStreamHandle(streamHandle);
            checkQualityLevelHandle(qualityLevelHandle);

            final long segmentHandle = getSegmentTemplate(periodHandle, streamHandle, qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplatePresentationTimeOffset(segmentHandle);
            }

            return 0;
        }
    }

    /**
     * Returns the resolved template's timescale, or 0 without a template. Callers that divide by
     * the result must handle 0.
     */
    public int getTimescaleFromSegmentTemplate(final long periodHandle, final long streamHandle,
            final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            checkStreamHandle(streamHandle);
            checkQualityLevelHandle(qualityLevelHandle);

            final long segmentHandle = getSegmentTemplate(periodHandle, streamHandle, qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplateTimescale(segmentHandle);
            }

            return 0;
        }
    }

    /**
     * Returns the resolved template's startNumber, or 0 without a template.
     */
    public int getStartNumberFromSegmentTemplate(final long periodHandle, final long streamHandle,
            final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            checkStreamHandle(streamHandle);
            checkQualityLevelHandle(qualityLevelHandle);

            final long segmentHandle = getSegmentTemplate(periodHandle, streamHandle, qualityLevelHandle);
            if (segmentHandle != INVALID_HANDLE_VALUE) {
                return getSegmentTemplateStartNumber(segmentHandle);
            }

            return 0;
        }
    }

    /**
     * Return the {@link ContentType} corresponding to a period. 
     * @param periodHandle - the period's native handle
     * @return the period's content type; or UNKNOWN if a valid value can not be derived from the manifest representation. 
     */
    @Nonnull public ContentType getPeriodPrimeVideoContentType(final long periodHandle) {
        // Delegates to the static form, passing this instance.
        return getPeriodPrimeVideoContentTypeInternal(this, periodHandle);
    }
    
    /**
     * Resolves the period's content type through the given instance.
     * @see #getPeriodPrimeVideoContentType(long)
     */
    @Nonnull public static ContentType getPeriodPrimeVideoContentTypeInternal(
            final DashManifestJni dashManifestJni,
            final long periodHandle) {
        // With handle 0 the property value is null. The period start time is read in both cases
        // and handed, with the value, to ContentType.fromPropertyString, which decides the type.
        final String propertyValue = 
            (periodHandle == INVALID_HANDLE_VALUE) 
            ? null
            : dashManifestJni.getSupplementalProperty(periodHandle, PRIME_VIDEO_CONTENT_TYPE);
        return ContentType.fromPropertyString(propertyValue, dashManifestJni.getPeriodStartTime(periodHandle));
    }
    
    @Nullable 
    public CacheBreadth getPeriodPrimeVideoCachingBreadth(final long periodHandle) {
        // A missing property passes null to CacheBreadth.fromPropertyValue, which decides the
        // result.
        return CacheBreadth.fromPropertyValue(getSupplementalProperty(periodHandle, PRIME_VIDEO_CACHING_BREADTH));
    }

    @Nullable 
    public CacheDuration getPeriodPrimeVideoCachingDuration(final long periodHandle) {
        // A missing property passes null to CacheDuration.fromPropertyValue.
        return CacheDuration.fromPropertyValue(getSupplementalProperty(periodHandle, PRIME_VIDEO_CACHING_DURATION));
    }

    @Nullable 
    public String getPeriodPrimeVideoContentId(final long periodHandle) {
        // Returns the raw value of the content-id supplemental property, or null when it is
        // absent.
        return getSupplementalProperty(periodHandle, PRIME_VIDEO_CONTENT_ID);
    }
    
    @Nullable 
    public String getPeriodPrimeVideoAssetId(final long periodHandle) {
        // Uses the period AssetIdentifier rather than a supplemental property. Its value is
        // returned only when its scheme equals PRIME_VIDEO_ASSET_ID, ignoring case.
        final AssetIdentifier assetIdentifier = getAssetIdentifier(periodHandle);
        if (assetIdentifier == null 
        || !assetIdentifier.getSchemeIdUri().equalsIgnoreCase(PRIME_VIDEO_ASSET_ID)) {
            return null;
        }
        
        return assetIdentifier.getValue();
    }

    /**
     * @param periodHandle - native handle for the period object to return the property for. 
     * @param schemeIdUri - the propertiy's scheme URI. 
     * @return the property's value, if present; or null if a value does not exist.
     */
    @Nullable 
    public String getSupplementalProperty(final long periodHandle, @Nonnull final String schemeIdUri) {
        // The first property whose scheme matches, ignoring case, wins, so any later duplicates
        // are ignored. Entries without a scheme or value are skipped.
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            final int supplementalPropertyCount = getSupplementalPropertyCountFromPeriod(periodHandle);

            for (int i = 0; i < supplementalPropertyCount; i++) {
                final SupplementalProperty supplementalProperty = getSupplementalPropertyFromPeriod(periodHandle, i);
                if (supplementalProperty != null
                        && supplementalProperty.getSchemeIdUri().equalsIgnoreCase(schemeIdUri)) {
                    return supplementalProperty.getValue();
                }
            }

            return null;
        }
    }

    /**
     * Returns the adaptation set's audio track id as the native reports it.
     */
    public String getStreamAudioTrackId(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            return getAdaptationSetAudioTrackId(streamHandle);
        }
    }

    /**
     * The handle goes to the representation id getter after only the non-zero stream-handle check.
     */
    public String getRepresentationIdValue(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            return getRepresentationId(streamHandle);
        }
    }

    /**
     * Forwards the native MPD flag unchanged.
     */
    public boolean isPattermTemplateManifest(final long manifestHandle) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            return getMpdIsPattermTemplateManifest(manifestHandle);
        }
    }

    /**
     * getQualityLevelFourCC uses this count as the bound of its property loop.
     */
    private int getSupplementalPropertyCount(final long qualityLevelHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(qualityLevelHandle);
            return getRepresentationSupplementalPropertyCount(qualityLevelHandle);
        }
    }

    /**
     * This representation-level overload is distinct from the public period overload that takes a
     * scheme string. Returns null unless the native handle is non-zero and both strings are
     * present.
     */
    private @Nullable SupplementalProperty getSupplementalProperty(final long QualityLevelHandle, final int index) {
        synchronized (mSyncObject) {
            checkStreamHandle(QualityLevelHandle);

            final long supplementalPropertyHandle = getRepresentationSupplementalProperty(QualityLevelHandle, index);
            if (supplementalPropertyHandle != 0) {
                final String schemeIdUri = getSupplementalPropertySchemeIdUri(supplementalPropertyHandle);

                final String value = getSupplementalPropertyValue(supplementalPropertyHandle);

                if (schemeIdUri != null && value != null) {
                    return new SupplementalProperty(schemeIdUri, value);
                }
            }
            return null;
        }
    }

    /**
     * Returns the adaptation-set property count with no handle check. It pairs with
     * getAdaptationSetSupplementalPropertyWithIndex.
     */
    public int getAdaptationSetLevelSupplementalPropertyCount(final long streamHandle) {
        synchronized (mSyncObject) {
            return getAdaptationSetSupplementalPropertyCount(streamHandle);
        }
    }

    /**
     * Reads the adaptation set's property at the index, with the same null rules as the other
     * property builders.
     */
    public @Nullable SupplementalProperty getAdaptationSetSupplementalPropertyWithIndex(final long streamHandle,
            final int index) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            final long supplementalPropertyHandle = getAdaptationSetSupplementalProperty(streamHandle, index);
            if (supplementalPropertyHandle != 0) {
                final String schemeIdUri = getSupplementalPropertySchemeIdUri(supplementalPropertyHandle);
                final String value = getSupplementalPropertyValue(supplementalPropertyHandle);

                if (schemeIdUri != null && value != null) {
                    return new SupplementalProperty(schemeIdUri, value);
                }
            }

            return null;
        }
    }

    /**
     * Returns the role count without a handle check. It pairs with getRole.
     */
    public int getRoleCount(final long streamHandle) {
        synchronized (mSyncObject) {
            return getAdaptationSetRoleCount(streamHandle);
        }
    }

    /**
     * Returns a Role only when the role handle is non-zero and both scheme and value exist.
     */
    public @Nullable Role getRole(final long streamHandle, final int index) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            final long roleHandle = getAdaptationSetRole(streamHandle, index);
            if (roleHandle != 0) {
                final String schemeIdUri = getRoleSchemeIdUri(roleHandle);
                final String value = getRoleValue(roleHandle);

                if (schemeIdUri != null && value != null) {
                    return new Role(schemeIdUri, value);
                }
            }
            return null;
        }
    }

    /**
     * The encode-time and scheme lookups use this period property count as their loop bound.
     */
    private int getSupplementalPropertyCountFromPeriod(final long handle) {
        synchronized (mSyncObject) {
            checkPeriodHandle(handle);
            return getPeriodSupplementalPropertyCount(handle);
        }
    }

    /**
     * Builds a SupplementalProperty from the period's entry at the index. Returns null when the
     * entry is absent or incomplete, and both period loops skip such nulls.
     */
    private @Nullable SupplementalProperty getSupplementalPropertyFromPeriod(final long periodHandle, final int index) {
        synchronized (mSyncObject) {
            checkPeriodHandle(periodHandle);
            final long supplementalPropertyHandle = getPeriodSupplementalProperty(periodHandle, index);
            if (supplementalPropertyHandle != 0) {
                final String schemeIdUri = getSupplementalPropertySchemeIdUri(supplementalPropertyHandle);
                final String value = getSupplementalPropertyValue(supplementalPropertyHandle);

                if (schemeIdUri != null && value != null) {
                    return new SupplementalProperty(schemeIdUri, value);
                }
            }
            return null;
        }
    }

    /**
     * Reads the scheme and value of the period asset identifier without a handle check. Returns
     * null unless both are present.
     */
    public @Nullable AssetIdentifier getAssetIdentifier(final long handle) {
        synchronized (mSyncObject) {
            final String schemeIdUri = getPeriodPeriodAssetIdentifierSchemeIdUri(handle);
            final String value = getPeriodPeriodAssetIdentifierValue(handle);

            if (schemeIdUri != null && value != null) {
                return new AssetIdentifier(schemeIdUri, value);
            }
            return null;
        }
    }

    /**
     * Picks one base URL without resolving it. The adaptation set's URL is used when non-empty,
     * else the period's when non-empty, else the MPD's, which is returned even if null or empty.
     * The other getBaseUrl overload instead resolves all three levels against a manifest URL.
     */
    public @Nullable String getBaseUrl(final long manifestHandle, final long periodHandle, final long streamHandle) {
        synchronized (mSyncObject) {
            String streamIndexBaseUrl = getAdaptationSetBaseUrl(streamHandle);

            if (Strings.isNullOrEmpty(streamIndexBaseUrl)) {
                final String periodBaseUrl = getPeriodBaseUrl(periodHandle);

                if (!Strings.isNullOrEmpty(periodBaseUrl)) {
                    PlayerDLog.devf("BaseUrl from Period %s", periodBaseUrl);
                    return periodBaseUrl;
                }

                streamIndexBaseUrl = getMpdBaseUrl(manifestHandle);
                PlayerDLog.devf("BaseUrl from MPD %s", streamIndexBaseUrl);

            } else {
                PlayerDLog.devf("BaseUrl from AdaptationSet %s", streamIndexBaseUrl);
            }

            return streamIndexBaseUrl;
        }
    }

    /**
     * Returns the representation BaseURL as the native gives it. isAuxPeriod searches this string
     * for the ad signature.
     */
    public String getBaseUrlFromRepresentation(final long representationHandle) {
        synchronized (mSyncObject) {
            checkQualityLevelHandle(representationHandle);
            return getRepresentationBaseUrl(representationHandle);
        }
    }

    /**
     * Looks only at the first representation and throws IllegalStateException when the stream has
     * none. The result says whether that representation has its own segment list.
     */
    public boolean isSegmentListBased(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            final long representationHandle = getAdaptationSetRepresentation(streamHandle, 0);
            Preconditions.checkState(representationHandle != 0, "Invalid representation handle");
            return 0 != getRepresentationSegmentList(representationHandle);
        }
    }

    /**
     * Applies the same rule to a representation-level segment template. Templates present only on
     * the adaptation set or period give false.
     */
    public boolean isSegmentTemplateBased(final long streamHandle) {
        synchronized (mSyncObject) {
            checkStreamHandle(streamHandle);
            final long representationHandle = getAdaptationSetRepresentation(streamHandle, 0);
            Preconditions.checkState(representationHandle != 0, "Invalid representation handle");
            return 0 != getRepresentationSegmentTemplate(representationHandle);
        }
    }

    /**
     * Returns true if the first adaptation set of any period declares content protection.
     */
    public boolean isManifestEncrypted(final long manifestHandle) {
        // Stops at the first period whose first adaptation set declares a protection. A manifest
        // with no periods counts as not encrypted.
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            boolean encrypted = false;
            final int periodCount = getPeriodCount(manifestHandle);
            for (int i = 0; i < periodCount; ++i) {
                final long segmentTemplateProtectionCount =
                        getAdaptationSetProtectionCount(getAvailableStream(manifestHandle, i, 0));
                if (segmentTemplateProtectionCount > 0) {
                    encrypted = true;
                    break;
                }
            }
            return encrypted;
        }
    }

    /**
     * Guava checkState throws IllegalStateException with the message when the handle is 0. The
     * three helpers below follow the same rule for their handle kinds.
     */
    private void checkManifestHandle(final long manifestHandle) {
        Preconditions.checkState(manifestHandle != INVALID_HANDLE_VALUE, "Need to parse the manifest first");
    }

    private void checkStreamHandle(final long streamHandle) {
        Preconditions.checkState(streamHandle != INVALID_HANDLE_VALUE, "Invalid stream handle");
    }
    
    private void checkPeriodHandle(final long periodHandle) {
        Preconditions.checkState(periodHandle != INVALID_HANDLE_VALUE, "Invalid period handle");
    }
    
    private void checkQualityLevelHandle(final long qualityLevelHandle) {
        Preconditions.checkState(qualityLevelHandle != INVALID_HANDLE_VALUE, "Invalid quality level handle");
    }
    
    /**
     * Asks native for the manifest's PSSH text. pickPlayReadyPssh is true only for
     * DrmScheme.PLAYREADY and false for every other scheme, and clearPsshCache is passed as false.
     */
    public @Nullable String getProtectionHeader(final long manifestHandle, @Nonnull final DrmScheme drmScheme) {
        synchronized (mSyncObject) {
            checkManifestHandle(manifestHandle);
            boolean pickPlayReadyPssh = drmScheme == DrmScheme.PLAYREADY;
            String pssh = getPssh(manifestHandle, pickPlayReadyPssh, false);
            return pssh;
        }
    }

    /**
     * Reads the MPD, period and adaptation-set BaseURLs and resolves them in that order against
     * the manifest URL through getBaseUrlHelper, so each level is relative to the one above it.
     */
    public String getBaseUrl(@Nonnull final String baseUrl, final long manifestHandle, final long periodHandle,
            final long streamHandle) {
        synchronized (mSyncObject) {
            final String mpdBaseUrl = getMpdBaseUrl(manifestHandle);
            final String periodBaseUrl = getPeriodBaseUrl(periodHandle);
            final String adaptationSetBaseUrl = getAdaptationSetBaseUrl(streamHandle);

            return getBaseUrlHelper(baseUrl, mpdBaseUrl, periodBaseUrl, adaptationSetBaseUrl);
        }
    }

    /**
     * Takes in the supplemental properties being sent by the playlist and determines the FourCC
     * of the codec.
     * 
     * The current logic only detects Dolby Atmos over DDP.
     *
     * @param codecStringFromPlaylist
     *              The codec being sent by the playlist. Not guaranteed to be derived from the codec list
     *              so it could be unsupported by the player or have custom naming.
     * @param supplementalPropertyList
     *              List of supplemental properties being sent by the playlist.
     * @return
     *              The FourCC mapped from the audio or video stream type, or null if the codec is not mapped.
     */
    public @Nullable String convertCodecToFourCC(@Nonnull final String codecStringFromPlaylist,
            @Nonnull final List<SupplementalProperty> supplementalPropertyList) {

        // A null codec or list throws NullPointerException before any mapping.
        Preconditions.checkNotNull(codecStringFromPlaylist, "codec");
        Preconditions.checkNotNull(supplementalPropertyList, "supplementalPropertyList");

        final String lowerCaseCodecString = codecStringFromPlaylist.toLowerCase(Locale.US);

        // The audio mapping is tried first, so a codec that both mappers know is reported as
        // audio.
        AudioStreamType audioType = ExternalFourCCMapper.INSTANCE.mapAudioCodecToStreamType(lowerCaseCodecString);
        
        if (audioType != null) {
            // Dolby Atmos is only detected over DDP
            if (audioType == AudioStreamType.DDP) {
                for (final SupplementalProperty sp : supplementalPropertyList) {
                    /*
                     * Dolby's supplemental property tag is formatted like so:
                     * <SupplementalProperty value="2" schemeIdUri="tag:dolby.com,2018:dash:audio_channel_configuration:2018"/>
                     * 
                     * The property is matched by the following string:
                     * sp.getSchemeIdUri(), "," sp.getValue()
                     * 
                     * Which gives :: 
                     * tag:dolby.com,2018:dash:audio_channel_configuration:2018,8
                     */

                    final String supplementalPropertyTag = sp.getSchemeIdUri() + "," + sp.getValue();

                    PlayerDLog.devf("DD+ track supplemental property tag: %s", supplementalPropertyTag);

                    // A tag matches when any configured string contains it as a substring, so a
                    // configured entry need not equal the tag exactly. Example: scheme S with
                    // value 8 gives the tag S,8, which an entry S,8;more also matches.
                    for (final String currentAtmosProperty : mValidAtmosSupplementalProperties) {
                        if (currentAtmosProperty.contains(supplementalPropertyTag)) {
                            // The first matching DDP property returns the ATMOS FourCC. Property
                            // order only decides how soon the match is found.
                            return AudioStreamType.ATMOS.getFourCC();
                        }
                    }
                }

                // If no atmos properties were found, let's return standard DDP
                return audioType.getFourCC();
            }

            return audioType.getFourCC();
        }

        // Only codecs the audio mapper does not know reach the video mapper. Null from both
        // mappers yields null.
        VideoStreamType videoType = ExternalFourCCMapper.INSTANCE.mapVideoCodecToStreamType(lowerCaseCodecString);

        if (videoType != null) {
            return videoType.getFourCC();
        }

        return null;
    }

    @Nullable
    public String getBaseUrlHelper(@Nonnull final String baseUrl,
            @Nullable final String mpdBaseUrl,
            @Nullable final String periodBaseUrl,
            @Nullable final String adaptationSetBaseUrl) {
        
        // Starts from the manifest URL and applies java.net.URI.resolve for each non-empty level
        // in turn. Base /a/manifest.mpd with MPD b/ and period c/ gives /a/b/c/, while an absolute
        // level replaces everything resolved before it.
        try {
            URI resolvedJavaUri = new URI(baseUrl);

            if (!Strings.isNullOrEmpty(mpdBaseUrl)) {
                resolvedJavaUri = resolvedJavaUri.resolve(mpdBaseUrl);
            }
            if (!Strings.isNullOrEmpty(periodBaseUrl)) {
                resolvedJavaUri = resolvedJavaUri.resolve(periodBaseUrl);
            }
            if (!Strings.isNullOrEmpty(adaptationSetBaseUrl)) {
                resolvedJavaUri = resolvedJavaUri.resolve(adaptationSetBaseUrl);
            }

            return resolvedJavaUri.toString();
        } catch (URISyntaxException e) {
            // new URI rejects a malformed manifest URL with URISyntaxException.
            // URI.resolve(String) reports a malformed BaseURL with IllegalArgumentException
            // instead. Both paths log the error and report the same resolution-error metric.
            PlayerDLog.errorf(
                    "Encountered exception while resolving manifest url against base urls. ManifestUrl: %s, exception message: %s", 
                    baseUrl, e.getMessage());
            mPmetMetricReporter.reportFragmentURLResolutionErrorMetrics(
                    FragmentURLResolutionPmetMetrics.toReportableString(
                            FragmentURLResolutionPmetMetrics.FRAGMENT_URL_HIERARCHICAL_PARSING_ERROR));
        } catch (IllegalArgumentException e) {
            PlayerDLog.errorf(
                    "Encountered exception while resolving manifest url against base urls. ManifestUrl: %s, exception message: %s", 
                    baseUrl, e.getMessage());
            mPmetMetricReporter.reportFragmentURLResolutionErrorMetrics(
                    FragmentURLResolutionPmetMetrics.toReportableString(
                            FragmentURLResolutionPmetMetrics.FRAGMENT_URL_HIERARCHICAL_PARSING_ERROR));
        }        

        // On failure, the original baseUrl is returned, discarding any levels already resolved.
        return baseUrl;
    }
    
    /**
     * Frees a graph created by parse. Only releaseManifest calls it, and that method skips 0.
     */
    private static native void release(long manifestHandle);

    /**
     * Parses bufferLength bytes using the BehaviorFlags bits, and may throw ContentException.
     */
    private static native long parse(ByteBuffer manifestBuffer, int bufferLength, int behaviorFlags)
            throws ContentException;

    /**
     * initialize checks this against EXPECTED_LIBRARY_VERSION and logs it together with the
     * compile time.
     */
    private static native String getNativeLibraryVersion();

    private static native String getNativeCodeCompileTime();

    /**
     * Returns PSSH text for the manifest. getProtectionHeader is its only caller here and passes
     * false for clearPsshCache.
     */
    private static native String getPssh(final long manifestHandle, final boolean pickPlayReadyPssh, final boolean clearPsshCache);

    private static native String getMpdSchemaLocation(final long manifestHandle);

    private static native long getMpdMediaPresentationDuration(final long manifestHandle);

    private static native long getMpdMinimumUpdatePeriod(final long manifestHandle);

    private static native long getMpdMinBufferTime(final long manifestHandle);

    /**
     * Serves as the loop bound for period scans such as isManifestEncrypted.
     */
    private static native int getMpdPeriodCount(final long manifestHandle);

    private static native long getMpdPeriod(final long manifestHandle, final int index);

    /**
     * isDynamic compares the result with MPD_TYPE_DYNAMIC.
     */
    private static native int getMpdType(final long manifestHandle);

    private static native long getMpdSuggestedPresentationDelay(final long manifestHandle);

    private static native long getMpdTimeShiftBufferDepth(final long manifestHandle);

    private static native boolean getMpdIsPattermTemplateManifest(final long manifestHandle);

    private static native String getMpdAvailabilityStartTime(final long manifestHandle);

    private static native String getMpdProfiles(final long manifestHandle);

    private static native String getMpdBaseUrl(final long manifestHandle);

    private static native long getPeriodDuration(final long periodHandle);

    private static native String getPeriodId(final long periodHandle);

    private static native String getPeriodPeriodAssetIdentifierSchemeIdUri(final long periodHandle);

    private static native String getPeriodPeriodAssetIdentifierValue(final long periodHandle);

    /**
     * getPeriodStartTime reads this start time, and getPeriodDurationInNanos rescales it with the
     * manifest time scale.
     */
    private static native long getPeriodStart(final long periodHandle);

    private static native long getPeriodSupplementalProperty(long handle, int index);

    private static native int getPeriodSupplementalPropertyCount(long handle);

    private static native String getPeriodBaseUrl(long periodHandle);

    private static native int getPeriodAdaptationSetCount(final long periodHandle);

    private static native int getPeriodAdaptationSetGroup(final long baseAdaptationSetHandle);

    /**
     * Returns the adaptation set handle that the stream methods take.
     */
    private static native long getPeriodAdaptationSet(final long periodHandle, final int index);

    private static native long getPeriodSegmentList(final long baseAdaptationSetHandle);

    /**
     * This is the last fallback in getSegmentTemplate.
     */
    private static native long getPeriodSegmentTemplate(final long baseAdaptationSetHandle);

    private static native String getAdaptationSetAudioTrackId(long handle);

    private static native String getAdaptationSetContentType(final long streamHandle);

    /**
     * getAdaptationSetType matches this MIME text to a stream type.
     */
    private static native String getAdaptationSetMimeType(final long streamHandle);

    private static native String getAdaptationSetLanguage(final long streamHandle);

    private static native boolean getAdaptationSetBitstreamSwitching(long streamHandle);

    private static native String getAdaptationSetAspectRatio(long streamHandle);

    private static native int getAdaptationSetStartWithSap(long streamHandle);

    private static native long getAdaptationSetSegmentList(final long streamHandle);

    private static native long getAdaptationSetSegmentTemplate(final long streamHandle);

    private static native long getAdaptationSetSegmentDurations(final long streamHandle);

    private static native int getAdaptationSetRepresentationCount(final long streamHandle);

    private static native boolean getAdaptationSetSegmentAlignment(long streamHandle);

    private static native boolean getAdaptationSetSubsegmentAlignment(long streamHandle);

    private static native int getAdaptationSetSubsegmentStartsWithSap(long streamHandle);

    private static native long getAdaptationSetRepresentation(final long streamHandle, final int index);

    /**
     * A positive count makes the encryption checks report the period or manifest as encrypted.
     */
    private static native int getAdaptationSetProtectionCount(final long streamHandle);

    private static native long getAdaptationSetProtection(final long streamHandle, final int index);

    private static native String getAdaptationSetBaseUrl(long handle);

    private static native int getAdaptationSetSupplementalPropertyCount(long handle);

    /**
     * getLabel returns this label when it is non-empty.
     */
    private static native String getAdaptationSetLabel(long handle);

    private static native long getAdaptationSetSupplementalProperty(long handle, int index);

    private static native int getAdaptationSetRoleCount(long handle);

    private static native long getAdaptationSetRole(long handle, int index);
    
    /**
     * JNI wrapper for the method which:
     *  Returns the ID of the representation.
     */
    private static native String getRepresentationId(long qualityLevelHandle);

    /**
     * JNI wrapper for the method which returns the segment list handle of the representation, or 0 if it has none.
     */
    private static native long getRepresentationSegmentList(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which returns the segment template handle of the representation, or 0 if it has none.
     */
    private static native long getRepresentationSegmentTemplate(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the quality scaling value encoded in the segment.
     */
    private static native double getFragmentQualityScore(final long mediaStreamHandle, final int chunkIndex,
            final int segmentIndex);

    /**
     * JNI wrapper for the method which: Returns the storage size of the segment.
     */
    private static native long getFragmentSize(final long mediaStreamHandle, final int chunkIndex, final int segmentIndex);

    /**
     * JNI wrapper for the method which Retrieves/returns the count of segment description.
     */
    private static native int getSegmentTimelineChunkCount(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the duration of the segment.
     */
    private static native int getSegmentTimelineDuration(final long qualityLevelHandle, final int index);

    /**
     * JNI wrapper for the method which: Returns the time stamp of the segment
     */
    private static native long getSegmentTimelineTime(final long qualityLevelHandle, final int index);

    /**
     * JNI wrapper for the method which: Returns the time offset of the segment.
     */
    private static native long getSegmentTimelineTimeOffset(final long qualityLevelHandle, final int index);

    /**
     * JNI wrapper for the method which: Returns the count of segments in the time line.
     */
    private static native int getSegmentTimelineCount(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the repeat count (of the same time stamp) of the segment.
     */
    private static native int getSegmentTimelineRepeat(final long qualityLevelHandle, final int index);

    /**
     * JNI wrapper for the method which: Returns the byte range of the segment.
     */
    private static native String getRange(final long qualityLevelHandle, final int chunkIndex, final int segmentIndex);

    /**
     * JNI wrapper for the method which Returns the timescale of the segment template.
     */
    private static native int getSegmentTemplateTimescale(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which Returns the start number for this segment.
     */
    private static native int getSegmentTemplateStartNumber(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which Returns the availability time offset of this segment.
     */
    private static native int getSegmentTemplateAvailabilityTimeOffset(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which Returns the Duration of this segment.
     */
    private static native int getSegmentTemplateDuration(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the source URL of the segment.
     */
    private static native String getSegmentTemplateMedia(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the source URL of the segments initialization buffer.
     */
    private static native String getSegmentTemplateInitialization(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the presentation time offset of the segment template.
     */
    private static native long getSegmentTemplatePresentationTimeOffset(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which Returns the Duration of this segment.
     */
    private static native int getSegmentListDuration(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the timescale, in timestamp units per second for the segment.
     */
    private static native int getSegmentListTimescale(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the source URL of the segments initialization buffer.
     */
    private static native String getSegmentListSourceUrl(final long qualityLevelHandle);

    /**
     * get start of initialization range
     */
    private static native long getSegmentListInitRangeBegin(final long qualityLevelHandle);

    /**
     * get end of initialization range
     */
    private static native long getSegmentListInitRangeEnd(final long qualityLevelHandle);

    /**
     * JNI wrapper for the method which: Returns the count of segment description.
     */
    private static native int getSegmentListMediaRangeCount(final long qualityLevelHandle);

    /**
     * get start of Media range
     */
    private static native long getSegmentListMediaRangeBegin(final long qualityLevelHandle, final int fragmentIndex);

    /**
     * get end of Media range
     */
    private static native long getSegmentListMediaRangeEnd(final long qualityLevelHandle, final int fragmentIndex);

    /**
     * Waits for the playback native libraries to load and verifies the native library version.
     */
    private void initialize() throws ContentException {
        // The library load must succeed before any native method is called. Otherwise
        // ContentException is thrown and mInitialized stays false, so the next parse waits again.
        if (!mLibraryLoader.waitForInitialization()) {
            throw new ContentException(ContentException.ContentError.ERROR_LOADING_NATIVE_LIBRARIES,
                    "Failed to load the playback native libraries!");
        }
        
        // The version is logged before the check, so a mismatch shows in the logs. checkState then
        // throws IllegalStateException for any version other than EXPECTED_LIBRARY_VERSION.
        final String libraryVersion = getNativeLibraryVersion();
        PlayerDLog.logf("%s library: version %s, compile time %s", "AIVDash", libraryVersion,
                getNativeCodeCompileTime());
        Preconditions.checkState(libraryVersion.equals(EXPECTED_LIBRARY_VERSION), EXPECTED_LIBRARY_VERSION, "AIVDash",
                libraryVersion);
        // Set last, only after both checks have passed.
        mInitialized = true;
    }

    /**
     * getStreamChunkDurationFromSegmentDurations divides this chunk duration by
     * getSegmentDurationsTimescale.
     */
    private static native int getSegmentDuration(long qualityLevelHandle, int index);

    private static native long getSegmentDurationTimestamp(long qualityLevelHandle, int index);

    private static native int getSegmentDurationsCount(long streamHandle);

    /**
     * This is the timescale for the segment-durations natives. The chunk methods require it to be
     * positive, while the presentation-offset method divides by it directly.
     */
    private static native int getSegmentDurationsTimescale(long streamHandle);

    private static native long getSegmentDurationsPresentationTimeOffset(long streamHandle);

    /**
     * getQualityLevelFrameRate parses this text either as num/den or as a single number.
     */
    private static native String getRepresentationFrameRate(long qualityLevelHandle);

    private static native int getRepresentationWidth(long qualityLevelHandle);

    private static native int getRepresentationHeight(long qualityLevelHandle);

    private static native int getRepresentationBandwidth(long qualityLevelHandle);

    /**
     * The FourCC mapping and the HDR check both use this codecs string.
     */
    private static native String getRepresentationCodecs(long qualityLevelHandle);

    private static native String getRepresentationCodecPrivateData(long qualityLevelHandle);

    private static native int getRepresentationAudioSamplingRate(long qualityLevelHandle);

    private static native String getRepresentationStorageAspectRatio(long qualityLevelHandle);

    private static native long getRepresentationSupplementalProperty(long handle, int index);

    private static native int getRepresentationSupplementalPropertyCount(long handle);

    private static native int getRepresentationEssentialPropertyCount(long handle);

    private static native long getRepresentationEssentialProperty(long handle, int index);

    /**
     * A result of 0 means no audio channel configuration, and getAudioChannelConfiguration then
     * returns null.
     */
    private static native long getRepresentationAudioChannelConfiguration(long qualityLevelHandle);

    private static native String getRepresentationBaseUrl(long handle);

    private static native String getSupplementalPropertySchemeIdUri(long handle);

    private static native String getSupplementalPropertyValue(long handle);

    private static native String getRoleSchemeIdUri(long handle);

    private static native String getRoleValue(long handle);

    /**
     * getQualityLevelNumChannels parses this value text as a decimal channel count.
     */
    private static native String getAudioChannelConfigurationValue(long handle);

    private static native String getAudioChannelConfigurationSchemeIdUri(long handle);

    private static native String getEssentialPropertySchemeIdUri(long handle);

    private static native String getEssentialPropertyValue(long handle);

    /**
     * Returns the default KID. getDefaultKeyId skips null or empty results and moves on to the
     * next protection.
     */
    private static native String getProtectionDefaultKid(long protectionHandle);

    private static native String getProtectionPssh(long protectionHandle);

    private static native String getProtectionSchemeIdUri(long protectionHandle);

    private static native String getProtectionValue(long protectionHandle);
}
