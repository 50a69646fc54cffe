package com.amazon.music.activity.views.nowplayingv2

/** The Closed Captions button's three states; only a DISABLED button refuses selection. */
internal enum class ClosedCaptionsButtonState {
    ON, OFF, DISABLED;

    /**
     * ON and OFF both count as interactive.
     */
    fun isInteractive(): Boolean = this != DISABLED
}
