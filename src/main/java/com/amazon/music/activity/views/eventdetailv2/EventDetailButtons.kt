/*
 * Renders a horizontal row of pill-shaped TV buttons for an event detail screen from button
 * elements. EventDetailButtonRow reads each element's text, icon and selection dispatches, picks
 * an icon, and passes them to EventDetailButton. EventDetailButton draws the pill, enlarges and
 * outlines it while focused, plays a navigation sound on gaining focus, and runs the dispatches
 * when clicked. Icons are chosen in this order: an override resource, then a drawable mapped from
 * the icon key, then a play drawable for solid-style buttons, then the remote image URL, which is
 * used only when no override is given.
 */
package com.amazon.music.activity.views.eventdetailv2

import Touch.WidgetsInterface.v1_0.ButtonElement
import Touch.WidgetsInterface.v1_0.IconKey
import Touch.WidgetsInterface.v1_0.TextButtonElement
import android.view.SoundEffectConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R

val HEADER_BUTTON_SPACING = 12.dp
val CHANNEL_BUTTON_SPACING = 24.dp
private val BUTTON_HEIGHT = 36.dp
/**
 * The corner radius is half the height (18dp for 36dp), so both ends of the pill are fully round.
 */
private val BUTTON_SHAPE = RoundedCornerShape(BUTTON_HEIGHT / 2)
private val BUTTON_PADDING_HORIZONTAL = HEADER_BUTTON_SPACING
private val BUTTON_PADDING_VERTICAL = 8.dp
private val BUTTON_TEXT_PADDING_VERTICAL = 2.dp
private val BUTTON_ICON_SIZE = 14.dp
private val BUTTON_ICON_SPACING = 4.dp
/**
 * The focus border width and the container padding reuse the 2dp and 4dp values, so changing those
 * constants also changes these.
 */
private val BUTTON_FOCUS_BORDER_WIDTH = BUTTON_TEXT_PADDING_VERTICAL
private val BUTTON_CONTAINER_PADDING = BUTTON_ICON_SPACING
private const val BUTTON_UNFOCUSED_SCALE = 1.0f
/**
 * A focused 36dp button draws at about 37.8dp. Because the scale is applied in graphicsLayer, its
 * layout size and the positions of its neighbours stay fixed.
 */
private const val BUTTON_FOCUS_SCALE = 1.05f
const val BUTTON_TAG = "edp_button"

@Composable
fun EventDetailButtonRow(
    buttons: List<ButtonElement>,
    styles: EventDetailTextStyles,
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
    spacing: Dp,
    modifier: Modifier = Modifier,
    overrideIconRes: Int? = null,
    firstButtonFocusRequester: FocusRequester? = null,
) {
    // An empty list emits nothing, so no padded Row takes up space.
    if (buttons.isEmpty()) return
    Row(
        modifier = modifier.padding(BUTTON_CONTAINER_PADDING),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        buttons.forEachIndexed { index, button ->
            val textButton = button as? TextButtonElement
            val dispatches = button.onItemSelected()
            val text = textButton?.text() ?: ""
            val iconRes = overrideIconRes ?: localIconFor(textButton)
            // When an override is set, every button shows that resource and remote icon URLs are
            // ignored.
            val imageUrl = if (overrideIconRes == null) {
                textButton?.icon()
            } else {
                null
            }
            // The key set rebuilds the click lambda only when the dispatches, dispatcher or owner
            // change, so each recomposition reuses the same lambda.
            val onClick = remember(dispatches, methodsDispatcher, ownerId) {
                {
                    // A null or empty dispatch list leaves the button focusable and clickable, but
                    // the click does nothing.
                    if (!dispatches.isNullOrEmpty()) {
                        methodsDispatcher.dispatch(ownerId, dispatches)
                    }
                }
            }
            EventDetailButton(
                text = text,
                iconRes = iconRes,
                imageUrl = imageUrl,
                styles = styles,
                onClick = onClick,
                focusRequester = if (index == 0) firstButtonFocusRequester else null,
            )
        }
    }
}

@Composable
private fun EventDetailButton(
    text: String,
    iconRes: Int?,
    imageUrl: String?,
    styles: EventDetailTextStyles,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
) {
    val view = LocalView.current
    // Each button keeps its own focus flag, which drives both the scale and the border.
    var isFocused by remember { mutableStateOf(false) }
    val scale = if (isFocused) BUTTON_FOCUS_SCALE else BUTTON_UNFOCUSED_SCALE
    val baseModifier = modifier
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
        .height(BUTTON_HEIGHT)
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .background(
            color = colorResource(R.color.primary_glass_3),
            shape = BUTTON_SHAPE,
        )
        .then(
            if (isFocused) {
                Modifier.border(
                    width = BUTTON_FOCUS_BORDER_WIDTH,
                    color = colorResource(R.color.primary),
                    shape = BUTTON_SHAPE,
                )
            } else {
                Modifier
            }
        )
        .onFocusChanged {
            isFocused = it.isFocused
            if (it.isFocused) {
                // The sound plays only when focus is gained, never when it is lost.
                view.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
            }
        }

    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = baseModifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .padding(horizontal = BUTTON_PADDING_HORIZONTAL, vertical = BUTTON_PADDING_VERTICAL)
            .testTag(BUTTON_TAG),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Icon from a drawable resource or from an image URL.
        val iconModifier = Modifier
            .padding(end = BUTTON_ICON_SPACING)
            .size(BUTTON_ICON_SIZE)
        // A resource icon takes precedence over a URL. An empty URL with no resource leaves the
        // button showing text only.
        if (iconRes != null) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = iconModifier,
            )
        } else if (imageUrl != null && imageUrl.isNotEmpty()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = iconModifier,
                contentScale = ContentScale.Fit,
            )
        }
        // Button text
        Text(
            text = text,
            modifier = Modifier.padding(vertical = BUTTON_TEXT_PADDING_VERTICAL),
            color = colorResource(R.color.primary),
            style = styles.buttonText,
        )
    }
}

private fun localIconFor(textButton: TextButtonElement?): Int? {
    // A mapped icon key wins over style: key "BELL" with style SOLID yields ic_bell, while SOLID
    // with an unknown or missing key falls back to play_button.
    resolveDrawableForIconKey(textButton?.iconKey())?.let { return it }
    return when (textButton?.style()) {
        TextButtonElement.Style.SOLID -> R.drawable.play_button
        else -> null
    }
}

/**
 * Maps an [IconKey] name to a local drawable resource, or null when the name is blank or unknown.
 */
fun resolveDrawableForIconKey(iconKeyName: String?): Int? {
    if (iconKeyName.isNullOrBlank()) return null
    // Matching is exact and case-sensitive against enum names, so "bell" resolves to null.
    val key = IconKey.values().find { it.name == iconKeyName } ?: return null
    // This when is exhaustive over IconKey with no else branch, so adding an IconKey constant
    // requires a new branch here before the code compiles.
    return when (key) {
        IconKey.BELL -> R.drawable.ic_bell
        IconKey.CHECK -> R.drawable.ic_check
        IconKey.MOBILE_QR -> R.drawable.ic_mobile_qr
    }
}
