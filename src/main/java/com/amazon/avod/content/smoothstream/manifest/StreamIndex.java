package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.VideoResolution;

import org.json.JSONObject;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One stream (adaptation set) of a {@link Manifest}: its type, its quality levels and its chunks (fragments). Chunk
 * indices are absolute within the stream; period indices select the period whose quality levels are meant.
 */
public interface StreamIndex {

    /**
     * @return the type of this stream (video, audio, subtitles, image, ...).
     */
    StreamType getType();

    boolean isAudio();

    boolean isVideo();

    boolean isHdr();

    /**
     * @return the position of this stream in its manifest.
     */
    int getIndex();

    String getFourCC();

    String getLanguage();

    String getLabel(int periodIndex);

    String getAudioTrackId(int periodIndex);

    /**
     * @return the audio track id of the reference period of a multi-period stream; null when the stream has no
     * reference period.
     */
    @Nullable
    default String getRefPeriodAudioTrackId() {
        // The null default means implementations without a reference period need no override.
        // Callers must handle null.
        return null;
    }

    /**
     * @return the id of the period that plays at the given presentation time; null when the stream has no periods.
     */
    @Nullable
    default String getPeriodIdWithTimestampNanos(long presentationTimeNanos) {
        // The null default spares implementations without periods from overriding. Callers must
        // expect null for every time they pass.
        return null;
    }

    AudioFormat getAudioFormat();

    String getRepresentationId();

    String getSubtitleType(int periodIndex);

    String getSubtitleSubType(int periodIndex);

    CacheSupplementalProperties getSupplementalProperties(int periodIndex);

    byte[] getDefaultKeyId();

    double getDisplayAspectRatio(int periodIndex);

    float getMaxFrameRate();

    int getMaxWidth();

    int getMaxHeight();

    boolean hasSingleTrackAudioAuxCard();

    boolean requiresInitFragments();

    /**
     * @return the handle of the native stream this index reads, 0 when it has none.
     */
    long getStreamHandle();

    /**
     * Maps a stream relative period index onto the period index of the manifest.
     */
    int getPeriodIndex(int configPeriodIndex);

    // Quality levels

    /**
     * @return the quality levels of the period sorted from the lowest to the highest bitrate.
     */
    QualityLevel[] getSortedQualityLevels(int periodIndex);

    /**
     * @return the quality levels of every period sorted from the lowest to the highest bitrate.
     */
    QualityLevel[] getAllSortedQualityLevels();

    /**
     * This selects by position within the period. The overload below matches by level instead, for
     * levels taken from another period or manifest.
     */
    QualityLevel getQualityLevel(int periodIndex, int qualityIndex);

    /**
     * @return the quality level of the period that matches the given one (of another period or manifest).
     */
    QualityLevel getQualityLevel(int periodIndex, @Nonnull QualityLevel quality);

    QualityLevel getClosestQualityLevel(int periodIndex, int targetBitrate);

    QualityLevel getQualityLevelGreaterThanEqual(int periodIndex, int targetBitrate);

    /**
     * With getQualityLevelGreaterThanEqual, this picks a level on one side of the target.
     * getClosestQualityLevel may pick either side.
     */
    QualityLevel getQualityLevelLessThanEqual(int periodIndex, int targetBitrate);

    /**
     * @return the video quality level closest to the bitrate whose resolution fits within the cap.
     */
    VideoQualityLevel getClosestQualityLevelWithResolutionCap(int periodIndex, int targetBitrate,
            @Nonnull VideoResolution maxResolution);

    double getChunkQualityScore(QualityLevel quality, int chunkIndex);

    // Chunks

    int getNumChunks();

    int getChunkIndexFromNanos(long timeInNanos);

    long getChunkTimeInNanos(int chunkIndex);

    long getChunkTimeOffsetInNanos(int chunkIndex);

    long getChunkTimestamp(int chunkIndex);

    long getChunkDurationInNanos(int chunkIndex);

    long getChunksDurationInNanos(int startChunkIndex, int endChunkIndex);

    long getExpectedChunkSizeInBytes(QualityLevel quality, int chunkIndex);

    long getExpectedInitChunkSizeInBytes(QualityLevel quality);

    boolean isLastDownloadableChunk(int chunkIndex);

    boolean isLastPlayableChunk(int chunkIndex);

    boolean isOutOfWindow(int chunkIndex);

    String getUrl(String manifestUrl, QualityLevel quality, int chunkIndex);

    String getInitUrl(String manifestUrl, QualityLevel qualityLevel, int periodIndex);

    Map<String, String> getHeaders(QualityLevel quality, int chunkIndex);

    Map<String, String> getInitHeaders(QualityLevel quality);

    // Timeline

    long getStreamDurationInNanos();

    long getStreamStartTimestampNanos();

    long getStreamEndTimestampNanos();

    long getEncodeTimeMillis(long timeMillis);

    long getMediaTimeFromEncodeTimeMillis(long encodeTimeMillis);

    long getPeriodStartTimeMillis(long segmentTimeInMillis);

    long getPresentationTimeOffsetMillis(long segmentTime);

    JSONObject toJson();

    /**
     * Frees the native resources of the stream.
     */
    void release();
}
