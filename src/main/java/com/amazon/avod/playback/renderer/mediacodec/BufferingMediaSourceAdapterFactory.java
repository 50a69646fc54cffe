package com.amazon.avod.playback.renderer.mediacodec;

import android.media.MediaFormat;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.source.BufferingMediaSourceAdapter;
import com.amazon.avod.media.playback.source.ByteBuffersMediaSourceAdapter;
import com.amazon.avod.media.playback.source.ConcurrentByteBuffersMediaSourceAdapter;
import com.amazon.avod.media.playback.source.MediaSource;
import com.amazon.avod.media.playback.support.RendererBufferTracker;
import com.amazon.avod.media.playback.util.TrackAdapter;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 *  Factory to instantiate {@link MediaSource} depending on codec type
 */
class BufferingMediaSourceAdapterFactory {
    // Buffer size for audio and AVC video
    private static final int DEFAULT_BUFFER_SIZE_BYTES = (int)DataUnit.MEGABYTES.toBytes(8.0f);

    // Max H264 size
    private static final int DEFAULT_MAX_SAMPLE_SIZE_BYTES = (int)DataUnit.MEGABYTES.toBytes(2.0f);

    // Buffer size for HEVC, AV1 and Dolby Vision video
    private static final int HEVC_BUFFER_SIZE_BYTES = (int)DataUnit.MEGABYTES.toBytes(20.0f);

    // Max HEVC size
    private static final int HEVC_MAX_SAMPLE_SIZE_BYTES = (int)DataUnit.MEGABYTES.toBytes(5.0f);

    private static final BufferingMediaSourceAdapterFactory INSTANCE = new BufferingMediaSourceAdapterFactory();

    private final MediaDefaultConfiguration mMediaDefaultConfiguration;

    private BufferingMediaSourceAdapterFactory() {
        mMediaDefaultConfiguration = MediaDefaultConfiguration.getInstance();
    }

    /**
     * @return singleton
     */
    public static BufferingMediaSourceAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * @param mediaFormat Format of the track; its mime type selects the buffer sizes.
     * @param isProtected Whether the content is protected.
     * @param trackAdapter Track adapter for the source.
     * @param rendererBufferTracker Tracker of the renderer buffer.
     * @param renderEndTime The time to stop playing this track.
     * @return {@link MediaSource}
     */
    public MediaSource newMediaSource(final MediaFormat mediaFormat, final boolean isProtected, final TrackAdapter trackAdapter, final RendererBufferTracker rendererBufferTracker, final TimeSpan renderEndTime) {
        // The mime type is read before the null checks; mediaFormat itself is not checked and
        // throws here if null.
        final String mimeType = mediaFormat.getString(MediaFormat.KEY_MIME);

        Preconditions.checkNotNull(trackAdapter, "trackAdapter");
        Preconditions.checkNotNull(rendererBufferTracker, "rendererBufferTracker");

        // Both flags must be on for the zero-copy adapters; these pass no buffer sizes, so the
        // mime type is checked only in the buffering path.
        if (mMediaDefaultConfiguration.isMediaCodecZeroMemCopyMediaSourceEnabled() && mMediaDefaultConfiguration
                .isMemStoreBasedRendererZeroMemCopyAllowed()) {
            if (mMediaDefaultConfiguration.mIsConcurrentByteBufferMediaSourceEnabled()) {
                PlayerDLog.logf("Using concurrent Byte Buffer reference based media source");
                return new ConcurrentByteBuffersMediaSourceAdapter(isProtected, trackAdapter, rendererBufferTracker, renderEndTime);
            } else {
                PlayerDLog.logf("Using Byte Buffer reference based media source");
                return new ByteBuffersMediaSourceAdapter(isProtected, trackAdapter, rendererBufferTracker, renderEndTime);
            }
        } else {
            final int bufferSize;
            final int maxSampleSize;
            // A switch on a null mime type throws NullPointerException rather than the
            // UnsupportedOperationException below.
            switch (mimeType) {
                case MediaFormat.MIMETYPE_AUDIO_AC3:
                case MediaFormat.MIMETYPE_AUDIO_EAC3:
                case MediaFormat.MIMETYPE_AUDIO_AAC:
                case MediaFormat.MIMETYPE_AUDIO_RAW:
                case MediaFormat.MIMETYPE_VIDEO_AVC:
                    // Audio and AVC share the default sizes
                    bufferSize = DEFAULT_BUFFER_SIZE_BYTES;
                    maxSampleSize = DEFAULT_MAX_SAMPLE_SIZE_BYTES;
                    break;
                // HEVC, AV1 and Dolby Vision all share the larger 20 MB buffer and 5 MB sample
                // limit.
                case MediaFormat.MIMETYPE_VIDEO_HEVC: // fall-through
                case MediaFormat.MIMETYPE_VIDEO_AV1: // fall-through
                case MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION:
                    bufferSize = HEVC_BUFFER_SIZE_BYTES;
                    maxSampleSize = HEVC_MAX_SAMPLE_SIZE_BYTES;
                    break;
                default:
                    // Any format not listed, including other audio types, is rejected rather than
                    // given default sizes.
                    throw new UnsupportedOperationException("newMediaSource mime type unexpected: " + mimeType);
            }

            PlayerDLog.logf("Allocating buffer for decoder %s with size %s bytes, max sample size %s bytes", mimeType, bufferSize, maxSampleSize);
            return new BufferingMediaSourceAdapter(bufferSize, maxSampleSize, isProtected, trackAdapter, rendererBufferTracker);
        }
    }
}
