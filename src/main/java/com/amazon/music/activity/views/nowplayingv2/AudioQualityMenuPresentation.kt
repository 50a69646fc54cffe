/*
 * Carries a menu title that is always set and a badge label that may be null.
 */
package com.amazon.music.activity.views.nowplayingv2

internal data class AudioQualityMenuPresentation(
    val title: String,
    val badgeLabel: String?,
)
