package com.amazon.avod.playback.hfr

import com.amazon.avod.content.smoothstream.quality.HighFrameRateQualityHolderInterface
import com.amazon.avod.content.smoothstream.quality.HighFrameRateQualityHolderProvider
import com.amazon.avod.event.PlaybackEventTransport
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.VideoStreamType
import com.amazon.avod.media.playback.support.RendererPerformanceData
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker
import com.amazon.avod.media.service.AVODServiceConfig
import com.amazon.avod.playback.PlaybackRestartEvent
import com.amazon.avod.playback.event.playback.HighFrameRateQualityEvent
import com.amazon.avod.playback.event.playback.RendererDecoderStalledEvent
import com.amazon.avod.playback.hfr.reporting.AsyncHighFrameRatePerfEvaluatorReporter
import com.amazon.avod.playback.hfr.reporting.HighFrameRatePerfEvaluatorReporter
import com.amazon.avod.playback.session.PlaybackSessionContext
import com.amazon.avod.util.PlayerDLog
import com.google.common.eventbus.Subscribe

import java.util.NoSuchElementException
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

/**
 * Evaluates the frame drop anomaly per video resolution supported by the device. It detects if the frame drops are
 * above thresholds and cap the player to next lower allowed resolution.
 */
class HighFrameRatePlayerPerformanceEvaluator @JvmOverloads constructor(
    private val qualityHolder: HighFrameRateQualityHolderInterface,
    private val burstFrameDropEventTracker: SlidingWindowEventTracker,
    private val continualFrameDropEventTracker: SlidingWindowEventTracker,
    private val playbackEventBus: PlaybackEventTransport,
    private val forcedHFR: Boolean = AVODServiceConfig.getInstance().isHighFrameRateEnabled,
    private val reporter: HighFrameRatePerfEvaluatorReporter = AsyncHighFrameRatePerfEvaluatorReporter
) {

    /**
     * Instantiates the evaluator from the holder configured by [HighFrameRateQualityHolderProvider].
     */
    constructor(playbackEventBus: PlaybackEventTransport) :
            this(
                    playbackEventBus,
                    HighFrameRateQualityHolderProvider.get()
            )

    private constructor(
        playbackEventBus: PlaybackEventTransport,
        highFrameRateQualityHolder: HighFrameRateQualityHolderInterface
    ) : this(
            qualityHolder = highFrameRateQualityHolder,
            burstFrameDropEventTracker = SlidingWindowEventTracker(
                    highFrameRateQualityHolder.burstFrameDropWindowLength,
                    highFrameRateQualityHolder.burstFrameDropWindowThreshold),
            continualFrameDropEventTracker = SlidingWindowEventTracker(
                    highFrameRateQualityHolder.continualFrameDropWindowLength,
                    highFrameRateQualityHolder.continualFrameDropWindowThreshold),
            playbackEventBus = playbackEventBus
    )

    /**
     * Stays null until initialize is called; before that, processPerformanceData finds no video
     * stream and only moves the baseline.
     */
    private var playbackSessionContext: PlaybackSessionContext? = null
    private var lastTimeStamp: TimeSpan? = null
    private var lastFrameDropCount = 0

    private val isHFRPerformanceEvaluatorEnabled: Boolean =
        qualityHolder.isHFRPerformanceEvaluatorEnabled
    private val minimumIntervalToRecordFrameDropAnomaly: TimeSpan =
        qualityHolder.minimumIntervalToRecordFrameDropAnomaly
    private val shouldPerformBitrateCapping: Boolean = qualityHolder.shouldPerformBitrateCapping()
    private var hasReportedInUse = AtomicBoolean(/* initialValue= */ false)

    /**
     * periodically invoked to process rendering data.
     */
    fun processPerformanceData(eventTimeStamp: TimeSpan, performanceData: RendererPerformanceData?) {
        // -1 marks the first sample, when there is no previous timestamp; evaluateFrameDropAnomaly
        // skips any delta that is not positive, so the first sample only seeds the baseline.
        val timeDeltaMillis = this.lastTimeStamp?.let { eventTimeStamp.totalMilliseconds - it.totalMilliseconds } ?: -1L

        if (!shouldProcessPerformanceData(performanceData, timeDeltaMillis)) {
            PlayerDLog.devf("HFRPerf evaluator is skipping processing $performanceData at timestamp: $eventTimeStamp")
            return
        }

        if (performanceData != null) {
            val videoStream = this.playbackSessionContext
                ?.contentSession?.context?.manifest?.videoStream

            if (videoStream != null) {
                val fourCC = videoStream.fourCC
                // With no configured cap, Int.MAX_VALUE lets every bitrate in the map count as
                // lower, so the first capping step can pick any entry.
                val currentBitrateCap = qualityHolder.getBitrateCap(fourCC) ?: Int.MAX_VALUE

                // Use the lower of the last decoded bitrate and the configured cap
                val decodedBitrate = min(performanceData.lastDecodedSampleBitrate, currentBitrateCap)
                // Runs before lastFrameDropCount and lastTimeStamp are updated below, so the drop
                // count and time delta are measured against the previous processed sample.
                evaluateFrameDropAnomaly(timeDeltaMillis, performanceData, videoStream.maxFrameRate)
                applyDynamicQualityCap(performanceData, fourCC, decodedBitrate)
            }
            // Only samples that pass the gate move the baseline, so a skipped sample's drops are
            // counted with the next processed interval instead of being lost.
            lastTimeStamp = eventTimeStamp
            lastFrameDropCount = performanceData.totalRenderDropNum
        }
    }

    /**
     * Should be called on Init of a playback session.
     */
    fun initialize(playbackContext: PlaybackSessionContext) {
        playbackSessionContext = playbackContext
        // Registering this object subscribes handleRendererDecoderStalledEvent; terminate must be
        // called to unregister it.
        playbackEventBus.registerEventBusHandler(this)
    }

    /**
     * Should be called when a playback session needs to be terminated.
     */
    fun terminate() {
        playbackEventBus.unregisterEventBusHandler(this)
    }

    private fun reportHFRPerfEvaluatorInUse() {
        // getAndSet makes the in-use report fire at most once for this evaluator, even if reached
        // from several threads.
        if (!hasReportedInUse.getAndSet(true)) {
            reporter.reportHFRPerfEvaluatorInUse()
        }
    }

    private fun shouldProcessPerformanceData(performanceData: RendererPerformanceData?, timeDeltaMillis: Long): Boolean {
        // The first sample always passes; after that, samples closer together than the minimum
        // interval are skipped, which keeps the percentage from being computed over very short
        // intervals.
        val hasIntervalOfMinimumThreshHold =
            lastTimeStamp == null || timeDeltaMillis >= minimumIntervalToRecordFrameDropAnomaly.totalMilliseconds
        // A zero bitrate, a disabled evaluator or forced HFR turns off all evaluation, including
        // capping and SFR fallback from frame drops.
        return performanceData != null && performanceData.lastDecodedSampleBitrate > 0 && hasIntervalOfMinimumThreshHold && isHFRPerformanceEvaluatorEnabled && !forcedHFR
    }

    /**
     * Evaluates performance data to check if there is frame drop anomaly. Only evaluates data when the content's
     * frame rate is a high frame rate.
     *
     * @param timeDeltaMillis The delta in epoch time between last successful time stamp and this time stamp
     * @param lastPerformanceData The renderer performance data for this time stamp
     * @param maxFramesPerSecond The maximum number of frame per second for the content currently played
     * For the details on when trackers return positive result, kindly go through the logic of the sliding
     * window tracker.
     */
    private fun evaluateFrameDropAnomaly(timeDeltaMillis: Long,
                                         lastPerformanceData: RendererPerformanceData,
                                         maxFramesPerSecond: Float) {

        // Filter & evaluate only HFR content.
        if ((maxFramesPerSecond >= qualityHolder.minimumFrameRateRendererPerformanceEvaluation) &&
            qualityHolder.isHighFrameRate(maxFramesPerSecond) && timeDeltaMillis > 0
        ) {
            reportHFRPerfEvaluatorInUse()

            val timeDelta = TimeSpan.fromMilliseconds(timeDeltaMillis).totalSeconds
            // The number of frames that should have rendered in the interval, used as the
            // denominator. Example: 2 s at 60 fps gives 120 frames, so 30 drops is 25%.
            val expectedFrameDropCount = timeDelta * maxFramesPerSecond

            // totalRenderDropNum is cumulative, so the drops in this interval are the difference
            // from the previous processed sample. Example: 130 now and 100 before gives 30 drops.
            val actualFrameDropCount = lastPerformanceData.totalRenderDropNum - lastFrameDropCount
            val framedropPercentage = actualFrameDropCount * 100.0 / expectedFrameDropCount


            recordBurstFrameDropAnomaly(framedropPercentage, lastPerformanceData, maxFramesPerSecond)
            recordContinualFrameDropAnomaly(framedropPercentage, lastPerformanceData, maxFramesPerSecond)
        }
    }

    private fun recordBurstFrameDropAnomaly(frameDropPercentage: Double,
                                            lastPerformanceData: RendererPerformanceData,
                                            maxFramesPerSecond: Float) {
        if (qualityHolder.shouldTrackFrameDropBurst &&
                frameDropPercentage >= qualityHolder.burstFrameDropDetectionPercentage) {
            val eventDescription = "a burst of FrameDrop detected," +
                    " fps: $maxFramesPerSecond" +
                    " %frameDrop: $frameDropPercentage" +
                    " lastDecodedBitrate " + lastPerformanceData.lastDecodedSampleBitrate
            recordFrameDropEvent(burstFrameDropEventTracker, eventDescription)
        }
    }

    private fun recordContinualFrameDropAnomaly(frameDropPercentage: Double,
                                                lastPerformanceData: RendererPerformanceData,
                                                maxFramesPerSecond: Float) {
        if (qualityHolder.shouldTrackFrameDropContinual &&
                frameDropPercentage >= qualityHolder.continualFrameDropDetectionPercentage) {
            val eventDescription = "a continual FrameDrop event detected," +
                    "fps: $maxFramesPerSecond" +
                    " %frameDrop: $frameDropPercentage" +
                    " lastDecodedBitrate: ${lastPerformanceData.lastDecodedSampleBitrate}"
            recordFrameDropEvent(continualFrameDropEventTracker, eventDescription)
        }
    }

    private fun recordFrameDropEvent(eventTracker: SlidingWindowEventTracker, eventDescription: String) {
        PlayerDLog.logf("HFRPerf $eventDescription")
        val currentEventTimestamp = TimeSpan.now()
        eventTracker.recordEvent(currentEventTimestamp)
        if (qualityHolder.shouldReportAllFrameDropAnomalies) {
            postHFRQualityEvent(eventDescription)
        }
    }

    private fun applyDynamicQualityCap(lastPerformanceData: RendererPerformanceData, fourCC: String, currentBitrateCap: Int) {
        if (burstFrameDropEventTracker.isEventCountGreaterThanOrEqualToThreshold() ||
                continualFrameDropEventTracker.isEventCountGreaterThanOrEqualToThreshold()) {

            postHFRQualityEvent("BurstFrameDropThresholdBreach: ${burstFrameDropEventTracker.isEventCountGreaterThanOrEqualToThreshold()}" +
                    " continualFrameDropThresholdBreach: ${continualFrameDropEventTracker.isEventCountGreaterThanOrEqualToThreshold()}" +
                    " lastDecodedBitrate ${lastPerformanceData.lastDecodedSampleBitrate}")

            // The descending view of the TreeMap orders the bitrates from highest to lowest, so
            // getDynamicCappedBitrate picks the highest qualifying bitrate below the cap. A copy is
            // made so the holder's maps are not changed.
            val sortedBitrateMap = when (fourCC) {
                VideoStreamType.H264.fourCC -> TreeMap<Int, VideoResolution>(qualityHolder.avcBitrateResolutionMap).descendingMap()
                VideoStreamType.H265.fourCC -> TreeMap<Int, VideoResolution>(qualityHolder.hevcBitrateResolutionMap).descendingMap()
                else -> {
                    // No bitrate map for other codecs
                    null
                }
            }

            if (sortedBitrateMap != null) {
                PlayerDLog.logf("HFRPerf currentBitrateCap $currentBitrateCap for $fourCC")
                val newBitrateCap: Int = getDynamicCappedBitrate(sortedBitrateMap, currentBitrateCap)
                // When no lower bitrate qualifies, newBitrateCap equals the current cap and the
                // player falls back to SFR if that is enabled. The same happens when capping is
                // turned off.
                if (shouldPerformBitrateCapping && newBitrateCap < currentBitrateCap) {
                    handleBitrateCapping(fourCC, currentBitrateCap, newBitrateCap, sortedBitrateMap)
                } else if (qualityHolder.isSFRFallbackEnabled) {
                    handleSFRFallback(currentBitrateCap)
                } else {
                    postHFRQualityEvent("Ignoring frame drop anomaly as player capped to minimum allowed bitrate $currentBitrateCap")
                }
            }
            //Purge old values so that they are not counted in next evaluation of dynamic capping logic.
            //this will avoid multiple capping events for time within same windowBoundary
            burstFrameDropEventTracker.purgeAllRecords()
            // Both trackers are cleared after any breach, so a single window of drops causes at
            // most one capping or fallback action.
            continualFrameDropEventTracker.purgeAllRecords()
        }
    }

    /**
     * Find the new bitrate cap: the first bitrate below the current cap whose resolution is SD or higher (when SD HFR
     * fallback is allowed) or HD or higher. Returns the current cap when no bitrate matches.
     */
    private fun getDynamicCappedBitrate(sortedBitrateMap: Map<Int, VideoResolution>, currentBitrateCap: Int): Int {
        return try {
            // Keys are iterated in the map's order. With the descending map passed here, this
            // returns the highest bitrate below the cap whose resolution is HD or higher, or SD or
            // higher when SD HFR fallback is allowed.
            sortedBitrateMap.keys.first {
                if (it < currentBitrateCap) {
                    (qualityHolder.isSDHighFrameRateFallbackAllowed && sortedBitrateMap[it]!!.isSDOrHigher) || sortedBitrateMap[it]!!.isHDOrHigher
                } else {
                    false
                }
            }
        } catch (noFirstElementException: NoSuchElementException) {
            // No lower bitrate matches; keep the current cap
            currentBitrateCap
        }
    }

    private fun handleBitrateCapping(
            fourCC: String,
            currentBitrateCap: Int,
            newBitrateCap: Int,
            sortedBitrateMap: Map<Int, VideoResolution>) {
        // newBitrateCap always comes from the map's keys when it is below the current cap, so the
        // lookup finds a value.
        val newResolutionCap = sortedBitrateMap[newBitrateCap]!!
        postHFRQualityEvent("apply dynamic quality capping $fourCC currentBitrateCap $currentBitrateCap" +
                " newBitrateCap $newBitrateCap newResolutionCap ${newResolutionCap.resolutionBand.name}")
        // Both caps are updated before the broadcast, so listeners see a consistent bitrate and
        // resolution pair.
        qualityHolder.updateBitrateCap(newBitrateCap, fourCC)
        qualityHolder.updateResolutionCap(newResolutionCap.resolutionBand.name, fourCC)
        qualityHolder.broadcastBitrateCappingUpdate()

        // Without a restart, the new cap takes effect only when listeners of the broadcast apply
        // it.
        if (qualityHolder.shouldRestartPlayerOnHFRDynamicCapping) {
            val message = "HFRPerf evaluator applying dynamic bitrate capping to $newBitrateCap, restarting..."
            PlayerDLog.logf(message)
            playbackEventBus.postEvent(PlaybackRestartEvent.newHighFrameRateDynamicCappingRestartEvent(message))
        }
    }

    private fun postHFRQualityEvent(note: String) {
        PlayerDLog.devf("HFRPerf $note")
        playbackEventBus.postEvent(HighFrameRateQualityEvent(TimeSpan.now(),
                note))
    }

    /**
     * Records the fallback, which may blocklist HFR, whether or not a restart is posted.
     */
    fun handleSFRFallback(currentBitrateCap: Int) {
        val message = "HFRPerf evaluator identified frame drop anomalies at minimum allowed HFR " +
                "bitrate $currentBitrateCap, falling back to SFR and restarting..."
        PlayerDLog.logf(message)
        disableHFRPlaybackForPerfIssues(HighFrameRateFallbackCause.FRAME_DROPS)
        if (qualityHolder.isPlayerRestartOnHFRPerformanceAnomalyEnabled) {
            playbackEventBus.postEvent(
                    PlaybackRestartEvent.newStandardFrameRateFallbackRestartEvent(message))
        }
    }

    private fun disableHFRPlaybackForPerfIssues(cause: HighFrameRateFallbackCause) {
        reporter.reportHFRFallback(cause)
        // The count is taken from the holder after incrementing, so the comparison below includes
        // this fallback.
        val fallbackCount = qualityHolder.incrementHFRFallbackCount()
        qualityHolder.updateTimestampOfLastHFRFallbackToNow()
        PlayerDLog.logf("HFRPerf evaluator: HFR Fallback count for device: $fallbackCount")
        // Once the persisted fallback count reaches the maximum, HFR is disabled for the device
        // beyond this session.
        if (fallbackCount >= qualityHolder.getMaxAllowedHFRFallbacksBeforeBlocklisted()) {
            PlayerDLog.logf("HFRPerf evaluator: Disabling HFR Playback for Perf issues: " +
                    "fallback count: $fallbackCount, maxAllowedFallbacks: " +
                    qualityHolder.getMaxAllowedHFRFallbacksBeforeBlocklisted())
            reporter.reportDisableHFRPerfEvaluator()
            qualityHolder.disableHFRPlaybackForPerfIssues()
        }
    }

    /**
     * If the renderer decoder stalls while playing HFR content and SFR fallback is enabled, falls back to SFR and
     * restarts the player when allowed; otherwise restarts the player for the decoder stall.
     * @param event: An Event propagated by the playback experience containing info about the renderer
     */
    @Subscribe
    fun handleRendererDecoderStalledEvent(event: RendererDecoderStalledEvent) {
        val videoStream = playbackSessionContext?.contentSession?.context?.manifest?.videoStream
        // With no stream known, 0 fps is used, which is treated as not high frame rate, so the
        // stall takes the generic restart path.
        val maxFramesPerSecond = videoStream?.maxFrameRate ?: 0f

        // This reads the holder directly rather than the cached flag, and it does not check
        // forcedHFR. As a result, stalls can trigger SFR fallback even when frame drop evaluation
        // is skipped.
        if (qualityHolder.isHFRPerformanceEvaluatorEnabled && qualityHolder.shouldSFRFallbackWhenDecoderStalled &&
                qualityHolder.isSFRFallbackEnabled && qualityHolder.isHighFrameRate(maxFramesPerSecond)) {
            PlayerDLog.logf("HFRPerf evaluator identified renderer decoder stall, restarting to trigger SFR fallback")
            disableHFRPlaybackForPerfIssues(HighFrameRateFallbackCause.RENDERER_STALL)
            if (qualityHolder.isPlayerRestartOnHFRPerformanceAnomalyEnabled) {
                playbackEventBus.postEvent(PlaybackRestartEvent.newStandardFrameRateFallbackRestartEvent(
                        "HFRPerf evaluator identified renderer decoder stall, restarting to trigger SFR fallback"))
            }
        } else {
            // In every other case a stall restart is still posted, so a stall always produces
            // exactly one restart path or SFR fallback.
            PlayerDLog.logf("HFRPerf evaluator identified %s", event.note)
            playbackEventBus.postEvent(
                    PlaybackRestartEvent.newRendererDecoderStalledRestartEvent(event.eventTimeStamp.totalNanoSeconds, event.note))
        }
    }
}
