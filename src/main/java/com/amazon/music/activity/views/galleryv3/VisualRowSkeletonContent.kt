/*
 * Draws a SkeletonSquareCard placeholder for a visual row slot. When pinRowHeight is true it uses
 * the same centerInPinnedRow modifier as the real row items, and a plain Modifier otherwise.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.amazon.music.activity.views.galleryv3.cards.SkeletonSquareCard

internal class VisualRowSkeletonContent(
    private val pinRowHeight: Boolean,
    private val pinnedRow: PinnedRowHeight,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        SkeletonSquareCard(
            modifier = if (pinRowHeight) {
                Modifier.centerInPinnedRow(pinnedRow)
            } else {
                Modifier
            }
        )
    }
}
