/*
 * Watches frame drops during playback and turns off upscaling once drops become too frequent. Each
 * processFrameDrop call counts one drop. At most once per minimum interval, the drops since the
 * last sample are turned into a percentage of the frames expected at the given rate. That
 * percentage is checked against separate burst and continual limits, and a sample at or over a
 * limit is recorded in that kind's sliding-window tracker. When either tracker reaches its
 * threshold, the gate closes for good and the device flag in config is cleared.
 */
package com.amazon.avod.upscaler

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker
import com.amazon.avod.util.PlayerDLog

/** Manages runtime performance tracking and anomaly detection-based decision logic for upscaler functionality. */
class UpscalerPerfEvaluator {
    private val config = UpscalerPerfConfig.getInstance()
    /**
     * isEnabled and isDeviceAllowed are read once, at construction, so later config changes do not
     * reach processFrameDrop. isUpscaleAllowed instead reads the device flag on each call.
     */
    private val isEnabled = config.isUpscalerPerfEvaluatorEnabled.value
    private val isDeviceAllowed = config.isUpscalerAllowedByDevice.value

    private val TAG = UpscalerPerfEvaluator::class.simpleName
    private val burstFrameDropWindowLength = config.burstFrameDropWindowLength
    private val burstFrameDropDetectionPercentage = config.burstFrameDropDetectionPercentage
    private val burstFrameDropWindowThreshold = config.burstFrameDropWindowThreshold
    private val shouldTrackFrameDropBurst = config.shouldTrackFrameDropBurst
    private val continualFrameDropWindowLength = config.continualFrameDropWindowLength
    private val continualFrameDropDetectionPercentage = config.continualFrameDropDetectionPercentage
    private val continualFrameDropWindowThreshold = config.continualFrameDropWindowThreshold
    private val shouldTrackFrameDropContinual = config.shouldTrackFrameDropContinual
    private val minimumIntervalToRecordFrameDropAnomaly = config.minimumIntervalToRecordFrameDropAnomaly

    /**
     * One tracker per kind of anomaly, each built from its own window length and event threshold
     * taken from config.
     */
    private val burstFrameDropEventTracker =
        SlidingWindowEventTracker(burstFrameDropWindowLength, burstFrameDropWindowThreshold)
    private val continualFrameDropEventTracker =
        SlidingWindowEventTracker(continualFrameDropWindowLength, continualFrameDropWindowThreshold)

    /**
     * Baseline of the previous sample: the cumulative drop count and the time of the last computed
     * percentage. A null lastTimeStamp means no sample has been taken yet.
     */
    private var lastFrameDropCount = 0
    private var lastTimeStamp: TimeSpan? = null
    private var totalFrameDropCount = 0
    /**
     * Once set to false, it is never set back to true in this class.
     */
    private var upscaleAllowed = true

    enum class GateChangeReason {
        BURST_THRESHOLD, CONTINUAL_THRESHOLD, BURST_AND_CONTINUAL_THRESHOLD
    }

    /** Returns true if upscaling is currently allowed by this evaluator. */
    fun isUpscaleAllowed(): Boolean = config.isUpscalerAllowedByDevice.value && upscaleAllowed

    /** Processes a frame drop event and evaluates performance thresholds. */
    fun processFrameDrop(frameRate: Int) {
        if (!isEnabled) {
            return
        }
        if (!isDeviceAllowed) {
            PlayerDLog.devf("$TAG skipping frame drop processing - device banned")
            return
        }
        if (frameRate <= 0) {
            PlayerDLog.warnf("$TAG skipping frame drop - invalid framerate: $frameRate")
            return
        }

        // Counted before the interval check, so drops that arrive while samples are skipped still
        // show up in the next computed interval.
        totalFrameDropCount++
        evaluateFrameDropAnomaly(frameRate)
        checkThresholdsAndDisableUpscaler()
    }

    private fun evaluateFrameDropAnomaly(frameRate: Int) {
        val currentTime = TimeSpan.now()
        val elapsedTimeMs = lastTimeStamp?.let { currentTime.totalMilliseconds - it.totalMilliseconds } ?: -1

        // The first call only sets the baseline, so the drop that triggered it is absorbed into
        // lastFrameDropCount and never enters a percentage.
        if (lastTimeStamp == null) {
            // First tracking update
            lastTimeStamp = currentTime
            lastFrameDropCount = totalFrameDropCount
            return
        }

        // Skipped calls leave the baseline untouched, so the interval keeps growing until it
        // reaches the minimum. This also keeps elapsedTimeMs, and with it expectedFrames, above
        // zero.
        if (elapsedTimeMs <= 0 || elapsedTimeMs < minimumIntervalToRecordFrameDropAnomaly.totalMilliseconds) {
            // Not enough time has passed, or time jumped backwards: skip this update
            return
        }

        val droppedFrames = totalFrameDropCount - lastFrameDropCount
        // For example, 30 fps over 2000 ms gives 60 expected frames, and 6 drops in that time
        // yield 10 percent.
        val expectedFrames = frameRate * elapsedTimeMs / 1000.0

        // Percentage of the expected frames in the interval that were dropped
        val percentageFrameDrop = (droppedFrames * 100.0) / expectedFrames
        // Both checks see the same percentage, so one sample can count as a burst anomaly and a
        // continual anomaly at once.
        recordBurstFrameDropAnomaly(percentageFrameDrop, frameRate)
        recordContinualFrameDropAnomaly(percentageFrameDrop, frameRate)

        // The baseline moves only after a computed sample, so consecutive samples cover adjacent,
        // non-overlapping intervals.
        lastTimeStamp = currentTime
        lastFrameDropCount = totalFrameDropCount
    }

    private fun recordBurstFrameDropAnomaly(frameDropPercentage: Double, frameRate: Int) {
        if (!shouldTrackFrameDropBurst) {
            return
        }
        // The limit is inclusive: a percentage equal to burstFrameDropDetectionPercentage is
        // recorded.
        if (frameDropPercentage < burstFrameDropDetectionPercentage) {
            return
        }

        PlayerDLog.devf(
            "$TAG burst FrameDrop detected, fps: $frameRate, percentFrameDrop: $frameDropPercentage"
        )

        // Record the event
        burstFrameDropEventTracker.recordEvent(TimeSpan.now())
    }

    private fun recordContinualFrameDropAnomaly(frameDropPercentage: Double, frameRate: Int) {
        if (!shouldTrackFrameDropContinual) {
            return
        }
        if (frameDropPercentage < continualFrameDropDetectionPercentage) {
            return
        }

        PlayerDLog.devf(
            "$TAG continual frameDrop detected, fps: $frameRate, percentFrameDrop: $frameDropPercentage percent"
        )

        continualFrameDropEventTracker.recordEvent(TimeSpan.now())
    }

    private fun checkThresholdsAndDisableUpscaler() {
        // Both trackers are queried on every processed drop, including calls whose sample was
        // skipped.
        val burstThresholdExceeded = burstFrameDropEventTracker.isEventCountGreaterThanOrEqualToThreshold()
        val continualThresholdExceeded = continualFrameDropEventTracker.isEventCountGreaterThanOrEqualToThreshold()

        if (burstThresholdExceeded || continualThresholdExceeded) {
            // Only the first breach logs and bans. Later breaches only clear the trackers.
            if (upscaleAllowed) { // only update gate state once
                upscaleAllowed = false

                // For example, only the continual tracker at threshold gives CONTINUAL_THRESHOLD,
                // while both trackers at threshold give BURST_AND_CONTINUAL_THRESHOLD.
                val reason = when {
                    burstThresholdExceeded && continualThresholdExceeded -> GateChangeReason.BURST_AND_CONTINUAL_THRESHOLD
                    burstThresholdExceeded -> GateChangeReason.BURST_THRESHOLD
                    else -> GateChangeReason.CONTINUAL_THRESHOLD
                }

                PlayerDLog.warnf(
                    "$TAG gate OFF: reason=$reason " +
                        "burst[window=${burstFrameDropWindowLength.totalSeconds}s," +
                        "events=${burstFrameDropEventTracker.getEventCount()}/$burstFrameDropWindowThreshold] " +
                        "continual[window=${continualFrameDropWindowLength.totalSeconds}s," +
                        "events=${continualFrameDropEventTracker.getEventCount()}/$continualFrameDropWindowThreshold]"
                )
                banDevicePermanently()
            }
            // Clearing both trackers after any breach means a later breach needs a full
            // threshold's worth of new events.
            resetTrackingState()
        }
    }

    /** Permanently bans the device from upscaling. */
    private fun banDevicePermanently() {
        PlayerDLog.warnf("$TAG DEVICE PERMANENTLY BANNED from upscaling after threshold breach")
        // Clears the config flag that isUpscaleAllowed reads on each call, so it returns false
        // from here on.
        config.isUpscalerAllowedByDevice.updateValue(false)
        PlayerDLog.warnf("$TAG this evaluator instance disabled - no more frame drop processing")
    }

    private fun resetTrackingState() {
        burstFrameDropEventTracker.purgeAllRecords()
        continualFrameDropEventTracker.purgeAllRecords()
    }
}
