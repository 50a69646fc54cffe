/*
 * Adapts panelSlideOutOffset to the (Int) -> Int function type.
 */
package com.amazon.music.activity.views.nowplayingv2

class PanelSlideOutOffsetLambda : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return panelSlideOutOffset(value)
    }
}
