/*
 * Collects playback quality samples for one network and exposes smoothed integer readings of them.
 * Fragment downloads feed the bandwidth, time-to-first-byte and bitrate aggregators. Manifest
 * downloads feed the manifest latency aggregators, buffer fullness events feed the front buffer
 * aggregator, and buffering start and stop calls feed two trackers. Bandwidth, latency and
 * manifest latency each have three aggregators: one averaged, one fed each sample's difference
 * from that average, and one plain. Every getter reads its aggregator or tracker when called, so
 * readings reflect all samples added so far.
 */
package com.amazon.avod.content.urlvending

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.util.IntRollingStatisticsAggregator
import com.amazon.avod.media.playback.util.SlidingWindowEventDurationTracker
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker

import java.util.concurrent.TimeUnit

/**
 * Aggregates QoE related information
 */
open class QoeAggregator(override val networkName: String, qoeConfig: QoeConfigInterface) : QoeAggregatorInterface {

    /**
     * Counts fragment and manifest download events together, while buffer fullness and buffering
     * calls leave it unchanged; the public setter lets callers reset it.
     */
    override var sampleCount: Int = 0
    private val avgBandwidthBpsAggregator: IntRollingStatisticsAggregator
    private val avgLatencyMillisAggregator: IntRollingStatisticsAggregator
    private val bandwidthChangeBpsAggregator: IntRollingStatisticsAggregator
    private val latencyChangeMillisAggregator: IntRollingStatisticsAggregator
    private val bitrateBpsAggregator: IntRollingStatisticsAggregator
    private val frontBufferSizeMillisAggregator: IntRollingStatisticsAggregator

    private val bufferingEventCountTracker: SlidingWindowEventTracker
    private val bufferingEventDurationTracker: SlidingWindowEventDurationTracker

    private val avgManifestLatencyMillisAggregator: IntRollingStatisticsAggregator
    private val manifestLatencyChangeMillisAggregator: IntRollingStatisticsAggregator

    private val latencyMillisAggregator: IntRollingStatisticsAggregator
    private val bandwidthBpsAggregator: IntRollingStatisticsAggregator
    private val manifestLatencyMillisAggregator: IntRollingStatisticsAggregator

    /**
     * Each aggregator takes its own qoeConfig sample count, so the averaged and plain aggregators
     * for one metric can smooth over different sample counts.
     */
    init {
        this.avgBandwidthBpsAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForAvgBandwidth)
        this.avgLatencyMillisAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForAvgLatency)
        this.bandwidthChangeBpsAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForBandwidthChangeSmoothing)
        this.latencyChangeMillisAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForLatencyChangeSmoothing)
        this.bitrateBpsAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForBitrateSmoothing)
        this.frontBufferSizeMillisAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForFrontBufferSizeSmoothing)
        // The count and duration trackers share one window length, and the constant is passed only
        // as the count tracker's second argument.
        this.bufferingEventCountTracker = SlidingWindowEventTracker(qoeConfig.windowLengthForTrackingBufferingEvent, WINDOW_THRESHOLD_FOR_BUFFERING_EVENT)
        this.bufferingEventDurationTracker = SlidingWindowEventDurationTracker(qoeConfig.windowLengthForTrackingBufferingEvent)
        this.avgManifestLatencyMillisAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForManifestAvgLatency)
        this.manifestLatencyChangeMillisAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForManifestLatencyChangeSmoothing)

        this.latencyMillisAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForLatencySmoothing)
        this.bandwidthBpsAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForBandwidthSmoothing)
        this.manifestLatencyMillisAggregator = IntRollingStatisticsAggregator(qoeConfig.numOfSamplesForManifestLatencySmoothing)
    }

    /**
     * The averaged aggregator must take the sample before the change is computed, so the change is
     * measured against an average that already includes it: with samples 1000 then 2000 and a mean
     * over both, the change added is 2000 - 1500 = 500.
     */
    private fun updateBandwidthRelatedInfo(bandwidthBitsPerSecond: Long) {
        val currentBandwidth = bandwidthBitsPerSecond.toInt()

        avgBandwidthBpsAggregator.addSample(currentBandwidth)
        bandwidthChangeBpsAggregator.addSample(currentBandwidth - avgBandwidthBps)

        bandwidthBpsAggregator.addSample(currentBandwidth)
    }

    private fun updateLatencyRelatedInfo(timeToTheFirstByteInNanos: Long) {
        // toMillis truncates, so 1,999,999 ns counts as 1 ms.
        val timeToTheFirstByteInMillis = TimeUnit.NANOSECONDS.toMillis(timeToTheFirstByteInNanos).toInt()
        avgLatencyMillisAggregator.addSample(timeToTheFirstByteInMillis)
        // As with bandwidth, the difference uses the average after this sample was added.
        latencyChangeMillisAggregator.addSample(timeToTheFirstByteInMillis - avgLatencyMillis)

        latencyMillisAggregator.addSample(timeToTheFirstByteInMillis)
    }

    /**
     * Nothing is cached; each read asks the aggregator for its current value.
     */
    override val avgBandwidthBps: Int
        get() = avgBandwidthBpsAggregator.getAverage()

    override val avgLatencyMillis: Int
        get() = avgLatencyMillisAggregator.getAverage()

    override val avgManifestLatencyMillis: Int
        get() = avgManifestLatencyMillisAggregator.getAverage()

    override val bandwidthBps: Int
        get() = bandwidthBpsAggregator.getAverage()

    override val bandwidthChangeBps: Int
        get() = bandwidthChangeBpsAggregator.getAverage()

    override val bitrateBps: Int
        get() = bitrateBpsAggregator.getAverage()

    override val frontBufferSizeMillis: Int
        get() = frontBufferSizeMillisAggregator.getAverage()

    override val latencyChangeMillis: Int
        get() = latencyChangeMillisAggregator.getAverage()

    override val latencyMillis: Int
        get() = latencyMillisAggregator.getAverage()

    override val manifestLatencyChangeMillis: Int
        get() = manifestLatencyChangeMillisAggregator.getAverage()

    override val manifestLatencyMillis: Int
        get() = manifestLatencyMillisAggregator.getAverage()

    override val numOfBufferingEvent: Int
        get() = bufferingEventCountTracker.eventCount

    override val timeSpentBufferingMillis: Int
        get() = bufferingEventDurationTracker.totalDurationInMillis

    /**
     * The value is truncated to whole milliseconds before it is added, and sampleCount is not
     * touched here.
     */
    override fun handleBufferFullnessChangedEvent(bufferFullnessInNanos: Long) {
        val bufferFullnessInMillis = TimeUnit.NANOSECONDS.toMillis(bufferFullnessInNanos).toInt()
        frontBufferSizeMillisAggregator.addSample(bufferFullnessInMillis)
    }

    /**
     * One call adds to seven aggregators (three bandwidth, three latency, one bitrate) and then
     * counts one sample.
     */
    override fun handleFragmentDownloadedEvent(bandwidthBitsPerSecond: Long, timeToTheFirstByteInNanos: Long, bitrate: Int) {
        updateBandwidthRelatedInfo(bandwidthBitsPerSecond)
        updateLatencyRelatedInfo(timeToTheFirstByteInNanos)
        bitrateBpsAggregator.addSample(bitrate)

        sampleCount++
    }

    /**
     * Follows the fragment latency path for manifests, taking the change against the updated
     * manifest average, and counts toward the same sampleCount.
     */
    override fun handleManifestDownloadedEvent(latencyInNanos: Long) {
        val latencyInMillis = TimeUnit.NANOSECONDS.toMillis(latencyInNanos).toInt()
        avgManifestLatencyMillisAggregator.addSample(latencyInMillis)
        manifestLatencyChangeMillisAggregator.addSample(latencyInMillis - avgManifestLatencyMillis)

        manifestLatencyMillisAggregator.addSample(latencyInMillis)

        sampleCount++
    }

    /**
     * Each start records one event for the count and opens a duration; the two separate now()
     * calls can give slightly different timestamps.
     */
    override fun onBufferingStart() {
        bufferingEventCountTracker.recordEvent(TimeSpan.now())
        bufferingEventDurationTracker.eventStart(TimeSpan.now())
    }

    /**
     * Only the duration tracker is told the event ended, and the count was taken at start, so a
     * start with no stop still counts.
     */
    override fun onBufferingStop() {
        bufferingEventDurationTracker.eventEnd(TimeSpan.now())
    }

    companion object {
        private const val WINDOW_THRESHOLD_FOR_BUFFERING_EVENT = 1000
    }
}
