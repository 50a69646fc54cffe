package com.amazon.avod.playback.renderer.mediacodec;

import android.content.Context;
import android.media.MediaFormat;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.playback.MediaCodecEnumerator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.media.playback.util.AudioConfig;
import com.amazon.avod.media.playback.util.CodecConfig;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Makes the {@link MediaFormat}s the MediaCodec pipelines are configured with, from the stream configs the content
 * side hands over. The stream's FourCC picks the decoder MIME type (MediaDefaultConfiguration's FourCC table); where a
 * FourCC names several (Dolby: E-AC3 before AC3), the first one the device has a decoder for is taken, else the first.
 * Codec headers are not put in the format: they reach the decoder in-band, as the sources' header samples.
 */
public class MediaFormatFactory {
    private final MediaCodecDeviceCapabilityDetector mCapabilityDetector;
    private final MediaDefaultConfiguration mMediaConfig;
    private final MediaCodecEnumerator mCodecEnumerator;

    /**
     * The context is only null-checked and not kept; the MIME table and the codec list come from
     * process-wide singletons.
     */
    public MediaFormatFactory(@Nonnull final MediaCodecDeviceCapabilityDetector capabilityDetector,
            @Nonnull final Context context) {
        mCapabilityDetector = Preconditions.checkNotNull(capabilityDetector, "capabilityDetector");
        Preconditions.checkNotNull(context, "context");
        mMediaConfig = MediaDefaultConfiguration.getInstance();
        mCodecEnumerator = MediaCodecEnumerator.getInstance();
    }

    @Nonnull
    public MediaFormat newVideoFormat(@Nonnull final VideoConfig videoConfig) throws PlaybackException {
        Preconditions.checkNotNull(videoConfig, "videoConfig");
        final VideoResolution resolution = videoConfig.getVideoResolution();
        final MediaFormat format = MediaFormat.createVideoFormat(getMimeType(videoConfig),
                resolution.getWidth(), resolution.getHeight());
        // Adaptive streams switch resolution mid-stream: the decoder is sized for the largest one up front.
        final VideoResolution maxResolution = videoConfig.getMaxVideoResolution() != null
                ? videoConfig.getMaxVideoResolution() : resolution;
        // Math.max keeps the current size inside the limits even when the max resolution is
        // smaller. For example, a start of 1920x1080 with a max of 1280x720 gives KEY_MAX_WIDTH
        // 1920 and KEY_MAX_HEIGHT 1080.
        format.setInteger(MediaFormat.KEY_MAX_WIDTH, Math.max(resolution.getWidth(), maxResolution.getWidth()));
        format.setInteger(MediaFormat.KEY_MAX_HEIGHT, Math.max(resolution.getHeight(), maxResolution.getHeight()));
        // A frame rate of zero or less counts as unknown, and the key is left unset.
        if (videoConfig.getMaxFrameRate() > 0) {
            format.setFloat(MediaFormat.KEY_FRAME_RATE, videoConfig.getMaxFrameRate());
        }
        // The HDR keys are set only when the stream asks for HDR and the device supports it;
        // otherwise the format carries no color keys.
        if (videoConfig.isHdrEnabled() && mCapabilityDetector.isHdrSupported()) {
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, MediaFormat.COLOR_TRANSFER_ST2084);
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT2020);
        }
        return format;
    }

    @Nonnull
    public MediaFormat newAudioFormat(@Nonnull final AudioConfig audioConfig) throws PlaybackException {
        Preconditions.checkNotNull(audioConfig, "audioConfig");
        final MediaFormat format = MediaFormat.createAudioFormat(getMimeType(audioConfig),
                audioConfig.getSampleRate(), audioConfig.getChannels());
        // A bit rate of zero or less is left out of the format.
        if (audioConfig.getBitRate() > 0) {
            format.setInteger(MediaFormat.KEY_BIT_RATE, audioConfig.getBitRate());
        }
        return format;
    }

    /**
     * A null FourCC, or one missing from the table, fails with INTERNAL_FATAL_ERROR. When several
     * MIME types match and the device supports none of them, the first is still returned.
     */
    private String getMimeType(final CodecConfig config) throws PlaybackException {
        final String fourCC = config.getFourCC();
        final List<String> mimeTypes = fourCC == null ? ImmutableList.<String>of() : mMediaConfig.getMimeTypesByFourCC(fourCC);
        if (mimeTypes.isEmpty()) {
            throw new PlaybackException(PlaybackError.INTERNAL_FATAL_ERROR, "No decoder MIME type for FourCC " + fourCC);
        }
        // A single match is returned without asking the codec enumerator.
        if (mimeTypes.size() > 1) {
            for (final String mimeType : mimeTypes) {
                if (mCodecEnumerator.getSupportedCodec(mimeType) != null) {
                    return mimeType;
                }
            }
        }
        return mimeTypes.get(0);
    }
}
