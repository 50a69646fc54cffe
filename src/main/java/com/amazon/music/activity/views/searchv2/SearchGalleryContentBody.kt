/*
 * Renders the search gallery as a focus-grouped lazy column with one item per widget, each drawn
 * by rowContent. Each row remembers its own FocusRequester and stores it in the shared
 * rowFocusRequesters map under its index, and removes it when the row leaves composition. When
 * focus enters the column, focusOnEnter reads focusedRowIndexState, looks up that row's requester
 * in the map and requests focus on it. The focused-row state, the per-row card index map and the
 * dispatcher and callback objects are handed down unchanged to every row.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.amazon.music.activity.views.searchv2

import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.defaultBringIntoViewSpec
import com.amazon.music.tv.R
import com.amazon.music.utils.InterRowFocusInfra

/**
 * Content body for the search v2 gallery.
 */
internal class SearchGalleryContentBody(
    private val modifier: Modifier,
    private val focusedRowIndexState: MutableState<Int>,
    private val widgets: List<WidgetElement>,
    private val rowFocusRequesters: MutableMap<Int, FocusRequester>,
    private val interRowFocusInfra: InterRowFocusInfra,
    private val hasFilterTabs: Boolean,
    private val tabRowFocusRequester: FocusRequester,
    private val galleryFocusRequester: FocusRequester,
    private val listState: LazyListState,
    private val ownerId: String,
    private val methodsDispatcher: MethodsDispatcher,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val focusedCardIndexPerRow: MutableMap<Int, Int>,
) {
    // On entering the gallery, move focus to the row at the current focused row index.
    private fun FocusProperties.focusOnEnter(
        rowFocusRequesters: MutableMap<Int, FocusRequester>,
        focusedRowIndexState: MutableState<Int>,
    ) {
        // The focus system runs this when focus moves into the column from outside, so focus lands
        // on the row held in focusedRowIndexState.
        onEnter = {
            enterRow(rowFocusRequesters, focusedRowIndexState, this)
        }
    }

    /**
     * Uses the requester that itemsRows registered for the current focused row index; if no row is
     * registered at that index, for example because it was disposed, nothing is requested.
     */
    private fun enterRow(
        rowFocusRequesters: MutableMap<Int, FocusRequester>,
        localFocusedRowIndexState: MutableState<Int>,
        it: FocusEnterExitScope,
    ) {
        try {
            // requestFocus throws when the requester is not attached to a focus node, which can
            // happen for a row that is not laid out yet; the catch keeps focus entry from failing
            // with an exception.
            rowFocusRequesters[localFocusedRowIndexState.value]?.requestFocus()
        } catch (e: Exception) {
            // Focus request failures are ignored.
        }
    }

    @Composable
    fun Content() {
        // galleryFocusRequester lets callers focus the gallery as a whole, and focusGroup makes
        // the column one unit for directional focus, which is what triggers the onEnter handler.
        LazyColumn(
            modifier =
                modifier
                    .onPreviewKeyEvent { event -> false }
                    .focusRequester(galleryFocusRequester)
                    .focusProperties { focusOnEnter(rowFocusRequesters, focusedRowIndexState) }
                    .focusGroup(),
            state = listState,
            contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.window_vertical_margin)),
        ) {
            itemsRows(
                widgets,
                ownerId,
                rowFocusRequesters,
                focusedRowIndexState,
                interRowFocusInfra,
                methodsDispatcher,
                backgroundImageCallback,
                focusedCardIndexPerRow,
            )
        }
    }

    /**
     * Emits one lazy item per widget; the map writes and removals below are what let enterRow find
     * a row by its index.
     */
    private fun LazyListScope.itemsRows(
        widgets: List<WidgetElement>,
        ownerId: String,
        rowFocusRequesters: MutableMap<Int, FocusRequester>,
        focusedRowIndexState: MutableState<Int>,
        interRowFocusInfra: InterRowFocusInfra,
        methodsDispatcher: MethodsDispatcher,
        backgroundImageCallback: BackgroundImageCallback,
        focusedCardIndexPerRow: MutableMap<Int, Int>,
    ) {
        // Keys join the owner and position, so owner "s1" at row 3 gives "s1:3"; a row's
        // remembered state follows its index, not the widget at that index.
        itemsIndexed(
            widgets,
            key = { index, _ -> "$ownerId:$index" },
        ) { row, screen ->
            val rowFocusRequester = remember(widgets, row) { FocusRequester() }
            // Written on every composition, so the entry matches the requester remembered for this
            // index; a new widgets list creates a new requester and overwrites the entry.
            rowFocusRequesters[row] = rowFocusRequester

            DisposableEffect(row, rowFocusRequester) {
                onDispose {
                    // Identity check: if a different requester has already been stored under this
                    // index, the disposing row leaves that entry alone.
                    if (rowFocusRequesters[row] === rowFocusRequester) {
                        rowFocusRequesters.remove(row)
                    }
                }
            }

            CompositionLocalProvider(
                LocalBringIntoViewSpec provides
                    defaultBringIntoViewSpec,
            ) {
                // Passes this row's own requester, the one stored in the map above, so focus
                // requests made through the map reach this row.
                rowContent(
                    rowFocusRequester,
                    focusedRowIndexState,
                    row,
                    screen,
                    interRowFocusInfra,
                    methodsDispatcher,
                    ownerId,
                    backgroundImageCallback,
                    focusedCardIndexPerRow,
                )
            }
        }
    }
}
