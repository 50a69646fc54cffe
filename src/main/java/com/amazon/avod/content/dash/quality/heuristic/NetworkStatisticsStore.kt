package com.amazon.avod.content.dash.quality.heuristic

import com.amazon.avod.media.framework.util.FloatRollingStatisticsAggregator

/**
 * Stores network statistics such as Bandwidth AVG, Bandwidth Standard Deviation, Latency AVG
 * Latency Standard Deviation. The statistics are computed over the provided window size.
 * All the API to this class are synchronized, so that multithread access is thread safe.
 */
class NetworkStatisticsStore(bandwidthAvgFragmentWindow: Int,
                             bandwidthStdDevFragmentWindow: Int,
                             latencyAvgFragmentWindow: Int,
                             latencyStdDevFragmentWindow: Int) {

    private val bandwidthAvgAggregator: FloatRollingStatisticsAggregator
    private val bandwidthStdAggregator: FloatRollingStatisticsAggregator
    private val latencyAvgAggregator: FloatRollingStatisticsAggregator
    private val latencyStdAggregator: FloatRollingStatisticsAggregator

    /*
        Private lock object used for synchronization.
     */
    private val mutex = Object()

    /**
     * Each statistic keeps its own aggregator, so the average and the deviation of one signal may
     * cover different spans, e.g. average over 5 fragments, deviation over 20.
     */
    init {
        bandwidthAvgAggregator = FloatRollingStatisticsAggregator(bandwidthAvgFragmentWindow)
        bandwidthStdAggregator = FloatRollingStatisticsAggregator(bandwidthStdDevFragmentWindow)
        latencyAvgAggregator = FloatRollingStatisticsAggregator(latencyAvgFragmentWindow)
        latencyStdAggregator = FloatRollingStatisticsAggregator(latencyStdDevFragmentWindow)
    }

    /**
     * Copies the four window sizes out of the settings; the type field is not used here.
     */
    constructor(featureComputationSettings : FeatureComputationSettings) :
        this(featureComputationSettings.bandwidthAvgFragmentWindow,
                featureComputationSettings.bandwidthStdDevFragmentWindow,
                featureComputationSettings.latencyAvgFragmentWindow,
                featureComputationSettings.latencyStdDevFragmentWindow)

    public fun addSample(bandwidthKbps: Float, latencyInMillis: Float) {
        // Holding one lock across all four adds keeps a reader from seeing bandwidth updated while
        // latency is not.
        synchronized(mutex) {
            // Negative bandwidth/latency values are not added to the statistics store.
            if (bandwidthKbps < 0 || latencyInMillis < 0) {
                // A sample is rejected whole: a negative bandwidth also drops its valid latency,
                // so the four aggregators always hold the same samples.
                return
            }
            bandwidthAvgAggregator.addSample(bandwidthKbps)
            bandwidthStdAggregator.addSample(bandwidthKbps)
            latencyAvgAggregator.addSample(latencyInMillis)
            latencyStdAggregator.addSample(latencyInMillis)
        }
    }

    public fun getBandwidthKbpsAvg(): Float {
        // Reads use the same lock as addSample, so a value is never read while a sample is half
        // applied.
        return synchronized(mutex) {
            bandwidthAvgAggregator.average
        }
    }

    public fun getBandwidthKbpsStd(): Float {
        return synchronized(mutex) {
            bandwidthStdAggregator.standardDeviation
        }
    }

    public fun getLatencyMsAvg() : Float {
        return synchronized(mutex) {
            latencyAvgAggregator.average
        }
    }

    public fun getLatencyMsStd() : Float {
        return synchronized(mutex) {
            latencyStdAggregator.standardDeviation
        }
    }
}
