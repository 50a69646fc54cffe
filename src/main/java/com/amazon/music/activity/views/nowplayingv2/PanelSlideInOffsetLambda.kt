/*
 * Adapts panelSlideInOffset to the (Int) -> Int function type.
 */
package com.amazon.music.activity.views.nowplayingv2

class PanelSlideInOffsetLambda : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return panelSlideInOffset(value)
    }
}
