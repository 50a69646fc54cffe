@file:JvmName("ClosedCaptionsButtonStateKt")

package com.amazon.music.activity.views.nowplayingv2

/**
 * closedCaptionsButtonPresentation builds the presentation for the Closed Captions state.
 *
 * @param isAvailable whether closed captions are available.
 * @param isOn whether closed captions are currently enabled.
 * @param controlsBlocked whether controls are currently blocked.
 * @return presentation containing the state and its color-role assignments.
 */
internal fun closedCaptionsButtonPresentation(
    isAvailable: Boolean,
    isOn: Boolean,
    controlsBlocked: Boolean,
): ClosedCaptionsButtonPresentation {
    val state = closedCaptionsButtonState(
        isAvailable = isAvailable,
        isOn = isOn,
        controlsBlocked = controlsBlocked,
    )
    // Each state gives eight roles; ON and OFF differ only in the first role, so the on state
    // shows only as the active container.
    val colors = when (state) {
        ClosedCaptionsButtonState.ON -> TransportButtonColorRoles(
            TransportButtonColorRole.ACTIVE_CONTAINER,
            TransportButtonColorRole.WHITE,
            TransportButtonColorRole.WHITE,
            TransportButtonColorRole.BLACK,
            TransportButtonColorRole.WHITE,
            TransportButtonColorRole.BLACK,
            TransportButtonColorRole.TRANSPARENT,
            TransportButtonColorRole.DISABLED_GRAY,
        )

        ClosedCaptionsButtonState.OFF -> TransportButtonColorRoles(
            TransportButtonColorRole.TRANSPARENT,
            TransportButtonColorRole.WHITE,
            TransportButtonColorRole.WHITE,
            TransportButtonColorRole.BLACK,
            TransportButtonColorRole.WHITE,
            TransportButtonColorRole.BLACK,
            TransportButtonColorRole.TRANSPARENT,
            TransportButtonColorRole.DISABLED_GRAY,
        )

        // Every non-transparent layer is DISABLED_GRAY, so the disabled button draws no white or
        // black fill whether or not it has focus.
        ClosedCaptionsButtonState.DISABLED -> TransportButtonColorRoles(
            TransportButtonColorRole.TRANSPARENT,
            TransportButtonColorRole.DISABLED_GRAY,
            TransportButtonColorRole.TRANSPARENT,
            TransportButtonColorRole.DISABLED_GRAY,
            TransportButtonColorRole.TRANSPARENT,
            TransportButtonColorRole.DISABLED_GRAY,
            TransportButtonColorRole.TRANSPARENT,
            TransportButtonColorRole.DISABLED_GRAY,
        )
    }
    return ClosedCaptionsButtonPresentation(state = state, colors = colors)
}

/**
 * closedCaptionsButtonState derives one Closed Captions button state from the inputs.
 *
 * @param isAvailable whether closed captions are available.
 * @param isOn whether closed captions are currently enabled.
 * @param controlsBlocked whether controls are currently blocked.
 * @return the Closed Captions button state for the supplied inputs.
 */
internal fun closedCaptionsButtonState(
    isAvailable: Boolean,
    isOn: Boolean,
    controlsBlocked: Boolean,
): ClosedCaptionsButtonState = when {
    // Unavailable or blocked always wins, so a blocked control reads DISABLED even while captions
    // are on.
    !isAvailable || controlsBlocked -> ClosedCaptionsButtonState.DISABLED
    isOn -> ClosedCaptionsButtonState.ON
    else -> ClosedCaptionsButtonState.OFF
}

/**
 * genericTransportButtonColorRoles defines the palette for transport-button unfocused and
 * focused visuals.
 *
 * @param isActive whether the selectable mode is currently active.
 * @param filledOnFocus whether focus uses the filled light finish.
 * @return color roles for a generic transport button.
 */
internal fun genericTransportButtonColorRoles(
    isActive: Boolean,
    filledOnFocus: Boolean,
): TransportButtonColorRoles = if (filledOnFocus) {
    // Filled focus turns the focused layers WHITE with BLACK or ACCENT icons on top; the unfocused
    // container shows only while active.
    TransportButtonColorRoles(
        if (isActive) TransportButtonColorRole.ACTIVE_CONTAINER else TransportButtonColorRole.TRANSPARENT,
        if (isActive) TransportButtonColorRole.ACCENT else TransportButtonColorRole.UNFOCUSED,
        TransportButtonColorRole.WHITE,
        if (isActive) TransportButtonColorRole.ACCENT else TransportButtonColorRole.BLACK,
        TransportButtonColorRole.WHITE,
        if (isActive) TransportButtonColorRole.ACCENT else TransportButtonColorRole.BLACK,
    )
} else {
    // Without filled focus every container stays TRANSPARENT and only the icon colors change,
    // ACCENT when active and WHITE otherwise.
    TransportButtonColorRoles(
        TransportButtonColorRole.TRANSPARENT,
        if (isActive) TransportButtonColorRole.ACCENT else TransportButtonColorRole.UNFOCUSED,
        TransportButtonColorRole.TRANSPARENT,
        if (isActive) TransportButtonColorRole.ACCENT else TransportButtonColorRole.WHITE,
        TransportButtonColorRole.TRANSPARENT,
        if (isActive) TransportButtonColorRole.ACCENT else TransportButtonColorRole.WHITE,
    )
}
