package com.amazon.music.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type

/** Runs [onSelect] when the remote's select (center or enter) key is released on this node, and consumes that key. */
fun Modifier.onSelectKeypress(onSelect: () -> Unit): Modifier = onKeyEvent { keyEvent ->
    if (keyEvent.type == KeyEventType.KeyUp && (keyEvent.key == Key.Enter || keyEvent.key == Key.DirectionCenter)) {
        // Acts on release, so a held key fires once. The matching key-down is not consumed.
        onSelect()
        true
    } else {
        false
    }
}
