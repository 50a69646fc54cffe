package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

/**
 * Represents the content type
 */
enum class ContentType {
    /**
     * The content is main video stream
     */
    MAIN,
    /**
     * The content is auxiliary video stream
     */
    AUX,
    /**
     * The content is ads
     */
    AD
}
