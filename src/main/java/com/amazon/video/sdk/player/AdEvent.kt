package com.amazon.video.sdk.player

/**
 * Ad interactions a client reports through [AdPlayerFeature.reportEvent].
 */
enum class AdEvent {
    /** The viewer opened the ad's info link. */
    CLICK_THROUGH
}
