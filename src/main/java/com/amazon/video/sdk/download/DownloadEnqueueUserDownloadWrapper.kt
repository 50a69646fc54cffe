/*
 * Carries the outcome of an enqueue. Construction throws IllegalArgumentException when both values
 * are null, while both being non-null passes the check.
 */
package com.amazon.video.sdk.download

import com.amazon.avod.userdownload.PlaybackDownload
import com.amazon.video.sdk.player.error.PlaybackError
import com.google.common.base.Preconditions

/**
 * At least one of download/error must be non-null
 */
class DownloadEnqueueUserDownloadWrapper(
    val download: PlaybackDownload?,
    val error: PlaybackError?
) {
    init {
        Preconditions.checkArgument(
            download != null || error != null,
            "Wrapper contains all null values"
        )
    }
}
