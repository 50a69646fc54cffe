/*
 * Renders an optional single line of bold secondary text for a featured card. Size, font and
 * colour are fixed when the holder is built. The composable invoke emits nothing when the text is
 * null and otherwise draws one ellipsized line, handing its layout result to reportVisibleText.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.Text

internal class FeaturedCardSecondaryText(
    private val secondaryText: String?,
    private val secondaryTextSize: TextUnit,
    private val textBoldFont: FontFamily,
    private val secondaryTextColor: Color,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // When secondaryText is null the let block is skipped, so no Text node is emitted and the
        // line takes no layout space.
        secondaryText?.let {
            // Line height equals font size, so a 14.sp label gets a 14.sp line box. Long text is
            // cut to one line ending in an ellipsis, and reportVisibleText receives the same
            // string that is drawn.
            Text(
                text = it,
                style = TextStyle(
                    fontSize = secondaryTextSize,
                    fontWeight = FontWeight.W700,
                    fontFamily = textBoldFont,
                    lineHeight = secondaryTextSize,
                ),
                color = secondaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = reportVisibleText(it),
            )
        }
    }
}
