package com.amazon.avod.content.urlvending

import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.network.NetworkHistoryManager
import com.amazon.avod.media.framework.util.FloatRollingStatisticsAggregator
import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker
import com.amazon.avod.util.DLog

/**
 * Responsible for evaluating client-side QoE (Quality of experience) and notifying ContentUrlSelector to switch to a different Url Repository. 
 * QoE value is calculated by aggregating various metrics. The weights assigned to each metric are tuned via config.
 */
abstract class QoeEvaluator(val qoeConfig: QoeConfigInterface) : QoeEvaluatorInterface {
    // Latest QoE value computed by reCalculateQoe().
    var qoeValue = 0f
    /**
     * Set only by begin() once the content passes the session and content-type checks, and cleared
     * by end(). setClamper, the buffering callbacks and getQoeDiagnosticInfo check it, but the
     * download and buffer-fullness handlers do not.
     */
    private var isStarted = false
    // Tracking the current selected network.
    var currentNetworkName = "init"
    // All the QoeAggregators of the current cdn. The key is network name and value is the QoeAggregator.
    val qoeAggregators = HashMap<String, QoeAggregatorInterface>()
    // Rolling average of the QoE values.
    internal var aggregatorForAvgQoeValue = FloatRollingStatisticsAggregator(qoeConfig.numOfSamplesForAvgQoe)
    /* QoeEvaluator will track the difference between new qoe and avg qoe to determine if the qoe is changing greatly. But due to network
       fluctuation there will always be implications in the qoe value so we track number of samples to smooth out the qoe changes.*/
    internal var aggregatorForQoeChangeSmoothing = FloatRollingStatisticsAggregator(qoeConfig.numOfSamplesForQoeChangeSmoothing)
    // Limits the number of CDN switches caused by QoE within a time window.
    internal val cdnSwitchWindow = SlidingWindowEventTracker(qoeConfig.windowLengthForTrackingCdnSwitchesCausedByQoe, qoeConfig.maxNumOfCdnSwitchesCausedByQoeWithinWindow)
    // Propagates updated Qoe Signals to QoeEventBus
    private var qoeEventTranslator: QoeEventTranslatorInterface? = null
    // Currrent CDN information
    private var currentContentUrl: ContentUrl? = null
    // VideoSpecification information
    private lateinit var videoSpecification: VideoSpecification
    // Provides the name of the current network.
    private var networkHistoryManager: NetworkHistoryManager? = null
    // The QualityLevelClamper with information on the highest and lowest quality variant within current backbone.
    private var clamper: QualityLevelClamper? = null
    // Maximum front buffer size, used to normalize the front buffer input.
    private var maxFrontBufferSizeMillis: Long? = null
    // Bitrate bounds given by the clamper.
    private val maxBitrateBps: Int get() = clamper?.let { it.getHighestPlayableQuality().bitrate } ?: 0
    /**
     * With no clamper both bounds are 0, so bitrateInput takes its zero-range branch and returns
     * 0.
     */
    private val minBitrateBps: Int get() = clamper?.let { it.getLowestPlayableQuality().bitrate } ?: 0

    override fun begin(_videoSpecification: VideoSpecification, _maxFrontBufferSizeMillis: Long,
        _networkHistoryManager: NetworkHistoryManager, _qoeEventTranslator : QoeEventTranslatorInterface,
        contentSessionType: ContentSessionType, _currentContentUrl: ContentUrl) {
        // Only STREAMING sessions are evaluated, and then only for live streams or Feature VOD
        // whose config flag is on. On any other path no field is set and isStarted stays false, so
        // the lateinit videoSpecification stays unset.
        when (contentSessionType) {
            ContentSessionType.STREAMING -> {
                when {
                    // User is watching live
                    qoeConfig.isQoeEvaluatorEnabledForLive && _videoSpecification.isLiveStream -> {}
                    // User is watching VOD
                    qoeConfig.isQoeEvaluatorEnabledForVOD && _videoSpecification.contentType == ContentType.Feature -> {}
                    // QoE evaluation is not enabled for this content.
                    else -> {
                        DLog.logf("Skipped starting QoeEvaluator for SessionType $contentSessionType and ContentType ${_videoSpecification.contentType}")
                        return
                    }
                }
            }
            else -> {
                DLog.logf("Skipped starting QoeEvaluator for SessionType $contentSessionType and ContentType ${_videoSpecification.contentType}")
                return
            }
        }
        this.videoSpecification = _videoSpecification
        this.maxFrontBufferSizeMillis = _maxFrontBufferSizeMillis
        this.networkHistoryManager = _networkHistoryManager
        this.qoeEventTranslator = _qoeEventTranslator
        this.currentContentUrl = _currentContentUrl
        // Set last, after every dependency is stored, so a started evaluator never has an unset
        // videoSpecification or a null translator.
        isStarted = true
        DLog.logf("QoeEvaluator is started for SessionType $contentSessionType and ContentType ${videoSpecification.contentType}")
    }

    /**
     * A clamper passed before begin() succeeds is dropped, and the bitrate bounds then stay at 0.
     */
    override fun setClamper(_clamper: QualityLevelClamper) {
        if (isStarted) {
            this.clamper = _clamper
            DLog.logf("QoeEvaluator sets QualityLevelClamper.")
        }
    }

    /**
     * Checks on current NetworkName, and if it has changed since we last checked, record it.
     */
    fun checkNetworkName() {
        networkHistoryManager?.let {
            // A null name from the manager is kept as the literal "null", so it gets its own
            // aggregator key and differs from the "init" start value.
            val newNetworkName = it.currentNetworkName ?: "null"
            if (newNetworkName != currentNetworkName) {
                DLog.devf("QoeEvaluator finds network name changed from %s to %s", currentNetworkName, newNetworkName)
                currentNetworkName = newNetworkName
            }
        }
    }
    override fun handleBufferFullnessChangedEvent(isVideo: Boolean, bufferFullnessInNanos: Long) {
        when {
            isVideo -> {
                // Tracking the buffer fullness.
                checkNetworkName()
                // Only video buffer fullness is tracked. Audio events are ignored.
                getCurrentQoeAggregator().handleBufferFullnessChangedEvent(bufferFullnessInNanos)
            }
            else -> {}
        }
    }
    override fun handleFragmentDownloadedEvent(downloadInfo : FragmentDownloadInfo) {
        when {
            downloadInfo.isVideo() -> {
                // Tracking bandwidth, time to first byte and bitrate.
                checkNetworkName()
                // The sample goes into the aggregator before the recalculation, so the new QoE
                // already reflects this fragment.
                getCurrentQoeAggregator().handleFragmentDownloadedEvent(downloadInfo.bandwidthBitsPerSecond, downloadInfo.timeToTheFirstByteInNanos, downloadInfo.bitrate)
                // Recalculate QoeValue and determine if it's lower than ThresholdForCdnSwitching.
                reCalculateQoeAndMayTriggerCdnSwitch(downloadInfo.presentationTimeInNanos)
            }
            else -> {}
        }
    }

    override fun handleManifestDownloadedEvent(url: String, latencyInNanos: Long) {
        if (isManifestUrl(url)) {
            // Tracking manifest latency.
            checkNetworkName()
            getCurrentQoeAggregator().handleManifestDownloadedEvent(latencyInNanos)
        }
    }

    /** Returns whether the url looks like a DASH (".mpd") or Smooth Streaming (".ism") manifest url. */
    internal fun isManifestUrl(url: String): Boolean {
        // Example: "a/b.mpd?x=1" matches through ".mpd?", and "a/b.ism?x=1" matches through
        // ".ism?".
        return url.endsWith(".mpd")
                || url.contains(".mpd?")
                || url.endsWith(".ism")
                || url.contains(".ism?")
    }

    override fun onBufferingStart() {
        // Starting the clock for tracking BufferingTime.
        if(isStarted) {
            checkNetworkName()
            getCurrentQoeAggregator().onBufferingStart()
            DLog.logf("QoeEvaluator records buffering start")
        }
    }

    override fun onBufferingStop() {
        // Ending the clock for tracking BufferingTime.
        if(isStarted) {
            checkNetworkName()
            getCurrentQoeAggregator().onBufferingStop()
            DLog.logf("QoeEvaluator records buffering end")
        }
    }

    override fun handleCdnSwitchedEvent(newContentUrl: ContentUrl) {
        // All samples are dropped so that QoE from the old CDN cannot trigger another switch on
        // the new one. The switch window is not reset, so the cap on switches still holds across
        // switches.
        clear()
        currentContentUrl = newContentUrl
        DLog.logf("QoeEvaluator receives CdnSwitchedEvent, current CDN is %s", newContentUrl.cdnName)
    }

    internal fun reCalculateQoeAndMayTriggerCdnSwitch(presentationTimeInNanos: Long) {
        reCalculateQoe()
        if (qoeEventTranslator != null && qoeConfig.shouldReportQoeDiagnosticEvent) {
            qoeEventTranslator?.postQoeEvent(qoeValue, getCurrentQoeAggregator())
        }
        // After having reCalculateQoe() we can then work with QoE-change smoothing
        aggregatorForQoeChangeSmoothing.addSample (qoeValue - aggregatorForAvgQoeValue.average)
        aggregatorForAvgQoeValue.addSample(qoeValue)
        // Switch when the smoothed QoE change drops below the threshold, enough samples were seen and the switch window allows it.
        if (qoeConfig.isQoeCdnSwitchingEnabled && aggregatorForQoeChangeSmoothing.average < qoeConfig.thresholdForCdnSwitching
                && getCurrentQoeAggregator().sampleCount > qoeConfig.numOfSamplesBeforeSwitching
                && !cdnSwitchWindow.isEventCountGreaterThanOrEqualToThreshold) {
            // currentContentUrl is assigned in begin() and on every CDN switch, and the translator
            // is set alongside it in begin().
            qoeEventTranslator?.notifyQoeDecrease(currentContentUrl!!, presentationTimeInNanos)
            // Recorded even if no translator is set, so the attempt still counts against
            // maxNumOfCdnSwitchesCausedByQoeWithinWindow.
            cdnSwitchWindow.recordEvent(TimeSpan.now())
            DLog.logf("QoeEvaluator notifies ContentUrlSelector to switch CDN")
        }
    }

    /**
     * Re-calculates qoeValue from the inputs of the current QoeAggregator.
     */
    abstract fun reCalculateQoe()

    // Clear all the Qoe Samples after a successful CDN-switch.
    internal fun clear() {
        aggregatorForAvgQoeValue = FloatRollingStatisticsAggregator(qoeConfig.numOfSamplesForAvgQoe)
        aggregatorForQoeChangeSmoothing = FloatRollingStatisticsAggregator(qoeConfig.numOfSamplesForQoeChangeSmoothing)
        qoeAggregators.clear()
        DLog.logf("QoeEvaluator is cleared after CDN switched.")
    }
    override fun end() {
        isStarted = false
    }
    open fun getCurrentQoeAggregator(): QoeAggregatorInterface {
        // Each network gets its own aggregator, so samples from different networks are never
        // mixed. It is created lazily on first use.
        return qoeAggregators.getOrPut(currentNetworkName) { QoeAggregator(currentNetworkName, qoeConfig) }
    }

    // Below are the weighted inputs from which subclasses can build the QoE value.

    /**
     * Bitrate input, normalized between the lowest and highest playable bitrate.
     */
    protected val bitrateInput: Float
        get() = when {
            // This guard prevents division by zero when only one quality is playable or no clamper
            // is set. Example: min 1,000,000, max 3,000,000, current 2,000,000 gives 0.5 ×
            // bitrateWeight.
            maxBitrateBps - minBitrateBps == 0 -> 0f
            else -> (getCurrentQoeAggregator().bitrateBps - minBitrateBps).toFloat() / (maxBitrateBps - minBitrateBps) * qoeConfig.bitrateWeight
        }

    /**
     * Latency input.
     */
    protected val latencyInput: Float
        get() = qoeConfig.latencyWeight * getCurrentQoeAggregator().latencyMillis

    /**
     * Bandwidth input.
     */
    protected val bandwidthInput: Float get() {
        return qoeConfig.bandwidthWeight * getCurrentQoeAggregator().bandwidthBps
    }

    /**
     * Input related to change in latency, relative to the average latency.
     */
    protected val latencyChangeInput: Float
        get() {
            // With no average yet the change cannot be made relative, so the input counts as 0.
            if (getCurrentQoeAggregator().avgLatencyMillis == 0) {
                return 0f
            }
            return getCurrentQoeAggregator().latencyChangeMillis.toFloat() / getCurrentQoeAggregator().avgLatencyMillis * qoeConfig.latencyChangeWeight
        }

    /**
     * Input related to change in bandwidth, relative to the average bandwidth.
     */
    protected val bandwidthChangeInput: Float
        get() {
            if (getCurrentQoeAggregator().avgBandwidthBps == 0) {
                return 0f
            }
            return getCurrentQoeAggregator().bandwidthChangeBps.toFloat() / getCurrentQoeAggregator().avgBandwidthBps * qoeConfig.bandwidthChangeWeight
        }

    /**
     * Front buffer size input, relative to the maximum front buffer size.
     */
    protected val frontBufferSizeInput: Float
        get() {
            var frontBufferSizeInput = 0f
            val maxFrontBufferSizeMillis = maxFrontBufferSizeMillis
            // Null means begin() never completed, and 0 would divide by zero. Both yield 0.
            if (maxFrontBufferSizeMillis != null && maxFrontBufferSizeMillis != 0L) {
                frontBufferSizeInput = getCurrentQoeAggregator().frontBufferSizeMillis.toFloat() / maxFrontBufferSizeMillis * qoeConfig.frontBufferSizeWeight
            }
            return frontBufferSizeInput

        }

    /**
     * Manifest latency input.
     */
    protected val manifestLatencyInput: Float
        get() = qoeConfig.manifestLatencyWeight * getCurrentQoeAggregator().manifestLatencyMillis

    /**
     * Input related to change in manifest latency, relative to the average manifest latency.
     */
    protected val manifestLatencyChangeInput: Float
        get() {
            if (getCurrentQoeAggregator().avgManifestLatencyMillis == 0) {
                return 0f
            }
            return getCurrentQoeAggregator().manifestLatencyChangeMillis.toFloat() / getCurrentQoeAggregator().avgManifestLatencyMillis * qoeConfig.manifestLatencyChangeWeight
        }

    /**
     * Time spent buffering, relative to the window length for tracking buffering events.
     */
    protected val timeSpentBufferingInput: Float
        get() {
            // A zero window length in config would divide by zero, so the input is 0.
            if (qoeConfig.windowLengthForTrackingBufferingEvent.totalMilliseconds == 0L) {
                return 0f
            }
            return getCurrentQoeAggregator().timeSpentBufferingMillis.toFloat() / qoeConfig.windowLengthForTrackingBufferingEvent.totalMilliseconds * qoeConfig.timeSpentBufferingWeight
        }

    /**
     * Number of buffering events, relative to the window length for tracking buffering events.
     */
    protected val numOfBufferingEventInput: Float
        get() {
            if (qoeConfig.windowLengthForTrackingBufferingEvent.totalMilliseconds == 0L) {
                return 0f
            }
            return getCurrentQoeAggregator().numOfBufferingEvent.toFloat() / qoeConfig.windowLengthForTrackingBufferingEvent.totalMilliseconds * qoeConfig.numOfBufferingEventWeight
        }

    override fun getQoeDiagnosticInfo(): QoeDiagnosticInfo {
        if (isStarted) {
            // Only a started evaluator reports metrics. Otherwise only the flag is returned.
            return QoeDiagnosticInfo(isStarted, getCurrentQoeAggregator().bandwidthBps, getCurrentQoeAggregator().latencyMillis, qoeValue)
        } else {
            return QoeDiagnosticInfo(isStarted)
        }
    }
}
