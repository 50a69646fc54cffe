package com.amazon.music.activity.views.nowplayingv2

/**
 * Data class representing the data for a queue item.
 */
data class QueueItemData(
    val image: String?,
    val primaryText: String?,
    val secondaryText: String?,
    val isVideo: Boolean = false,
    val isDisabled: Boolean = false,
    val isExplicit: Boolean = false,
    val isExplicitDisabled: Boolean = false,
    val onItemSelected: () -> Unit = {}
)
