package com.amazon.music.activity.views.galleryv3

/** Reads the focus animation progress of one cell lazily. */
internal class TabShovelerRowFocusAnimationLambda(
    private val focusAnimationProgress: ShovelerFocusAnimationProgress,
    private val index: Int,
) : () -> Float {
    /**
     * Progress is read only when the lambda is invoked, not when it is built.
     */
    override fun invoke(): Float = focusAnimationProgress.animationProgressOf(index)
}
