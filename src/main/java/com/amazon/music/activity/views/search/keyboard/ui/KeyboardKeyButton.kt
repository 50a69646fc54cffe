/*
 * Draws one on-screen keyboard key as a focusable, clickable box and reports presses through the
 * caller's callback. The key's type is sorted into character keys, action keys (ENTER and CLEAR)
 * or neither, and that choice sets the size, corner radius and font size. The focus flag is the
 * only local state: `onFocusChanged` writes it, and each recomposition reads it to pick colors and
 * icon tints. A press passes the same `key` object back to `onKeyPressed`.
 */
package com.amazon.music.activity.views.search.keyboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.search.keyboard.KeyType
import com.amazon.music.activity.views.search.keyboard.KeyboardKey
import com.amazon.music.tv.R

// Key colors
private val KeyDefaultBackground = Color.Transparent
private val KeyFocusedBackground = Color.White
private val KeyTextColor = Color.White
private val KeyFocusedTextColor = Color.Black

// Action key colors (ENTER, CLEAR)
private val ActionKeyBackground = Color(0xFF3A3A3A)
private val ActionKeyTextColor = Color(0xFFC2C2C2)

/**
 * Individual keyboard key button composable.
 * Handles focus states, styling, and content description for accessibility.
 *
 * @param key The keyboard key to render
 * @param onKeyPressed Callback when the key is pressed
 * @param modifier Optional modifier for the button
 */
@Composable
fun KeyboardKeyButton(
    key: KeyboardKey,
    onKeyPressed: (KeyboardKey) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts unfocused and is written only by the `onFocusChanged` callback below, so the first
    // frame always uses the unfocused colors.
    var isFocused by remember { mutableStateOf(false) }

    // DAKUTEN, HANDAKUTEN and SMALL_KANA keys are handled like plain characters, so they get the
    // fixed key width and the larger character text size.
    val isCharacterKey = key.keyType == KeyType.CHARACTER ||
        key.keyType == KeyType.DAKUTEN ||
        key.keyType == KeyType.HANDAKUTEN ||
        key.keyType == KeyType.SMALL_KANA

    // Only ENTER and CLEAR count as action keys. SPACE, BACKSPACE and LANGUAGE_SWITCH are neither
    // action nor character keys, so they use the normal key height with no fixed width.
    val isActionKey = key.keyType == KeyType.ENTER || key.keyType == KeyType.CLEAR

    // Focus is checked first, so a focused ENTER key turns white with black text instead of
    // keeping the gray action colors.
    val keyBackground = when {
        isFocused -> KeyFocusedBackground
        isActionKey -> ActionKeyBackground
        else -> KeyDefaultBackground
    }

    val keyTextColor = when {
        isFocused -> KeyFocusedTextColor
        isActionKey -> ActionKeyTextColor
        else -> KeyTextColor
    }

    // Height and corner radius depend only on whether the key is an action key, not on focus.
    val keyHeight = when {
        isActionKey -> dimensionResource(R.dimen.keyboard_action_key_height)
        else -> dimensionResource(R.dimen.keyboard_key_height)
    }

    val keyCornerRadius = when {
        isActionKey -> dimensionResource(R.dimen.keyboard_action_key_corner_radius)
        else -> dimensionResource(R.dimen.keyboard_key_corner_radius)
    }

    // Character keys get a fixed width from dimensions
    val keyWidth = dimensionResource(R.dimen.keyboard_key_width)

    // The dimension resources are in dp and are converted to sp with the current density, so the
    // text size follows the dp value rather than growing with the system font scale.
    val fontSize = with(androidx.compose.ui.platform.LocalDensity.current) {
        if (isCharacterKey) {
            dimensionResource(R.dimen.keyboard_key_text_size).toSp()
        } else {
            dimensionResource(R.dimen.keyboard_action_key_text_size).toSp()
        }
    }

    // Modifier chain: size → background → onFocusChanged → clickable → semantics
    val keyModifier = run {
        // Size modifiers
        val sized = if (isCharacterKey) {
            // The caller's `modifier` comes first in the chain, so the fixed size here is applied
            // after any modifiers the caller passed in.
            modifier.width(keyWidth).height(keyHeight)
        } else {
            // Action keys: height only, no fixed width
            modifier.height(keyHeight)
        }

        // `onFocusChanged` sits before `clickable` so it sees the focus of the focus target that
        // `clickable` adds. Setting `indication` to null removes the press ripple, which leaves
        // the color swap as the only visual feedback.
        sized
            // Background + clip via background(color, shape)
            .background(keyBackground, RoundedCornerShape(keyCornerRadius))
            // Track focus to drive the key colors
            .onFocusChanged { isFocused = it.isFocused }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onKeyPressed(key) }
            .semantics {
                // Falls back to the visible label when the key has no explicit description.
                contentDescription = key.contentDescription ?: key.label
            }
    }

    Box(
        modifier = keyModifier,
        contentAlignment = Alignment.Center
    ) {
        // Only these three types draw an icon. All other types, including ENTER and CLEAR, draw
        // their label as text.
        when (key.keyType) {
            KeyType.LANGUAGE_SWITCH -> {
                // `Color.Unspecified` applies no tint, so the drawable keeps its own colors until
                // the key gains focus and turns black.
                val iconTint = if (isFocused) KeyFocusedTextColor else Color.Unspecified
                Icon(
                    painter = painterResource(id = R.drawable.keyboard_glob_icon),
                    contentDescription = key.contentDescription ?: key.label,
                    tint = iconTint
                )
            }
            KeyType.SPACE -> {
                val iconTint = if (isFocused) KeyFocusedTextColor else Color.Unspecified
                Icon(
                    painter = painterResource(id = R.drawable.keyboard_space_icon),
                    contentDescription = key.contentDescription ?: key.label,
                    tint = iconTint
                )
            }
            KeyType.BACKSPACE -> {
                Icon(
                    painter = painterResource(id = R.drawable.keyboard_backspace_icon),
                    contentDescription = key.contentDescription ?: key.label,
                    tint = if (isFocused) KeyFocusedTextColor else Color.Unspecified
                )
            }
            else -> {
                // Limited to one line, so a label too wide for the fixed character width is cut
                // off rather than wrapping.
                Text(
                    text = key.label,
                    style = NovaTheme.typography.tvBody2Regular.copy(
                        color = keyTextColor,
                        fontSize = fontSize,
                        letterSpacing = 0.29.sp
                    ),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier
                )
            }
        }
    }
}
