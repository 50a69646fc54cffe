/*
 * Adapts applyOverlayTransform to the graphics-layer function type, passing both stored animation
 * states and the scope on each invocation.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class OverlayTransformLambda(
    animation: Transition<*>.TransitionAnimationState<*, *>,
    otherAnimation: Transition<*>.TransitionAnimationState<*, *>,
) : (GraphicsLayerScope) -> Unit {
    /**
     * Argument order matters: this state goes first and otherAnimation second.
     */
    private val animation: State<*> = animation
    private val otherAnimation: State<*> = otherAnimation

    override fun invoke(scope: GraphicsLayerScope) {
        applyOverlayTransform(animation, otherAnimation, scope)
    }
}
