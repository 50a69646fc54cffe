/*
 * Draws a circular artist card for a TV gallery, with a single centred title line under the
 * circle. Sizes, the text gap, the title font sizes and the line height all come from dimension
 * resources. These feed CardDimensions and a round focus ring, and FocusableCard passes its focus
 * state into the content lambda. While focused, the content adds a play overlay on the image and
 * switches the title to the focused font size.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.CircleVerticalItemElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.focusGlyph
import com.amazon.music.performance.LocalShovelerGateSearchMode
import com.amazon.music.tv.R
import com.amazon.music.utils.clientSideGeneratedA11yLabel

@Composable
fun CircleArtistCard(
    item: CircleVerticalItemElement,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    val unfocusedCardSize = dimensionResource(R.dimen.circle_card_unfocused_size)
    val focusedCardSize = dimensionResource(R.dimen.circle_card_focused_size)
    val titleGap = dimensionResource(R.dimen.circle_card_text_gap)

    // Converting a dp resource with the current density divides by the font scale, so the title
    // draws at the resource's dp size whatever font scale the user has set.
    val focusedTitleFontSize = with(density) {
        dimensionResource(R.dimen.circle_card_title_size_focused).toSp()
    }
    val unfocusedTitleFontSize = with(density) {
        dimensionResource(R.dimen.circle_card_title_size_unfocused).toSp()
    }

    val textFontFamily = NovaTheme.typography.textRegularFamily
    val titleLineHeight = dimensionResource(R.dimen.circle_card_title_line_height)

    // The card height covers the circle, the gap below it and one title line.
    val cardDimensions = CardDimensions(
        unfocusedCardSize,
        unfocusedCardSize + titleGap + titleLineHeight,
        focusedCardSize,
        focusedCardSize + titleGap + titleLineHeight,
    )

    // A corner radius of half the focused size turns the ring into a circle. For example, a 200dp
    // focused card gets a 100dp radius. The aspect ratio of 1 matches the square image box.
    val focusRingStyle = FocusRingStyle(cornerRadius = focusedCardSize / 2, imageAspectRatio = 1f)

    FocusableCard(
        onClick = onClick,
        onFocused = {},
        dimensions = cardDimensions,
        modifier = modifier.wrapContentSize(),
        focusRingStyle = focusRingStyle,
        cardDescription = item.clientSideGeneratedA11yLabel(),
    ) { isFocused ->
            Column(
                verticalArrangement = Arrangement.spacedBy(titleGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // The image gets no description of its own, so accessibility relies on the
                    // generated card description passed to FocusableCard.
                    CircleCardImage(
                        item.image(),
                        null
                    )
                    if (isFocused) {
                        val focusPayload = focusGlyph(item)
                        // The overlay appears only when the card is focused and focusGlyph returns
                        // a value for this item; otherwise the circle is shown bare.
                        if (focusPayload != null) {
                            FocusPlayOverlay(
                                focusPayload.toInt(),
                                shape = CircleShape,
                                brush = FocusPlayGradientScrim
                            )
                        }
                    }
                }
                val rawTitle = item.primaryText()
                // With no primary text, the title is skipped, but cardDimensions still reserves
                // the gap and one title line.
                if (rawTitle != null) {
                    // The text width is pinned to the circle width for the current focus state, so
                    // long names ellipsize at the circle's edge instead of widening the card.
                    PinnedWidthCardText(
                        unfocusedWidth = unfocusedCardSize,
                        focusedWidth = focusedCardSize,
                        focused = isFocused,
                        horizontal = Alignment.CenterHorizontally,
                    ) { titleIsFocused ->
                        val fontSize = if (titleIsFocused) focusedTitleFontSize else unfocusedTitleFontSize
                        Text(
                            text = rawTitle,
                            color = Color.White,
                            style = TextStyle(
                                fontSize = fontSize,
                                fontWeight = FontWeight.W400,
                                fontFamily = textFontFamily,
                                lineHeight = fontSize,
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
    }
}

/**
 * Fills the width it is given at a 1:1 ratio, so the circle's diameter follows the card size. Both
 * the box and the image are clipped to a circle, so nothing shows outside the round edge.
 */
@Composable
private fun CircleCardImage(uri: String?, contentDescription: String?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        AsyncImageWithDefaults(
            url = uri,
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
        )
    }
}
