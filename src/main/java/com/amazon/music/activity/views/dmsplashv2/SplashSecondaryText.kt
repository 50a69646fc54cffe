/*
 * Secondary text lines in one colour, plus an optional symbol, its colour and a timer flag.
 */
package com.amazon.music.activity.views.dmsplashv2

import androidx.compose.ui.graphics.Color

data class SplashSecondaryText(
    val lines: List<String>,
    val textColor: Color,
    val specialSymbol: String?,
    val specialSymbolColor: Color?,
    val hasTimer: Boolean
)
