/*
 * Storage kinds a download can be placed on.
 */
package com.amazon.video.sdk.download

enum class DownloadLocation {
    InternalStorage,
    ExternalStorage,
    EmulatedStorage,
}
