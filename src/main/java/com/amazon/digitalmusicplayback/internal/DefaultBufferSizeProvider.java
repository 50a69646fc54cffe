/*
 * Default sizing rules: the AudioTrack buffer is twice the platform minimum, clamped to
 * MAX_BUFFER_SIZE but never below the minimum itself, and each transfer is at least
 * MIN_TRANSFER_CHUNK_SIZE bytes.
 */
package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.AudioFormat;

final class DefaultBufferSizeProvider extends BufferSizeProvider {
    private static final int INTERNAL_BUFFER_SIZE_MULTIPLIER = 2;

    public DefaultBufferSizeProvider(final LoggingFacade loggingFacade) {
        super(loggingFacade);
    }

    @Override
    public int getAudioTrackBufferSize(final AudioFormat audioFormat, final int minBufferSizeInBytes) {
        // Two-fold the minimum buffer size, capped at MAX_BUFFER_SIZE.

        int multiplier = INTERNAL_BUFFER_SIZE_MULTIPLIER;

        final int targetBufferSizeInBytes = minBufferSizeInBytes * multiplier;
        // Examples: minimum 8000 gives 16000; minimum 600000 doubles to 1200000 and is capped at
        // 921600; minimum 1000000 returns 1000000, because the minimum wins over the cap.
        return Math.max(minBufferSizeInBytes, Math.min(BufferSizeProvider.MAX_BUFFER_SIZE, targetBufferSizeInBytes));
    }

    @Override
    public int getMinBufferSize(android.media.AudioFormat androidAudioFormat) {
        return getMinBufferSize(androidAudioFormat, INTERNAL_BUFFER_SIZE_MULTIPLIER);
    }

    @Override
    public int getTransferSize(int targetTransferChunkSize, int targetBufferSizeInBytes) {
        // The requested chunk size is kept unless it is below 49184 bytes.
        return Math.max(targetTransferChunkSize, BufferSizeProvider.MIN_TRANSFER_CHUNK_SIZE);
    }
}
