/*
 * Headline text with optional text and highlight colours, both null by default.
 */
package com.amazon.music.activity.views.dmsplashv2

import androidx.compose.ui.graphics.Color

data class SplashHeadline(
    val text: String,
    val textColor: Color? = null,
    val highlightColor: Color? = null
)
