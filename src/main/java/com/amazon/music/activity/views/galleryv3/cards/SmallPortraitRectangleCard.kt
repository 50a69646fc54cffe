/*
 * Renders a portrait poster card for one gallery item, made of artwork, a darkening scrim and a
 * bottom-aligned title block. The item supplies the image URL, the two text lines and the card's
 * accessibility label. FocusableCard owns focus and sizing and passes the current focus flag into
 * its content lambda. That lambda hands the flag through PinnedWidthCardText to PortraitCardText,
 * which switches padding, title size and title font family on it.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.SmallPortraitRectangleVerticalItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.performance.LocalShovelerGateSearchMode
import com.amazon.music.tv.R
import com.amazon.music.utils.clientSideGeneratedA11yLabel

/**
 * Internal, interaction-free image for [SmallPortraitRectangleCard]. Delegates to the shared
 * [AsyncImageWithDefaults], passing the current shoveler gate search mode.
 */
@Composable
private fun PortraitCardImage(url: String, accessibilityLabel: String?) {
    // The label is forwarded unchanged, so a null label leaves the image without a description of
    // its own.
    AsyncImageWithDefaults(
        url = url,
        contentDescription = accessibilityLabel,
    )
}


/**
 * Primary/secondary title block on the poster. Padding, title size and font family respond to focus —
 * the primary line uses the display face when focused, the secondary line stays text-bold.
 *
 * @param primaryText   Optional primary title; Ellipsis + single-line when present.
 * @param secondaryText Optional secondary line; Ellipsis + single-line when present.
 * @param isFocused     Swaps to the focused title typography.
 */

@Composable
internal fun PortraitCardText(
    primaryText: String?,
    secondaryText: String?,
    isFocused: Boolean,
    modifier: Modifier = Modifier,
) {
    // Density is read once so the dimension resources below, which are in dp, can be turned into
    // sp font sizes.
    val d = LocalDensity.current
    // One value serves as start, end and bottom padding, while the top padding is zero, so the
    // block hugs the card's lower edge.
    val horizontalPadding = dimensionResource(
        if (isFocused) R.dimen.portrait_card_text_padding_focused
        else R.dimen.portrait_card_text_padding_unfocused
    )
    // This dimension is used as both font size and line height, so the line box is exactly as tall
    // as the type size, with no extra leading.
    val primaryLineHeight = dimensionResource(
        if (isFocused) R.dimen.portrait_card_title_size_focused
        else R.dimen.portrait_card_title_size_unfocused
    )
    // Dp.toSp divides by the font scale, so the rendered text keeps the dp height. For example,
    // 20dp at fontScale 1.25 becomes 16sp, which still draws 20dp tall.
    val primaryFontSize = with(d) { primaryLineHeight.toSp() }
    val secondaryFontSize = with(d) { dimensionResource(R.dimen.portrait_card_secondary_text_size).toSp() }
    val secondaryColor = colorResource(R.color.primary_glass_4)
    // Only the primary line changes face on focus; the secondary line always uses the text-bold
    // family.
    val primaryFontFamily = if (isFocused) NovaTheme.typography.displayBoldFamily else NovaTheme.typography.textBoldFamily
    val secondaryFontFamily = NovaTheme.typography.textBoldFamily

    Column(
        modifier = modifier.padding(
            start = horizontalPadding,
            top = 0.dp,
            end = horizontalPadding,
            bottom = horizontalPadding
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.portrait_card_text_gap)),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null text skips the line entirely, so the block can hold zero, one or two lines.
        if (primaryText != null) {
            Text(
                text = primaryText,
                style = TextStyle(
                    fontSize = primaryFontSize,
                    fontWeight = FontWeight.W700,
                    fontFamily = primaryFontFamily,
                    lineHeight = primaryFontSize
                ),
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        }
        // Only the secondary line attaches an onTextLayout callback, built by reportVisibleText
        // from its own text.
        if (secondaryText != null) {
            Text(
                text = secondaryText,
                style = TextStyle(
                    fontSize = secondaryFontSize,
                    fontWeight = FontWeight.W700,
                    fontFamily = secondaryFontFamily,
                    lineHeight = secondaryFontSize
                ),
                color = secondaryColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                onTextLayout = reportVisibleText(secondaryText),
            )
        }
    }
}

/**
 * Nova vertical poster card: portrait artwork with primary/secondary text and a bottom scrim, with the
 * text panel pinned between the unfocused and focused card widths.
 */
@Composable
fun SmallPortraitRectangleCard(
    item: SmallPortraitRectangleVerticalItemElement,
    onClick: () -> Unit = {},
    onFocus: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The focused and unfocused sizes feed CardDimensions for FocusableCard. The two widths are
    // reused below as the text panel's pinning bounds.
    val unfocusedWidth = dimensionResource(R.dimen.portrait_card_unfocused_width)
    val unfocusedHeight = dimensionResource(R.dimen.portrait_card_unfocused_height)
    val focusedWidth = dimensionResource(R.dimen.portrait_card_focused_width)
    val focusedHeight = dimensionResource(R.dimen.portrait_card_focused_height)
    val cornerRadius = dimensionResource(R.dimen.portrait_card_corner_radius)
    val dimensions = CardDimensions(
        unfocusedWidth = unfocusedWidth,
        unfocusedHeight = unfocusedHeight,
        focusedWidth = focusedWidth,
        focusedHeight = focusedHeight,
    )
    // The accessibility label is derived from the item and set once at card level, and the artwork
    // below is given a null label.
    val semanticsDescription = item.clientSideGeneratedA11yLabel()

    // FocusableCard invokes the content lambda with the current focus state, so the lambda is
    // re-run whenever focus changes.
    FocusableCard(
        onClick = onClick,
        onFocused = onFocus,
        dimensions = dimensions,
        modifier = modifier,
        cardDescription = semanticsDescription,
        content = { isFocused ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(cornerRadius)),
                contentAlignment = Alignment.TopStart
            ) {
                // Box children are drawn in declaration order: the image first, then the scrim
                // over it, then the text on top. All three are clipped to the rounded corners.
                PortraitCardImage(
                    url = item.image(),
                    accessibilityLabel = null,
                )
                // The scrim stays transparent down to 22% of the height, ramps to 80% black at
                // 80%, and holds that alpha to the bottom. On a 300dp-tall card it starts at 66dp
                // and reaches full strength at 240dp.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                colorStops = arrayOf(
                                    0.22f to Color.Black.copy(alpha = 0f),
                                    0.8f to Color.Black.copy(alpha = 0.8f)
                                )
                            )
                        )
                )

                // The text panel's width is held between the unfocused and focused card widths.
                // Its lambda receives its own focused flag, and that flag, not the outer
                // isFocused, drives the text styling.
                PinnedWidthCardText(
                    unfocusedWidth = unfocusedWidth,
                    focusedWidth = focusedWidth,
                    focused = isFocused,
                    modifier = Modifier.align(Alignment.BottomStart),
                ) { focused ->
                    PortraitCardText(
                        primaryText = item.primaryText(),
                        secondaryText = item.secondaryText(),
                        isFocused = focused,
                    )
                }
            }
        }
    )
}
