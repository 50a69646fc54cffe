package com.amazon.video.sdk.download

import com.amazon.video.sdk.player.error.PlaybackError

interface DownloadOperation {
    // Returns the identifier of this operation
    val identifier: String

    // Returns the current state of the download operation
    val state: DownloadOperationState

    // Returns the percent complete of the download operation
    val percentComplete: Double

    // Returns the error generated during this download operation, if any
    val error: PlaybackError?

    // Returns the runtime of the resource being downloaded in milliseconds.
    val runtimeMs: Long

    // Returns the file size of the resource being downloaded
    val fileSize: Long

    // Returns whether or not the content has a playable license
    fun hasPlayableLicense(): Boolean

    // Returns the DownloadedContent object which can be played back by the SDK,
    // or null if it is not available
    val downloadedContent: DownloadedContent?

    // Returns true if it makes sense to refresh a license on this download operation,
    // false otherwise.
    fun canRefreshLicense(): Boolean

    // Starts or resumes the download operation
    fun start()

    // Pauses a download operation that is in-progress
    fun pause()

    // Resumes a paused operation
    fun resume()

    // Cancels the download operation
    fun cancel()

    // Syncs the license of this download
    fun syncLicense()

    // Refreshes the license of this download
    fun refreshLicense()

    // Releases the license of this download
    fun releaseLicense()

    // Event listener registration
    fun <E : DownloadOperationEvent> on(event: Class<E>, callback: DownloadOperationEventListener<E>)

    /**
     * Registers a callback for one delivery of the event type.
     */
    fun <E : DownloadOperationEvent> once(event: Class<E>, callback: DownloadOperationEventListener<E>)

    /**
     * Removes a callback registered for that event type.
     */
    fun <E : DownloadOperationEvent> off(event: Class<E>, callback: DownloadOperationEventListener<E>)
}
