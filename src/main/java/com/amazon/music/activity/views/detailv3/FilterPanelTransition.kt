/*
 * Pairs a next panel state with a selection flag that defaults to false.
 */
package com.amazon.music.activity.views.detailv3

internal data class FilterPanelTransition(
    val state: FilterPanelState,
    val selectionAccepted: Boolean = false,
)
