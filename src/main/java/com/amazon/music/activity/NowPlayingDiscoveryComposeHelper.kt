package com.amazon.music.activity

import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.DiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.LocalExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.rememberExplicitFilterOverride
import com.amazon.music.activity.views.nowplayingv2.ContextualDiscoveryView
import com.amazon.music.activity.views.nowplayingv2.DiscoveryExpansion
import com.amazon.music.activity.views.nowplayingv2.DiscoveryHeaderData

/**
 * Singleton helper that holds the interactive UI state for [ContextualDiscoveryView].
 *
 * The state is kept in Compose [MutableState] objects so it survives content being set again,
 * and it can be reset imperatively through [resetState].
 */
object NowPlayingDiscoveryComposeHelper {

    /**
     * These states live in a singleton, so every ComposeView given content here shares them; a
     * change made for one view reaches all of them.
     */
    val expandedState: MutableState<Boolean> = mutableStateOf(false)
    val headerDataState: MutableState<DiscoveryHeaderData?> = mutableStateOf<DiscoveryHeaderData?>(null)
    val expansionState: MutableState<DiscoveryExpansion> = mutableStateOf<DiscoveryExpansion>(DiscoveryExpansion.None)
    /**
     * While this is null, the discovery view gets no click handler, which is the non-interactive
     * default that resetState restores.
     */
    val discoveryClickHandlerState: MutableState<DiscoveryClickHandler?> = mutableStateOf<DiscoveryClickHandler?>(null)

    /**
     * Renders [widgets] into [composeView], reading the current interactive state
     * (expansion, header data, click handler) inside the composition.
     *
     * @param composeView   The view that receives the content.
     * @param widgets       The widgets to display.
     * @param methodsDispatcher Passed on to the discovery view.
     * @param ownerId       The owner ID associated with this content.
     * @param headerData    Header metadata; may be null.
     * @param onCollapseRequested Passed on to the discovery view as its collapse request callback.
     * @param onCollapseExpansion Passed on to the discovery view as its expansion collapse callback.
     */
    @JvmStatic
    @JvmOverloads
    fun setDiscoveryContent(
        composeView: ComposeView,
        widgets: List<WidgetElement>,
        methodsDispatcher: MethodsDispatcher,
        ownerId: String,
        headerData: DiscoveryHeaderData? = null,
        onCollapseRequested: () -> Unit = {},
        onCollapseExpansion: () -> Unit = {},
    ) {
        // Only headerData is synced here; the other states are left untouched.
        headerDataState.value = headerData

        // The state values are read inside this lambda, so later writes to the shared MutableState
        // objects recompose this view without calling setDiscoveryContent again.
        composeView.setContent {
            NovaTheme {
                // The filter override is remembered inside this composition, so each setContent
                // call creates its own instance and does not share the singleton's state.
                CompositionLocalProvider(
                    LocalExplicitFilterOverride provides rememberExplicitFilterOverride(),
                ) {
                    // expandedState is passed positionally as the fourth argument; moving or
                    // removing the earlier positional arguments would shift what it binds to.
                    ContextualDiscoveryView(
                        widgets,
                        methodsDispatcher,
                        ownerId,
                        expandedState.value,
                        expansion = expansionState.value,
                        discoveryClickHandler = discoveryClickHandlerState.value,
                        onCollapseExpansion = onCollapseExpansion,
                        headerData = headerDataState.value,
                        onCloseRequested = onCollapseRequested,
                    )
                }
            }
        }
    }

    /**
     * Resets all state to collapsed/non-interactive defaults.
     */
    fun resetState() {
        // Each write here can trigger a recomposition of any view currently showing this content,
        // so a reset while a view is visible collapses that view at once.
        expandedState.value = false
        headerDataState.value = null
        expansionState.value = DiscoveryExpansion.None
        discoveryClickHandlerState.value = null
    }
}
