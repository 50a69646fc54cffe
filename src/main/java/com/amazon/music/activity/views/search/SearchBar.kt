/*
 * A focusable pill that shows the query and takes hardware keyboard input itself. It stores no
 * text: each edit is reported through onTextChange as a complete new string built from query, so
 * the caller must pass the result back as query for the next key to build on. A preview key
 * handler takes Enter, Back, Backspace and printable characters before the click modifier sees
 * them; the select press falls through to the click, which calls onToggle.
 */
package com.amazon.music.activity.views.search

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme

/**
 * The search bar pill: shows [query] (or [placeholder]) and opens or closes the search keyboard
 * ([onToggle]) on select. Typed characters from a hardware keyboard edit the query
 * ([onTextChange]), Enter submits ([onSubmit]), and Back reports whether the bar had focus
 * ([onDismiss]).
 */
@Composable
fun SearchBar(
    query: String,
    placeholder: String,
    altText: String?,
    focusRequester: FocusRequester,
    onToggle: () -> Unit,
    onSubmit: () -> Unit,
    onTextChange: (String) -> Unit,
    downFocusRequester: FocusRequester? = null,
    upFocusRequester: FocusRequester? = null,
    isExpanded: Boolean = false,
    voiceListening: Boolean = false,
    onDismiss: (Boolean) -> Unit = {},
    width: Dp = Dp.Unspecified,
) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .then(if (width != Dp.Unspecified) Modifier.width(width) else Modifier)
            .semantics { altText?.let { contentDescription = it } }
            .focusRequester(focusRequester)
            .focusProperties {
                // Explicit down and up targets override the default focus search. A null requester
                // leaves that direction to the default.
                downFocusRequester?.let { down = it }
                upFocusRequester?.let { up = it }
            }
            .onFocusChanged { focused = it.isFocused }
            // Seen before the click below, which would take Enter as a select and toggle the keyboard.
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Only key-down events get here, so each press acts once and key-up events pass on
                // untouched.
                when (event.key) {
                    Key.Enter, Key.NumPadEnter -> {
                        onSubmit()
                        true
                    }
                    // Returns false so Back keeps propagating to the screen's own handling after
                    // onDismiss learns whether the bar had focus.
                    Key.Back -> {
                        onDismiss(focused)
                        false
                    }
                    Key.Backspace -> {
                        // dropLast on an empty string returns an empty string, so Backspace on an
                        // empty bar reports "" and is still consumed.
                        onTextChange(query.dropLast(1))
                        true
                    }
                    else -> {
                        // unicodeChar is 0 for keys with no character, such as D-pad directions,
                        // so those return false and still move focus. Control characters are
                        // rejected as well. For example, typing "a" after "ro" reports "roa".
                        val char = event.nativeKeyEvent.unicodeChar
                        if (char != 0 && event.nativeKeyEvent.action == NativeKeyEvent.ACTION_DOWN && !Character.isISOControl(char)) {
                            onTextChange(query + char.toChar())
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            .clickable(onClick = onToggle)
            .background(
                if (focused) NovaTheme.colors.primaryGlass4 else NovaTheme.colors.primaryGlass2,
                RoundedCornerShape(24.dp),
            )
            .then(if (focused) Modifier.border(2.dp, NovaTheme.colors.primary, RoundedCornerShape(24.dp)) else Modifier)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty query shows the placeholder at 60 percent alpha. A long query stays on one line
        // and ends with an ellipsis.
        Text(
            text = query.ifEmpty { placeholder },
            color = if (query.isEmpty()) NovaTheme.colors.primary.copy(alpha = 0.6f) else NovaTheme.colors.primary,
            style = NovaTheme.typography.tvBody2Regular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The dot's slot appears while the bar is expanded or listening, but the dot is coloured
        // only while listening. Expanded alone reserves the space with a transparent dot.
        if (voiceListening || isExpanded) {
            Spacer(Modifier.width(8.dp))
            Spacer(
                Modifier
                    .size(8.dp)
                    .background(if (voiceListening) NovaTheme.colors.accent else Color.Transparent, RoundedCornerShape(4.dp)),
            )
        }
    }
}
