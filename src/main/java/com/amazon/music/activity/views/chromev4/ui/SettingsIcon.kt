package com.amazon.music.activity.views.chromev4.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.amazon.music.tv.R
import com.amazon.music.utils.buttonRole
import com.amazon.music.utils.onSelectKeypress

/** Glyph alpha while the icon is focused. */
private const val PROFILE_GLYPH_FOCUSED_ALPHA = 1f

/** Glyph alpha while the icon is selected but unfocused. */
private const val PROFILE_GLYPH_ACTIVE_UNFOCUSED_ALPHA = 0.6f

/** Glyph alpha while the icon is neither focused nor selected. */
private const val PROFILE_GLYPH_DEFAULT_UNFOCUSED_ALPHA = 0.3f

/**
 * Settings icon: a circular gradient background with a tinted glyph. Shows a focus
 * ring while focused, runs [onPressed] on Select and routes focus exits through
 * [onExitRequested].
 *
 * @param contentDescription Accessibility description.
 * @param isSelected Raises the glyph alpha while the icon is unfocused.
 * @param onFocused Invoked when focus lands on this icon.
 * @param onPressed Invoked when Select is pressed.
 * @param onExitRequested Returns the target for focus leaving in the given direction;
 *   [FocusRequester.Cancel] blocks the exit, [FocusRequester.Default] keeps default handling.
 * @param focusRequester Requester attached to this icon.
 * @param modifier Layout/testing modifier supplied by the composition site.
 */
@Composable
fun SettingsIcon(
    contentDescription: String,
    isSelected: Boolean,
    onFocused: () -> Unit,
    onPressed: () -> Unit,
    onExitRequested: (FocusDirection) -> FocusRequester,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Local only, driven by onFocusChanged below; the caller learns about focus through onFocused,
    // not through this state.
    var isFocused by remember { mutableStateOf(false) }

    // Focus outranks selection, so a selected icon that is also focused shows full alpha (1)
    // rather than 0.6; only an icon that is neither gets 0.3.
    val glyphAlpha = when {
        isFocused -> PROFILE_GLYPH_FOCUSED_ALPHA
        isSelected -> PROFILE_GLYPH_ACTIVE_UNFOCUSED_ALPHA
        else -> PROFILE_GLYPH_DEFAULT_UNFOCUSED_ALPHA
    }

    val circleBackground = Brush.verticalGradient(
        colors = listOf(
            colorResource(R.color.settings_background_top),
            colorResource(R.color.settings_background_bottom),
        ),
    )

    // Focus ring drawn only while focused
    val appearance = if (isFocused) {
        // Applied after clip and background, so the ring is drawn on top of the gradient and
        // follows the same circular outline.
        Modifier.border(
            width = dimensionResource(R.dimen.l1_profile_icon_focus_ring_width),
            color = colorResource(R.color.primary),
            shape = CircleShape,
        )
    } else {
        Modifier
    }

    Box(
        modifier = modifier
            .testTag("chrome_v4_settings_icon")
            .semantics(mergeDescendants = false) {
                // Descendants are not merged, so the glyph, which has no description of its own,
                // adds nothing to what accessibility services announce.
                buttonRole(contentDescription)
            }
            .padding(horizontal = dimensionResource(R.dimen.l1_profile_icon_horizontal_padding))
            .size(dimensionResource(R.dimen.l1_profile_icon_size))
            .clip(CircleShape)
            .background(circleBackground, CircleShape)
            .then(appearance)
            // Focus behavior: focusRequester and focus chain
            .focusRequester(focusRequester)
            .focusProperties {
                // Resolved only when focus tries to leave this icon: Cancel keeps focus here,
                // Default falls through to the framework's normal search, any other requester
                // receives focus directly.
                onExit = {
                    val target = onExitRequested(requestedFocusDirection)
                    if (target == FocusRequester.Cancel) {
                        cancelFocusChange()
                    } else if (target != FocusRequester.Default) {
                        // requestFocus throws if the target requester is not attached to a
                        // focusable node; the exit is then cancelled so focus stays on the icon
                        // instead of landing somewhere unintended.
                        try {
                            target.requestFocus()
                        } catch (e: Exception) {
                            cancelFocusChange()
                        }
                    }
                }
            }
            .focusGroup()
            .onSelectKeypress(onPressed)
            .onFocusChanged { state ->
                isFocused = state.isFocused
                // Only fires on gaining focus; losing focus updates the local flag but does not
                // notify the caller.
                if (state.isFocused) onFocused()
            }
            .focusable(),
        contentAlignment = Alignment.Center,
    ) {
        // The tint colours the glyph in the primary colour and alpha then fades it, so all three
        // states share one hue.
        Image(
            painter = painterResource(R.drawable.ic_nav_profile_glyph),
            contentDescription = null,
            alpha = glyphAlpha,
            colorFilter = ColorFilter.tint(colorResource(R.color.primary)),
            modifier = Modifier.size(dimensionResource(R.dimen.l1_profile_glyph_size)),
        )
    }
}
