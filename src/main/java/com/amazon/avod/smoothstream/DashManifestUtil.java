package com.amazon.avod.smoothstream;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoStreamType;
import com.amazon.avod.smoothstream.dash.DashManifestJni;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Helper class to provide utility methods for Dash manifests including
 * - bitrate calculation
 * - language codes
 * - etc..
 */
public class DashManifestUtil {

    /**
     * Accepts exactly two letters, optionally followed by a dash and two or three letters or
     * digits. For example, "en" and "en-US" match, while "eng" and "en_US" do not.
     */
    private static final String LANG_CODE_REGEX_PATTERN = "^[a-zA-Z]{2}(-[a-zA-Z0-9]{2,3})?$";

    /** Set of FourCC values that contain optional codec private data. */
    private static final Set<String> CODEC_PRIVATE_DATA_OPTIONAL_FOURCC = ImmutableSet.<String>of(
            AudioStreamType.AACL.getFourCC(),
            AudioStreamType.AACH.getFourCC(),
            AudioStreamType.AACHV2.getFourCC(),
            VideoStreamType.AV01.getFourCC()
    );

    /**
     * Converts a chunk index within the absolute chunk numbering scheme to the same relative (0 indexed) chunk index. If absolute chunk
     * numbering is not in use, the absolute chunk number is returned.
     *
     * @param manifestDashJni JNI to acquire Manifest information.
     * @param streamIndex The index of the stream being converted for.
     * @param absoluteChunkIndex The absolute chunk index.
     * @param chunkNumberingEnabled True if using chunk numbering causing chunk index to not start at 0, false otherwise.
     * @return The relative chunk index for the given absolute chunk index.
     */
    public static int convertAbsoluteToRelativeIndex(@Nonnull final DashManifestJni manifestDashJni, final long streamIndex,
            final int absoluteChunkIndex, final boolean chunkNumberingEnabled) {
        // Example with numbering enabled: if the start number is 100, absolute index 105 maps to
        // relative index 5.
        final int relativeChunkIndex;

        if (chunkNumberingEnabled) {
            // The start number is taken from the stream's first quality level (index 0). This
            // assumes every quality level in the stream shares the same numbering start.
            final long qualityIndex = manifestDashJni.getStreamQualityLevel(streamIndex, 0);
            relativeChunkIndex = absoluteChunkIndex - manifestDashJni.getQualityLevelChunkStartNumber(qualityIndex);
        } else {
            relativeChunkIndex = absoluteChunkIndex;
        }

        return relativeChunkIndex;
    }

    /**
     * Convert aspect ratio expressed as a string to a fractional value where width is divided by height. If aspect ratio string is not
     * in the format 16:9 for example, than -1 is returned.
     * @param aspectRatioString Display aspect ratio
     * @return Display aspect ratio expressed as a fractional value.
     */
    public static double convertAspectRatioStringToDouble(@Nullable final String aspectRatioString) {
        // -1 is the sentinel for an unparseable or non-positive ratio, so callers must check for
        // it before using the value.
        double result = -1;

        if (!Strings.isNullOrEmpty(aspectRatioString)) {
            final String[] aspectRatioArray = aspectRatioString.split(":");

            // Anything other than exactly one colon, such as "16:9:1" or "169", keeps the -1
            // result.
            if (aspectRatioArray.length == 2) {
                try {
                    final double width = Double.parseDouble(aspectRatioArray[0]);
                    final double height = Double.parseDouble(aspectRatioArray[1]);

                    // A zero or negative side yields -1 instead of infinity or a negative ratio.
                    // For example, "16:9" gives about 1.778 and "4:0" gives -1.
                    if (width > 0 && height > 0) {
                        result = width / height;
                    }
                } catch (NumberFormatException exception) {
                    // Remain that we have no idea what the aspect ratio as a double is.
                }
            }
        }

        return result;
    }

    /**
     * Converts a relative (0 indexed) chunk index to the same chunk index within the absolute chunk numbering scheme. If absolute chunk numbering is
     * not in use, the relative chunk number is returned.
     *
     * @param manifestDashJni JNI to acquire Manifest information.
     * @param streamIndex The index of the stream being converted for.
     * @param relativeChunkIndex The relative chunk index.
     * @param chunkNumberingEnabled True if using chunk numbering causing chunk index to not start at 0, false otherwise.
     * @return The actual chunk index for the given relative chunk index.
     */
    public static int convertRelativeToAbsoluteIndex(@Nonnull final DashManifestJni manifestDashJni, final long streamIndex, final int relativeChunkIndex,
            final boolean chunkNumberingEnabled) {
        final int absoluteChunkIndex;

        if (chunkNumberingEnabled) {
            final long qualityIndex = manifestDashJni.getStreamQualityLevel(streamIndex, 0);
            // This is the inverse of convertAbsoluteToRelativeIndex. With a start number of 100,
            // relative index 5 maps to 105.
            absoluteChunkIndex = manifestDashJni.getQualityLevelChunkStartNumber(qualityIndex) + relativeChunkIndex;
        } else {
            absoluteChunkIndex = relativeChunkIndex;
        }

        return absoluteChunkIndex;
    }

    /**
     * Finds a quality level index in {@code qualityLevels} such that its bitrate is closest to {@code bitrateBitsPerSecondToFind}.
     * If several quality levels are equally close, the first of them is chosen.
     *
     * @param qualityLevels Quality Levels in the stream
     * @param bitrateBitsPerSecondToFind the bitrate to search for
     * @return the quality level index with the bitrate closest to {@code bitrateBitsPerSecondToFind}
     */
    public static int findClosestQualityIndex(@Nonnull final QualityLevel[] qualityLevels,
            final int bitrateBitsPerSecondToFind) {
        checkNotNull(qualityLevels, "qualityLevels");
        checkArgument(qualityLevels.length > 0, "qualityLevels should have at least 1 element");
        checkArgument(bitrateBitsPerSecondToFind >= 0, "bitrateBitsPerSecondToFind");

        // set to invalid index to begin
        int result = qualityLevels.length;

        // The strict comparison below keeps the first of equally close levels. For example, with
        // bitrates 300000 and 600000 and a target of 450000, both differ by 150000, so index 0 is
        // returned.
        int closestBitrateDifference = Integer.MAX_VALUE;
        for (int index = 0; index < qualityLevels.length; ++index) {
            final int bitrateDifference = Math.abs(qualityLevels[index].getBitrate() - bitrateBitsPerSecondToFind);

            if (bitrateDifference < closestBitrateDifference) {
                closestBitrateDifference = bitrateDifference;
                result = index;
            }
        }

        // Because the array is non-empty, the first iteration always replaces the out-of-range
        // starting index.
        return result;
    }

    /**
     * Returns the absolute chunk index for a given time point in a stream within the playback window represented by the manifest.
     * See {@link #getChunkIndexFromNanos} for how the relative index is found.
     *
     * @param timeScale Time scale for the manifest
     * @param manifestDashJni JNI to acquire Manifest information.
     * @param streamType The type of the stream being queried
     * @param streamIndex The index of the stream being queried
     * @param playbackWindowEndIndex The number of chunks in the playback window.
     * @param streamTimeInNanos The time within the playback window
     * @param applyClientChunkNumbering Whether time points outside a normalized playback window should have synthetic chunk numbering applied.
     * @return the chunk index for the given time, or calculated synthetic chunk numbering in the event of an out of bounds case
     */
    public static int getAbsoluteChunkIndexFromNanos(final long timeScale, @Nonnull final DashManifestJni manifestDashJni, final long streamType,
            final long streamIndex, final int playbackWindowEndIndex, final long streamTimeInNanos, final boolean applyClientChunkNumbering) {
        // The relative index is computed first and then shifted by the manifest's chunk start
        // number when numbering is enabled.
        final int relativeIndex = getChunkIndexFromNanos(timeScale, manifestDashJni, streamType, streamIndex, playbackWindowEndIndex, streamTimeInNanos,
                applyClientChunkNumbering);
        return convertRelativeToAbsoluteIndex(manifestDashJni, streamType, relativeIndex, applyClientChunkNumbering);
    }

    /**
     * Returns the chunk index for a given time point in a stream within the playback window represented by the manifest.  If the time passed in
     * is within the playback window, the index is based on that time. If the time point is at or after the end of the playback window and
     * applyClientChunkNumbering is false, the index of the last chunk is returned.  If applyClientChunkNumbering is true, the index is
     * extrapolated linearly from the last chunk using its duration.
     *
     * @param timeScale Time scale for the manifest
     * @param manifestDashJni JNI to acquire Manifest information.
     * @param streamType The type of the stream being queried
     * @param streamIndex The index of the stream being queried
     * @param playbackWindowEndIndex The number of chunks in the playback window.
     * @param streamTimeInNanos The time (in Nanoseconds) within the playback window
     * @param applyClientChunkNumbering Whether time points outside a normalized playback window should have synthetic chunk numbering applied.
     * @return the chunk index for the given time, or calculated synthetic chunk numbering in the event of an out of bounds case
     */
    public static int getChunkIndexFromNanos(final long timeScale, @Nonnull final DashManifestJni manifestDashJni, final long streamType,
            final long streamIndex, final int playbackWindowEndIndex, final long streamTimeInNanos, final boolean applyClientChunkNumbering) {
        // Based on binary search algorithm
        checkArgument(timeScale > 0L, "timeScale");
        checkArgument(playbackWindowEndIndex > 0, "chunkCount");
        checkArgument(streamTimeInNanos >= 0, "targetTimeNanos");
        checkNotNull(manifestDashJni, "manifestDashJni");

        // playbackWindowEndIndex is treated as the chunk count, so indexHigh starts at the last
        // chunk in the window.
        final int size = playbackWindowEndIndex;
        int indexLow = 0;
        int indexHigh = size - 1;

        // Segment-template streams are looked up by stream type, while others are looked up by
        // stream index. Both lookups below must use the same branch.
        final boolean isSegmentTemplateBasedStream = manifestDashJni.isSegmentTemplateBased(streamType);
        final long lastStartTimeInNanos = TimeSpan.nanosecondsFromTimeScale(isSegmentTemplateBasedStream ?
                manifestDashJni.getStreamChunkTimeStampFromSegmentTemplate(streamType, indexHigh) : manifestDashJni.getStreamChunkTimestamp(streamIndex,
                indexHigh), timeScale);
        final long lastChunkDurationInNanos = TimeSpan.nanosecondsFromTimeScale(isSegmentTemplateBasedStream ?
                manifestDashJni.getStreamChunkDurationFromSegmentTemplate(streamType, indexHigh) : manifestDashJni.getStreamChunkDurationFromSegmentDurations
                (streamIndex, indexHigh), timeScale);
        // Used to reject times past the window without running a search.
        final long lastEndTimeInNanos = lastStartTimeInNanos + lastChunkDurationInNanos;

        // Example of extrapolation: with the last chunk at index 9 ending at 20 s with a 2 s
        // duration, a time of 25 s gives 9 + 5/2 = 11. Integer division floors the result.
        if (streamTimeInNanos >= lastEndTimeInNanos) {
            // Beyond the chunk list: extrapolate from the last chunk's duration when chunk numbering applies,
            // otherwise return the last chunk index.
            return indexHigh + (applyClientChunkNumbering ? (int) ((streamTimeInNanos - lastEndTimeInNanos) / lastChunkDurationInNanos) : 0);
        } else {
            // Binary search for the chunk containing streamTimeInNanos
            while (indexLow < indexHigh) {
                // Written this way to avoid int overflow from indexLow + indexHigh.
                final int indexMiddle = indexLow + (indexHigh - indexLow) / 2;
                final long startTimeInNanos = TimeSpan.nanosecondsFromTimeScale(isSegmentTemplateBasedStream ?
                        manifestDashJni.getStreamChunkTimeStampFromSegmentTemplate(streamType, indexMiddle) : manifestDashJni.getStreamChunkTimestamp
                        (streamIndex, indexMiddle), timeScale);
                final long chunkDuration = TimeSpan.nanosecondsFromTimeScale(isSegmentTemplateBasedStream ?
                        manifestDashJni.getStreamChunkDurationFromSegmentTemplate(streamType, indexMiddle) : manifestDashJni
                        .getStreamChunkDurationFromSegmentDurations(streamIndex, indexMiddle), timeScale);
                final long endTimeInNanos = startTimeInNanos + chunkDuration;

                // Chunk ranges are half-open, [start, end). A time exactly at a chunk's end
                // belongs to the next chunk.
                if (endTimeInNanos <= streamTimeInNanos) {
                    indexLow = indexMiddle + 1;
                } else if (streamTimeInNanos < startTimeInNanos) {
                    // A time before the first chunk can drive indexHigh below indexLow. The loop
                    // then ends and 0 is returned.
                    indexHigh = indexMiddle - 1;
                } else {
                    indexLow = indexMiddle;
                    break;
                }
            }

            // If the loop ends without finding a containing chunk, for example at a gap between
            // chunks, this is the nearest index the search converged on.
            return indexLow;
        }
    }

    /**
     * Returns the cumulative duration of a range of chunks within the same quality level stream.
     *
     * @param timeScale Time scale of the manifest
     * @param manifestDashJni The manifest that contains the chunks that need to be summed.
     * @param streamType The type of the stream being queried
     * @param streamIndex The index of the stream being queried
     * @param chunkCount The number of chunks
     * @param fromChunkIndex The starting index of the first chunk included in the sum
     * @param toChunkIndex The ending index of the last chunk included in the sum
     * @param chunkNumberingEnabled Specifies whether or not chunk numbering is enabled (this affects manifest chunk indexing)
     * @return Sum of the duration of all the chunks in the range as nanoseconds.
     */
    public static long getChunksDurationInNanos(final long timeScale, @Nonnull final DashManifestJni manifestDashJni, final long streamType,
            final long streamIndex, final int chunkCount, final int fromChunkIndex, final int toChunkIndex, final boolean chunkNumberingEnabled) {
        checkNotNull(manifestDashJni, "manifestDashJni");
        checkArgument(timeScale > 0L, "timeScale");
        checkArgument(chunkCount > 0, "chunkCount");
        checkArgument(fromChunkIndex >= 0, "fromChunkIndex");
        checkArgument(toChunkIndex >= 0, "toChunkIndex");
        // The range is inclusive at both ends. For example, from 2 to 4 sums three chunks.
        checkArgument(toChunkIndex >= fromChunkIndex);

        // Sanity check that segment list based streams are not read beyond their chunk count
        if (manifestDashJni.isSegmentListBased(streamType)) {
            // Only segment-list streams are bounds-checked here. Other stream types may be asked
            // for indices at or beyond chunkCount.
            checkArgument(chunkCount > toChunkIndex, "toChunkIndex is OOB");
        }

        // Accumulated in time scale units, converted to nanoseconds at the end
        long durationInNanos = 0;

        // Same per-type lookup rule as in getChunkIndexFromNanos.
        final boolean isSegmentTemplateBasedStream = manifestDashJni.isSegmentTemplateBased(streamType);

        for (int chunkIndex = fromChunkIndex; chunkIndex <= toChunkIndex; ++chunkIndex) {
            final long chunkDurationInTicks;
            if (isSegmentTemplateBasedStream) {
                chunkDurationInTicks = manifestDashJni.getStreamChunkDurationFromSegmentTemplate(streamType, chunkIndex);
            } else {
                chunkDurationInTicks = manifestDashJni.getStreamChunkDurationFromSegmentDurations(streamIndex, chunkIndex);
            }
            // Summing in ticks and converting once avoids adding up rounding errors from
            // converting each chunk separately.
            durationInNanos += chunkDurationInTicks;
        }

        // Convert accumulated duration into nanoseconds
        return TimeSpan.nanosecondsFromTimeScale(durationInNanos, timeScale);
    }

    /**
     * Returns the cumulative duration of a range of chunks within the same quality level (e.g. -audio_3).
     *
     * @param timeScale Time scale of the manifest
     * @param manifestDashJni The manifest that contains the chunks that need to be summed.
     * @param streamType The stream type
     * @param streamIndex The stream index
     * @param chunkCount The number of chunks
     * @param fromAbsoluteIndex The starting index of the first chunk included in the sum
     * @param toAbsoluteIndex The ending index of the last chunk included in the sum
     * @param chunkNumberingEnabled Specifies whether or not chunk numbering is enabled (this affects manifest chunk indexing)
     * @return Sum of the duration of all the chunks in the range as nanoseconds.
     */
    public static long getChunksDurationInNanosFromAbsoluteIndices(final long timeScale, @Nonnull final DashManifestJni manifestDashJni,
            final long streamType, final long streamIndex, final int chunkCount, final int fromAbsoluteIndex,
            final int toAbsoluteIndex, final boolean chunkNumberingEnabled) {
        // Both ends are converted with the same start number, so the chunk count in the range does
        // not change.
        final int relativeStartIndex = convertAbsoluteToRelativeIndex(manifestDashJni, streamType, fromAbsoluteIndex, chunkNumberingEnabled);
        final int relativeEndIndex = convertAbsoluteToRelativeIndex(manifestDashJni, streamType, toAbsoluteIndex, chunkNumberingEnabled);
        return getChunksDurationInNanos(timeScale, manifestDashJni, streamType, streamIndex, chunkCount, relativeStartIndex, relativeEndIndex,
                chunkNumberingEnabled);
    }

    /**
     * Returns language code attribute of the DashManifest stream
     * The language code is required to be present in the representation ID
     * in the following format:
     *  - descriptiveName_languageCode_bitrate
     * The language code must also be in a specific format.
     * Refer to LANG_CODE_REGEX_PATTERN for format.
     *
     * @param representationId The representation ID to parse
     * @return Language code e.g. en-US, en, jp, etc, or null if none is found or it is invalid
     */
    public static String getLanguageCode(@Nullable final String representationId) {
        // Null or empty IDs return null without parsing.
        if (Strings.isNullOrEmpty(representationId)) {
            return null;
        }

        try {
            // If there is no underscore, indexOf returns -1 and the search starts at 0.
            final int startIndex = representationId.indexOf('_') + 1;
            final int endIndex = representationId.indexOf('_', startIndex);
            // For example, "video_en-US_5000" gives "en-US". If there is no second underscore,
            // endIndex is -1, substring throws, and the exception is caught below.
            final String languageCode = representationId.substring(startIndex, endIndex);

            // Text between the underscores that is not a language code, such as a bitrate, is
            // rejected by the pattern.
            if (isValidLanguageCode(languageCode)) {
                return languageCode;
            }
        } catch (StringIndexOutOfBoundsException ex) {
            PlayerDLog.logf("Encountered error while parsing lang code from representation id: %s", ex);
        }

        return null;
    }

    /**
     * Finds a quality level index in {@code qualityLevelArray} with the smallest bitrate
     * value that is greater than or equal to {@code minBitrateBps}. If there is none,
     * the index of the highest bitrate is returned.
     *
     * @param qualityLevelArray Array of quality levels
     * @param minBitrateBps Bitrate value to search for.
     * @return Index of the quality level against which {@code minBitrate} matched.
     */
    public static int getQualityLevelIndexGreaterThanEqual(@Nonnull final QualityLevel[] qualityLevelArray,
                                                     final int minBitrateBps) {
        checkNotNull(qualityLevelArray, "qualityLevels");
        checkArgument(qualityLevelArray.length > 0, "qualityLevels should have at least 1 element");
        checkArgument(minBitrateBps >= 0, "bitrateBitsPerSecondToFind");

        // Find the smallest bitrate >= to bitrateToFind
        int matchedIndex = -1;
        // Use maximum int such that any bitrate >= minBitrateBps is smaller than the initial match.
        int matchedBitrate = Integer.MAX_VALUE;

        // Used in the case where no bitrate is found that is >= minBitrateBps hence the
        // max bitrate is the closest.
        int maxBitrate = Integer.MIN_VALUE;
        // The array is non-empty, so this index is always set by the loop.
        int maxBitrateIndex = -1;

        for (int index = 0; index < qualityLevelArray.length; index++) {
            final int bitrate = qualityLevelArray[index].getBitrate();

            if (bitrate > maxBitrate) {
                maxBitrate = bitrate;
                maxBitrateIndex = index;
            }

            // The strict less-than keeps the first index among equal bitrates. For example, with
            // bitrates 300, 600 and 900, a minimum of 500 gives index 1, and a minimum of 1000
            // falls back to index 2.
            if (bitrate >= minBitrateBps && bitrate < matchedBitrate) {
                matchedIndex = index;
                matchedBitrate = bitrate;
            }
        }

        return (matchedIndex >= 0) ? matchedIndex : maxBitrateIndex;
    }

    /**
     * Finds a quality level index in {@code qualityLevelArray} with the largest bitrate
     * value that is less than or equal to {@code minBitrateBps}. If there is none,
     * the index of the lowest bitrate is returned.
     *
     * @param qualityLevelArray Array of quality levels
     * @param minBitrateBps Bitrate value to search for.
     * @return Index of the quality level against which {@code minBitrate} matched.
     */
    public static int getQualityLevelIndexLessThanEqual(@Nonnull final QualityLevel[] qualityLevelArray,
                                                    final int minBitrateBps) {
        checkNotNull(qualityLevelArray, "qualityLevels");
        checkArgument(qualityLevelArray.length > 0, "qualityLevels should have at least 1 element");
        checkArgument(minBitrateBps >= 0, "bitrateBitsPerSecondToFind");

        // Find the largest bitrate <= to bitrateToFind
        int matchedIndex = -1;
        // Use minimum int such that any bitrate <= minBitrateBps is larger than the initial match.
        int matchedBitrate = Integer.MIN_VALUE;

        // Used in the case where no bitrate is found that is <= minBitrateBps, hence the
        //   min bitrate is the closest.
        int minBitrateIndex = -1;
        // The array is non-empty, so minBitrateIndex is always set by the loop.
        int minBitrate = Integer.MAX_VALUE;

        for (int index = 0; index < qualityLevelArray.length; ++index) {
            final int currentBitRate = qualityLevelArray[index].getBitrate();

            if (currentBitRate < minBitrate) {
                minBitrate = currentBitRate;
                minBitrateIndex = index;
            }

            // Mirrors the greater-than-or-equal search. For example, with bitrates 300, 600 and
            // 900, a limit of 700 gives index 1, and a limit of 100 falls back to index 0.
            if (currentBitRate <= minBitrateBps && currentBitRate > matchedBitrate) {
                matchedIndex = index;
                matchedBitrate = currentBitRate;
            }
        }

        return (matchedIndex >= 0) ? matchedIndex : minBitrateIndex;
    }

    /**
     * Helper function used to check if the codec private data needs to be present.
     *
     * @param codecFourCC The codec for which to check
     *
     * @return {@code true} if the codec private data is optional for the given codec or {@code false} otherwise.
     */
    public static boolean isCodecPrivateDataOptional(@Nonnull final String codecFourCC) {
        checkNotNull(codecFourCC, "codecFourCC");
        // Only the four FourCC codes listed in the set count as optional. Any other codec requires
        // private data.
        return CODEC_PRIVATE_DATA_OPTIONAL_FOURCC.contains(codecFourCC);
    }

    /**
     * Determines if a video rendition is an HD quality.
     *
     * @param height The video rendition height.
     * @param width The video rendition width.
     *
     * @return {@code true} if the video rendition height is at least 720 or its width is at least 1280 or
     * {@code false} otherwise.
     */
    public static boolean isHDQuality(final int height, final int width) {
        // Either dimension alone is enough. For example, 1280x544 counts as HD even though its
        // height is under 720.
        return height >= 720 ||
                width >= 1280;
    }

    /**
     * Checks whether or not a particular chunk is the last chunk within a list.
     * @param chunkCount size of the chunk list to check
     * @param chunkIndex index of the chunk to check, starting from 0
     * @return true if the chunkIndex is the last chunk index
     */
    public static boolean isLastChunk(final int chunkCount, final int chunkIndex) {
        checkArgument(chunkCount > 0, "chunkCount");
        checkArgument(chunkIndex >= 0, "chunkIndex");
        // An index past the end throws instead of returning false.
        checkArgument(chunkIndex < chunkCount, "Chunk index should be less than the number of chunks.");

        // For example, a count of 5 with index 4 is the last chunk.
        return chunkCount - 1 == chunkIndex;
    }

    private static boolean isValidLanguageCode(@Nullable final String languageCode) {
        return !Strings.isNullOrEmpty(languageCode) && languageCode.matches(LANG_CODE_REGEX_PATTERN);
    }
}
