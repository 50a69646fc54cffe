/*
 * Builds one image stream index for each period of a native DASH manifest that has an image
 * adaptation set, and answers image queries by period id. The static factory constructs the object
 * and then runs initialize. That method walks every period through the JNI wrapper, stores each
 * image index found in a map keyed by period id, records each such period's start time in
 * nanoseconds in a period view, and caches a JSON summary. Image URL, image quality and
 * timestamp-to-period lookups go to the matching per-period index or to the period view, while
 * most chunk, audio and video queries throw UnsupportedOperationException or return a fixed value.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.image.ImageStreamIndexInterface;
import com.amazon.avod.content.smoothstream.manifest.CacheSupplementalProperties;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.validation.ImagePeriodView;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * DASH manifest implementation for image StreamIndex. It finds the image adaptation set of every
 * period in a manifest and keeps one {@link ImageStreamIndex} per period id.
 * Most chunk, quality and audio related operations are not supported for image streams.
 */
class ImageMultiPeriodStreamIndex implements ImageStreamIndexInterface {

    /**
     * Period count read from the manifest in initialize. It counts every period, including those
     * skipped for lacking an id or an image stream, so it can exceed the number of map entries.
     */
    private int mNumPeriods;
    private final DashManifestJni mManifestJni;
    /**
     * Native manifest handle passed to every JNI call and to each per-period index; release here
     * only releases the per-period indexes.
     */
    private final long mManifestHandle;
    /**
     * Stream position given by the caller; it is only stored and returned by getIndex.
     */
    private final int mIndex;
    /**
     * Ticks per second of the manifest clock, used to convert period start times to nanoseconds
     * and handed to each per-period index.
     */
    private final long mManifestTimescale;
    private final DrmScheme mDrmScheme;

    //key: periodId, value: ImageStreamIndex
    private Map<String, ImageStreamIndex> mImageStreamIndexMap;
    /**
     * JSON summary built once at the end of initialize from the per-period indexes; toJson returns
     * this same object and toString renders it, so both show the state at creation time.
     */
    private JSONObject mJsonRepresentation;
    /**
     * Maps period start time in nanoseconds to period id for getPeriodIdWithTimestampNanos; it
     * holds only periods that got an image index.
     */
    private ImagePeriodView mImagePeriodView;

    /**
     * Only stores its arguments and leaves the map, period view, period count and JSON unset until
     * initialize runs, which createMultiPeriodDashIndex does.
     */
    public ImageMultiPeriodStreamIndex(
            @Nonnull final DashManifestJni dashManifestJni,
            final long manifestHandle,
            final int index,
            final long manifestTimescale,
            @Nonnull final DrmScheme drmScheme) {
        // A null manifest wrapper or DRM scheme fails at once with NullPointerException naming the
        // argument; the handle and timescale are not checked.
        mManifestJni = Preconditions.checkNotNull(dashManifestJni, "manifestJni");
        mManifestHandle = manifestHandle;
        mIndex = index;
        mManifestTimescale = manifestTimescale;
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
    }

    /**
     * Constructs the index and runs initialize before returning it, so callers get a populated
     * object; a ContentException from initialize propagates and no instance is returned.
     */
    @Nonnull
    public static ImageMultiPeriodStreamIndex createMultiPeriodDashIndex(
                    @Nonnull final DashManifestJni jni,
                    final long manifestHandle,
                    final int index,
                    final long manifestTimescale,
                    @Nonnull final DrmScheme drmScheme) throws ContentException {
        ImageMultiPeriodStreamIndex streamIndex = new ImageMultiPeriodStreamIndex(jni, manifestHandle, index, manifestTimescale, drmScheme);
        streamIndex.initialize();
        return streamIndex;
    }

    /**
     * Scans the periods in manifest order to fill the map and the period view. A period count
     * below one, for example 0, throws MALFORMED_MANIFEST before the map is created.
     */
    private void initialize() throws ContentException {
        //Get number of periods from manifest
        mNumPeriods = mManifestJni.getPeriodCount(mManifestHandle);
        if (mNumPeriods < 1) {
            throw new ContentException(ContentException.ContentError.MALFORMED_MANIFEST,
                    String.format(Locale.US, "period count is %d : can't be zero or negative", mNumPeriods));
        }

        mImageStreamIndexMap = new HashMap<>();
        mImagePeriodView = new ImagePeriodView();
        for(int i = 0; i < mNumPeriods; i++) {
            // Number of adaptation sets in period i; the image search below covers indexes 0 to
            // this count minus one.
            final int numOfAvailableStreams = mManifestJni.getAvailableStreamCount(mManifestHandle, i);

            //Get the period handle
            final long periodHandle = mManifestJni.getPeriodHandle(mManifestHandle, i);
            // Each period also gets the handle of the following period, and the last one gets -1
            // since no period exists at index mNumPeriods. With three periods, periods 0 and 1 get
            // the handles of periods 1 and 2, and period 2 gets -1.
            final long nextPeriodHandle =
                    (i == mNumPeriods -1)? -1 : mManifestJni.getPeriodHandle(mManifestHandle, (i+1));

            final String periodId = mManifestJni.getPeriodIdString(periodHandle);
            // Periods without an id are logged and skipped, because the id is both the map key and
            // the value stored in the period view.
            if(periodId != null) {
                int foundStreamNumber;
                for(foundStreamNumber = 0; foundStreamNumber < numOfAvailableStreams; foundStreamNumber++) {
                    // Each adaptation set is asked for its type; on a match the handle is fetched
                    // again below.
                    final long stream = mManifestJni.getAvailableStream(mManifestHandle, i, foundStreamNumber);
                    final StreamType streamType = mManifestJni.getStreamIndexType(stream);
                    // Only the first adaptation set of type IMAGE in a period is used. The break
                    // below ends the search after it, whether or not an index was built.
                    if(streamType == StreamType.IMAGE){
                        PlayerDLog.devf("found the image streamNumber : %d for periodid : %s", foundStreamNumber, periodId);
                        long adaptationSetHandle = mManifestJni.getAvailableStream(mManifestHandle, i, foundStreamNumber);
                        // A handle of 0 means no adaptation set came back; the period is logged
                        // and left out of the map and the period view, and the search still stops.
                        if(adaptationSetHandle == 0L) {
                            PlayerDLog.devf("cant find image adaptation set periodIndex : %d, mIndex : %d, periodid: %s",i, mIndex, periodId);
                        } else {
                            // The per-period index receives both period handles, the stream number
                            // within the period, the period count and this period's position i. It
                            // is initialized before being stored, so lookups through the map only
                            // meet initialized indexes.
                            final ImageStreamIndex imageStreamIndex = ImageStreamIndex.createImageStreamIndex(mManifestJni, mManifestHandle, periodHandle, nextPeriodHandle, adaptationSetHandle, foundStreamNumber, true, mManifestTimescale, mDrmScheme, mNumPeriods, i);
                            imageStreamIndex.initializeIndex();
                            // A later period with the same id replaces the earlier entry in the
                            // map.
                            mImageStreamIndexMap.put(periodId, imageStreamIndex);
                            final long periodStartTime =  mManifestJni.getPeriodStartTime(periodHandle);
                            // The start time is in manifest ticks. With a timescale of 90000, a
                            // start of 900000 ticks is 10 seconds, or 10,000,000,000 ns, and that
                            // is the key put in the period view.
                            final long periodStartTimeinNanos = TimeSpan.nanosecondsFromTimeScale(periodStartTime, mManifestTimescale);
                            mImagePeriodView.putPeriod(periodStartTimeinNanos, periodId);
                        }
                        break;
                    }
                }
                // The loop only runs to the end when this period has no image stream
                if(foundStreamNumber >= numOfAvailableStreams) {
                    // After a full scan foundStreamNumber equals the stream count, so this log
                    // shows that count rather than a real stream number.
                    PlayerDLog.devf("cant find the image streamNumber : %d for periodid : %s", foundStreamNumber, periodId);
                }
            } else {
                PlayerDLog.logf("periodId for periodHandle: %d is null" , periodHandle);
            }
        }

        // The summary has one entry per map value under the key StreamIndices, listed in HashMap
        // iteration order rather than period order.
        final JSONArray streamsSummary = new JSONArray();
        for(StreamIndex streamIndex : mImageStreamIndexMap.values()) {
            streamsSummary.put(streamIndex.toJson());
        }

        Map<String, Object> map = Collections.singletonMap("StreamIndices", streamsSummary);
        mJsonRepresentation = new JSONObject(map);
    }

    /**
     * Uses the first ImageStreamIndex of mImageStreamIndexMap, any one of them can be used.
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public QualityLevel[] getSortedQualityLevels(final int periodId) {
        // The int periodId is forwarded unchanged to whichever index the HashMap yields first,
        // which need not be the earliest period. If no period had an image stream, the map is
        // empty and next throws NoSuchElementException.
        return mImageStreamIndexMap.values().iterator().next().getSortedQualityLevels(periodId);
    }

    @Override
    public double getDisplayAspectRatio(final int periodId) {
        // This and the other methods here that throw UnsupportedOperationException do so
        // unconditionally, without reading any state.
        throw new UnsupportedOperationException("getDisplayAspectRatio is not supported for image streams");
    }

    @Override
    public long getStreamDurationInNanos() {
        throw new UnsupportedOperationException("getStreamDurationInNanos is not supported for image streams");
    }

    @Override
    public long getStreamHandle() {
        throw new UnsupportedOperationException("getStreamHandle is not supported for image streams");
    }

    @Override
    public long getStreamStartTimestampNanos() {
        throw new UnsupportedOperationException("getStreamStartTimestampNanos is not supported for image streams");
    }

    @Override
    public long getStreamEndTimestampNanos() {
        throw new UnsupportedOperationException("getStreamEndTimestampNanos is not supported for image streams");
    }

    @Override
    public String getAudioTrackId(final int periodId) {
        throw new UnsupportedOperationException("getAudioTrackId is not supported for image streams");
    }

    @Override
    public String getLanguage() {
        throw new UnsupportedOperationException("getLanguage is not supported for image streams");
    }

    @Override
    public String getUrl(@Nonnull final String segmentTemplate, @Nonnull final QualityLevel qualityLevel,
            final int positionMicros) {
        // A URL needs a period id to choose the per-period index, so URLs are built through
        // getImageUrl instead.
        throw new UnsupportedOperationException("getUrl without periodId is not supported for multiperiod image streams");
    }

    @Override
    @Nullable
    @Deprecated
    public String getSubtitleSubType(final int periodId) {
        // Returns null for any period, as does getSubtitleType, since no subtitle data is read for
        // image streams.
        return null;
    }

    @Override
    @Nullable
    @Deprecated
    public String getSubtitleType(final int periodId) {
        return null;
    }

    @Override
    @Nullable
    public String getLabel(final int periodId) {
        return null;
    }

    @Override
    public long getPeriodStartTimeMillis(final long segmentTimeInMillis) {
        throw new UnsupportedOperationException("getPeriodStartTimeMillis is not supported for image streams");
    }

    @Override
    public long getPresentationTimeOffsetMillis(final long segmentTime) {
        throw new UnsupportedOperationException("getPresentationTimeOffsetMillis is not supported for image streams");
    }

    @Override
    @Nonnull
    @Deprecated
    public CacheSupplementalProperties getSupplementalProperties(final int periodId) {
        // Returns a fixed UNAVAILABLE value for every period; no per-period lookup is made.
        return CacheSupplementalProperties.UNAVAILABLE;
    }

    @Override
    @Deprecated
    public boolean requiresInitFragments() {
        // Returns false, which matches getInitUrl throwing for image streams.
        return false;
    }

    @Nonnull
    @Deprecated
    @Override
    public String getInitUrl(@Nonnull final String segmentTemplate, @Nonnull final QualityLevel qualityLevel, final int index) {
        throw new UnsupportedOperationException("getInitUrl is not supported for image streams");
    }

    @Override
    public void release() {
        // Releases each per-period index. The map is not cleared, so getAllPeriodIds still lists
        // the ids after release.
        for(StreamIndex streamIndex: mImageStreamIndexMap.values()){
            streamIndex.release();
        }
    }

    @Override
    public StreamType getType() {
        return StreamType.IMAGE;
    }

    @Override
    @Deprecated
    public int getChunkIndexFromNanos(final long nanos) {
        throw new UnsupportedOperationException("getChunkIndexFromNanos is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getChunkTimeInNanos(final int chunkIndex) {
        throw new UnsupportedOperationException("getChunkTimeInNanos is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getChunkTimeOffsetInNanos(final int chunkIndex) {
        throw new UnsupportedOperationException("getChunkTimeOffsetInNanos is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getChunkDurationInNanos(final int chunkIndex) {
        throw new UnsupportedOperationException("getChunkDurationInNanos is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getChunksDurationInNanos(final int startchunkIndex, final int endchunkIndex) {
        throw new UnsupportedOperationException("getChunksDurationInNanos is not supported for image streams");
    }

    @Override
    @Deprecated
    @Nullable
    public QualityLevel getClosestQualityLevel(final int minimumQualityIndex, final int numLevelsBelowMinimum) {
        throw new UnsupportedOperationException("getClosestQualityLevel is not supported for image streams");
    }

    @Override
    @Deprecated
    @Nullable
    public VideoQualityLevel getClosestQualityLevelWithResolutionCap(final int minimumQualityIndex, final int numLevelsBelowMinimum, final VideoResolution videoResolution) {
        throw new UnsupportedOperationException("getClosestQualityLevelWithResolutionCap is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getChunkTimestamp(final int chunkIndex) {
        throw new UnsupportedOperationException("getChunkTimestamp is not supported for image streams");
    }

    @Override
    @Deprecated
    public int getPeriodIndex(final int chunkIndex) {
        throw new UnsupportedOperationException("getPeriodIndex is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getMediaTimeFromEncodeTimeMillis(final long encodeTimeMillis) {
        throw new UnsupportedOperationException("getMediaTimeFromEncodeTimeMillis is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getEncodeTimeMillis(final long mediaTimeNanos) {
        throw new UnsupportedOperationException("getEncodeTimeMillis is not supported for image streams");
    }

    @Override
    @Deprecated
    @Nonnull
    public QualityLevel getQualityLevel(final int qualityIndex, final int periodId) {
        throw new UnsupportedOperationException("getQualityLevel is not supported for image streams");
    }

    @Override
    @Deprecated
    @Nonnull
    public QualityLevel getQualityLevel(final int qualityIndex, final QualityLevel qualityLevel) {
        throw new UnsupportedOperationException("getQualityLevel is not supported for image streams");
    }

    @Override
    @Deprecated
    @Nonnull
    public QualityLevel getQualityLevelLessThanEqual(final int qualityIndex, final int periodId) {
        throw new UnsupportedOperationException("getQualityLevelLessThanEqual is not supported for image streams");
    }

    @Override
    @Deprecated
    @Nonnull
    public QualityLevel getQualityLevelGreaterThanEqual(final int qualityIndex, final int periodId) {
        throw new UnsupportedOperationException("getQualityLevelGreaterThanEqual is not supported for image streams");
    }

    @Override
    @Deprecated
    @Nonnull
    public QualityLevel[] getAllSortedQualityLevels() {
        // Passes 0 as the int period id, which getSortedQualityLevels forwards to one per-period
        // index taken from the map.
        return getSortedQualityLevels(0);
    }

    @Override
    @Deprecated
    @Nonnull
    public byte[] getDefaultKeyId() {
        throw new UnsupportedOperationException("getDefaultKeyId is not supported for image streams");
    }

    @Override
    @Deprecated
    public float getMaxFrameRate() {
        throw new UnsupportedOperationException("getMaxFrameRate is not supported for image streams");
    }

    @Override
    @Deprecated
    public int getMaxWidth() {
        throw new UnsupportedOperationException("getMaxWidth is not supported for image streams");
    }

    @Override
    @Deprecated
    public int getMaxHeight() {
        throw new UnsupportedOperationException("getMaxHeight is not supported for image streams");
    }

    @Override
    @Deprecated
    public int getNumChunks() {
        throw new UnsupportedOperationException("getNumChunks is not supported for image streams");
    }

    @Nullable
    @Override
    public String getRepresentationId() {
        // Always null; no representation is chosen at this level.
        return null;
    }

    @Override
    @Deprecated
    public double getChunkQualityScore(final QualityLevel quality, final int positionIndex) {
        throw new UnsupportedOperationException("getChunkQualityScore is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getExpectedChunkSizeInBytes(final QualityLevel quality,
                                            final int positionIndex) {
        throw new UnsupportedOperationException("getExpectedChunkSizeInBytes is not supported for image streams");
    }

    @Override
    @Deprecated
    public long getExpectedInitChunkSizeInBytes(final QualityLevel quality) {
        throw new UnsupportedOperationException("getExpectedInitChunkSizeInBytes is not supported for image streams");
    }

    @Nonnull
    @Override
    @Deprecated
    public AudioFormat getAudioFormat() {
        // Fixed value; no audio format is read from the manifest for image streams.
        return AudioFormat.STEREO;
    }

    @Override
    @Deprecated
    public boolean isVideo() {
        return false;
    }

    @Override
    @Deprecated
    public boolean isAudio() {
        return false;
    }

    @Override
    @Deprecated
    public boolean hasSingleTrackAudioAuxCard() {
        return false;
    }

    @Override
    @Deprecated
    public boolean isHdr() {
        throw new UnsupportedOperationException("isHdr is not supported for image streams");
    }

    @Override
    @Nullable
    @Deprecated
    public Map<String, String> getHeaders(final QualityLevel qualityLevel, final int posterIndex) {
        throw new UnsupportedOperationException("getHeaders is not supported for image streams");
    }

    @Nonnull
    @Override
    @Deprecated
    public String getFourCC() {
        // Constant codec code reported for every image period, not read from the manifest.
        return "jpeg";
    }

    @Override
    @Nullable
    @Deprecated
    public Map<String, String> getInitHeaders(final QualityLevel qualityLevel) {
        throw new UnsupportedOperationException("getInitHeaders is not supported for image streams");
    }

    @Override
    @Nullable
    public String getImageUrl(@Nonnull final String segmentTemplate, @Nonnull final QualityLevel qualityLevel, final int index, final String periodId) {
        // segmentTemplate is not checked here and is passed through as given.
        Preconditions.checkNotNull(qualityLevel, "quality");
        Preconditions.checkNotNull(periodId, "periodId");
        final ImageStreamIndex imageStreamIndex = mImageStreamIndexMap.get(periodId);
        // An id with no image index, such as a period that had no image adaptation set, fails here
        // with NullPointerException whose message carries the id. getSortedImageQualityLevels
        // returns an empty array in the same case.
        Preconditions.checkNotNull(imageStreamIndex, "no matching period with id %s", periodId);
        return imageStreamIndex.getImageUrl(segmentTemplate, qualityLevel, index, periodId);
    }

    @Override
    @Deprecated
    public int getIndex() {
        return mIndex;
    }

    @Override
    public int getNumPeriods() {
        // Counts manifest periods, not map entries. With three periods of which one has no image
        // stream, this returns 3 while getAllPeriodIds holds two ids.
        return mNumPeriods;
    }

    @Nonnull
    @Override
    public Set<String> getAllPeriodIds() {
        // Returns the map's key set view, not a copy, so it follows the map and removing an id
        // through it removes that period's index.
        return mImageStreamIndexMap.keySet();
    }

    @Override
    @Deprecated
    public boolean isLastDownloadableChunk(final int chunkIndex) {
        throw new UnsupportedOperationException("isLastDownloadableChunk is not supported for image streams");
    }

    @Override
    @Deprecated
    public boolean isLastPlayableChunk(final int chunkIndex) {
        throw new UnsupportedOperationException("isLastPlayableChunk is not supported for image streams");
    }

    @Override
    @Deprecated
    public boolean isOutOfWindow(final int index) {
        throw new UnsupportedOperationException("isOutOfWindow is not supported for image streams");
    }

    @Override
    @Nonnull
    public JSONObject toJson() {
        return mJsonRepresentation;
    }

    @Override
    @Nonnull
    public String toString() {
        return mJsonRepresentation.toString();
    }

    @Override
    @Nonnull
    public ImageQualityLevel[] getSortedImageQualityLevels(final String periodId) {
        Preconditions.checkNotNull(periodId, "periodId");
        final ImageStreamIndex imageStreamIndex = mImageStreamIndexMap.get(periodId);
        // Unknown ids yield an empty array rather than an exception.
        if(imageStreamIndex != null) {
            return imageStreamIndex.getSortedImageQualityLevels(periodId);
        } else {
            return new ImageQualityLevel[0];
        }
    }

    @Override
    @Nonnull
    public String getPeriodIdWithTimestampNanos(final long timeNs) {
         // Reads the period view filled in initialize from start times in nanoseconds. Periods
         // skipped there, for a missing id or image stream, are never returned.
         return mImagePeriodView.lookupPeriodIdWithTimestamp(timeNs);
    }
}
