/*
 * Exposes Nova colors and typography through composable getters that read composition locals, so
 * they can only be read during composition and return the value from the nearest provider.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.Composable

/**
 * Nova theme accessor.
 * Color: NovaTheme.colors.primaryGlass1 | NovaTheme.colors.badge
 */
object NovaTheme {
    val colors: NovaColorScheme
        @Composable get() = LocalNovaColors.current
    val typography: NovaTypography
        @Composable get() = LocalNovaTypography.current
}
