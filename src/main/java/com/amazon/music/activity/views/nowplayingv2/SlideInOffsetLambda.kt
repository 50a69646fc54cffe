/*
 * Adapts slideInOffset to the (Int) -> Int function type.
 */
package com.amazon.music.activity.views.nowplayingv2

class SlideInOffsetLambda : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return slideInOffset(value)
    }
}
