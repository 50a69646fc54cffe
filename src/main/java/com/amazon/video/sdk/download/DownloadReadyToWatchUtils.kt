package com.amazon.video.sdk.download

import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.userdownload.PVDownloadPlayerShim
import com.amazon.avod.userdownload.UserDownloadState

/**
 * Whether the player can start a downloaded title: the start point must be on the device, and the
 * download must be in a state that can be played.
 */
internal object DownloadReadyToWatchUtils {

    /**
     * A completed download holds the whole title. One still in progress holds its first
     * [PVDownloadPlayerShim.getDownloadedRuntimeInMs], which must reach past [startPositionMs].
     * Playback of a download reads only what is on the device, so the connection does not change
     * the answer; it is taken for the caller's sake.
     */
    @Suppress("UNUSED_PARAMETER")
    fun hasEnoughContentToPlayFromTimecode(
        download: PVDownloadPlayerShim,
        startPositionMs: Long,
        networkConnectionManager: NetworkConnectionManager,
    ): Boolean {
        // Complete states return before the downloaded runtime is read.
        if (download.state in UserDownloadState.COMPLETE_STATES) {
            return true
        }
        // The check is strict. With 30,000 ms downloaded, a start at 30,000 ms is refused and one
        // at 29,999 ms is allowed.
        return download.downloadedRuntimeInMs > startPositionMs
    }

    /**
     * A finished download is playable, and so is one still in progress (queued, waiting, paused or
     * downloading) that already holds some content. A failed download, one being deleted, or one
     * with nothing downloaded yet is not.
     */
    fun isDownloadPlayable(download: PVDownloadPlayerShim): Boolean {
        // Read once, so every branch tests the same state.
        val state = download.state
        return when {
            state in UserDownloadState.COMPLETE_STATES -> true
            // Error and deletion are checked before the runtime, so a partly downloaded title in
            // those states is never playable.
            state == UserDownloadState.ERROR -> false
            state in UserDownloadState.DELETION_STATES -> false
            else -> download.downloadedRuntimeInMs > 0
        }
    }
}
