package com.amazon.music.activity.views.nowplayingv2

/**
 * Semantic color roles for the icons of the transport row buttons.
 */
enum class TransportButtonColorRole {
	TRANSPARENT,

	WHITE,

	BLACK,

	ACCENT,

	ACTIVE_CONTAINER,

	/**
	 * Icon role for a button without focus, set per state in TransportButtonColorRoles.
	 */
	UNFOCUSED,

	/** Used for the disabled state unless [TransportButtonColorRoles.disabledContent] overrides it. */
	DISABLED_GRAY,
}
