/*
 * Applies the row's current alpha to its graphics layer each time the layer block runs.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class RowGraphicsLayer(private val rowAlpha: State<Float>) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = rowAlpha.value
        graphicsLayer.clip = false
        // ModulateAlpha applies the alpha on each draw without an offscreen buffer. With clipping
        // off, the row's content can draw past its bounds.
        graphicsLayer.compositingStrategy = CompositingStrategy.ModulateAlpha
    }
}
