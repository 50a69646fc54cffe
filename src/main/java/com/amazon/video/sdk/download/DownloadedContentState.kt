package com.amazon.video.sdk.download

/**
 * States of a [DownloadedContent].
 */
enum class DownloadedContentState {
    Downloading,
    Downloaded,
    Error,
    Deleting,
    Deleted
}
