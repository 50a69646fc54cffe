/*
 * Returns a card's focus animation progress for one fixed column, reading it anew on each call.
 */
package com.amazon.music.activity.views.tastecollection

import com.amazon.music.activity.views.galleryv3.ShovelerFocusAnimationProgress

/**
 * columnIndex is fixed when this is built.
 */
class CardFocusAnimationLambda(private val cardFocusAnimation: ShovelerFocusAnimationProgress, private val columnIndex: Int) : Function0<Float> {
    override fun invoke(): Float {
        val animationProgress = cardFocusAnimation.animationProgressOf(columnIndex)
        return animationProgress
    }
}
