package com.amazon.avod.media.playback.support;

import javax.annotation.Nonnull;

/**
 * Callback to get notified of performance events related to the {@link VideoRenderer}.
 */
public interface RendererPerformanceEventListener {

    /**
     * Event called when video playback performance has fallen below the required threshold to provide good user experience.
     */
    void onLowPerformanceReported(final @Nonnull RendererPerformanceData performanceData);
}
