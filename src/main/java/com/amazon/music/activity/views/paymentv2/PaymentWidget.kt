/*
 * Renders a TV payment section in Compose: a description heading, an optional error line, then a
 * row with a selectable payment card and a redirect button. PaymentWidget takes everything it
 * shows from PaymentWidgetUiState and holds no selection of its own. Taps go back through
 * callbacks, so the caller must update the state before the radio icon changes. The card and the
 * button each keep a local focus flag, set from onFocusChanged and passed to focusBorder. That
 * flag thickens the border and adds a glass background while the element is focused. Error flags
 * switch the border, icons and text to the theme's error color.
 */
package com.amazon.music.activity.views.paymentv2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * One shape is shared by clip, background and border so that the three outlines coincide.
 */
private val WIDGET_SHAPE = RoundedCornerShape(6.dp)

@Composable
fun PaymentWidget(
    state: PaymentWidgetUiState,
    onPaymentSelectedChange: (isSelected: Boolean) -> Unit,
    onPaymentFocused: () -> Unit,
    onRedirectButtonSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = state.descriptionText,
            modifier = Modifier.padding(bottom = 12.dp),
            color = NovaTheme.colors.primary,
            style = NovaTheme.typography.tvHeadline5,
        )

        // Both the flag and non-blank text are required here. With the flag set and blank text,
        // this row is skipped, but the card border below still turns to the error color.
        if (state.isNonSelectedPaymentError && state.nonSelectedPaymentErrorText.isNotBlank()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(bottom = 6.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.bauhaus_icon_exclamation_filled),
                    contentDescription = null,
                    tint = NovaTheme.colors.error,
                    modifier = Modifier.size(12.dp),
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = state.nonSelectedPaymentErrorText,
                    color = NovaTheme.colors.error,
                    style = NovaTheme.typography.tvBody3Regular,
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // In the error state the card and its spacer are dropped, so the redirect button, with
            // weight 1f, fills the whole row. Otherwise the two elements split the width equally
            // after the 16dp gap.
            if (!state.isErrorState) {
                // The click sends the negation of the current selection: if isPaymentSelected is
                // true, the callback receives false. The card only changes once the caller feeds
                // the new state back.
                PaymentInfoCard(
                    title = state.paymentInfo,
                    iconUrl = state.paymentMethodIconUrl,
                    selected = state.isPaymentSelected,
                    error = state.isNonSelectedPaymentError,
                    onClick = { onPaymentSelectedChange(!state.isPaymentSelected) },
                    onFocused = onPaymentFocused,
                    modifier = Modifier.weight(1f),
                )

                Spacer(modifier = Modifier.width(16.dp))
            }

            RedirectButton(
                text = if (state.isErrorState) state.errorText else state.redirectText,
                onClick = onRedirectButtonSelected,
                modifier = Modifier.weight(1f),
                error = state.isErrorState,
            )
        }
    }
}

@Composable
private fun PaymentInfoCard(
    title: String,
    iconUrl: String?,
    selected: Boolean,
    error: Boolean,
    onClick: () -> Unit,
    onFocused: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This focus flag is local to each card instance and is kept across recompositions by
    // remember.
    var focused by remember { mutableStateOf(false) }
    // With indication set to null below, clicks show no ripple. Visual feedback comes only from
    // focusBorder.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here. Clip and focusBorder act on the outer bounds, so the border and
    // background sit at the edge, and the padding insets the content inside them.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(WIDGET_SHAPE)
                .focusBorder(focused = focused, error = error)
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .onFocusChanged {
                    focused = it.isFocused
                    // onFocused fires only when focus is gained, not when it is lost.
                    if (it.isFocused) {
                        onFocused()
                    }
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified leaves the radio drawable's own colors untinted.
        Icon(
            painter = painterResource(id = if (selected) R.drawable.bauhaus_icon_radio_check else R.drawable.bauhaus_icon_radio_uncheck),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(20.dp),
        )

        Spacer(modifier = Modifier.width(20.dp))

        // The logo and its trailing spacer appear only when the URL is non-null and non-empty.
        // Otherwise the title follows the radio icon after the 20dp spacer.
        if (!iconUrl.isNullOrEmpty()) {
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.size(width = 20.dp, height = 15.dp),
            )

            Spacer(modifier = Modifier.width(12.dp))
        }

        // Weight 1f gives the title all the width left over after the icons and spacers.
        Text(
            text = title,
            color = NovaTheme.colors.primary,
            style = NovaTheme.typography.tvBody2Regular,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun RedirectButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    error: Boolean = false,
) {
    var focused by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // One color drives both the leading icon and the text, so error mode recolors them together.
    val color = if (error) NovaTheme.colors.error else NovaTheme.colors.primary

    // Only vertical padding is applied. The horizontal insets come from the leading 20dp and
    // trailing 16dp Spacers inside the row.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            modifier
                .clip(WIDGET_SHAPE)
                .focusBorder(focused = focused, error = error)
                .padding(vertical = 12.dp)
                .onFocusChanged {
                    // Unlike the card, the button reports no focus callback. Focus only affects
                    // its border and background.
                    focused = it.isFocused
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
    ) {
        Spacer(modifier = Modifier.width(20.dp))

        Icon(
            painter =
                painterResource(
                    id = if (error) R.drawable.bauhaus_icon_exclamation_filled else R.drawable.bauhaus_icon_account,
                ),
            contentDescription = null,
            tint = color,
            modifier = Modifier.size(20.dp),
        )

        Spacer(modifier = Modifier.width(20.dp))

        // A single line with weight 1f keeps long text from pushing the caret off the end of the
        // row.
        Text(
            text = text,
            color = color,
            style = NovaTheme.typography.tvBody2Regular,
            maxLines = 1,
            modifier = Modifier.weight(1f),
        )

        // The caret takes the error color only in error mode. Otherwise it keeps its drawable
        // colors.
        Icon(
            painter = painterResource(id = R.drawable.bauhaus_icon_caret_right),
            contentDescription = null,
            tint = if (error) NovaTheme.colors.error else Color.Unspecified,
            modifier = Modifier.size(20.dp),
        )

        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
private fun Modifier.focusBorder(
    focused: Boolean,
    error: Boolean = false,
): Modifier {
    // A focused element gets a 2dp border; an unfocused one gets a 0.5dp hairline.
    val borderWidth = if (focused) 2.dp else 0.5.dp
    val borderColor = if (error) NovaTheme.colors.error else NovaTheme.colors.primary

    // The background is added only when focused; the bare Modifier in the else branch adds
    // nothing. The border is chained after the background, so it is drawn on top of it.
    return this.then(
        if (focused) {
            Modifier.background(NovaTheme.colors.primaryGlass3, WIDGET_SHAPE)
        } else {
            Modifier
        },
    ).border(width = borderWidth, color = borderColor, shape = WIDGET_SHAPE)
}
