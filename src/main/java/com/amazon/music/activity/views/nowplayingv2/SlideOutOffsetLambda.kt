/*
 * Adapts slideOutOffset to the (Int) -> Int function type.
 */
package com.amazon.music.activity.views.nowplayingv2

class SlideOutOffsetLambda : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return slideOutOffset(value)
    }
}
