package com.amazon.music.activity.views.nowplayingv2

/**
 * ClosedCaptionsButtonTint lists the tints for the Closed Captions button artwork.
 */
internal enum class ClosedCaptionsButtonTint {
    /**
     * Tint used when the button is not interactive.
     */
    GRAY,

    WHITE,

    ACCENT,
}
