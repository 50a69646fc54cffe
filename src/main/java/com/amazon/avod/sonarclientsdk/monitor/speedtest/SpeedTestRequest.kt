package com.amazon.avod.sonarclientsdk.monitor.speedtest

import com.amazon.avod.media.downloadservice.BasicDownloadRequest
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter
import com.amazon.avod.media.downloadservice.DownloadRequestPriority
import com.amazon.avod.media.downloadservice.PriorityTier
import com.amazon.avod.util.DLog
import java.util.concurrent.Callable

/**
 * A unique callable request for getting a file from a url and managing its contents.
 * Also provides its own logic for consuming the downloaded data.
 *
 * This class takes in existing Avod classes [BlockingDownloadAdapter] to help download and provide statistics for said file.
 */
internal class SpeedTestRequest(
    private val fileUrl: String,
    private val expectedBytesToDownload: Int,
    private val downloadTimeoutNanos: Long,
    private val blockingDownloadAdapter: BlockingDownloadAdapter,
    private val downloadPriority: PriorityTier,
    private val headers: Map<String, String>
) : Callable<SpeedTestDownloadEvent> {

    /**
     * Response cache and redirect persistence are off and compression is disabled, so each run
     * fetches and counts the raw bytes again.
     */
    companion object {
        private const val ENABLE_HTTP_RESPONSE_CACHE = false
        private const val PERSIST_HTTP_REDIRECTS = false
        private const val DISABLE_GZIP_COMPRESSION = true
        private const val SHOULD_UNCOMPRESS_RESPONSE = true
        private const val ALLOW_HTTP_REDIRECTS = true
    }

    /**
     * Logic to retrieve the data from the url, consume it, and return gathered information from the download.
     * Once it errors out or finishes, return the statistics of the download.
     *
     * @return SpeedTestDownloadEvent
     */
    override fun call(): SpeedTestDownloadEvent {
        val callback = SpeedTestSaveCallback()
        // The callback only drains the stream; the expected byte count feeds the download
        // priority, not a size check.
        val basicDownloadRequest = BasicDownloadRequest(
            fileUrl,
            headers,
            callback::read,
            blockingDownloadAdapter,
            downloadTimeoutNanos,
            DownloadRequestPriority(
                downloadPriority,
                expectedBytesToDownload,
                0),
            DISABLE_GZIP_COMPRESSION,
            SHOULD_UNCOMPRESS_RESPONSE,
            ENABLE_HTTP_RESPONSE_CACHE,
            ALLOW_HTTP_REDIRECTS,
            PERSIST_HTTP_REDIRECTS
        )

        DLog.devf("Speed test file being downloaded")

        // The timestamps wrap the blocking call, so they cover queueing, connection and transfer
        // time, not only the body read.
        val requestStartTimestamp = System.currentTimeMillis()
        val speedTestRequestResult = blockingDownloadAdapter.submitRequestAndBlock(
            basicDownloadRequest, false
        )
        val requestEndTimestamp = System.currentTimeMillis()

        val speedTestStatistics = speedTestRequestResult.statistics

        DLog.devf("Speed Test request returned result: " + speedTestRequestResult.type)

        // Statistics may be null after a cancellation or error; the fallback event then carries
        // only the url.
        val downloadEvent = when{
            (speedTestStatistics != null) -> {
                // If there are some statistics, then create a SpeedTestDownloadEvent from them and the downloaded data
                val totalReceivedBytes = speedTestStatistics.bytesProcessed
                // The byte count is taken from the adapter's statistics, not from what the
                // callback consumed.
                val fileInformationHolder = SpeedTestFileInformationHolder(
                    fileUrl,
                    totalReceivedBytes,
                    requestStartTimestamp,
                    requestEndTimestamp
                )
                SpeedTestDownloadEvent(
                    speedTestStatistics,
                    fileInformationHolder,
                    speedTestRequestResult.type
                )
            }
            else -> {
                // There was a cancellation or error of some kind so just enter the url in the result
                SpeedTestDownloadEvent(
                    fileUrl
                )
            }
        }

        // The call never throws for a failed download; failures appear only through the result
        // type and the response code.
        return downloadEvent
    }
}
