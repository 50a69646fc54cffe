package com.amazon.avod.playback.hfr.reporting

import com.amazon.avod.playback.hfr.HighFrameRateFallbackCause

/**
 * Interface for reporting events related to high frame rate performance evaluation.
 *
 * Implement this interface to provide functionality for tracking various
 * high frame rate (HFR) performance scenarios.
 */
interface HighFrameRatePerfEvaluatorReporter {
    /**
     * Reports that the high-frame rate performance evaluator is currently in use.
     */
    fun reportHFRPerfEvaluatorInUse()

    /**
     * Signals the disabling of the high frame rate performance evaluator.
     */
    fun reportDisableHFRPerfEvaluator()

    /**
     * Reports a high-frame rate (HFR) fallback event based on the specified cause.
     *
     * @param cause The reason for the HFR fallback, which indicates whether it was due to
     * frame drops or a renderer stall.
     */
    fun reportHFRFallback(cause: HighFrameRateFallbackCause)
}
