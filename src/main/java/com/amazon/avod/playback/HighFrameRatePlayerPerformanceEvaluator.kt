/*
 * Checks renderer performance samples on high frame rate streams for frame drops and responds by
 * lowering the stream's bitrate cap or by switching to standard frame rate. Each sample is
 * compared with the previous accepted one: the drops in that interval are turned into a percentage
 * of the frames expected at the stream's maximum frame rate, and that percentage can record events
 * in a burst tracker and a continual tracker. When either tracker reaches its threshold, the
 * quality holder gets a lower cap or has HFR disabled, restart events may be posted, and both
 * trackers are cleared. Decoder stall events from the event bus go through a separate path that
 * either falls back to standard frame rate or reports the stall. playbackSessionContext must be
 * set before any manifest-based evaluation or fallback can happen.
 */
package com.amazon.avod.playback

import com.amazon.avod.content.smoothstream.quality.HighFrameRateQualityHolderInterface
import com.amazon.avod.content.smoothstream.quality.HighFrameRateQualityHolderProvider
import com.amazon.avod.event.PlaybackEventTransport
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.VideoResolution.ResolutionBand
import com.amazon.avod.media.VideoStreamType
import com.amazon.avod.media.playback.support.RendererPerformanceData
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker
import com.amazon.avod.media.service.AVODServiceConfig
import com.amazon.avod.playback.event.playback.HighFrameRateQualityEvent
import com.amazon.avod.playback.event.playback.RendererDecoderStalledEvent
import com.amazon.avod.playback.session.PlaybackSessionContext
import com.amazon.avod.util.DLog
import com.google.common.eventbus.Subscribe
import java.util.NoSuchElementException

/**
 * HighFrameRatePlayerPerformanceEvaluator provides methods to subscribe to PlaybackEventBus and
 * process RendererPerformanceData for rendering anomalies like frame drops and decoding errors at high frame rates.
 *
 * @param playbackEventBus - PlaybackEventBus associated with this session
 */
class HighFrameRatePlayerPerformanceEvaluator(private val playbackEventBus: PlaybackEventTransport) {

    /**
     * All thresholds, flags and caps are read from this holder, and every cap change or HFR
     * disable is written back through it.
     */
    private val qualityHolder: HighFrameRateQualityHolderInterface = HighFrameRateQualityHolderProvider.get()
    /**
     * Window length and threshold are read once at construction, so later changes in the holder do
     * not resize either tracker.
     */
    private val burstFrameDropEventTracker: SlidingWindowEventTracker = SlidingWindowEventTracker(qualityHolder.burstFrameDropWindowLength, qualityHolder.burstFrameDropWindowThreshold)
    private val continualFrameDropEventTracker: SlidingWindowEventTracker = SlidingWindowEventTracker(qualityHolder.continualFrameDropWindowLength, qualityHolder.continualFrameDropWindowThreshold)
    /**
     * Read once at construction; while true, processPerformanceData returns before any evaluation.
     */
    private val forcedHFR: Boolean = AVODServiceConfig.SingletonHolder.INSTANCE.mIsHFREnabled.value
    /**
     * Cached for processPerformanceData only; the stall handler reads the same flag live from the
     * holder instead.
     */
    private val isHFRPerformanceEvaluatorEnabled: Boolean = qualityHolder.isHFRPerformanceEvaluatorEnabled
    /**
     * Minimum gap between two evaluated samples, enforced against lastTimeStamp.
     */
    private val minimumIntervalToRecordFrameDropAnomaly: TimeSpan = qualityHolder.minimumIntervalToRecordFrameDropAnomaly
    /**
     * While null, the stall handler sees a frame rate of 0.0f and processPerformanceData skips
     * evaluation but still moves its baseline forward.
     */
    var playbackSessionContext : PlaybackSessionContext? = null

    /**
     * Null until the first sample passes the gate in processPerformanceData; only samples that
     * pass the gate update it.
     */
    private var lastTimeStamp: TimeSpan? = null
    /**
     * Drop count from the last accepted sample; subtracting it from the new count gives the drops
     * within the interval.
     */
    private var lastFrameDropCount: Int = 0

    /*
     handle RendererDecoderStalledEvent, identifies decoder stall issues for all streamtypes and
     triggers SFR fallback for HFR streams; otherwise posts a renderer decoder stalled restart event.
    */
    @Subscribe
    fun handleRendererDecoderStalledEvent(event: RendererDecoderStalledEvent) {
        // Any null link in the chain gives 0.0f, which is passed to isHighFrameRate unchanged.
        val currentHFR: Float = playbackSessionContext?.contentSession?.context?.mManifest?.videoStream?.maxFrameRate ?: 0.0f
        // Only restart if HFR stream type and fallback is enabled to trigger SFR fallback
        if(qualityHolder.isHFRPerformanceEvaluatorEnabled &&
            qualityHolder.shouldSFRFallbackWhenDecoderStalled &&
            qualityHolder.isSFRFallbackEnabled &&
            qualityHolder.isHighFrameRate(currentHFR)) {
            DLog.logf("HFRPerf evaluator identified renderer decoder stall, restarting to trigger SFR fallback")
            // HFR is disabled in the holder even when no restart follows, so the fallback does not
            // depend on the restart flag.
            qualityHolder.disableHFRPlaybackForPerfIssues()
            if (qualityHolder.isPlayerRestartOnHFRPerformanceAnomalyEnabled) {
                // Unlike the stall report below, this restart carries -1L instead of the event
                // time and true as its final argument.
                playbackEventBus.postEvent(
                    PlaybackRestartEvent(
                        PlaybackRestartEvent.PlaybackRestartType.SFR_FALLBACK,
                        -1L,
                        -1L,
                        null,
                        null,
                        false,
                        null,
                        "HFRPerf evaluator identified renderer decoder stall, restarting to trigger SFR fallback",
                        null,
                        null,
                        true)
                )
            }
        } else {
            // log the decoder stall
            DLog.logf("HFRPerf evaluator identified %s", event.mNote)
            // post a restart event to report this rendering anomaly
            playbackEventBus.postEvent(
                PlaybackRestartEvent(
                    PlaybackRestartEvent.PlaybackRestartType.RENDERER_DECODER_STALLED,
                    event.mEventTimeStamp.mTimeNanoSeconds,
                    -1L,
                    null,
                    null,
                    false,
                    null,
                    event.mNote,
                    null,
                    null,
                    false)
            )
        }
    }

    /**
     * The event is stamped with TimeSpan.now() at posting time, not with a position taken from the
     * renderer data.
     */
    fun postHFRQualityEvent(note: String) {
        val playbackPosition: TimeSpan = TimeSpan.now()
        playbackEventBus.postEvent(HighFrameRateQualityEvent(playbackPosition, note)) // HFR performance anomaly reporting
    }

    /*
        Processes RendererPerformanceData, identifying frame drop anomalies for HFR streams and
        applying dynamic bitrate capping (H264, H265) or SFR fallback when thresholds are breached
    */
    fun processPerformanceData(eventTimeStamp : TimeSpan, rendererPerformanceData: RendererPerformanceData?) {
        // Milliseconds since the last accepted sample, or -1 before the first one; for example, a
        // baseline at 10,000 ms and a sample at 10,500 ms give 500.
        val timeSinceLastPlaybackMilliSeconds: Long = lastTimeStamp?.let { eventTimeStamp.totalMilliseconds - it.totalMilliseconds  } ?: -1L
        // True on the first sample or when the gap reaches the minimum; with a 1,000 ms minimum, a
        // 500 ms gap gives false.
        val compareIntervalWithLastFrameDropComputation: Boolean = !((lastTimeStamp != null) && (timeSinceLastPlaybackMilliSeconds < minimumIntervalToRecordFrameDropAnomaly.totalMilliseconds))

        // An early return leaves lastTimeStamp untouched, so rejected samples do not shift the
        // baseline, and a too-short gap keeps growing until a later sample clears the minimum.
        if(rendererPerformanceData == null || rendererPerformanceData.lastDecodedSampleBitrate <= 0 ||
            !compareIntervalWithLastFrameDropComputation || (!isHFRPerformanceEvaluatorEnabled) || forcedHFR) {
            DLog.genericLogfForMethod(
                "HFRPerformanceEvaluatorNotActive - rendererPerformanceData: %s, timeSinceLastPlaybackMilliSeconds: %d, compareIntervalWithLastFrameDropComputation: %s, isHFRPerformanceEvaluatorEnabled: %s, forcedHFR: %s",
                rendererPerformanceData, timeSinceLastPlaybackMilliSeconds, compareIntervalWithLastFrameDropComputation, isHFRPerformanceEvaluatorEnabled, forcedHFR
            )
            return
        }

        // Without a manifest video stream nothing is evaluated, but the baseline below is still
        // updated.
        playbackSessionContext?.contentSession?.context?.mManifest?.videoStream?.let { stream ->
            val streamType: String = stream.fourCC
            // Example: a configured cap of 8,000,000 and a decoded bitrate of 6,000,000 give
            // 6,000,000; with no configured cap, the decoded bitrate is used.
            val currentBitrateCap: Int = minOf(qualityHolder.getBitrateCap(streamType) ?: Int.MAX_VALUE, rendererPerformanceData.lastDecodedSampleBitrate)

            // expected frame rate of the video stream and the minimum frame rate to evaluate
            val expectedHFRLastPlayedSample: Float = stream.maxFrameRate
            val minimumHFR: Float = qualityHolder.minimumFrameRateRendererPerformanceEvaluation
            val continualFrameDropSlidingWindowEventTracker : SlidingWindowEventTracker = this.continualFrameDropEventTracker
            val burstFrameDropSlidingWindowEventTracker : SlidingWindowEventTracker = this.burstFrameDropEventTracker

            // HFR Streams, compute anomalies only at or above the minimum evaluated frame rate
            if (expectedHFRLastPlayedSample >= minimumHFR && qualityHolder.isHighFrameRate(expectedHFRLastPlayedSample) && timeSinceLastPlaybackMilliSeconds > 0) {
                // Example: 1,000 ms at 60 fps expects 60 frames.
                val expectedVideoFramesDuringInterval: Float = TimeSpan.fromMilliseconds(timeSinceLastPlaybackMilliSeconds).totalSeconds * expectedHFRLastPlayedSample
                val framesDroppedDuringInterval: Int = rendererPerformanceData.totalRenderDropNum - lastFrameDropCount
                // Example: 6 frames dropped out of 60 expected gives 10.0 percent.
                val curFrameDropPercentage: Double = (framesDroppedDuringInterval * 100.0) / expectedVideoFramesDuringInterval.toDouble()

                // record burst frame drop events
                if (qualityHolder.shouldTrackFrameDropBurst && (curFrameDropPercentage >= qualityHolder.burstFrameDropDetectionPercentage)) {
                    // A single sample records in both trackers when it meets both detection
                    // percentages.
                    recordFrameDropEvent(burstFrameDropSlidingWindowEventTracker, "a burst of FrameDrop detected, fps: ${expectedHFRLastPlayedSample} %frameDrop: ${curFrameDropPercentage} lastDecodedBitrate ${rendererPerformanceData.lastDecodedSampleBitrate}")
                }

                // record continual frame drop events
                if (qualityHolder.shouldTrackFrameDropContinual && (curFrameDropPercentage >= qualityHolder.continualFrameDropDetectionPercentage)) {
                    recordFrameDropEvent(continualFrameDropSlidingWindowEventTracker, "a continual FrameDrop event detected,fps: ${expectedHFRLastPlayedSample} %frameDrop: ${curFrameDropPercentage} lastDecodedBitrate: ${rendererPerformanceData.lastDecodedSampleBitrate}")
                }
            }
            // Trackers keep earlier events, so this check also runs for samples that were not
            // evaluated as HFR above.
            if (burstFrameDropSlidingWindowEventTracker.isEventCountGreaterThanOrEqualToThreshold() || continualFrameDropSlidingWindowEventTracker.isEventCountGreaterThanOrEqualToThreshold()) {
                postHFRQualityEvent("BurstFrameDropThresholdBreach: ${burstFrameDropSlidingWindowEventTracker.isEventCountGreaterThanOrEqualToThreshold()} " +
                        "continualFrameDropThresholdBreach: ${continualFrameDropSlidingWindowEventTracker.isEventCountGreaterThanOrEqualToThreshold()} " +
                        "lastDecodedBitrate ${rendererPerformanceData.lastDecodedSampleBitrate}")
                // Sorting by bitrate key puts the lowest bitrate first for the search below; other
                // stream types get null, so no cap change or fallback happens, yet the trackers
                // are still cleared.
                val resolutionBitrateMap: Map<Int, VideoResolution>? = when (streamType) {
                    VideoStreamType.H264.fourCC ->
                        qualityHolder.avcBitrateResolutionMap.toSortedMap()
                    VideoStreamType.H265.fourCC ->
                        qualityHolder.hevcBitrateResolutionMap.toSortedMap()
                    else -> null
                }
                if (resolutionBitrateMap != null) {
                    DLog.logf("HFRPerf currentBitrateCap $currentBitrateCap for $streamType")
                    var newBitrateCap: Int = currentBitrateCap
                    // first returns the lowest qualifying bitrate below the cap and throws when
                    // none qualifies; for example, with entries 2M (SD only), 4M (HD) and 8M and a
                    // cap of 6M, the result is 4M, or 2M when SD fallback is allowed.
                    try {
                        // find the lowest bitrate below the current cap with at least HD resolution (or SD when SD fallback is allowed)
                        newBitrateCap = resolutionBitrateMap.keys.first { bitrate ->
                            bitrate < currentBitrateCap &&
                                    ((qualityHolder.isSDHighFrameRateFallbackAllowed &&
                                            ResolutionBand.SD.satisfiesOrExceeds(resolutionBitrateMap[bitrate]!!.mWidth, resolutionBitrateMap[bitrate]!!.mHeight)) ||
                                            ResolutionBand.HD.satisfiesOrExceeds(resolutionBitrateMap[bitrate]!!.mWidth, resolutionBitrateMap[bitrate]!!.mHeight))
                        }
                    } catch (nse: NoSuchElementException) {
                        // no candidate found, newBitrateCap keeps currentBitrateCap
                    }
                    // Only a strictly lower candidate counts; a cap already at the lowest
                    // qualifying bitrate falls through to the fallback branch.
                    if (newBitrateCap < currentBitrateCap) {
                        // two sub-cases, dynamic capping is triggered and restart is requested / dynamic capping is triggered but restart is not needed
                        val newResolutionCap: VideoResolution = resolutionBitrateMap[newBitrateCap]!!
                        postHFRQualityEvent("apply dynamic quality capping $streamType currentBitrateCap $currentBitrateCap newBitrateCap $newBitrateCap newResolutionCap ${newResolutionCap.resolutionBand.name}")
                        qualityHolder.updateBitrateCap(newBitrateCap, streamType)
                        qualityHolder.updateResolutionCap(newResolutionCap.resolutionBand.name, streamType)
                        // Broadcast only after both the bitrate cap and the resolution cap are
                        // updated.
                        qualityHolder.broadcastBitrateCappingUpdate()
                        // Without this flag, the new caps are applied only through the broadcast,
                        // with no restart.
                        if (qualityHolder.shouldRestartPlayerOnHFRDynamicCapping) {
                            val note = "HFRPerf evaluator applying dynamic bitrate capping to $newBitrateCap, restarting..."
                            DLog.logf(note)
                            playbackEventBus.postEvent(
                                PlaybackRestartEvent(
                                    PlaybackRestartEvent.PlaybackRestartType.HFR_DYNAMIC_CAPPING,
                                    -1L,
                                    -1L,
                                    null,
                                    null,
                                    false,
                                    null,
                                    note,
                                    null,
                                    null,
                                    false
                                )
                            )
                        }
                    } else {
                        // no lower bitrate is available for dynamic capping:
                        // go to SFR if fallback is enabled, otherwise report and ignore this anomaly
                        if (qualityHolder.isSFRFallbackEnabled) {
                            // Reached when frame drops continue and no lower qualifying bitrate
                            // remains, so capping cannot help further.
                            val note = "HFRPerf evaluator identified frame drop anomalies " +
                                    "at minimum allowed HFR bitrate $currentBitrateCap, restarting..."
                            DLog.logf(note)
                            // As in the stall handler, HFR is disabled whether or not a restart is
                            // posted.
                            qualityHolder.disableHFRPlaybackForPerfIssues()
                            if (qualityHolder.isPlayerRestartOnHFRPerformanceAnomalyEnabled) {
                                // only trigger SFR fallback
                                playbackEventBus.postEvent(
                                    PlaybackRestartEvent(
                                        PlaybackRestartEvent.PlaybackRestartType.SFR_FALLBACK,
                                        -1L,
                                        -1L,
                                        null,
                                        null,
                                        false,
                                        null,
                                        note,
                                        null,
                                        null,
                                        true
                                    )
                                )
                            }
                        } else {
                            // With SFR fallback off, the breach is only reported and playback
                            // stays at the current cap.
                            postHFRQualityEvent("Ignoring frame drop anomaly as player capped to minimum allowed bitrate $currentBitrateCap")
                        }
                    }
                }
                // Both trackers are cleared after every breach, so a new breach needs a fresh run
                // of events up to the threshold.
                burstFrameDropSlidingWindowEventTracker.mEventTimeStamps.clear()
                continualFrameDropSlidingWindowEventTracker.mEventTimeStamps.clear()
            }
        }

        // update last record timeStamp and frame drop count
        lastTimeStamp = eventTimeStamp
        // Runs for every sample that passed the gate, including non-HFR samples and samples with
        // no manifest stream.
        lastFrameDropCount = rendererPerformanceData.totalRenderDropNum
    }

    /**
     * Events are timestamped with TimeSpan.now() instead of the sample's eventTimeStamp; each
     * event is posted as a quality event only when reporting of all anomalies is on, while
     * threshold breaches are posted in processPerformanceData either way.
     */
    fun recordFrameDropEvent(slidingWindowEventTracker: SlidingWindowEventTracker, note: String) {
        DLog.logf("HFRPerf " + note)
        slidingWindowEventTracker.recordEvent(TimeSpan.now())
        if (qualityHolder.shouldReportAllFrameDropAnomalies) {
            postHFRQualityEvent(note)
        }
    }
}
