package com.amazon.music.activity.views.nowplayingv2

/**
 * ClosedCaptionsButtonPresentation defines the color roles each icon layer receives for a
 * Closed Captions state.
 * It also tells whether the render should use filled or outlined caption iconography.
 *
 * Components:
 * - [state]: Closed Captions button state that produced the presentation.
 * - [colors]: Color roles for each container and icon-fill layer.
 */
internal data class ClosedCaptionsButtonPresentation(
    val state: ClosedCaptionsButtonState,
    val colors: TransportButtonColorRoles,
) {
    /** usesFilledIcon is true when the ON artwork should render the filled caption icon. */
    val usesFilledIcon: Boolean
        get() = state == ClosedCaptionsButtonState.ON

    /**
     * isInteractive returns whether the button accepts selection in its current state.
     *
     * @return true when the button state is interactive.
     */
    fun isInteractive(): Boolean = state.isInteractive()
}
