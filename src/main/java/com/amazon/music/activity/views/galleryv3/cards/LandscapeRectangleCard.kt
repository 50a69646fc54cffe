/*
 * Renders one landscape item as a focusable card that grows when focused. It shows cropped
 * artwork, an optional video preview layered over the artwork, and two lines of text below. All
 * sizes come from dimension resources. FocusableCard passes back the focus flag, which drives both
 * the artwork height and the preview.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.LandscapeRectangleVerticalItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.preview.PreviewController
import com.amazon.music.activity.views.galleryv3.preview.PreviewSpec
import com.amazon.music.tv.R

/**
 * Landscape rectangle card: wide artwork (the item's background image, else its image) with
 * primary and secondary text below; with a [previewSpec] and [previewController] the artwork plays
 * the tile's video preview while focused.
 */
@Composable
fun LandscapeRectangleCard(
    element: LandscapeRectangleVerticalItemElement,
    onCardSelected: () -> Unit,
    onCardFocused: () -> Unit,
    modifier: Modifier = Modifier,
    shovelGlassFocused: Boolean = false,
    previewSpec: PreviewSpec? = null,
    previewController: PreviewController? = null,
) {
    // These are the unfocused and focused card sizes. The image heights double as the card heights
    // given to FocusableCard and as the artwork box heights below.
    val width = dimensionResource(R.dimen.landscape_item_width)
    val focusedWidth = dimensionResource(R.dimen.landscape_item_focused_width)
    val imageHeight = dimensionResource(R.dimen.landscape_item_height)
    val focusedImageHeight = dimensionResource(R.dimen.landscape_item_focused_height)
    // One corner radius clips both the artwork box and the preview surface, so the video's edges
    // match the image's.
    val corner = dimensionResource(R.dimen.landscape_item_corner_radius)
    // When explicitGreyed(element) holds, the card draws at 32% opacity but keeps its click and
    // focus handlers. The card's description is the primary text.
    FocusableCard(
        onClick = onCardSelected,
        onFocused = onCardFocused,
        dimensions = CardDimensions(
            unfocusedWidth = width,
            unfocusedHeight = imageHeight,
            focusedWidth = focusedWidth,
            focusedHeight = focusedImageHeight,
        ),
        modifier = modifier,
        alpha = if (explicitGreyed(element)) 0.32f else 1f,
        cardDescription = element.primaryText(),
    ) { isFocused ->
        Column {
            // The dark grey fill shows until the image draws, or stays if none loads. The clip
            // rounds the image and the overlay inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isFocused) focusedImageHeight else imageHeight)
                    .clip(RoundedCornerShape(corner))
                    .background(Color.DarkGray),
            ) {
                // Prefers the background image and uses the plain image only when the background
                // one is null. The description is null because the card already carries one.
                AsyncImage(
                    model = element.backgroundImage() ?: element.image(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(if (isFocused) focusedImageHeight else imageHeight),
                )
                // The overlay needs both a spec and a controller; with either missing, the card
                // shows static artwork only.
                if (previewSpec != null && previewController != null) {
                    // shovelGlassFocused lets the surrounding row start the preview even when this
                    // card lacks focus itself. The active-state callback does nothing here.
                    TilePreviewOverlay(
                        isFocused = isFocused || shovelGlassFocused,
                        spec = previewSpec,
                        controller = previewController,
                        previewUri = previewSpec.previewUri,
                        cornerRadius = corner,
                        onPreviewActiveChanged = {},
                    )
                }
            }
            // A resource-sized gap separates the artwork from the text.
            Spacer(Modifier.height(dimensionResource(R.dimen.landscape_item_image_text_gap)))
            // CardText also receives the focus flag, so the text can follow the card's focused
            // state.
            CardText(primary = element.primaryText(), secondary = element.secondaryText(), isFocused = isFocused)
        }
    }
}
