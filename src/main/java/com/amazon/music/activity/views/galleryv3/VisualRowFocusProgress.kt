/*
 * Supplies one fixed index's focus-animation progress as a no-argument Float lambda.
 */
package com.amazon.music.activity.views.galleryv3

internal class VisualRowFocusProgress(
    private val focusAnimationProgress: ShovelerFocusAnimationProgress,
    private val index: Int,
) : () -> Float {
    override fun invoke() = focusAnimationProgress.animationProgressOf(index)
}
