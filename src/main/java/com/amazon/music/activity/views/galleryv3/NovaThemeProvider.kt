/*
 * Defines the default Nova colour scheme and type scale, and hands them to a composition through
 * two static composition locals. NovaTheme installs both defaults around its content, and code
 * below it reads them through LocalNovaColors and LocalNovaTypography.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Light-on-dark Nova colours: white text, black secondary (on a white fill), white glass layers of rising opacity. */
val DefaultNovaColors = NovaColorScheme(
    primary = Color.White,
    secondary = Color.Black,
    primaryGlass1 = Color.White.copy(alpha = 0.04f),
    primaryGlass2 = Color.White.copy(alpha = 0.1f),
    primaryGlass3 = Color.White.copy(alpha = 0.16f),
    primaryGlass4 = Color.White.copy(alpha = 0.24f),
    secondaryGlass4 = Color.Black.copy(alpha = 0.24f),
    primaryGlass5 = Color.White.copy(alpha = 0.4f),
    badge = Color(0xFF25D1DA),
    accent = Color(0xFF25D1DA),
    error = Color(0xFFF04848),
)

/**
 * Builds a style from a family, a weight and two sizes in whole sp. For example, 48 and 56 give a
 * 48sp font on 56sp lines.
 */
private fun novaStyle(family: FontFamily, weight: FontWeight, size: Int, lineHeight: Int) =
    TextStyle(fontFamily = family, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp)

/**
 * Every style uses the platform sans-serif family. Line height is font size plus 8sp for the five
 * headlines (48/56 down to 20/28) and plus 6sp for the body styles (16/22 and 14/20), each body
 * size in both regular and bold.
 */
val DefaultNovaTypography = NovaTypography(
    tvHeadline1 = novaStyle(FontFamily.SansSerif, FontWeight.Bold, 48, 56),
    tvHeadline2 = novaStyle(FontFamily.SansSerif, FontWeight.Bold, 36, 44),
    tvHeadline3 = novaStyle(FontFamily.SansSerif, FontWeight.Bold, 28, 36),
    tvHeadline4 = novaStyle(FontFamily.SansSerif, FontWeight.Bold, 24, 32),
    tvHeadline5 = novaStyle(FontFamily.SansSerif, FontWeight.Bold, 20, 28),
    tvBody2Regular = novaStyle(FontFamily.SansSerif, FontWeight.Normal, 16, 22),
    tvBody2Bold = novaStyle(FontFamily.SansSerif, FontWeight.Bold, 16, 22),
    tvBody3Regular = novaStyle(FontFamily.SansSerif, FontWeight.Normal, 14, 20),
    tvBody3Bold = novaStyle(FontFamily.SansSerif, FontWeight.Bold, 14, 20),
    displayBoldFamily = FontFamily.SansSerif,
    textBoldFamily = FontFamily.SansSerif,
    textRegularFamily = FontFamily.SansSerif,
)

/**
 * These locals are static, so a change in the provided value recomposes everything below the
 * provider, not only the readers. Reads with no provider above them fall back to these same
 * defaults.
 */
val LocalNovaColors = staticCompositionLocalOf { DefaultNovaColors }
val LocalNovaTypography = staticCompositionLocalOf { DefaultNovaTypography }

/** Provides the Nova colours and type to [content]. */
@Composable
fun NovaTheme(content: @Composable () -> Unit) {
    // Provides the defaults explicitly, so content sees the same values as the fallbacks. A nested
    // provider further down can still override either one.
    CompositionLocalProvider(
        LocalNovaColors provides DefaultNovaColors,
        LocalNovaTypography provides DefaultNovaTypography,
        content = content,
    )
}
