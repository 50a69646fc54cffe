package com.amazon.video.sdk.quickclipsplayer

import com.amazon.video.sdk.player.ContentConfig

/**
 * Configuration for an individual clip
 */
data class ClipConfig(
    /**
     * The Content Config for this individual clip
     */
    val contentConfig: ContentConfig,
    /**
     * The metadata for this individual clip
     */
    val metadata: Map<String, Any?>
)
