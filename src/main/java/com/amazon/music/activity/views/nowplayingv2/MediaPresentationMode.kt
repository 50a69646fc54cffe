package com.amazon.music.activity.views.nowplayingv2

/**
 * How the media content is presented.
 */
enum class MediaPresentationMode {
    /**
     * Reordering these entries changes their ordinal values and comparison order.
     */
    UNKNOWN,
    AUDIO,
    VIDEO
}
