/*
 * Renders an artist taste collection ingress card inside the shared T1R card mask, with the mask's
 * own text and progress turned off so this card draws its own. The body fills the mask's clip area
 * on a dark fill. It places optional overlapping thumbnails near the top and the primary and
 * optional secondary text at the bottom left. A white focus outline, whose opacity comes from the
 * slot, is drawn over all of it.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.ArtistTasteCollectionIngressElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.OverlappingThumbnails
import com.amazon.music.activity.views.galleryv3.t1r.T1RSlot
import com.amazon.music.tv.R

private val AtcCardBackground = Color(0xFF1A1A1A)
/**
 * Stroke width of the focus halo, also used to inset the halo so the whole stroke stays inside the
 * card bounds.
 */
private val FocusHaloWidth = 3.dp

@Composable
fun AtcIngressCard(
    item: ArtistTasteCollectionIngressElement,
    slot: T1RSlot,
    modifier: Modifier = Modifier,
) {
    // Read from resources so the halo's curve matches the card's rounded corners; it is also a key
    // of the remembered draw lambda below.
    val corner = dimensionResource(R.dimen.t1r_card_corner_radius)

    // Mask text and progress are disabled because this card lays out its own title and subtitle
    // inside the body.
    T1RCardMask(
        accentHex = item.leadColor(),
        primaryText = item.primaryText(),
        secondaryText = item.secondaryText(),
        slot = slot,
        modifier = modifier,
        showText = false,
        showProgress = false,
    ) { cardBodyClip, _ ->

        val bodyModifier = cardBodyClip
            .align(Alignment.BottomCenter)
            .fillMaxSize()
            .background(AtcCardBackground)

        // Shared inset for the text column on its start, end and bottom edges.
        val basePaddingDp = 40.dp
        // Draws a rounded focus halo whose opacity follows the slot's focus fraction
        val modifiedDrawWithContent: ContentDrawScope.() -> Unit = remember(slot, corner) {
            {
                // Content is drawn first so the halo is painted on top of the thumbnails and text.
                drawContent()
                val strokePx = FocusHaloWidth.toPx()
                // A stroke is centred on its path, so insetting by half the width keeps it inside
                // the bounds: at 2x density, 3.dp is 6px, the rect starts at (3, 3) and is 6px
                // smaller on each axis.
                val half = strokePx / 2f
                // Read inside the draw lambda, so the value is taken each time this lambda draws,
                // not when it is remembered.
                val haloAlpha = slot.focusFraction()
                val halo = Color.White.copy(alpha = haloAlpha)
                // The corner radius is reduced by the same half width so the stroke's outer edge
                // follows the card's own corner curve.
                drawRoundRect(
                    color = halo,
                    topLeft = Offset(half, half),
                    size = Size(size.width - strokePx, size.height - strokePx),
                    cornerRadius = CornerRadius(corner.toPx() - half),
                    style = Stroke(width = strokePx),
                )
            }
        }

        Box(
            modifier = bodyModifier.drawWithContent(modifiedDrawWithContent),
            contentAlignment = Alignment.TopStart
        ) {
            // With no thumbnail images the whole thumbnail box is skipped and only the text column
            // is shown.
            if (item.thumbnailImages().isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 64.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val images = item.thumbnailImages()
                    val thumbnailSizeDp = 130.dp

                    OverlappingThumbnails(
                        imageUrls = images,
                        thumbnailSize = thumbnailSizeDp,
                        sizeStep = 20.dp,
                        overlap = 20.dp
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = basePaddingDp, end = basePaddingDp, bottom = basePaddingDp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The width cap makes long titles wrap rather than span the card.
                Text(
                    text = item.primaryText(),
                    modifier = Modifier.widthIn(max = 450.dp),
                    color = Color.White,
                    fontSize = 34.sp,
                    fontFamily = NovaTheme.typography.displayBoldFamily,
                    lineHeight = 40.sp
                )

                // The spacer sits inside the let, so the 8.dp gap appears only when a subtitle
                // exists.
                item.secondaryText()?.let { sub ->
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = sub,
                        color = Color.White,
                        fontSize = 10.sp,
                        fontFamily = NovaTheme.typography.textRegularFamily
                    )
                }
            }
        }
    }
}
