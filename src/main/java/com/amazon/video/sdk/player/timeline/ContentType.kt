package com.amazon.video.sdk.player.timeline

/**
 * The type of content
 */
enum class ContentType {
    /**
     * The full duration of an asset
     */
    FEATURE,
    /**
     * Advertisment (ad)
     */
    ADVERTISEMENT,
    /**
     * A recap of previously aired content
     */
    RECAP,
    /**
     * Anything that does not fit the above categories
     */
    AUX
}
