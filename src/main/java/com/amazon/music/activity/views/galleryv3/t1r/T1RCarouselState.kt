package com.amazon.music.activity.views.galleryv3.t1r

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * `rememberCoroutineScope`-backed factory so callers don't have to wire a scope into the
 * state themselves. Jobs launched against this scope survive recompositions, but are
 * cancelled when the carousel leaves composition.
 */
@Composable
fun rememberT1RCarouselState(
    initialIndex: Int,
    itemWidth: Float,
    itemHeight: Float,
    itemSpacing: Float,
    focusedScale: Float,
    unfocusedScale: Float,
    leadingPadding: Float,
    trailingPadding: Float,
    startOffset: Float,
    endOffset: Float,
): T1RCarouselState {
    // The scope is obtained outside remember so the state is bound to this composition's
    // lifecycle.
    val scope = rememberCoroutineScope()
    // Keyed on initialIndex only, so changes to sizes, scales, paddings or offsets after the first
    // composition do not reach the existing state; only a new initialIndex rebuilds it.
    return remember(initialIndex) {
        T1RCarouselState(
            initialIndex = initialIndex,
            itemWidth = itemWidth,
            itemHeight = itemHeight,
            itemSpacing = itemSpacing,
            focusedScale = focusedScale,
            unfocusedScale = unfocusedScale,
            leadingPadding = leadingPadding,
            trailingPadding = trailingPadding,
            startOffset = startOffset,
            endOffset = endOffset,
            scope = scope,
        )
    }
}
