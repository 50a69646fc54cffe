/*
 * Renders a full-width, focusable row with a radio-style icon and a label, where selecting the row
 * reports the inverted checked value through onCheckedChange. The checked value is owned by the
 * caller and passed back in, so the icon changes only after the caller updates it. Focus is
 * tracked locally and fed to focusBorder, which draws a thicker border and a tinted background
 * while the row is focused.
 */
package com.amazon.music.activity.views.paymentv2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * Shared by clip, background and border so all three follow the same rounded outline.
 */
private val WIDGET_SHAPE = RoundedCornerShape(6.dp)

@Composable
fun ConfirmationCheckbox(
    text: String,
    checked: Boolean,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Written by onFocusChanged and read by focusBorder, so a focus change triggers a
    // recomposition that redraws the border.
    var isRowFocused by remember { mutableStateOf(false) }
    // Passing a remembered source with a null indication suppresses the default click feedback,
    // leaving the focus border as the only visual state.
    val interactionSource = remember { MutableInteractionSource() }
    // The bottom padding sits outside the border and spaces rows apart, while the later padding
    // sits inside the border around the icon and label.
    Row(
        modifier
            // full row width so the whole row is a single click target
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clip(WIDGET_SHAPE)
            .focusBorder(isRowFocused)
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .onFocusChanged { focusState ->
                isRowFocused = focusState.isFocused
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(onCheckedChange, checked) {
                    {
                        // Sends the negated value, so checked false yields true; keying remember
                        // on checked rebuilds the lambda so it never inverts a stale value.
                        onCheckedChange(!checked)
                    }
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(
            if (checked) R.drawable.bauhaus_icon_radio_check
            else R.drawable.bauhaus_icon_radio_uncheck
        ),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.width(20.dp))
        Text(
            text = text,
            color = NovaTheme.colors.primary,
            style = NovaTheme.typography.tvBody2Regular
        )
    }
}

@Composable
private fun Modifier.focusBorder(isFocused: Boolean) : Modifier {
    val myModifier = this
    // Focused rows get a 2dp border and unfocused rows a 0.5dp one, both in the primary color.
    val borderWidth = if (isFocused) 2.dp else 0.5.dp
    val borderColor = NovaTheme.colors.primary
    // The tinted background is added only when focused and before the border, so it is drawn
    // beneath the border.
    val focusModifier = if (isFocused) {
        myModifier.background(
            color = NovaTheme.colors.primaryGlass3,
            shape = WIDGET_SHAPE
        )
    } else {
        myModifier
    }
    return focusModifier.border(
        width = borderWidth,
        color = borderColor,
        shape = WIDGET_SHAPE,
    )
}
