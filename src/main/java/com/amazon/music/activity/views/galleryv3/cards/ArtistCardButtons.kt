/*
 * Renders a horizontal row of outlined pill buttons for a card and sends each button's method list
 * to a dispatcher provided through a composition local. ArtistCardButtons reads that dispatcher
 * once per composition and keeps a saveable on/off state for each button. It picks the label to
 * show from that state and gives CardPillButton the label and a click handler; CardPillButton only
 * applies styling. Without a provided dispatcher, a tap still flips a toggle's state but sends
 * nothing.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.CardButtonElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.OutlinedButton
import androidx.tv.material3.OutlinedButtonDefaults
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * Defaults to null. Screens must provide a value above these buttons for taps to reach a
 * dispatcher.
 */
internal val LocalCardButtonDispatcher = staticCompositionLocalOf<CardButtonDispatch?> { null }

/**
 * Horizontal row of action buttons from a Remote `CardButtonElement` list.
 * Label/`toggledLabel`/`isToggledOn` drive each button; tap dispatches
 * `onSelected`/`onToggledOffSelected` through the current dispatch's methods dispatcher.
 * If the list is empty, renders nothing.
 */
@Composable
fun ArtistCardButtons(
    buttons: List<CardButtonElement>,
    modifier: Modifier = Modifier,
) {
    if (buttons.isEmpty()) return
    val dispatch = LocalCardButtonDispatcher.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        buttons.forEach { btn ->
            val hasToggle = btn.toggledLabel() != null
            // The initial value is read only on the first composition. A later change to
            // isToggledOn() is ignored unless the label changes, which re-keys and resets the
            // state.
            val isToggledOn = rememberSaveable(btn.label()) { mutableStateOf(btn.isToggledOn()) }
            val label =
                if (hasToggle && isToggledOn.value) {
                    // This path is reached only when toggledLabel() was non-null. The elvis falls
                    // back to the plain label if this second call returns null.
                    btn.toggledLabel() ?: btn.label()
                } else {
                    btn.label()
                }
            CardPillButton(text = label, onClick = {
                if (hasToggle) {
                    // The state is flipped before the method list is chosen, so the new state
                    // decides. For example, a button that starts on becomes off after a tap and
                    // sends onToggledOffSelected.
                    isToggledOn.value = !isToggledOn.value
                    val methods = if (isToggledOn.value) btn.onSelected() else btn.onToggledOffSelected()
                    // If dispatch or its methodsDispatcher is null, nothing is sent. ownerId tags
                    // the call with the owning card.
                    if (dispatch != null) dispatch.methodsDispatcher?.dispatch(dispatch.ownerId, methods)
                } else {
                    // Buttons without a toggle keep no state and send onSelected on every tap.
                    if (dispatch != null) dispatch.methodsDispatcher?.dispatch(dispatch.ownerId, btn.onSelected())
                }
            })
        }
    }
}

/** Single rounded outline button. */
@Composable
private fun CardPillButton(
    text: String,
    onClick: () -> Unit,
) {
    val colors = NovaTheme.colors
    // One shape is shared by both borders so the focused and unfocused outlines match.
    val shape = RoundedCornerShape(24.dp)

    // On focus, the border turns transparent and the container fills with the primary color, so
    // the filled pill replaces the outline.
    OutlinedButton(
        colors =
            OutlinedButtonDefaults.colors(
                containerColor = colorResource(R.color.transparent),
                contentColor = colors.primary,
                focusedContainerColor = colors.primary,
                focusedContentColor = colorResource(R.color.secondary),
                pressedContainerColor = colors.primary,
                pressedContentColor = colorResource(R.color.secondary),
            ),
        border =
            OutlinedButtonDefaults.border(
                border =
                    Border(
                        border = BorderStroke(2.dp, colors.primary),
                        shape = shape,
                    ),
                focusedBorder =
                    Border(
                        border = BorderStroke(2.dp, Color.Transparent),
                        shape = shape,
                    ),
            ),
        onClick = onClick,
        modifier = Modifier.height(40.dp),
    ) {
        Text(
            text = text,
            style = NovaTheme.typography.tvBody2Regular,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }
}
