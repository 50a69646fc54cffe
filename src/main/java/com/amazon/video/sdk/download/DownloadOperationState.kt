/*
 * Lists the lifecycle states a download operation can report.
 */
package com.amazon.video.sdk.download

/**
 * States of a [DownloadOperation].
 */
enum class DownloadOperationState {
    Initialized,
    Pending,
    Downloading,
    Paused,
    Completed,
    Error,
    Deleting,
    Deleted
}
