/*
 * Declares the per-network readings and event callbacks a QoE aggregator offers: events arrive
 * through the handle and onBuffering methods, and the properties report integer readings built
 * from them. sampleCount is mutable, so callers may also set it directly.
 */
package com.amazon.avod.content.urlvending

/**
 * Interface to Aggregate QoE related information
 */
interface QoeAggregatorInterface {
    val networkName : String

    var sampleCount : Int

    val avgBandwidthBps : Int
    val avgLatencyMillis : Int
    val bandwidthChangeBps : Int
    val latencyChangeMillis : Int
    val bitrateBps : Int
    val frontBufferSizeMillis : Int
    val numOfBufferingEvent : Int
    val timeSpentBufferingMillis : Int
    val avgManifestLatencyMillis : Int
    val manifestLatencyChangeMillis : Int

    val latencyMillis : Int
    val bandwidthBps : Int
    val manifestLatencyMillis: Int

    fun handleBufferFullnessChangedEvent(bufferFullnessInNanos : Long)
    fun handleFragmentDownloadedEvent(bandwidthBitsPerSecond : Long, timeToTheFirstByteInNanos : Long, bitrate : Int)
    fun handleManifestDownloadedEvent(latencyInNanos : Long)

    fun onBufferingStart()
    fun onBufferingStop()
}
