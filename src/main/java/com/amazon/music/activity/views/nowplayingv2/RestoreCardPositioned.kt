/*
 * Layout callback that sets the shared restore-target flag to true each time the restore card is
 * positioned.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class RestoreCardPositioned(
    private val restoreTargetAttached: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        restoreTargetAttached.value = true
    }
}
