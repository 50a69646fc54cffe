/*
 * Draws one explore-more card from a FeaturedItemElement: a rounded dark gray box, the item's
 * image cropped to fill it, a black gradient over its lower part and left-aligned white text
 * pinned to the bottom. Sizes, padding and font sizes are fixed at construction, while invoke
 * takes only showSecondaryText, so one instance can be recomposed with the secondary line on or
 * off. Children of the outer Box stack in the order they are emitted, so the gradient must come
 * after the image and before the text.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

class NpsExploreMoreCardContent(
    private val cornerRadius: Dp,
    private val item: FeaturedItemElement,
    private val cardPadding: Dp,
    private val titleFontSize: TextUnit,
    private val titleWidth: Dp,
    private val secondaryFontSize: TextUnit
) {
    @Composable
    operator fun invoke(showSecondaryText: Boolean) {
        // Clipping before the background gives the gray fill and every child, including the image,
        // rounded corners; a RectangleShape background is enough because the clip already rounds
        // it.
        Box(
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadius)).background(
                Color.DarkGray,
                RectangleShape
            )
        ) {
            val imageUrl = item.image()
            // A null, empty or whitespace-only URL skips the image and leaves the dark gray fill
            // visible.
            if (!imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // The overlay is clear down to 32% of the height, then darkens to 80% black at 85% and
            // stays there to the bottom, so the white text stays readable over bright images.
            Box(
                modifier = Modifier.fillMaxSize().background(
                    brush = Brush.verticalGradient(0.32f to Color.Black.copy(alpha = 0.0f), 0.85f to Color.Black.copy(alpha = 0.8f)),
                    shape = RectangleShape,
                    alpha = 1.0f
                )
            )
            // The gap between text lines comes from a dimension resource, and cardPadding applies
            // on all four sides.
            Column(
                modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(cardPadding),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nps_discovery_explore_card_text_gap)),
                horizontalAlignment = Alignment.Start
            ) {
                val primary = item.primaryText()
                if (primary != null) {
                    // Line height equals font size, so two title lines take about twice
                    // titleFontSize; longer titles end in an ellipsis.
                    Text(
                        text = primary,
                        modifier = Modifier.width(titleWidth),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = NovaTheme.getTypography().tvHeadline5.copy(fontSize = titleFontSize, lineHeight = titleFontSize)
                    )
                }
                // The secondary line shows only when the flag is true and the item has
                // secondaryText; unlike the title, its width is not fixed.
                if (showSecondaryText) {
                    val secondary = item.secondaryText()
                    if (secondary != null) {
                        Text(
                            text = secondary,
                            color = Color.White.copy(alpha = 0.75f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = NovaTheme.getTypography().tvBody2Regular.copy(fontSize = secondaryFontSize)
                        )
                    }
                }
            }
        }
    }
}
