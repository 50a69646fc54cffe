package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.smoothstream.SmoothStreamingURI;

/**
 * Interface for streaming bitrate selector.
 */
public interface StreamingBitrateSelector {

    /**
     * Get the download parameters of the desired fragment.
     * @param requestURI URI of the fragment
     */
    FragmentDownloadParameters getDownloadParameters(final SmoothStreamingURI requestURI,
                                                     final int streamWaitTime);

    /**
     * Update current bandwidth.
     *
     * @param requestLastDownloadRateKbps - last download rate (kbps)
     * @param bwMeterCurrentEstimateKbps - current bandwidth meter estimate (kbps)
     */
    void updateBandwidth(final int requestLastDownloadRateKbps, final int bwMeterCurrentEstimateKbps);

    /**
     * Update current buffer size in nanos.
     *
     * @param bufferSizeInNanos - current buffer size (nsecs)
     */
    void updateBufferSizeInNanos(final long bufferSizeInNanos);

    /**
     * Update streaming state.
     *
     * @param state - new streaming state
     */
    void updateStreamState(final StreamingState state);

}
