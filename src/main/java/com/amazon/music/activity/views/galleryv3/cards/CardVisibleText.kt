/*
 * Reports which part of a card's text one line of layout actually shows to a VisibleCardText
 * supplied through a composition local. reportVisibleText hands out a layout callback, and on
 * overflow visibleListText trims comma-separated text back to whole items.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextLayoutResult

private const val LIST_SEPARATOR = ", "

/**
 * Defaults to null, so nothing is reported unless an enclosing composition provides a state.
 */
internal val LocalVisibleCardText: ProvidableCompositionLocal<VisibleCardText?> = staticCompositionLocalOf { null }

@Composable
fun reportVisibleText(text: String): (TextLayoutResult) -> Unit {
    // Without a provided VisibleCardText, layouts are ignored.
    val state = LocalVisibleCardText.current ?: return remember { {} }
    // Keyed on text and state, so the callback is rebuilt only when either changes.
    return remember(text, state) { { layout: TextLayoutResult -> reportLayoutText(text, state, layout) } }
}

private fun reportLayoutText(text: String, state: VisibleCardText, layout: TextLayoutResult) {
    val visibleText = if (layout.hasVisualOverflow) {
        // Only the first line's visible end is used, so anything past that line counts as hidden.
        visibleListText(text, layout.getLineEnd(lineIndex = 0, visibleEnd = true))
    } else {
        text
    }
    state.report(fullText = text, visibleText = visibleText)
}

fun visibleListText(text: String, visibleEnd: Int): String {
    if (visibleEnd >= text.length || !text.contains(LIST_SEPARATOR)) return text
    // Example: "A, B, C" with visibleEnd 4 stops right before ", C", giving "A, B".
    return if (text.startsWith(prefix = LIST_SEPARATOR, startIndex = visibleEnd)) {
        text.substring(0, visibleEnd)
    } else {
        val previousSeparator = text.lastIndexOf(string = LIST_SEPARATOR, startIndex = visibleEnd - 1)
        // Example: "Alpha, Beta" with visibleEnd 8 cuts at the separator at 5, giving "Alpha";
        // with visibleEnd 3 no separator precedes it, so the whole first item "Alpha" is kept
        // despite being clipped.
        if (previousSeparator > 0) text.substring(0, previousSeparator) else text.substringBefore(delimiter = LIST_SEPARATOR, missingDelimiterValue = text)
    }
}
