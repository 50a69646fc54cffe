package com.amazon.avod.media.playback.reporting.insights

/**
 * The value of an eventSubtype attribute in messages for Playback Insights logging
 */
enum class PlaybackInsightsEventSubtype {
    /**
     * The value of an eventSubtype attribute when the message is specific to tracking a download's
     * status
     */
    DownloadEvent
}
