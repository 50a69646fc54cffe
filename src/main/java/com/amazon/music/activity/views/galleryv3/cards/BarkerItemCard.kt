/*
 * Draws a barker gallery card. The four card sizes, the corner radius and the focus-ring values
 * are all read from dimension resources and handed to FocusableCard, which handles focus, clicks
 * and the ring. Its content slot shows the item's image clipped to rounded corners.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.tv.R

/**
 * Barker card whose image fills the whole card, clipped to rounded corners,
 * inside the focus ring.
 *
 * Usage:
 * ```
 * BarkerItemCard(
 *     item = barkerData,
 *     onClick = { },
 * )
 * ```
 */
@Composable
fun BarkerItemCard(
    item: BarkerItemElement,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Both the focused and unfocused sizes are passed, so FocusableCard gets both footprints;
    // changing the card's size means changing these dimens.
    val dims = CardDimensions(
        unfocusedWidth = dimensionResource(R.dimen.barker_card_width),
        unfocusedHeight = dimensionResource(R.dimen.barker_card_height),
        focusedWidth = dimensionResource(R.dimen.barker_card_focused_width),
        focusedHeight = dimensionResource(R.dimen.barker_card_focused_height),
    )
    // This radius clips only the image. The focus ring has its own radius below, so the two can
    // differ.
    val cornerRadius = dimensionResource(R.dimen.barker_card_corner_radius)
    val style = FocusRingStyle(
        width = dimensionResource(R.dimen.barker_card_focus_ring_width),
        gap = dimensionResource(R.dimen.barker_card_focus_ring_gap),
        cornerRadius = dimensionResource(R.dimen.barker_card_focus_ring_radius),
    )

    // The onFocused callback is empty and the content lambda's parameter is ignored, so the image
    // content does not react to focus.
    FocusableCard(
        dimensions = dims,
        focusRingStyle = style,
        onClick = onClick,
        onFocused = {},
        modifier = modifier,
        cardDescription = item.accessibilityLabel(),
    ) { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRadius)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The image itself has no content description. The card's spoken text comes from
            // item.accessibilityLabel(), passed to FocusableCard above.
            AsyncImageWithDefaults(
                url = item.image(),
                contentDescription = null,
            )
        }
    }
}
