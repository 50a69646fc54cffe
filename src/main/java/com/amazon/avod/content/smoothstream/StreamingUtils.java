package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.PeriodView;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.content.smoothstream.manifest.RefreshableManifest;
import com.amazon.avod.content.smoothstream.manifest.RefreshableStreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;
import com.google.common.io.BaseEncoding;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A collection of utility functions for streaming related entities.
 */
public class StreamingUtils {
    /**
     * Byte width of the big-endian key id count read at KID_POSITION, despite the "BITS" name.
     */
    private static final int KID_COUNT_BITS = 4;
    private static final int KID_SIZE = 16;
    private static final int DATA_SIZE = 4;
    private static final int VERSION_POSITION = 8;
    private static final int KID_POSITION = 28;
    private static final int DEFAULT_OFFSET = 32;

    /**
     * Returns the Audio track id from the first period which has an audio stream index
     * @param streamIndex from which we try to obtain the PeriodView
     * @return Audio Track Id from the first period
     */
    @Nullable
    public static String getFirstValidAudioTrack(final StreamIndex streamIndex) {
        // Only period-aware indexes, directly or as the current index of a refreshable one, have
        // periods to search. Any other type yields null.
        PeriodAwareStreamIndex castStreamIndex = null;
        if (streamIndex instanceof PeriodAwareStreamIndex) {
            castStreamIndex = (PeriodAwareStreamIndex) streamIndex;
        } else if (streamIndex instanceof RefreshableStreamIndex) {
            final StreamIndex si = ((RefreshableStreamIndex) streamIndex).getCurrent();
            if (si instanceof PeriodAwareStreamIndex) {
                castStreamIndex = (PeriodAwareStreamIndex) si;
            }
        }
        if (castStreamIndex != null) {
            final PeriodView activePeriodView = castStreamIndex.getPeriodView();
            if (activePeriodView != null && activePeriodView.getPeriods().size() > 0) {
                 for (PeriodView.Period period : activePeriodView.getPeriods()) {
                     final Range<Integer> virtualIndexRange = period.getVirtualIndexRange();
                     // The track is looked up at the first virtual index of each period. The first
                     // non-empty id in period order wins.
                     final String audioTrackId = period.getStreamIndex().getAudioTrackId(virtualIndexRange.lowerEndpoint());
                     if (audioTrackId != null && (!audioTrackId.isEmpty())) {
                         return audioTrackId;
                     }
                 }
            }
        }
        return null;
    }

    /**
     * Gets the Pssh data from the given box. The data starts at 32 if the version is 0,
     * otherwise it follows the kid count and the key ids.
     * @param boxBytes - The box byte array to parse
     * @return The pssh data
     */
    public static byte[] getPssh(@Nonnull final byte[] boxBytes) {
        // Version 0 boxes carry no key ids, so data starts right after the header.
        int psshOffset = DEFAULT_OFFSET;
        if (boxBytes[VERSION_POSITION] != 0) {
            final ByteBuffer buffer = ByteBuffer.wrap(boxBytes);
            // Box layout assumed: size at 0, type at 4, version at 8, system id from 12, so the
            // count sits at 28 when version is not 0.
            final int kidCount = buffer.getInt(KID_POSITION);
            // Example: two key ids give 32 + 4 + 16 * 2 = 68, so data starts at 68. A negative or
            // oversized count makes copyOfRange throw.
            psshOffset = DEFAULT_OFFSET + KID_COUNT_BITS + KID_SIZE * kidCount;
        }
        final byte[] psshData = Arrays.copyOfRange(boxBytes, psshOffset, boxBytes.length);
        return psshData;
    }

    /**
     * Gets the Pssh from the manifest as specified in configuration
     * @param manifest - The manifest to get the pssh
     * @return The protection header with the pssh data taken from its box, or the original
     * header if it is not a pssh box
     */
    @Nonnull
    public static ProtectionHeader getPsshPayloadFromManifest(@Nonnull final RefreshableManifest manifest) {
        final ProtectionHeader header = manifest.getProtectionHeader();
        try {
            // A malformed base64 string throws IllegalArgumentException, which the catch below
            // turns into returning the header unchanged.
            final byte[] encryptedKeyBytes = BaseEncoding.base64().decode(header.getBase64EncodedData());
            // check for amazon proprietary header
            final boolean isAmazonProprietary = isAmazonProprietary(encryptedKeyBytes);

            // Proprietary payloads are passed on untouched. Only a full, self-sized pssh box is
            // stripped to its data.
            if (isAmazonProprietary) {
                PlayerDLog.devf("amazon propreitary pssh");
                return header;
            }

            final byte[] pssh = getPssh(encryptedKeyBytes);
            final byte[] psshCopy = pssh;
            final BaseEncoding baseEncoding = BaseEncoding.base64();
            final String psshEncoded = baseEncoding.encode(psshCopy, 0, psshCopy.length);
            PlayerDLog.devf("Pssh Payload after adjusting the pssh box from manifest %s", psshEncoded);
            // The wrapper keeps the original DRM scheme and swaps in only the re-encoded payload.
            final ProtectionHeader protectionHeader = new ProtectionHeader() {
                @Override
                @Nonnull
                public String getBase64EncodedData() {
                    return psshEncoded;
                }

                @Override
                @Nonnull
                public DrmScheme getDrmScheme() {
                    return header.getDrmScheme();
                }
            };
            PlayerDLog.devf("Dash Compliant full pssh box");
            return protectionHeader;
        } catch (IllegalArgumentException | NullPointerException | ArrayIndexOutOfBoundsException e) {
            // pssh not in expected format, just return as is
            return header;
        }
    }

    public static boolean isAmazonProprietary(final byte[] encryptedKeyBytes) {
        // check for amazon proprietary header
        final ByteBuffer byteBuffer = ByteBuffer.wrap(encryptedKeyBytes);
        // Treated as proprietary unless the bytes form one whole box: type "pssh" at 4..7 and a
        // big-endian size at 0 equal to the array length. Arrays shorter than 8 count as
        // proprietary and are never read by index.
        return encryptedKeyBytes.length < 8 || !(encryptedKeyBytes[4] == (byte)'p' &&
                        encryptedKeyBytes[5] == (byte)'s' &&
                        encryptedKeyBytes[6] == (byte)'s' &&
                        encryptedKeyBytes[7] == (byte)'h' &&
                        encryptedKeyBytes.length == byteBuffer.getInt(0));
    }

    /**
     * Takes the given timestamp and resolves it so that it falls on both an audio and video chunk
     * boundary.
     * @param time the time to resolve
     * @param videoStreamIndex the stream index for video
     * @param audioStreamIndex the stream index for audio
     * @param isLive whether playback is live
     * @return a resolved time in nanoseconds.
     * @throws ContentException if no valid chunk could be found.
     */
    public static long resolveTimeToVideoStreamBoundary(
            final long time,
            final StreamIndex videoStreamIndex,
            final StreamIndex audioStreamIndex,
            final boolean isLive) throws ContentException {
        Preconditions.checkNotNull(videoStreamIndex, "videoStreamIndex");
        Preconditions.checkNotNull(audioStreamIndex, "audioStreamIndex");
        // Live playback, or VOD with the config flag set, always snaps to a video chunk start.
        if (isLive || SmoothStreamingPlaybackConfig.INSTANCE.shouldResolveTimeToVideoStreamBoundaryForVOD()) {
            return resolveTimeToVideoStreamBoundaryInternal(time, videoStreamIndex, audioStreamIndex);
        } else {
            // For VOD the time is used as is when both streams have a chunk for it.
            try {
                // Both lookups are run only for their IndexOutOfBoundsException. A time outside
                // either stream drops to full resolution.
                videoStreamIndex.getChunkIndexFromNanos(time);
                audioStreamIndex.getChunkIndexFromNanos(time);
                return time;
            } catch (final IndexOutOfBoundsException ex) {
                // Otherwise fall back to the full resolution.
                return resolveTimeToVideoStreamBoundaryInternal(time, videoStreamIndex, audioStreamIndex);
            }
        }
    }

    /**
     * Takes the given timestamp and resolves it so that it falls on both an audio and video chunk
     * boundary.
     * @param time the time to resolve
     * @param videoStreamIndex the stream index for video
     * @param audioStreamIndex the stream index for audio
     * @return a resolved time in nanoseconds.
     * @throws ContentException if no valid chunk could be found.
     */
    private static long resolveTimeToVideoStreamBoundaryInternal(
            final long time,
            final StreamIndex videoStreamIndex,
            final StreamIndex audioStreamIndex) throws ContentException {
        try {
            // The result starts as the start time of the video chunk holding the time, so it is at
            // or before the requested time.
            int index = videoStreamIndex.getChunkIndexFromNanos(time);
            long videoTime = videoStreamIndex.getChunkTimeInNanos(index);
            if (SmoothStreamingPlaybackConfig.INSTANCE.shouldCorrectAudioStreamBoundaries()) {
                // Move the video chunk until it lies within the range of both streams
                while (videoTime < audioStreamIndex.getStreamStartTimestampNanos()) {
                    PlayerDLog.devf("StreamingUtils: incrementing chunkindex due to audio stream start out of bounds");
                    ++index;
                    videoTime = videoStreamIndex.getChunkTimeInNanos(index);
                }
                long audioChunkMappedTime = audioStreamIndex.getChunkTimeInNanos(audioStreamIndex.getChunkIndexFromNanos(videoTime));
                // The audio chunk that contains the video time must also begin at or after video
                // start, or else video is advanced again.
                while (audioChunkMappedTime < videoStreamIndex.getStreamStartTimestampNanos()) {
                    PlayerDLog.devf("StreamingUtils: incrementing chunkindex due to video stream start out of bounds");
                    ++index;
                    videoTime = videoStreamIndex.getChunkTimeInNanos(index);
                    audioChunkMappedTime = audioStreamIndex.getChunkTimeInNanos(audioStreamIndex.getChunkIndexFromNanos(videoTime));
                }
                // Then steps back while the chunk starts after audio end. This can undo the
                // forward steps if the streams barely overlap.
                while (videoStreamIndex.getChunkTimeInNanos(index) > audioStreamIndex.getStreamEndTimestampNanos()) {
                    PlayerDLog.devf("StreamingUtils: decrementing chunkindex due to audio stream start out of bounds");
                    --index;
                    videoTime = videoStreamIndex.getChunkTimeInNanos(index);
                }
            }

            return videoTime;
        } catch (final IndexOutOfBoundsException ex) {
            // ContentException needs a message, so a null one becomes a single space.
            throw new ContentException(ContentException.ContentError.VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE, ex.getMessage() == null ? " " : ex.getMessage());
        }
    }
}
