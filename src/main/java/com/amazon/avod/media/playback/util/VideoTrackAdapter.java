package com.amazon.avod.media.playback.util;

import com.amazon.avod.media.ExternalFourCCMapper;
import com.amazon.avod.media.VideoStreamType;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.amazon.avod.playback.sampling.SampleType;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Adapts video samples for decoding.
 */
public class VideoTrackAdapter implements TrackAdapter {
    /**
     * Annex B start code that replaces each 4-byte NAL length field. Since both are 4 bytes long,
     * a fully adapted sample has the same size as the source.
     */
    private static final byte[] NAL_UNIT_PREFIX = new byte[] { 0, 0, 0, 1 };
    private final VideoStreamType mVideoStreamType;

    public VideoTrackAdapter(final String fourCCCode) {
        checkNotNull(fourCCCode, "fourCC");
        final VideoStreamType videoStreamType = ExternalFourCCMapper.INSTANCE.mapVideoCodecToStreamType(fourCCCode);
        // The constructor fails if the fourCC has no known mapping, so mVideoStreamType is never
        // null afterwards.
        mVideoStreamType = checkNotNull(videoStreamType, "videoStreamType");
    }

    @Override
    public SampleType getSampleType() {
        return SampleType.VIDEO_SAMPLE;
    }

    @Override
    public void writeAdaptedSample(final ByteBuffer src, final ByteBuffer dst, final long srcSampleSize, final TrackAdaptionStatus status) {
        checkNotNull(src, "src");
        checkNotNull(dst, "destination");

        // This compares against remaining, not capacity, so a partly filled dst without room for
        // the sample fails here; the per-unit check against dst.remaining() below still applies.
        if (src.remaining() > dst.remaining()) {
            status.set(PlaybackError.SAMPLE_ADAPTION_FAILURE_DST_BUFFER_SIZE_TOO_SMALL, 0, srcSampleSize, src.remaining(), dst.remaining(), -1);
            return;
        }
        if (src.remaining() < srcSampleSize) {
            status.set(PlaybackError.SAMPLE_ADAPTION_FAILURE_SRC_BUFFER_SIZE_TOO_SMALL, 0, srcSampleSize, src.remaining(), dst.remaining(), -1);
            return;
        }

        // Buffer that decodes video samples will require valid NAL unit for each video sample. However, MP4 contains a big-endian
        // 32bit nal unit size field instead of nal unit start code 'headers.' So, for non-AV01 formats, each NAL unit size value
        // is replaced with a 4 byte array containing 00 00 00 01 as Java bytes.
        long adaptedSampleSizeBytes = 0;
        // AV01 samples carry no length prefixes and are copied as they are. The source limit is
        // then reset to the sample size.
        if (mVideoStreamType == VideoStreamType.AV01) {
            dst.put(src);
            adaptedSampleSizeBytes = src.limit();
            ((Buffer) src).limit((int) srcSampleSize);
        } else {
            // Copy the source as long as we have NAL units to process
            while (src.remaining() > NAL_UNIT_PREFIX.length) {
                final int nalUnitSize = src.getInt();

                if (nalUnitSize <= 0) {
                    status.set(PlaybackError.SAMPLE_ADAPTION_FAILURE_NAL_SIZE_EMPTY, adaptedSampleSizeBytes, srcSampleSize, src.remaining(), dst.remaining(), nalUnitSize);
                    return;
                }

                final int nalUnitSizeWithPrefix = NAL_UNIT_PREFIX.length + nalUnitSize;

                // Prefix and length field are the same size, so the running total tracks bytes
                // consumed from src and must never exceed the sample size.
                if ((adaptedSampleSizeBytes + nalUnitSizeWithPrefix) > srcSampleSize) {
                    status.set(PlaybackError.SAMPLE_ADAPTION_FAILURE_SIZE_AFTER_COPY_GREATER_THAN_DST_BUFFER_SIZE, adaptedSampleSizeBytes, srcSampleSize, src.remaining(), dst.remaining(), nalUnitSize);
                    return;
                }

                if (nalUnitSize > src.remaining()) {
                    status.set(PlaybackError.SAMPLE_ADAPTION_FAILURE_NAL_SIZE_GREATER_THAN_SAMPLE_SIZE, adaptedSampleSizeBytes, srcSampleSize, src.remaining(), dst.remaining(), nalUnitSize);
                    return;
                }

                if (nalUnitSizeWithPrefix > dst.remaining()) {
                    status.set(PlaybackError.SAMPLE_ADAPTION_FAILURE_NAL_SIZE_GREATER_THAN_DST_BUFFER_SIZE, adaptedSampleSizeBytes, srcSampleSize, src.remaining(), dst.remaining(), nalUnitSize);
                    return;
                }

                adaptedSampleSizeBytes += nalUnitSizeWithPrefix;

                dst.put(NAL_UNIT_PREFIX, 0, NAL_UNIT_PREFIX.length);

                // Limit the source to the current NAL unit while copying, then set the limit back to the sample size
                ((Buffer) src).limit(src.position() + nalUnitSize);
                dst.put(src);
                ((Buffer) src).limit((int) srcSampleSize);
            }
        }

        // A mismatch means trailing bytes were not consumed, or the sample had no whole NAL unit.
        if (adaptedSampleSizeBytes != srcSampleSize) {
            status.set(PlaybackError.SAMPLE_ADAPTION_FAILURE_BYTES_COPIED_NOT_EQUAL_TO_SRC_BUFFER_SIZE, adaptedSampleSizeBytes, srcSampleSize, src.remaining(), dst.remaining(), -1);
            return;
        }

        if (adaptedSampleSizeBytes == 0) {
            status.set(PlaybackError.SAMPLE_ADAPTION_FAILURE_SRC_BUFFER_SIZE_ZERO, adaptedSampleSizeBytes, srcSampleSize, src.remaining(), dst.remaining(), -1);
            return;
        }

        // A null error reports success together with the byte counts.
        status.set(null, adaptedSampleSizeBytes, srcSampleSize, src.remaining(), dst.remaining(), -1);
    }

    /**
     * Copies data from src (buffer containing a video sample) to dst (CircularByteBuffer), replacing NAL unit size
     * fields with start code prefixes for non-AV01 streams.
     * @return amount of data written, or 0 if the number of bytes written does not match the sample size.
     */
    @Override
    public long writeAdaptedSample(final ByteBuffer src, final CircularByteBuffer dst, final long sampleSize) {
        checkNotNull(src, "src");
        checkNotNull(dst, "destination");

        // Any failure returns 0, which is indistinguishable from an empty sample. The caller must
        // treat 0 as "nothing written".
        if (src.remaining() > dst.capacity() || src.remaining() < sampleSize) {
            return 0;
        }

        long numBytesCopied = 0;

        // Buffer that decodes video samples will require valid NAL unit for each video sample. However, MP4 contains a big-endian
        // 32bit nal unit size field instead of nal unit start code 'headers.' So, for non-AV01 formats, each NAL unit size value
        // is replaced with a 4 byte array containing 00 00 00 01 as Java bytes.
        if (mVideoStreamType == VideoStreamType.AV01) {
            // This copies src.limit() bytes, so it assumes the position is 0.
            dst.put(src, src.limit());
            numBytesCopied = src.limit();
        } else {
            // Copy the source as long as we have NAL units to process
            while (src.remaining() > NAL_UNIT_PREFIX.length) {
                final int nalUnitSize = src.getInt();

                if (nalUnitSize <= 0) {
                    return 0;
                }

                final int nalUnitSizeWithPrefix = NAL_UNIT_PREFIX.length + nalUnitSize;

                // The counter is incremented before the checks, but every failure returns 0, so
                // the partial count is never reported. Data already written to dst for earlier
                // units stays there.
                numBytesCopied += nalUnitSizeWithPrefix;

                if (numBytesCopied > sampleSize || nalUnitSize > src.remaining() || nalUnitSizeWithPrefix > dst.remaining()) {
                    return 0;
                }

                dst.put(NAL_UNIT_PREFIX, 0, NAL_UNIT_PREFIX.length);
                dst.put(src, nalUnitSize);
            }
        }

        return numBytesCopied == sampleSize ? numBytesCopied : 0;
    }
}
