/*
 * A download request: content configuration, UUID string and request time in epoch milliseconds.
 */
package com.amazon.video.sdk.content

import com.amazon.video.sdk.player.ContentConfig

interface DownloadRequest {
    val contentConfig: ContentConfig
    val UUID: String
    val epochRequestTimeMillis: Long
}
