/*
 * Presents one speed-test download as a content event and derives every reported value on each
 * read from the download statistics, the file information holder and the result type. The base
 * event is always tagged with a fixed SpeedTestFile playable and the DOWNLOAD session type. A
 * secondary constructor builds a placeholder event for a download that produced no statistics.
 */
package com.amazon.avod.sonarclientsdk.monitor.speedtest

import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.PlayableContent
import com.amazon.avod.content.event.ContentEventBase
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter.BlockingDownloadResult.ResultType
import com.amazon.avod.media.downloadservice.DownloadStatistics
import com.google.common.collect.ImmutableMap

class SpeedTestDownloadEvent(
    private val downloadStatistics: DownloadStatistics,
    private val speedTestFileInformationHolder: SpeedTestFileInformationHolder,
    private val type: ResultType
) : ContentEventBase(
    PlayableContent("SpeedTestFile", false, false),
    ContentSessionType.DOWNLOAD
) {
    val bandwidthBps: Long
        get() = downloadStatistics.bandwidth
    val endTimestampMs: Long
        get() = speedTestFileInformationHolder.mEndTimestampMs
    val fragmentSizeBytes: Long
        get() = downloadStatistics.bytesProcessed
    /**
     * Maps the result type to an HTTP-like code rather than the server's status: SUCCESS gives
     * 200, and every other result, CANCELLED included, gives 400.
     */
    val responseCode: Int
        get() = when(type) {
            ResultType.SUCCESS -> 200
            else -> 400
        }
    /**
     * Rebuilt on every access. Each header with a non-null name is kept with its values joined by
     * semicolons, so Cache-Control with no-cache and max-age=0 becomes no-cache;max-age=0.
     * Null-name entries are dropped, and absent headers give an empty map.
     */
    val responseHeaders: ImmutableMap<String, String>
        get() {
            val responseHeaders = ImmutableMap.builder<String, String>()
            val unformattedHeaders = downloadStatistics.unformattedHeaders
            if (unformattedHeaders != null) {
                for ((key, value) in unformattedHeaders) {
                    key?.let { nonNullKey ->
                        responseHeaders.put(nonNullKey, value.joinToString(separator=";"))
                    }
                }
            }
            return responseHeaders.build()
        }
    val startTimestampMs: Long
        get() = speedTestFileInformationHolder.mStartTimestampMs
    val timeToFirstByteInNanos: Long
        get() = downloadStatistics.latencyInNanos
    val timeToLastByteInNanos: Long
        get() = downloadStatistics.totalTimeInNanos
    val url: String
        get() = speedTestFileInformationHolder.mAbsoluteUrl

    /**
     * Used when no statistics exist. The URL is kept, the timestamps and size are zero,
     * default-built statistics are used, and CANCELLED makes responseCode 400.
     */
    constructor(url: String) : this(
        DownloadStatistics.DownloadStatisticsBuilder().build(),
        SpeedTestFileInformationHolder(url, 0, 0, 0),
        ResultType.CANCELLED
    )
}
