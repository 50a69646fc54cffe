package com.amazon.video.sdk.download

import com.amazon.video.sdk.PlayerSdkFeature
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.stream.AudioStreamMatcher
import com.amazon.video.sdk.stream.TimedTextStreamMatcher

/**
 *  Download Feature API.
 *
 */
interface DownloadFeature: PlayerSdkFeature {

    /**
     * Sets preferred download location, where new downloads should be stored.
     */
    var preferredDownloadLocation: DownloadLocation

    /**
     * Minimum % progress the asset should be downloaded before playback should be initiated
     */
    var minimumDownloadProgressForPlayback: Double

    /**
     * Downloaded Content currently on the device
     */
    val allDownloadedContent: List<DownloadedContent>

    /**
     * List of all DownloadOperations which have been registered on this device.
     *
     */
    val allDownloadOperations: List<DownloadOperation>

    /**
     * Lets the user change the location where the download root prefix folder will be stored
     */
    var downloadLocationRootPrefix: String

    /**
     * Creates a DownloadOperation to perform a new asset download, with a defined quality.
     * @param config identification parameters for the content that will be downloaded
     * @param downloadQuality Desired output quality of the download
     * @param audioStreamMatchers Specify audio tracks to download
     * @param timedTextStreamMatchers Specify timedtext tracks to download
     */
    fun createDownloadOperation(
        config: ContentConfig,
        downloadQuality: DownloadQuality,
        audioStreamMatchers: List<AudioStreamMatcher>? = null,
        timedTextStreamMatchers: List<TimedTextStreamMatcher>? = null,
    ): DownloadOperation
}
