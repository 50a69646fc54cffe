package com.amazon.music.activity.views.galleryv3

import androidx.compose.ui.graphics.Color

/**
 * NOVA Color Scheme
 */
data class NovaColorScheme(
    val primary: Color,
    val secondary: Color,
    val primaryGlass1: Color,
    val primaryGlass2: Color,
    val primaryGlass3: Color,
    val primaryGlass4: Color,
    val secondaryGlass4: Color,
    val primaryGlass5: Color,
    val badge: Color,
    val accent: Color,
    val error: Color,
)
