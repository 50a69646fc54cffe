package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.AudioSampleFormat;

/*
 * This class calculates buffer size for automotive.
 * Target buffer size is 4x the minimum buffer size.
 * PCM based formats get a lower bound of INTERNAL_BUFFER_DURATION_MS of audio.
 * Effective audio track buffer size is Max(LowerBound, Min(MAX_BUFFER_SIZE, TargetBufferSize))
 */
final class AutomotiveBufferSizeProvider extends BufferSizeProvider {
    private static final int INTERNAL_BUFFER_SIZE_MULTIPLIER = 4;
    /* Determines target buffer duration for PCM based audio track */
    private static final int INTERNAL_BUFFER_DURATION_MS = 250;

    public AutomotiveBufferSizeProvider(final LoggingFacade loggingFacade) {
        super(loggingFacade);
    }

    // Based on the AudioFormat size, calculate the buffer size to hold the audio data for a given duration
    private int getBufferSizeInBytes(final AudioFormat audioFormat, final int durationMs) {
        // frameSize is long, so the product below is computed in long and cannot overflow int.
        // Example: 48000 Hz, 2-channel float, 250 ms gives 48000 * 8 * 250 / 1000 = 96000 bytes.
        long frameSize = getFrameSize(audioFormat.getChannelCount(), audioFormat.getSampleFormat());
        final long bufferSize = audioFormat.getSampleRate() * frameSize * durationMs / 1000L;

        // The result is clamped to Integer.MAX_VALUE instead of wrapping when it is narrowed to
        // int.
        return bufferSize > Integer.MAX_VALUE
                ? Integer.MAX_VALUE
                : (int) bufferSize;
    }

    /**
     * Only S16 and float sizes are known; any other sample format is sized as 2 bytes per channel.
     */
    private int getFrameSize(final int channelCount, final AudioSampleFormat encoding) {
        switch (encoding) {
            case SAMPLEFORMATS16:
                return channelCount * 2;  // AudioFormat.ENCODING_PCM_16BIT
            case SAMPLEFORMATFLOAT:
                return channelCount * 4;  // Java floats are 4 bytes
            default:
                mLogger.warning(
                        "Cannot calculate the Frame size for sample type %s. Assuming ENCODING_PCM_16BIT value",
                        encoding);
                return channelCount * 2;
        }
    }

    @Override
    public int getAudioTrackBufferSize(final AudioFormat audioFormat, final int minBufferSizeInBytes) {
        final int targetBufferSize = minBufferSizeInBytes * INTERNAL_BUFFER_SIZE_MULTIPLIER;

        // Internal Buffer size of minimum duration, enough to hold data for INTERNAL_BUFFER_DURATION_MS
        final int limit = AudioFormats.isPCM(audioFormat.getSampleFormat())
                ? Math.max(minBufferSizeInBytes, getBufferSizeInBytes(audioFormat, INTERNAL_BUFFER_DURATION_MS))
                : minBufferSizeInBytes;

        mLogger.debug("Using target buffer size of %s bytes for format %s (minBufferSize is %s, lower bound is %s)",
                targetBufferSize, audioFormat, minBufferSizeInBytes, limit);

        // Example: min 10000 bytes, PCM 48000 Hz 2-channel S16. Target is 40000 and the lower
        // bound is max(10000, 48000) = 48000, so the result is max(48000, min(921600, 40000)) =
        // 48000. The lower bound wins over MAX_BUFFER_SIZE.
        return Math.max(limit, Math.min(BufferSizeProvider.MAX_BUFFER_SIZE, targetBufferSize));
    }

    @Override
    public int getMinBufferSize(android.media.AudioFormat androidAudioFormat) {
        // On a getMinBufferSize error, the fallback is 49184 / 4 = 12296 bytes.
        return getMinBufferSize(androidAudioFormat, INTERNAL_BUFFER_SIZE_MULTIPLIER);
    }

    @Override
    public int getTransferSize(final int targetTransferSize, final int targetBufferSize) {
        // Use 2x target transfer size for Automotive, limited to the internal buffer size.
        final int value = targetTransferSize * 2;

        final int transferSize;
        if (value > targetBufferSize) {
            mLogger.warning("Target transfer buffer size is larger than the internal buffer, "
                    + "will limit to the internal buffer size"
            );
            transferSize = targetBufferSize;
        } else {
            transferSize = value;
        }

        return Math.max(transferSize, BufferSizeProvider.MIN_TRANSFER_CHUNK_SIZE);
    }
}
