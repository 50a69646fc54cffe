/*
 * Chooses what fills a discovery row for the current RowRender state and passes each branch the
 * dispatcher, owner id and background callback the class holds. Expanded and Loading also get the
 * key handler and the widget's primary header. Parent instead gets the focus-restore inputs, the
 * row index and the per-row focused-card map.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import android.view.KeyEvent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

/**
 * The AnimatedContent content of a discovery row: renders the parent widget, the
 * expanded shoveler or its loading skeleton, picked by the current [RowRender] state.
 */
private class DiscoveryRowContent(
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val onExpandedKeyEvent: (KeyEvent) -> Boolean,
    private val widget: WidgetElement,
    private val restoreCardId: String?,
    private val restoreFocusRequester: FocusRequester,
    private val index: Int,
    private val focusedCardIndexPerRow: Map<Int, Int>,
) {
    /**
     * Defined as an extension on AnimatedContentScope, so it can only be called from inside an
     * AnimatedContent content lambda, with the target state passed in.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(state: RowRender) {
        // The safe cast gives a null header whenever the widget is not a FeaturedShovelerElement,
        // in both the Expanded and Loading branches.
        when (state) {
            is RowRender.Expanded -> ExpandedShovelerRow(
                state.shoveler, methodsDispatcher, ownerId, backgroundImageCallback,
                onExpandedKeyEvent, (widget as? FeaturedShovelerElement)?.primaryHeader(),
            )
            is RowRender.Loading -> ExpandedShovelerSkeleton(
                state.header, onExpandedKeyEvent, (widget as? FeaturedShovelerElement)?.primaryHeader(),
            )
            is RowRender.Parent -> DiscoveryWidget(
                state.widget, methodsDispatcher, ownerId,
                backgroundImageCallback,
                restoreCardId, restoreFocusRequester,
                index, focusedCardIndexPerRow,
            )
        }
    }
}
