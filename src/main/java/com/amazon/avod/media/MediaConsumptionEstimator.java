package com.amazon.avod.media;

import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;

/**
 * Utility to estimate the amount of media consumption based on {@link MediaQuality} and {@link VideoResolution}.
 */
public class MediaConsumptionEstimator {

    private final MediaQualityConfig mMediaConfig;

    public MediaConsumptionEstimator(final MediaQualityConfig mediaConfig) {
        mMediaConfig = mediaConfig;
    }

    public static MediaConsumptionEstimator getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Estimates the bitrate that would be downloaded for the given media quality and resolution,
     * including the configured overhead factors.
     *
     * @return The estimated download bitrate.
     */
    public long getEstimatedDownloadBitrate(final MediaQuality mediaQuality, final VideoResolution resolution,
            final String classType) {
        final long videoCap = mMediaConfig.getVideoDownloadBitrateCap(mediaQuality, resolution, classType);
        // Audio is requested with false regardless of the quality and resolution passed in.
        final long audioBitrate = mMediaConfig.getAudioBitrate(false);
        // The sum is stored as a float, so very large bitrates lose precision.
        final float baseEstimate = videoCap + audioBitrate;
        // The result is base * (1 + data overhead), truncated to a whole number, and then scaled
        // by (1 + bps overhead). For example, 1000 with factors 0.1 and 0.2 gives 1100 and then
        // 1320.
        final double adjustedBitrate =
                (long)(mMediaConfig.getDataConsumptionOverheadFactor() * baseEstimate + baseEstimate);
        return (long)((mMediaConfig.getBitsPerSecondOverheadFactor(mediaQuality) + 1.0) * adjustedBitrate);
    }

    public static class SingletonHolder {
        private static final MediaConsumptionEstimator INSTANCE = new MediaConsumptionEstimator(MediaQualityConfig.INSTANCE);

        private SingletonHolder() {}
    }
}
