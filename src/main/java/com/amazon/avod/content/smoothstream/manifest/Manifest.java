package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Manifest {
    /**
     * Handle value reserved to mean that no manifest is present.
     */
    long INVALID_HANDLE_VALUE = 0;

    /** Default value for underlying types for when an invalid quality score is found */
    double INVALID_QUALITY_SCORE = -1.0;

    /**
     * This constant is a cutoff for dash manifest urls for a bit of a hack. Once
     * we have determined that a url represents a Dash manifest, all fragment
     * urls should be in the modified format as well.
     */
    static final String DASH_URL_SUFFIX = ".mpd";

    /**
     * Suffix string for manifest URLs that are not DASH, alongside DASH_URL_SUFFIX.
     */
    static final String URL_SUFFIX = "Manifest";

    /**
     * Unavailable period encode time value
     */
    long UNAVAILABLE_PERIOD_ENCODE_TIME = -1;

    /**
     * Unavailable Presentation Timeoffset value
     */
    long UNAVAILABLE_PRESENTATION_TIME_OFFSET = -1;

    /**
     * All Possible manifest types
     */
    public enum ManifestType {
        VOD_SINGLE_PERIOD("vodSinglePeriod"),
        VOD_SINGLE_PERIOD_STITCHED("vodSinglePeriodStitched"),
        VOD_MULTI_PERIOD("vodMultiPeriod"),
        OTHER("other");

        /**
         * Returns the camel-case value, not the constant name, so string concatenation and logging
         * show that value.
         */
        @Override
        public String toString() {
            return this.mManifestTypeValue;
        }

        public String value() {
            return this.toString();
        }

        ManifestType(final String manifestTypeValue) {
            this.mManifestTypeValue = Preconditions.checkNotNull(manifestTypeValue, "manifestTypeValue");
        }

        final String mManifestTypeValue;
    }

    /**
     * For concurrent processing of requests for this object
     * @return unique id of the manifest
     */
    long getManifestHandle();

    /**
     * Connection and token information for accessing assets for this manifest
     * @return content protection metadata
     */
    ProtectionHeader getProtectionHeader();

    /**
     * Gets the number of {@link StreamIndex}es contained within this {@link Manifest}
     * @return the number of stream indexes in this manifest
     */
    int getNumStreams();

    /**
     * Get the list of {@link StreamIndex} objects for this manifest
     * @return a list of the {@link StreamIndex}es for this manifest
     */
    List<StreamIndex> getStreams();

    /**
     * Gets the {@link StreamIndex} object associated with this manifest's audio stream.
     *
     * @param expectedMimeType    the expected audio mime type or its subtype
     * @param fourCCAudioCodecStr fourcc audio codec to get the stream for
     * @return the audio stream's {@link StreamIndex} object.
     */
    StreamIndex getAudioStream(String expectedMimeType, String fourCCAudioCodecStr);

    /**
     * Gets the {@link StreamIndex} objects for this manifest's audio stream list.
     *
     * @param expectedMimeType     the expected audio mime type or its subtype
     * @param fourCCAudioCodecStrs fourcc audio codecs to get the streams for
     * @return the audio stream's {@link List<StreamIndex>} object which support requested fourcc.
     */
    List<StreamIndex> getSupportedAudioStreams(String expectedMimeType, List<String> fourCCAudioCodecStrs);

    /**
     * Gets a set of the {@link Language} values for all the separate audio channels.
     * @return a set of the {@link Language} values for the separate audio channels. Duplicate language
     * values may appear.
     */
    Set<String> getAvailableAudioLanguagesAcrossAudioStreams();

    /**
     * Gets a set of language codes for the specified {@link Locale} corresponding
     * to each of the appropriate languages for this manifest. For manifests that contain only one audio channel, the
     * set may be empty.
     *
     * @param locale the locale used for fetching any language info
     * @return Set of language codes for the specified {@link Locale} corresponding to each of the appropriate languages
     * for this manifest. Will be empty for manifests containing only a single audio channel.
     */
    Set<String> getAvailableAudioLanguages(String locale);

    /**
     * Gets the {@link StreamIndex} objects for this manifest's audio stream list.
     * Includes support for fallback language if {@link Language} is not found.
     *
     * @param expectedMimeType        the expected audio mime type or its subtype
     * @param fourCCAudioCodecStrs    fourcc audio codec to get the stream for
     * @param fallbackLanguageCode    fallback language to get the stream for in the absence of non-default language
     * @return the audio streams {@link List<StreamIndex>} object which support requested fourcc.
     */
    List<StreamIndex> getSupportedAudioStreamsWithFallback(String expectedMimeType,
                                                           String fallbackLanguageCode,
                                                           List<String> fourCCAudioCodecStrs);

    /**
     * Gets the {@link StreamIndex} object for the subtitles. A null return value
     * indicates no support. Only returns the first subtitle track. To support multiple tracks
     * use {@link Manifest#getSubtitleStreamList}
     *
     * @return the subtitles stream {@link StreamIndex} object
     */
    StreamIndex getSubtitleStream();

    /**
     * Gets subtitles streams {@link List<StreamIndex>} objects.
     *
     * @return list of subtitle stream{@link StreamIndex} objects
     */
    List<StreamIndex> getSubtitleStreamList();

    /**
     * Gets the {@link StreamIndex} object for the video. Note, a null return
     * value indicates something went wrong.
     */
    StreamIndex getVideoStream();

    /**
     * Returns the image stream index
     */
    StreamIndex getImageStream();

    /** Gets the {@link QualityLevel} containing the highest video quality */
    QualityLevel getHighestVideoQualityLevel();

    /** Returns whether the presentation this manifest represents is live or not. */
    boolean isDynamic();

    /**
     * A reference to a region of video determined by a start time and an end time.
     */
    TimeSpan getManifestStartTime();
    /**
     * A reference to a region of video determined by a start time and an end time.
     */
    TimeSpan getManifestEndTime();

    /** Frees up any native resources associated with the manifest. */
    void release();

    /**
     * A recommendation of minimum update period for a live presentation. For VOD
     * presentations this is value is set to 0.
     *
     * @return minimum required update period for a live presentation
     */
    TimeSpan getMinimumUpdatePeriod();

    /**
     * @return The timeshift buffer duration (DVR window) for a live presentation.
     */
    TimeSpan getTimeshiftBufferDuration();

    /**
     * @return The nominal distance in time from the beginning of media in a
     *         live presentation that the key playout to be presented at the
     *         beginning of the live presentation shall have.
     *
     * @see Manifest#UNAVAILABLE_PRESENTATION_TIME_OFFSET
     */
    TimeSpan getSuggestedFrontMargin();

    /**
     * Gets the duration of the entire presentation represented by this manifest.
     */
    TimeSpan getDuration();


    /**
     * @return True if the content is cke encrypted; false otherwise.
     */
    boolean isEncrypted();

    /**
     * @return true if the content has HD streams; false otherwise.
     */
    boolean isHD();

    /**
     * @return true if the video has HDR10
     */
    boolean isHdr();

    /**
     * @return The ContentId associated with the cached Manifest
     */
    String getContentIdForCurrentPeriod(int periodIndex);

    /**
     * @return True if the manifest has multiple periods for streaming.
     */
    boolean isMultiPeriod();

    /**
     * @return number of periods in the manifest.
     */
    int getNumPeriods();

    /**
     * @return a list of period durations from the manifest.
     * The order shall be same as the order of periods in the manifest.
     */
    List<Long> getPeriodDurationsInMs();

    /**
     * @return String representation of the {@link CacheDuration} of the content for the given periodIndex
     */
    String getCacheDurationForCurrentPeriod(int periodIndex);

    /**
     * @return String representation of the {@link CacheBreadth} of the content for the given periodIndex
     */
    String getCacheBreadthForCurrentPeriod(int periodIndex);

    /**
     * @return String representation of the ContentType of the content for the given periodIndex
     */
    @Nullable
    String getContentTypeForCurrentPeriod(int periodIndex);

    /**
     * Get the minimum availability presentation time of all the streams within a manifest
     *
     * @return the minimum availability presentation time in ms or {@link Manifest#UNAVAILABLE_AVAILABILITY_START_TIME} if unavailable
     */
    long getAvailabilityStartTimeMillis();

    /**
     * @return Whether this is a manifest for a pattern template asset.
     */
    boolean isPatternTemplateManifest();

    /**
     * Unavailable period start time value
     */
    long UNAVAILABLE_PERIOD_START_TIME = -1;

    /**
     * Unavailable availability start time value
     */
    long UNAVAILABLE_AVAILABILITY_START_TIME = -1;

    /**
     * @return true if the manifest contains stitched ads
     */
    boolean hasStitchedAds();
}
