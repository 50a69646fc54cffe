/*
 * Wraps an animated height so callers read its current value on each call.
 */
package com.amazon.music.activity.views.tastecollection

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Reading happens at call time, not at construction, so the animation's latest value is returned.
 */
class ArtistGridRowHeightLambda(private val animatedRowHeight: State<Dp>) : Function0<Dp> {
    override fun invoke(): Dp {
        val rowHeightAnimated = animatedRowHeight.value
        return rowHeightAnimated
    }
}
