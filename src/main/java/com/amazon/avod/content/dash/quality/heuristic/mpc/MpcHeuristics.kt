/*
 * Implements the MPC quality heuristic by keeping one download controller per stream and driving
 * it whenever buffer or download-progress events arrive. initialize must run first, because it
 * stores the callbacks, manifest, bandwidth stats and video spec that setStreamHandle later passes
 * to each controller it builds. Controllers are keyed by stream index, and on every event they run
 * reviewDownloadRequests and then submitDownloadRequests. All mutable session state is guarded by
 * one mutex, while the volatile config fields let the getters read without taking it. Pause,
 * resume and release only flip the isRunning flag, which gates bufferStateChanged but not
 * reportDownloadProgress.
 */
package com.amazon.avod.content.dash.quality.heuristic.mpc

import com.amazon.avod.content.ContentSessionContext
import com.amazon.avod.content.dash.quality.heuristic.DownloadConfig
import com.amazon.avod.content.dash.quality.heuristic.DownloadStatus
import com.amazon.avod.content.dash.quality.heuristic.HeuristicAlgorithm
import com.amazon.avod.content.dash.quality.heuristic.Heuristics
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsCallbacks
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfig
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackState
import com.amazon.avod.content.dash.quality.heuristic.StreamBehavior
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestrator
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestratorConfigInterface
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.PlayerPriority
import com.amazon.avod.content.smoothstream.manifest.Manifest
import com.amazon.avod.content.smoothstream.manifest.StreamIndex
import com.amazon.avod.content.smoothstream.manifest.StreamType
import com.amazon.avod.content.urlvending.QoeConfigInterface
import com.amazon.avod.media.framework.util.IntRollingStatisticsAggregator
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.throughput.BandwidthStats
import com.amazon.avod.util.PlayerDLog
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

/**
 * Constructor values are volatile so that reconfigure can replace them under the mutex while the
 * plain getters read them without locking; reconfigure never replaces heuristicsOrchestrator,
 * heuristicsOrchestratorConfig, isPreinit or heuristicTreatmentName.
 */
class MpcHeuristics(
    @Volatile private var downloadConfig: DownloadConfig,
    @Volatile private var heuristicsPlaybackConfig: HeuristicsPlaybackConfig?,
    @Volatile private var qoeConfig: QoeConfigInterface,
    @Volatile private var settingsId: String,
    @Volatile private var profileId: String,
    @Volatile private var mpcHeuristicsConfig: MPCHeuristicsConfigInterface,
    @Volatile private var heuristicsOrchestratorConfig: HeuristicsOrchestratorConfigInterface,
    @Volatile private var heuristicsOrchestrator: HeuristicsOrchestrator?,
    @Volatile private var isPreinit: Boolean,
    @Volatile private var heuristicTreatmentName: String
) : Heuristics {
    override fun getVersionInfo(): Float = 1.0f
    override fun getStreamBehavior(): StreamBehavior = StreamBehavior.DEFAULT

    private lateinit var callbacks: HeuristicsCallbacks
    private lateinit var manifest: Manifest
    private lateinit var videoSpec: VideoSpecification
    /**
     * Nullable rather than lateinit, so setStreamHandle can reject calls made before initialize
     * and the bandwidth getters can return 0 until then.
     */
    private var bandwidthStats: BandwidthStats? = null

    private lateinit var initialPlayerPriority: PlayerPriority

    /**
     * One context object is shared by every video controller; initialize fills in the network
     * history and onPlaybackStateChange updates the playback state, so all controllers see the
     * same values.
     */
    private val heuristicsContext = HeuristicsContext(HeuristicsPlaybackState.NotPlaying, null)
    /**
     * Keyed by manifest stream index; calling setStreamHandle again for the same index replaces
     * the earlier controller.
     */
    private val downloadControllers = ConcurrentHashMap<Int, HeuristicsDownloadController>()
    /**
     * Shared by all video controllers and sized by NUMBER_OF_LATENCY_SAMPLES; the latency getters
     * read it without the mutex.
     */
    private val millisecondLatencyAggregator = IntRollingStatisticsAggregator(NUMBER_OF_LATENCY_SAMPLES)

    private val mutex = Any()
    private var isOrchestratorEnabled = false
    private var isRunning = false

    override fun getAlgorithm(): HeuristicAlgorithm = HeuristicAlgorithm.MPC

    override fun initialize(heuristicsCallbacks: HeuristicsCallbacks, contentSessionContext: ContentSessionContext) : Unit {
        synchronized(mutex) {
            callbacks = heuristicsCallbacks
            // The non-null assertions throw if the session has no manifest or bandwidth stats, and
            // isInitialized then stays false.
            manifest = contentSessionContext.getManifest()!!
            bandwidthStats = contentSessionContext.getBandwidthStats()!!
            heuristicsContext.networkHistory = contentSessionContext.getNetworkHistoryManager()?.getCurrentNetworkHistory()
            isInitialized = true
            isRunning = true
            videoSpec = contentSessionContext.specification
            // A preinitialized session always starts at MEDIUM priority, whatever its effective
            // session type.
            initialPlayerPriority = if (isPreinit) {
                PlayerPriority.MEDIUM
            } else {
                PlayerPriority.fromContentSessionType(contentSessionContext.getEffectiveSessionType())
            }

            // The orchestrator is used only when both config flags are true; otherwise it is never
            // initialized here, and getOrchestratorTreatmentName returns the fallback name.
            isOrchestratorEnabled = (heuristicsOrchestratorConfig.shouldEnableHeuristicsOrchestrator && heuristicsOrchestratorConfig.shouldUseOrchestrator)

            if (isOrchestratorEnabled) {
                heuristicsOrchestrator?.initialize(heuristicsOrchestratorConfig, heuristicTreatmentName)
            }
        }
    }

    /**
     * Declared after initialize, but it is still a class property; it is written and read only
     * under the mutex.
     */
    private var isInitialized = false

    override fun isInitialized(): Boolean = synchronized(mutex) { isInitialized }

    /**
     * Stream indices arrive through setStreamHandle instead, so this call is ignored.
     */
    override fun setStreamIndex(streamIndex: Int, index: Int) = Unit

    override fun setStreamHandle(streamIndexNum: Int, streamHandle: Long) : Unit {
        synchronized(mutex) {
            if (bandwidthStats == null) {
                throw UnsupportedOperationException("bandwidthStats is not initialized. Can't create download handler")
            }
            // The streamHandle argument is not used; the controller is chosen only by the stream's
            // type, and the cast fails if the entry is not a StreamIndex.
            val stream = manifest.streams[streamIndexNum] as StreamIndex
            downloadControllers[streamIndexNum] = when (stream.type) {
                StreamType.VIDEO ->
                    VideoDownloadController(
                            stream,
                            streamIndexNum,
                            callbacks,
                            MpcQualitySelector(mpcHeuristicsConfig),
                            bandwidthStats!!,
                            heuristicsContext,
                            millisecondLatencyAggregator,
                            mpcHeuristicsConfig,
                            downloadConfig.maxConcurrentRequests,
                            initialPlayerPriority,
                            videoSpec,
                            heuristicsOrchestrator,
                            heuristicsOrchestratorConfig)
                // Audio and subtitle streams get no MPC selector or orchestrator, only the
                // callbacks and the shared bandwidth stats.
                StreamType.AUDIO, StreamType.SUBTITLES -> {
                    AudioSubtitleDownloadController(streamIndexNum, callbacks, bandwidthStats!!)
                }
                else ->
                    throw UnsupportedOperationException("Stream type not supported")
            }
        }
    }

    override fun pause(streamIndex: Int) {
        synchronized(mutex) {
            isRunning = false
        }
    }

    override fun pause() {
        synchronized(mutex) {
            isRunning = false
        }
    }

    override fun resume(streamIndex: Int) {
        synchronized(mutex) {
            isRunning = true
        }
    }

    override fun resume() {
        synchronized(mutex) {
            isRunning = true
        }
    }

    override fun release() {
        synchronized(mutex) {
            isRunning = false
        }
    }

    /**
     * Controllers that already exist keep the MPC config and maxConcurrentRequests they were built
     * with; only controllers created later by setStreamHandle see the new values.
     */
    override fun reconfigure(config: HeuristicsConfig) {
        synchronized(mutex) {
            downloadConfig = config.downloadConfig
            heuristicsPlaybackConfig = config.heuristicsPlaybackConfig
            qoeConfig = config.qoeConfig
            mpcHeuristicsConfig = config.mpcConfig
            settingsId = config.heuristicsSettingsId
            profileId = config.heuristicsProfileId
        }
    }

    /**
     * These read the volatile fields without the mutex, so a concurrent reconfigure may be seen
     * partly applied across separate getter calls.
     */
    override fun getDownloadConfig() : DownloadConfig = downloadConfig
    override fun getHeuristicsPlaybackConfig() = heuristicsPlaybackConfig
    override fun getQoeConfig() = qoeConfig
    override fun getSettingsId() = settingsId
    override fun getProfileId() = profileId

    override fun downloadPaused() {
    }

    override fun downloadResumed() {
    }

    override fun bufferStateChanged() {
        synchronized(mutex) {
            // While paused or released, buffer changes are ignored; each controller first reviews
            // its pending requests and then submits new ones.
            if (isRunning) {
                for ((_, value) in downloadControllers) {
                    value.reviewDownloadRequests()
                    value.submitDownloadRequests()
                }
            }
        }
    }

    override fun getBandwidthAverageBytesPerSecond(): Long {
        // Returns 0 until initialize has set bandwidthStats.
        return synchronized(mutex) { bandwidthStats?.getAvgBandwidthBps() ?: 0 }
    }

    override fun getLatencyAverageMillis(): Long {
        return millisecondLatencyAggregator.getAverage()
    }

    override fun getOrchestratorTreatmentName(): String {
        return when {
            // The orchestrator is read twice here without the mutex; its field is never reassigned
            // inside this class.
            heuristicsOrchestrator != null && isOrchestratorEnabled -> heuristicsOrchestrator!!.getOrchestratorTreatmentName()
            else -> "HeuristicsOrchestratorTreatmentNotFound"
        }
    }

    override fun getBandwidthStandardDeviationBytesPerSecond(): Long {
        return bandwidthStats?.getStdBandwidthBps() ?: 0
    }

    override fun getLatencyStandardDeviationMillis(): Long {
        return millisecondLatencyAggregator.getStandardDeviation()
    }

    override fun getBandwidthPredictionErrorAvgBytesPerSecond(): Long {
        return bandwidthStats?.getAvgBandwidthPredictionErrorBps() ?: 0
    }

    override fun reportDownloadProgress(
            streamIndex: Int,
            index: Int,
            downloadHandle: Long,
            latency: Long,
            bytesDownloaded: Long,
            downloadStatus: DownloadStatus,
            totalSizeBytes: Long
    ) {
        synchronized(mutex) {
            // A missing index, for example progress for a stream whose handle was never set, is
            // only logged and the event is dropped.
            val streamQualityController = downloadControllers[streamIndex] as? HeuristicsDownloadController
            if (streamQualityController == null) {
                PlayerDLog.errorf("Unable to find download controller for stream Index $streamIndex. Non-fatal")
            } else {
                streamQualityController.reportDownloadProgress(
                        downloadHandle,
                        latency,
                        bytesDownloaded,
                        downloadStatus,
                        totalSizeBytes
                )
                // The review runs after the progress report so that decisions use the bytes and
                // latency just recorded, even when heuristics are paused.
                streamQualityController.reviewDownloadRequests()
                streamQualityController.submitDownloadRequests()
            }
        }
    }

    /**
     * Every video controller sees the new state through the shared context.
     */
    override fun onPlaybackStateChange(state: HeuristicsPlaybackState) = synchronized(mutex) { this.heuristicsContext.playbackState = state}

    /**
     * No state is exported, so callers always get null.
     */
    override fun getState(): ByteBuffer? = null

    companion object {
        private const val NUMBER_OF_LATENCY_SAMPLES = 10
    }
}
