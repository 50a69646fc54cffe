package com.amazon.music.activity.views.nowplayingv2

/**
 * State for shuffle mode
 */
enum class ShuffleState {
    /**
     * Two states only, OFF and ON.
     */
    OFF, ON
}
