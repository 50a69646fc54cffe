package com.amazon.music.activity.views.nowplayingv2

/**
 * Which color role to apply for each interaction state of a transport icon button.
 * The disabled roles are optional.
 */
data class TransportButtonColorRoles(
	val container: TransportButtonColorRole,
	val content: TransportButtonColorRole,
	val focusedContainer: TransportButtonColorRole,
	val focusedContent: TransportButtonColorRole,
	val pressedContainer: TransportButtonColorRole,
	val pressedContent: TransportButtonColorRole,
	val disabledContainer: TransportButtonColorRole? = null,
	val disabledContent: TransportButtonColorRole? = null,
)
