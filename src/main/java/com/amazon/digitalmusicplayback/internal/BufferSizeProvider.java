/*
 * Base class for per-platform rules that size AudioTrack buffers and write chunks. Subclasses turn
 * a platform minimum into a target buffer size and pick the transfer size. The shared
 * getMinBufferSize asks AudioTrack for the minimum and switches to a fixed fallback when that call
 * reports an error.
 */
package com.amazon.digitalmusicplayback.internal;

import android.media.AudioFormat;
import android.media.AudioTrack;

public abstract class BufferSizeProvider {
    /**
     * Upper limit in bytes for the target buffer size. Subclasses may still return more when the
     * minimum itself is larger.
     */
    protected static final int MAX_BUFFER_SIZE = 921600;
    /**
     * Lower limit in bytes for the chunk size returned by getTransferSize.
     */
    protected static final int MIN_TRANSFER_CHUNK_SIZE = 49184;
    protected final LoggingFacade.Logger mLogger;

    public BufferSizeProvider(final LoggingFacade loggingFacade) {
        mLogger = loggingFacade.currentSourceFileLog();
    }

    public abstract int getAudioTrackBufferSize(final com.amazon.digitalmusicplayback.AudioFormat audioFormat,
                                                final int minBufferSizeInBytes);

    public abstract int getMinBufferSize(final android.media.AudioFormat androidAudioFormat);
    public abstract int getTransferSize(final int targetTransferChunkSize, final int targetBufferSizeInBytes);

    public final int getMinBufferSize(
            final android.media.AudioFormat androidAudioFormat,
            final int fallbackBufferSizeMultiplier) {
        // AudioTrack.getMinBufferSize may return an error value; in that case a fallback
        // derived from the minimum transfer chunk size is used instead.

        final int minBufferSizeInBytes =
                AudioTrack.getMinBufferSize(
                        androidAudioFormat.getSampleRate(),
                        androidAudioFormat.getChannelMask(),
                        androidAudioFormat.getEncoding());
        // AudioTrack.getMinBufferSize reports failures as values of 0 or below, never as
        // exceptions.
        if (minBufferSizeInBytes <= 0) {
            mLogger.error("AudioTrack.getMinBufferSize returned %s", minBufferSizeInBytes);
            // Dividing by the subclass multiplier means that the fallback times that multiplier is
            // 49184 again. For example, the default provider gets 49184 / 2 = 24592.
            return MIN_TRANSFER_CHUNK_SIZE / fallbackBufferSizeMultiplier;
        }
        return minBufferSizeInBytes;
    }

    public final int getMinTransferChunkSize() { return MIN_TRANSFER_CHUNK_SIZE; }
}
