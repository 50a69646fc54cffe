package com.amazon.video.sdk.player

/**
 * Named playback rates.
 *
 * @property rateValue the rate as a multiple of normal speed.
 */
enum class PlaybackRateOption(val rateValue: Float) {
    /**
     * 1.0 is real time, on the same scale as Player.playbackRate.
     */
    NORMAL_SPEED(1.0f)
}
