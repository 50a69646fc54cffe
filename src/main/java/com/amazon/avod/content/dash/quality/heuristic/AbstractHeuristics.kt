package com.amazon.avod.content.dash.quality.heuristic

import com.amazon.avod.content.ContentSessionContext
import com.amazon.avod.content.dash.quality.heuristic.util.MovingEstimator
import com.amazon.avod.content.smoothstream.manifest.QualityLevel
import com.amazon.avod.content.smoothstream.manifest.StreamIndex
import com.amazon.avod.content.urlvending.QoeConfigInterface
import com.amazon.avod.util.PlayerDLog
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Helper class that exposes operations common to most heuristics. We leverage stream indexes
 * whenever possible to support multiple downloading streams (i.e video, audio and subtitles)
 *
 * Synchronization contract:
 *   - Most methods from the Heuristics interface are synchronized to avoid interleaving of calls
 *     from different threads.
 */
abstract class AbstractHeuristics(config: HeuristicsConfig) : Heuristics {
    val bandwidthEstimatorMbps = MovingEstimator(ESTIMATOR_WINDOW_SIZE)
    val bandwidthPredictionErrorEstimatorMbps = MovingEstimator(ESTIMATOR_WINDOW_SIZE)
    val latencyEstimatorMs = MovingEstimator(ESTIMATOR_WINDOW_SIZE)
    var playbackState = HeuristicsPlaybackState.NotPlaying
    var config: HeuristicsConfig = config
    internal var titleId = ""
    private lateinit var callbacks: HeuristicsCallbacks
    private var streams: List<StreamIndex> = emptyList()
    private val downloadStartTimes = mutableMapOf<Long, TimeSource.Monotonic.ValueTimeMark>()
    private var isDownloaderEnabled = mutableListOf<Boolean>()
    private val activeStreamIds: MutableList<Int> = ArrayList()
    private var videoStreamId = 0
    internal var prevBitrateMbps = Double.NaN

    @Synchronized
    override fun reconfigure(config: HeuristicsConfig) {
        this.config = config
    }

    override fun initialize(callbacks: HeuristicsCallbacks, context: ContentSessionContext) {
        this.callbacks = callbacks
        titleId = context.content.titleId
        streams = context.manifest.streams
        // Every downloader starts disabled; nothing is ready until resume is called for each
        // active stream.
        isDownloaderEnabled = MutableList(streams.size) { false }
    }

    override fun isInitialized(): Boolean = this::callbacks.isInitialized


    override fun getHeuristicsPlaybackConfig(): HeuristicsPlaybackConfig = config.heuristicsPlaybackConfig
    override fun getDownloadConfig(): DownloadConfig = config.downloadConfig
    override fun getStreamBehavior(): StreamBehavior = StreamBehavior.DEFAULT
    override fun getState(): ByteBuffer? = null
    override fun getProfileId(): String = config.heuristicsProfileId
    override fun getSettingsId(): String = config.heuristicsSettingsId
    override fun getQoeConfig(): QoeConfigInterface = config.qoeConfig

    @Synchronized
    override fun setStreamIndex(streamId: Int, fragmentId: Int) {
        // do nothing
    }

    @Synchronized
    override fun setStreamHandle(streamId: Int, handle: Long) {
        // The stream id is appended on every call, so a repeated handle for the same stream lists
        // it more than once.
        activeStreamIds.add(streamId)
        // The last video stream given a handle becomes the one used for estimates and bitrate
        // decisions.
        if (streams[streamId].isVideo) {
            videoStreamId = streamId
        }
    }

    @Synchronized
    override fun pause(streamId: Int) {
        // Repeated pause calls for a disabled stream return early, so onHeuristicsDisabled fires
        // only on the transition that disables the last enabled stream.
        if (!isDownloaderEnabled[streamId]) {
            return
        }
        isDownloaderEnabled[streamId] = false

        if (allDownloadersDisabled) {
            onHeuristicsDisabled()
        }
    }

    @Synchronized
    override fun resume(streamId: Int) {
        // Likewise onHeuristicsEnabled fires only when this resume enables the last disabled
        // stream.
        if (isDownloaderEnabled[streamId]) {
            return
        }
        isDownloaderEnabled[streamId] = true

        if (allDownloadersEnabled) {
            onHeuristicsEnabled()
        }
    }

    @Synchronized
    override fun pause() {
        activeStreamIds.forEach {
            pause(it)
        }
    }

    @Synchronized
    override fun resume() {
        activeStreamIds.forEach {
            resume(it)
        }
    }

    @Synchronized
    override fun downloadPaused() {
        // do nothing
    }

    @Synchronized
    override fun downloadResumed() {
        // do nothing
    }

    override fun release() {
        // do nothing
    }

    @Synchronized
    override fun reportDownloadProgress(streamId: Int, fragmentId: Int, handle: Long, latency100Ns: Long, downloadedBytes: Long, downloadStatus: DownloadStatus, sizeBytes: Long) {
        if (downloadStatus === DownloadStatus.PartSuccess) {
            // do nothing
            return
        }
        // Removing the handle makes each download report count once; a report for a handle not
        // started here, or already reported, changes nothing and does not trigger
        // bufferStateChanged.
        val startTime = downloadStartTimes.remove(handle)
        if (startTime != null) {
            when (downloadStatus) {
                DownloadStatus.Success, DownloadStatus.Existing -> {
                    PlayerDLog.devf("[Heuristics] Download succeeded: {TitleId: $shortTitleId, Stream: ${streams[streamId].type}, FragmentId: $fragmentId, Status: $downloadStatus}")
                    if (streamId == videoStreamId) {
                        // latency100Ns is in 100 ns ticks; 1e-7 turns ticks into seconds and
                        // dividing by 1e-3 gives ms, e.g. 2,500,000 ticks -> 250 ms.
                        val latencyMs = latency100Ns * 1.0000000000000001e-7 / 1e-3
                        val elapsedSeconds = startTime.elapsedNow().toDouble(DurationUnit.SECONDS)
                        // Only video downloads feed the estimators; bytes become megabytes, e.g.
                        // 2,000,000 bytes -> 2.0 MB.
                        onDownloadSuccess(downloadedBytes / 1e6, elapsedSeconds, latencyMs)
                    }
                }
                else -> {
                    PlayerDLog.devf("[Heuristics] Download failed: {TitleId: $shortTitleId, Stream: ${streams[streamId].type}, FragmentId: $fragmentId, Status: $downloadStatus}")
                    if (streamId == videoStreamId) {
                        onDownloadFailure(downloadStatus)
                    }
                }
            }
            bufferStateChanged()
        }
    }

    @Synchronized
    override fun bufferStateChanged() {
        // Decisions are taken only once every active stream is enabled and no download started
        // here is still in flight, so a new download never overlaps one still tracked.
        if (!allDownloadersEnabled || !allDownloadersIdle) {
            return
        }
        // if we need the next fragment data we should start downloading
        val nextFragmentId = nextFragmentId
        // -1 means no video fragment is left, so the other streams are pulled up to the end with
        // no time limit.
        if (nextFragmentId == -1) {
            // sync all streams to the end of the video fragments
            syncNonVideoStreams(Double.POSITIVE_INFINITY)
            return
        }
        val nextFragmentStart = fragmentStartSeconds(nextFragmentId)
        for (i in activeStreamIds) {
            if (i == videoStreamId) continue
            // sync the stream first if its next fragment starts before the next video fragment
            val currentlyDownloadingId = nextFragmentId(i, 0)
            // The next missing fragment of a non-video stream is compared with the start of the
            // next video fragment; a stream already at or past it needs no catch-up.
            if (currentlyDownloadingId == -1 || fragmentStartSeconds(i, currentlyDownloadingId) >= nextFragmentStart) {
                continue
            }
            // Catch-up downloads are started instead of signalling readiness; their completion
            // calls bufferStateChanged again, which re-runs this check.
            syncNonVideoStreams(nextFragmentStart)
            return
        }

        onHeuristicsReady()
    }

    // called when all downloaders are enabled & idle and the streams are synced
    abstract fun onHeuristicsReady()
    open fun onDownloadSuccess(sizeMB: Double, seconds: Double, latencyMs: Double) {
        // Zero size or zero time would give a speed of 0 or infinity, so such samples are skipped.
        if (sizeMB == 0.0) return
        if (seconds == 0.0) return
        val prevMeanSpeedMbps = bandwidthEstimatorMbps.mean()
        // Megabytes times 8 over seconds gives megabits per second, e.g. 2 MB in 0.5 s -> 32 Mbps.
        val speedMbps = sizeMB * 8 / seconds
        bandwidthEstimatorMbps.add(speedMbps)
        // The error sample needs a previous mean; the first sample after a clear only seeds the
        // bandwidth estimator.
        if (!prevMeanSpeedMbps.isNaN()) {
            // the absolute difference between the measured speed and the previous mean is used as the error
            bandwidthPredictionErrorEstimatorMbps.add(abs(speedMbps - prevMeanSpeedMbps))
        }
        latencyEstimatorMs.add(latencyMs)
    }

    open fun onDownloadFailure(downloadStatus: DownloadStatus) {
        // A cancelled download says nothing about the network, so the estimates are kept; any
        // other failure clears all three so the next decisions start fresh.
        if (downloadStatus == DownloadStatus.Cancelled) {
            return
        }
        bandwidthEstimatorMbps.clear()
        bandwidthPredictionErrorEstimatorMbps.clear()
        latencyEstimatorMs.clear()
    }

    open fun onHeuristicsEnabled() {
        // do nothing
    }

    open fun onHeuristicsDisabled() {
        // do nothing
    }

    @Synchronized
    override fun onPlaybackStateChange(playbackState: HeuristicsPlaybackState) {
        this.playbackState = playbackState
    }

    @Synchronized
    override fun getBandwidthAverageBytesPerSecond(): Long = (bandwidthEstimatorMbps.mean() * 1e6 / 8).toLong()

    @Synchronized
    override fun getBandwidthPredictionErrorAvgBytesPerSecond(): Long = (bandwidthPredictionErrorEstimatorMbps.mean() * 1e6 / 8).toLong()

    @Synchronized
    override fun getBandwidthStandardDeviationBytesPerSecond(): Long = (bandwidthEstimatorMbps.std() * 1e6 / 8).toLong()

    @Synchronized
    override fun getLatencyAverageMillis(): Long = latencyEstimatorMs.mean().toLong()

    @Synchronized
    override fun getLatencyStandardDeviationMillis(): Long = latencyEstimatorMs.std().toLong()
    private fun startDownload(streamId: Int, fragmentId: Int, bitrateId: Int): Boolean {
        val sortedQualityLevels: Array<QualityLevel> = streams[streamId].getSortedQualityLevels(fragmentId)
        val allBitrates: List<Int> = sortedQualityLevels.map { it.bitrate }
        // pattern lists bitrates in the stream's own quality order, so qualityIndex maps a
        // position in the sorted list back to the index the downloader expects.
        val pattern: List<Int> = allBitrates.indices
                .map { streams[streamId].getQualityLevel(fragmentId, it).bitrate }
        val qualityIndex = pattern.indexOf(allBitrates[bitrateId])

        // the timeout is a multiple of the fragment duration, in 100 ns units
        val fragmentTimeout = (fragmentSeconds(streamId, fragmentId) * TIMEOUT_FACTOR / 1.0000000000000001e-7).toLong()

        // we use the previous estimates, the values are averaged values over the last 4 downloads
        val handleId = callbacks.startDownload(streamId, fragmentId, qualityIndex, fragmentTimeout, (1000000.0 * bandwidthEstimatorMbps.mean() / 8).toLong(), FragmentType.DEFAULT)
        // A negative handle means the download was not started; nothing is recorded, so idle
        // tracking stays correct.
        if (handleId < 0) {
            return false
        }

        // Mbps = megabits per second
        val bitrateMbps = allBitrates[bitrateId].toDouble() / 1e6
        if (streamId == videoStreamId) {
            // Only the video bitrate is remembered in prevBitrateMbps.
            prevBitrateMbps = bitrateMbps
        }

        // remember when the download started, by handle
        downloadStartTimes[handleId] = TimeSource.Monotonic.markNow()
        PlayerDLog.devf("[Heuristics] Download started: {TitleId: $shortTitleId, Stream: ${streams[streamId].type}, FragmentId: $fragmentId, Bitrate: $bitrateMbps Mb/s $bitrateId/${allBitrates.size}}")
        return true
    }

    private fun syncNonVideoStreams(targetSeconds: Double): Boolean {
        // we want to complete the download for all streams up to the target time
        for (i in activeStreamIds) {
            if (i == videoStreamId) continue
            // there is a cap on the catchup amount per stream
            for (j in 0 until MAX_FRAGMENT_CATCHUP_COUNT) {
                val nextFragmentId = nextFragmentId(i, j)
                if (nextFragmentId == -1 || fragmentStartSeconds(i, nextFragmentId) >= targetSeconds) {
                    // stop syncing this stream
                    break
                }
                // start download for this fragment at the last bitrate index
                if (!startDownload(i, nextFragmentId, bitratesMbps(i, nextFragmentId).size - 1)) {
                    // The first failed start stops the whole sync, and streams later in the list
                    // are not synced in this call.
                    return false
                }
            }
        }
        return true
    }

    /**
     * Starts a video download for the given fragment and bitrate id, then syncs the non-video
     * streams up to the end of that fragment.
     *
     * @return whether the downloads were successfully started.
     */
    internal fun startDownload(fragmentId: Int, bitrateId: Int): Boolean {
        // The video fragment is started first; if it fails no non-video catch-up is started.
        if (!startDownload(videoStreamId, fragmentId, bitrateId)) {
            return false
        }

        // we also want to complete the download for all streams up to the completed fragment
        return syncNonVideoStreams(fragmentEndSeconds(fragmentId))
    }

    private fun nextFragmentId(streamId: Int, predictedFragmentCountInFlight: Int): Int = callbacks.missingFragment(streamId, predictedFragmentCountInFlight)

    /* next missing fragment of the video stream, video specific */
    internal fun nextFragmentId(offset: Int): Int = nextFragmentId(videoStreamId, offset)

    /**
     * Returns the ID of the next fragment which should be downloaded for the video stream.
     *
     * @return the fragment ID of the next fragment which should be downloaded for the video stream.
     * It can be -1 if there are no more fragments remaining.
     */
    internal val nextFragmentId: Int
        get() = nextFragmentId(0)
    private fun maxBufferSeconds(streamId: Int) = callbacks.maxAvailableBufferDuration(streamId) * 1e-3
    /**
     * Buffered duration is in 100 ns units while maxAvailableBufferDuration is in ms, hence the
     * different factors.
     */
    private fun bufferSeconds(streamId: Int) = callbacks.bufferedDuration(streamId) * 1.0000000000000001e-7
    private fun bitratesMbps(streamId: Int, fragmentId: Int) = callbacks.filteredFragmentBitrates(streamId, fragmentId).map { it / 1e6 }
    private fun fragmentStartSeconds(streamId: Int, fragmentId: Int) = streams[streamId].getChunkTimeInNanos(fragmentId) * 1e-9
    private fun fragmentSeconds(streamId: Int, fragmentId: Int) = streams[streamId].getChunkDurationInNanos(fragmentId) * 1e-9
    private fun fragmentEndSeconds(streamId: Int, fragmentId: Int) = fragmentStartSeconds(streamId, fragmentId) + fragmentSeconds(streamId, fragmentId)

    /** Returns the filtered bitrates of the given fragment in megabits per second. video specific */
    internal fun bitratesMbps(fragmentId: Int): List<Double> = bitratesMbps(videoStreamId, fragmentId)
    internal val maxBufferSeconds: Double
        get() = maxBufferSeconds(videoStreamId)
    internal val bufferSeconds: Double
        get() = bufferSeconds(videoStreamId)

    /* fragment seconds, video specific */
    internal fun fragmentSeconds(fragmentId: Int) = fragmentSeconds(videoStreamId, fragmentId)

    /* fragment start seconds, video specific */
    internal fun fragmentStartSeconds(fragmentId: Int) = fragmentStartSeconds(videoStreamId, fragmentId)

    /* fragment end seconds, video specific */
    internal fun fragmentEndSeconds(fragmentId: Int) = fragmentEndSeconds(videoStreamId, fragmentId)
    private val allDownloadersDisabled: Boolean
        get() {
            for (streamId in activeStreamIds) {
                // With no active streams both allDownloadersDisabled and allDownloadersEnabled are
                // true.
                if (isDownloaderEnabled[streamId]) {
                    return false
                }
            }
            return true
        }
    private val allDownloadersEnabled: Boolean
        get() {
            for (streamId in activeStreamIds) {
                if (!isDownloaderEnabled[streamId]) {
                    return false
                }
            }
            return true
        }
    private val allDownloadersIdle: Boolean
        get() = downloadStartTimes.isEmpty()
    private val shortTitleId: String
        get() = if (titleId.length >= 21) {
            titleId.substring(13, 21)
        } else {
            titleId
        }

    companion object {
        private const val MAX_FRAGMENT_CATCHUP_COUNT = 4
        private const val ESTIMATOR_WINDOW_SIZE = 4
        private const val TIMEOUT_FACTOR = 2.0
    }
}
