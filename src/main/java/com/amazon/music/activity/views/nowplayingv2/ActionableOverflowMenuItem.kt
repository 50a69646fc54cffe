package com.amazon.music.activity.views.nowplayingv2

import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement

/**
 * A single overflow menu entry. Either a server-provided item ([serverItem]) or the statistics
 * item ([isStatsItem]).
 */
internal data class ActionableOverflowMenuItem(
    val serverItem: OverflowMenuItemElement?,
    val isStatsItem: Boolean,
)
