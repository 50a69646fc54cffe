package com.amazon.avod.playback.sye.statistics;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.playback.sye.Avqm;
import com.amazon.sye.Metrics;

/**
 * Implementations are called from MetricsNotifier while it holds its lock, so a slow or blocking
 * listener delays every other listener and AVQM intake.
 */
public interface MetricsListener {
    /**
     * Called with the latest Sye metrics.
     * @param metricsDo          the latest {@link Metrics}. Possibly null.
     * @param wallClockMillis    Elapsed wall-clock since previous notification.
     * @param downloadMillis     Bitrate of the current video stream.
     * @param videoResolution    {@link VideoResolution} of the current video stream. Possibly null.
     * @param maxBitrate         Highest video bitrate limitation.
     *                           The field is null if there is no limitation.
     * @param maxVideoResolution      {@link VideoResolution} of highest video resolution limitation.
     *                           The field is null if there is no limitation.
     * @param avqm               the averaged video quality score since the previous notification. Possibly null.
     * @param pointOfPresence    the point of presence from frontend request
     */
    void onMetricsAvailable(Metrics metricsDo,
                            int downloadMillis,
                            int wallClockMillis,
                            VideoResolution videoResolution,
                            Integer maxBitrate,
                            VideoResolution maxVideoResolution,
                            Avqm avqm,
                            String pointOfPresence);
}
