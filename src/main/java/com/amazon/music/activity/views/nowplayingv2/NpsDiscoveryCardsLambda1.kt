/*
 * Wraps graphicsLayerBlock as a function object that takes a GraphicsLayerScope and forwards each
 * call unchanged.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.graphics.GraphicsLayerScope

class NpsDiscoveryCardsLambda1 : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerBlock(graphicsLayerScope)
    }
}
