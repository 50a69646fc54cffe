/*
 * Draws a gallery card whose artwork, accent color and text go to T1RCardMask, with a separate
 * character image as the mask's content. The character's size, position, opacity and horizontal
 * offset are all read from the T1RSlot. Size and placement are worked out in a custom layout step,
 * and opacity and offset in a graphics layer.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.T1RBreakoutItemElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.activity.views.galleryv3.t1r.T1RSlot
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

// Alpha ramp for the breakout character over selectedFraction.
private const val CHARACTER_FADE_IN_FOCUS_FRACTION = 0.25f

@Composable
fun T1RBreakoutCard(
    item: T1RBreakoutItemElement,
    slot: T1RSlot,
    modifier: Modifier = Modifier,
    onColorExtracted: ((Color, ColorRamp) -> Unit)? = null
) {
    // The card's image content is the breakout character only.
    T1RCardMask(
        accentHex = item.leadColor(),
        imageUrl = item.colorImage(),
        srcMode = null,
        primaryText = item.primaryText(),
        secondaryText = item.secondaryText(),
        slot = slot,
        modifier = modifier,
        showProgress = true,
        onArtworkLoaded = onColorExtracted
    ) { _, _ ->
        BreakoutCharacter(
            imageUrl = item.image(),
            slot = slot
        )
    }
}

// ============================================================================
// BreakoutCharacter — overlap-bulge character composable
// ============================================================================

// Extra height added above the character, interpolated by focusFraction from the
// resting overflow (t1r_card_top_overflow_resting) to the focused overflow
// (t1r_card_top_overflow).

@Composable
private fun BreakoutCharacter(
    imageUrl: String,
    slot: T1RSlot
) {
    // Both overflow dimensions are turned into pixels under the current density, so the layout
    // lambda below works in pixels only.
    val topOverflowPx = with(LocalDensity.current) {
        dimensionResource(R.dimen.t1r_card_top_overflow).toPx()
    }
    val topOverflowRestingPx = with(LocalDensity.current) {
        dimensionResource(R.dimen.t1r_card_top_overflow_resting).toPx()
    }
    val imageRequest = rememberGatedImageRequest(imageUrl)

    // Measure the character as a square of its height plus the current overflow,
    // bottom-anchored at the box bottom and right-anchored at characterAnchorWidthPx.
    val bottomEndModifier = Modifier
        .layout { measurable, constraints ->
            val boxWidth = constraints.maxWidth
            val boxHeight = constraints.maxHeight
            // For example, a resting overflow of 8px, a focused overflow of 24px and a
            // focusFraction of 0.5 give 16px; with characterHeightPx of 200 the square is 216px.
            val overflowCurrentPx = lerp(topOverflowRestingPx, topOverflowPx, slot.focusFraction())
            val characterSize = (slot.characterHeightPx() + overflowCurrentPx).roundToInt()
            val placeable = measurable.measure(
                Constraints.fixed(characterSize, characterSize)
            )
            val anchorX = slot.characterAnchorWidthPx().roundToInt()
            // With an anchor of 300px and a 216px square, x is 84, so the square's right edge sits
            // on the anchor.
            val x = anchorX - characterSize
            // If the square is taller than the box, y is negative and the character rises above
            // the box top; a 250px box gives y 34.
            val y = boxHeight - characterSize
            // The layout reports the full box size, so the character's square never changes the
            // size seen by the parent.
            layout(boxWidth, boxHeight) {
                placeable.place(x, y)
            }
        }
        .graphicsLayer {
            // A selectedFraction of 0.1 gives alpha 0.4; at 0.25 or more the character is fully
            // opaque.
            alpha = (slot.selectedFraction() / CHARACTER_FADE_IN_FOCUS_FRACTION).coerceIn(0f, 1f)
            // Horizontal slide of the character image.
            translationX = slot.imageTxPx()
        }

    // Fit with BottomEnd keeps the image's aspect ratio and pins it to the square's bottom-right
    // corner, matching the anchors used in layout.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = bottomEndModifier.t1rBottomFadeMask(),
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.Fit
    )
}
