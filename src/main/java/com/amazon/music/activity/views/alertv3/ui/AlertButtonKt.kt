/*
 * Renders a rounded text button whose look depends on its style and on whether it holds focus,
 * using NovaTheme colors. A remembered focus flag is updated by the onFocusChanged modifier. Each
 * recomposition derives the background, text color, border and padding from that flag and the
 * AlertButtonStyle. Clicks go through a clickable with no ripple indication.
 */
package com.amazon.music.activity.views.alertv3.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme

private val DISABLED_ALPHA = 0.5f

private val ENABLED_ALPHA = 1.0f

@Composable
fun AlertButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: AlertButtonStyle = AlertButtonStyle.PRIMARY,
    isEnabled: Boolean = true,
    focusable: Boolean = true,
    onFocusChanged: () -> Unit = {}
) {

    val shape = RoundedCornerShape(32.dp)
    // Set only from the focus callback below; each change recomposes, so the colors, border and
    // padding switch.
    var focused by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    // Focused buttons of every style share the primary fill. Unfocused, PRIMARY uses accent and
    // the other two styles have no fill.
    val backgroundColor = when (style) {
        AlertButtonStyle.PRIMARY -> {
            if (focused) {
                NovaTheme.colors.primary
            } else {
                NovaTheme.colors.accent
            }
        }
        AlertButtonStyle.SECONDARY, AlertButtonStyle.NEUTRAL -> {
            if (focused) {
                NovaTheme.colors.primary
            } else {
                Color.Transparent
            }
        }
    }

    // Text is secondary whenever the fill is primary, so it stays readable.
    val textColor = when (style) {
        AlertButtonStyle.PRIMARY -> {
            NovaTheme.colors.secondary
        }
        AlertButtonStyle.SECONDARY, AlertButtonStyle.NEUTRAL -> {
            if (focused) {
                NovaTheme.colors.secondary
            } else {
                NovaTheme.colors.primary
            }
        }
    }

    // SECONDARY never gets the inner ring; when focused it gets the 2.dp outer border from the
    // else branch instead.
    val hasBorder = focused && style != AlertButtonStyle.SECONDARY

    // The 2.dp padding comes before the border, so the thin ring is drawn inset inside the filled
    // shape.
    val buttonModifier = if(hasBorder){
        Modifier
            .clip(shape)
            .background (backgroundColor)
            .padding(2.dp)
            .border(0.5.dp, NovaTheme.colors.secondary, shape)
    } else{
        // Unfocused PRIMARY has no border, while SECONDARY and NEUTRAL keep a 0.5.dp outline so a
        // transparent button stays visible.
        if(style == AlertButtonStyle.PRIMARY)
        Modifier
            .clip(shape)
            .background (backgroundColor)
        else
        Modifier
            .border(if(focused)2.dp else 0.5.dp, NovaTheme.colors.primary, shape)
            .clip(shape)
            .background (backgroundColor)
    }

    Text(
        text = text,
        modifier = modifier
            .defaultMinSize(minHeight = 32.dp)
            .alpha(if (isEnabled) ENABLED_ALPHA else DISABLED_ALPHA)
            .then(buttonModifier)
            .padding(horizontal = if(hasBorder)9.5.dp else 12.dp, vertical = if(hasBorder)6.5.dp else 9.dp)
            .onFocusChanged { focused = it.isFocused; if (it.isFocused) onFocusChanged() }
            .clickable (interactionSource = interactionSource, indication = null, enabled = focusable) {
                onClick()
            },
        textAlign = TextAlign.Center,
        color = textColor,
        style = NovaTheme.typography.tvBody3Regular
    )
}
