/*
 * Holds a clicked element's name and an optional selection, outside the Navigation hierarchy.
 */
package com.amazon.video.sdk.player.reporting.interaction

data class UiClick(
    val uiElement: String,
    val elementSelection: String?
)
