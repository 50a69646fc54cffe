/*
 * Bundles the Compose text styles for headlines and body text with three font families, so code
 * can pass one typography set around as a unit.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * As a data class, copy() can swap one style while keeping the rest.
 */
data class NovaTypography(
    val tvHeadline1: TextStyle,
    val tvHeadline2: TextStyle,
    val tvHeadline3: TextStyle,
    val tvHeadline4: TextStyle,
    val tvHeadline5: TextStyle,
    val tvBody2Regular: TextStyle,
    val tvBody2Bold: TextStyle,
    val tvBody3Regular: TextStyle,
    val tvBody3Bold: TextStyle,
    val displayBoldFamily: FontFamily,
    val textBoldFamily: FontFamily,
    val textRegularFamily: FontFamily
)
