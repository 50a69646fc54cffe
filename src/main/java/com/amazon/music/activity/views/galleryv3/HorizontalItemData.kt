package com.amazon.music.activity.views.galleryv3

/**
 * Data class representing the data model for HorizontalItem component
 */
data class HorizontalItemData(
    val image: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val tertiaryText: String? = null,
    val label: String? = null,
    val icon: String? = null,
    val badges: List<String>? = null,
    val isDisabled: Boolean = false,
    val isExplicit: Boolean = false,
    val isExplicitDisabled: Boolean = false,
    val progressRatio: Double? = null,
    val isComplete: Boolean = false,
    val itemImage: String? = null
)
