/*
 * Wraps a graphics-layer block as a function object that holds an alpha State and a drift State,
 * forwarding both with the scope to NowPlayingV2ViewLambdas.graphicsLayerLambda.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

internal class GraphicsLayerLambda(
    private val alphaState: State<Float>,
    private val driftState: State<Dp>
) : Function1<GraphicsLayerScope, Any?> {
    override fun invoke(p0: GraphicsLayerScope): Any? = NowPlayingV2ViewLambdas.graphicsLayerLambda(alphaState, driftState, p0)
}
