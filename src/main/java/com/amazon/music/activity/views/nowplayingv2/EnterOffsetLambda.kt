/*
 * Adapts enterOffset to the (IntSize) -> IntOffset function type, passing each size straight
 * through.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class EnterOffsetLambda : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return enterOffset(size)
    }
}
