package com.amazon.video.sdk.player

/**
 * Define the type of intent this stream is used for.
 */
enum class StreamIntent {
    /**
     * Indicates that stream is Engaged by the user
     */
    Engaged,

    /**
     * Indicates that stream will be used for autoplay
     */
    Autoplay
}
