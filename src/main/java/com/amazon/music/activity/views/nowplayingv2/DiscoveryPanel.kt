/*
 * Draws the contextual discovery widgets inside the Now Playing box by gathering widgets,
 * expansion state and header artwork from NowPlayingUiState, collapse callbacks from
 * NowPlayingCallbacks and padding from the resolved scrim alphas, then handing them to
 * ContextualDiscoveryView. The panel reads the same alpha and drift State objects as the controls,
 * so it fades and slides in step with them. It belongs in the content of the given BoxScope, since
 * its alignment comes from that scope.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.DiscoveryClickHandler

/**
 * Discovery-widget panel of [NowPlayingV2View].
 */
internal class DiscoveryPanel(
    private val state: NowPlayingUiState,
    private val resolvedVideoScrimAlphas: VideoScrimAlphas,
    private val callbacks: NowPlayingCallbacks,
    private val boxScope: BoxScope,
    private val controlsAlpha: State<Float>,
    private val chromeDrift: State<Dp>,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val discoveryClickHandler: DiscoveryClickHandler,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val discoveryWidgets = state.discoveryWidgets
        val discoveryExpanded = state.isDiscoveryExpanded
        // The scrim's fullDiscovery value is passed on unchanged as the view's bottom padding.
        val discoveryBottomPaddingFraction = resolvedVideoScrimAlphas.fullDiscovery
        val discoveryExpansionSpec = state.expansion
        val onDiscoveryCollapseExpansion = callbacks.onDiscoveryCollapseExpansion
        // With no album art URL the header artwork is null; otherwise the artwork shape follows
        // whether the state uses video artwork.
        val discoveryHeaderArtwork = state.albumArtUrl?.let { url ->
            DiscoveryHeaderData.NpsArtwork(
                url = url,
                video = state.usesVideoArtworkShape(),
            )
        }
        val onDiscoveryCollapse = callbacks.onDiscoveryCollapse
        // Anchored bottom-start and faded / drifted together with the controls.
        val discoveryModifier = with(boxScope) { Modifier.align(Alignment.BottomStart) }
        // Rebuilt only when either state instance changes.
        val graphicsLayerLambda: GraphicsLayerScope.() -> Unit = remember(controlsAlpha, chromeDrift) {
            {
                // Reading the State values inside the layer block rather than during composition
                // lets alpha and drift changes update the layer without recomposing this panel.
                alpha = controlsAlpha.value
                // toPx uses the layer scope's density, so the Dp drift becomes pixels for the
                // current screen.
                translationY = chromeDrift.value.toPx()
            }
        }
        val discoveryWithTransformModifier = discoveryModifier.graphicsLayer(graphicsLayerLambda)
        ContextualDiscoveryView(
            widgets = discoveryWidgets,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            isExpanded = discoveryExpanded,
            bottomPadding = discoveryBottomPaddingFraction,
            expansion = discoveryExpansionSpec,
            clickHandler = discoveryClickHandler,
            onCollapseExpansion = onDiscoveryCollapseExpansion,
            headerArtwork = discoveryHeaderArtwork,
            onDismiss = onDiscoveryCollapse,
            modifier = discoveryWithTransformModifier,
        )
    }
}
