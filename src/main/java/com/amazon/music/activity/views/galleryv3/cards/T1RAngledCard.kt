package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.foundation.clickable
import Remote.GalleryTemplateInterface.v3_0.T1RAngledItemElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.activity.views.galleryv3.t1r.T1RSlot
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp
import kotlin.math.roundToInt

/**
 * Renders a T1R angled item.
 *
 * The card base is told that the image is the mask, and the angled artwork
 * image is drawn over the card body.
 *
 * The image's right edge sits on the text's vertical-bar x position
 * (shared via [slot.characterAnchorWidthPx]); its vertical position comes from
 * [R.dimen.t1r_angled_card_image_offset_y].
 *
 * @param item The feed item.
 * @param slot Shared per-row geometry holder; this card reads characterAnchorWidthPx,
 *             focusFraction and imageTxPx from it.
 * @param onColor Forwarded to the card mask.
 * @param onClick Forwarded to the card mask.
 */
@Composable
fun T1RAngledCard(
    item: T1RAngledItemElement,
    slot: T1RSlot,
    modifier: Modifier = Modifier,
    onColor: ((Color, ColorRamp) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // imageIsMask = true hands the artwork to the mask path, and AngledImage draws the image
    // inside the card body clip.
    T1RCardMask(
        accentHex = item.leadColor(),
        imageUrl = item.colorImage(),
        srcMode = item.image(),
        primaryText = item.primaryText(),
        secondaryText = item.secondaryText(),
        slot = slot,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        showArtwork = true,
        onArtworkLoaded = onColor,
    ) { cardBodyClip, onArtworkLoaded ->
        AngledImage(
            imageUrl = item.image(),
            slot = slot,
            modifier = cardBodyClip.align(Alignment.BottomCenter),
            onArtworkLoaded = onArtworkLoaded,
        )
    }
}

/**
 * Fixed-size artwork image with a dimen-driven Y offset, placed to the left of
 * the text's vertical-bar x. Scales and rotates with the slot's focus.
 */
@Composable
fun AngledImage(
    imageUrl: String,
    slot: T1RSlot,
    modifier: Modifier,
    onArtworkLoaded: () -> Unit = {},
) {
    val density = LocalDensity.current
    val imageSize = dimensionResource(id = R.dimen.t1r_angled_card_image_size)
    val cornerRadius = dimensionResource(id = R.dimen.t1r_angled_card_image_corner_radius)
    // The size is rounded once to whole pixels, so measure and place use the same integer width.
    val imageSizePx = with(density) { imageSize.toPx() }.roundToInt()
    // Fixed y offset of the image within the layout.
    val offsetYPx = with(density) {
        dimensionResource(id = R.dimen.t1r_angled_card_image_offset_y).toPx()
    }.roundToInt()

    // The image request is remembered per URL, so recomposition does not rebuild it.
    val imageData = rememberGatedImageRequest(imageUrl)

    AsyncImage(
        model = imageData,
        contentDescription = null,
        modifier = modifier
            .layout { measurable, constraints ->
                val fixedConstraint = Constraints.fixed(imageSizePx, imageSizePx)
                // Fixed constraints make the measured size ignore the parent's constraints, so the
                // placement math can rely on imageSizePx.
                val placeable = measurable.measure(fixedConstraint)
                // The image's right edge sits on the text's vertical bar x
                // position (not the box's center). X is slot-backed.
                val xCenterInCard = slot.characterAnchorWidthPx().roundToInt()
                // Subtracting the full width puts the right edge on the anchor x, so the image
                // extends leftward. Example: an anchor at 300px with a 120px image gives xPos 180.
                val xPos = xCenterInCard - imageSizePx
                val yPos = offsetYPx
                // The layout claims the whole incoming max size, which must be bounded. The image
                // can sit outside its own slot because of the anchor and dimen offsets.
                layout(constraints.maxWidth, constraints.maxHeight) {
                    placeable.place(xPos, yPos)
                }
            }
            .graphicsLayer {
                // 12° max rotation at focus=1, upright at focus=0;
                // scale 0.8 → 1.0 with focus.
                val focus = slot.focusFraction()
                // If focus stays within 0..1, scale runs from 0.8 to 1.0. Example: focus 0.5 gives
                // 0.9 scale and 6° rotation.
                val scale = 0.8f + 0.2f * focus
                scaleX = scale
                scaleY = scale
                rotationZ = 12f * focus
                // Scaling and rotating about the center keeps the image's midpoint fixed, so the
                // anchor-based x placement stays valid as focus changes.
                transformOrigin = TransformOrigin(0.5f, 0.5f)
                // Horizontal translation driven by the slot.
                translationX = slot.imageTxPx().toFloat()
            }
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .t1rBottomFadeMask(),
        onSuccess = { onArtworkLoaded() },
        contentScale = ContentScale.Crop,
    )
}
