package com.amazon.avod.content.readytowatch;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;

/**
 * Class responsible for providing capability of determining if the content can be played 
 * in different starting scenarios.
 */
public class ReadyToWatchFactory {
    private final DefaultQualityConfiguration mQualityDefaults;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;

    public ReadyToWatchFactory(final DefaultQualityConfiguration qualityDefaults, 
                               final SmoothStreamingPlaybackConfig playbackConfig) {
        mQualityDefaults = qualityDefaults;
        mPlaybackConfig = playbackConfig;
    }

    /**
     * Creates a ReadyToWatch instance. The instance will use default calculations for initial
     * bitrate and bandwidth estimates.
     *
     * @param sessionContext Session context.
     * @param contentAccessor Content accessor to read content.
     * @return {@link ReadyToWatch} instance.
     */
    public ReadyToWatch newReadyToWatch(
            final ContentSessionContext sessionContext,
            final ContentAccessor contentAccessor) {
        
        // NOTE: All bandwidth and bitrate estimation values are expressed as kbps.
        final int initialBandwidthEstimationKbps = mPlaybackConfig.getInitalBandwidthEstimateKbps();
        // Both estimates are in kbps. The bitrate comes from the default video quality for this
        // session, not from what is being downloaded.
        final int initialBitrateEstimationKbps = mQualityDefaults.getVideoQuality(sessionContext).getBitrate();

        // The estimates are set after construction, so the instance is only complete once
        // setInitialEstimates has run.
        final SmoothStreamingReadyToWatch result = new SmoothStreamingReadyToWatch(sessionContext, contentAccessor);
        result.setInitialEstimates(initialBandwidthEstimationKbps, initialBitrateEstimationKbps);
        return result;
    }
}
