/*
 * Draws a focusable, clickable text button whose border and fill colors switch with focus. Focus
 * is tracked in local state that the modifier chain's focus callback updates. The order of
 * modifiers sets the layout: an outer focus ring, then a gap, then a rounded fill that holds the
 * text.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.tv.R

/**
 * Reusable upsell CTA. Layout (spacing, corner radius, border width, text size) and colors
 * are sourced from [R.dimen], [R.color].
 */
@Composable
fun UpsellButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions and written only by the onFocusChanged callback below. Each
    // change recomposes the button with the other colors.
    var isFocused by remember { mutableStateOf(false) }
    val cornerRadiusDp = dimensionResource(R.dimen.upsell_button_corner_radius)
    val shape = RoundedCornerShape(cornerRadiusDp)
    val focusStrokeDp = dimensionResource(R.dimen.upsell_button_focus_stroke_width)
    // No size depends on isFocused, so gaining or losing focus changes colors only and never
    // resizes the button.
    val borderColor =
        if (isFocused) colorResource(R.color.primary) else colorResource(R.color.transparent)
    val bgColor =
        if (isFocused) colorResource(R.color.primary) else colorResource(R.color.accent)
    val textColor = colorResource(R.color.secondary)
    val textFontSize = fontDimensionResource(R.dimen.upsell_button_text_size)
    // Border draws at the outer edge, and padding of stroke plus 2 dp insets the clip and
    // background. With a 2 dp stroke, for example, the fill starts 4 dp in, leaving a gap inside
    // the ring. onFocusChanged sits before clickable so it sees the focus target that clickable
    // adds. indication = null drops the ripple, leaving the color change as the only feedback.
    Text(
        text = text,
        modifier = modifier
            .testTag("chrome_v4_upsell_button")
            .border(focusStrokeDp, borderColor, shape)
            .padding(focusStrokeDp + 2.dp)
            .clip(shape)
            .background(bgColor)
            .padding(
                horizontal = dimensionResource(R.dimen.upsell_button_padding_horizontal),
                vertical = dimensionResource(R.dimen.upsell_button_padding_vertical)
            )
            .onFocusChanged { focusState ->
                isFocused = focusState.hasFocus
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
        color = textColor,
        fontSize = textFontSize
    )
}
