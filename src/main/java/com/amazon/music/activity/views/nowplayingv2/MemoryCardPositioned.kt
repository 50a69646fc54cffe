/*
 * Layout callback that marks the memory focus target as attached by setting the shared flag to
 * true each time it is positioned.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class MemoryCardPositioned(
    private val memoryTargetAttached: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        memoryTargetAttached.value = true
    }
}
