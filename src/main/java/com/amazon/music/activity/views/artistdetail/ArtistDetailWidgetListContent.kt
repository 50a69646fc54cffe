/*
 * Renders the artist detail screen's widget rows as a vertical list, one FocusablePreviewRow per
 * WidgetElement, and steers focus into, around and out of that list. Key events pass first through
 * a remembered PreviewKeyHandler that is built from the shared focusedRowIndex state, the per-row
 * focus requesters and the inter-row infra. Focus entering the list goes to the row held in
 * focusedRowIndex, and exits are checked against shouldCancelArtistListExit. Rows report actions
 * to the MethodsDispatcher, speak focused items on the accessibility host view and forward
 * background image requests.
 */
package com.amazon.music.activity.views.artistdetail

import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import android.view.View
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.ActivityConstants
import com.amazon.music.tv.R
import com.amazon.music.utils.InterRowFocusInfra

/**
 * Content of the artist detail widget list: a focus-grouped LazyColumn of widget rows.
 */
internal class ArtistDetailWidgetListContent(
    private val modifier: Modifier,
    private val focusedRowIndex: MutableState<Int>,
    private val widgets: List<WidgetElement>,
    private val rowFocusRequesters: Map<Int, FocusRequester>,
    private val interRowFocusInfra: InterRowFocusInfra,
    private val listState: LazyListState,
    private val firstItemFocusRequester: FocusRequester,
    private val a11yHostView: View,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val focusedCardIndexPerRow: Map<Int, Int>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = modifier
                .onPreviewKeyEvent(
                    remember(focusedRowIndex, widgets, rowFocusRequesters, interRowFocusInfra) {
                        // The handler is rebuilt only when one of the four keys changes.
                        // focusedRowIndex is passed as the MutableState object itself, so a change
                        // in its value alone does not rebuild the handler.
                        PreviewKeyHandler(
                            focusedRowIndex = focusedRowIndex,
                            widgets = widgets,
                            rowFocusRequesters = rowFocusRequesters,
                            interRowFocusInfra = interRowFocusInfra
                        )
                    }
                )
                .focusProperties(
                    remember(focusedRowIndex, rowFocusRequesters) {
                        {
                            // Entering the group sends focus to the requester of the row in
                            // focusedRowIndex. A negative value such as -1 leaves the default
                            // entry target, and an index with no mapped requester does nothing.
                            onEnter = {
                                val target = focusedRowIndex.value
                                if (target >= 0) {
                                    // requestFocus can throw when its requester is not attached to
                                    // a composed node, such as a row outside the composed part of
                                    // the LazyColumn. Any exception is dropped, so entering goes
                                    // on with the default target.
                                    try {
                                        rowFocusRequesters[target]?.requestFocus()
                                    } catch (_: Exception) {
                                        // focus request failures are ignored
                                    }
                                }
                            }
                            onExit = { cancelExitIfNeeded(this) }
                        }
                    }
                )
                .focusGroup(),
            contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.spacer_large)),
            state = listState
        ) {
            // rowFocusRequesters needs an entry for every index from 0 to widgets.size - 1.
            // Otherwise the non-null assertion below throws during composition.
            itemsIndexed(widgets) { index, _ ->
                val isFirstItem = index == 0
                // A row with no saved card index starts at card 0. Only row 0 gets
                // firstItemFocusRequester for its header. The announced text joins the header and
                // the description, so a header "Top Songs" with a null description gives "Top
                // Songs " with a trailing space.
                FocusablePreviewRow(
                    widget = widgets[index],
                    rowIndex = index,
                    rowFocusRequester = rowFocusRequesters[index]!!,
                    interRowFocusInfra = interRowFocusInfra,
                    modifier = Modifier.fillMaxWidth(),
                    initialFocussedCardIndex = focusedCardIndexPerRow[index] ?: 0,
                    onInputAction = { action, fallbackInput ->
                        methodsDispatcher.dispatchPresentationAction(
                            ownerId,
                            action,
                            ActivityConstants.PresentationLayer.ALBUM_DETAIL.name,
                            fallbackInput,
                            null
                        )
                    },
                    onFocusableViewFocussed = { focusedView, rowHeader ->
                        a11yHostView.announceForAccessibility(
                            "$rowHeader ${focusedView.accessibilityDescription ?: ""}"
                        )
                    },
                    onFocusableViewFocusReleased = {},
                    onBackgroundImageChange = { imageName ->
                        backgroundImageCallback.onBackgroundImageChangeRequested(imageName)
                    },
                    rowHeaderFocusRequester = if (isFirstItem) firstItemFocusRequester else null
                )
            }
        }
    }

    /**
     * This runs on every exit attempt. When shouldCancelArtistListExit is true for the requested
     * direction, the focus change is cancelled and focus stays inside the list; otherwise the exit
     * goes ahead.
     */
    private fun cancelExitIfNeeded(scope: FocusEnterExitScope) {
        if (shouldCancelArtistListExit(scope.requestedFocusDirection)) {
            scope.cancelFocusChange()
        }
    }
}
