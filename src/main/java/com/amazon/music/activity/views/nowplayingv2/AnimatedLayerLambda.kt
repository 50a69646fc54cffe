/*
 * Adapts applyAnimatedLayer to the graphics-layer function type, passing the stored animation and
 * each scope.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AnimatedLayerLambda(animation: Transition<*>.TransitionAnimationState<*, *>) : (GraphicsLayerScope) -> Unit {
    /**
     * TransitionAnimationState is a State, so it is kept under that type.
     */
    private val animation: State<*> = animation

    override fun invoke(scope: GraphicsLayerScope) {
        applyAnimatedLayer(animation, scope)
    }
}
