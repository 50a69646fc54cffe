/*
 * Builds one flat list from the template's widgets plus the extra widgets and lays it out as a
 * lazy column, one focusable box per widget. The caller owns the four pieces of shared state: the
 * list's focus requester and scroll state, the focused row index, and the per-row maps. Rows write
 * into these maps as they gain focus, and the column reads them back when focus re-enters. Because
 * the caller holds the maps and the index, they outlive recomposition of this function. That is
 * how returning to the list lands on the last focused row and not on the first one.
 */
package com.amazon.music.activity.views.artistdetail

import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.DescriptiveShovelerRow
import com.amazon.music.activity.views.galleryv3.VisualShovelerRow
import com.amazon.music.tv.R

/**
 * The artist page's widget list: the template's widgets followed by [additionalWidgets], one
 * gallery row each, in a single focus group. Focus entering the group goes to the row recorded in
 * [focusedRowIndex]; a focused row records its index there, and each row's last focused card is
 * kept in [focusedCardIndexPerRow].
 */
@Composable
internal fun ArtistDetailWidgetList(
    template: ArtistDetailTemplate,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    additionalWidgets: List<WidgetElement>,
    modifier: Modifier,
    widgetListFocusRequester: FocusRequester,
    widgetListState: LazyListState,
    focusedRowIndex: MutableState<Int>,
    focusedCardIndexPerRow: MutableMap<Int, Int>,
    rowFocusRequesters: MutableMap<Int, FocusRequester>,
) {
    // Keyed on both inputs, so the concatenation is rebuilt only when the template or the extra
    // widgets change; a template without widgets contributes nothing and leaves only the extras.
    val widgets = remember(template, additionalWidgets) { template.widgets().orEmpty() + additionalWidgets }
    // The focusRequester comes before focusProperties and focusGroup in the chain, so requesting
    // it targets the whole group and onEnter decides which row receives focus.
    LazyColumn(
        modifier = modifier
            .focusRequester(widgetListFocusRequester)
            .focusProperties {
                // A negative index, for example before any row has been focused, skips the
                // redirect and leaves the default entry target.
                onEnter = {
                    val target = focusedRowIndex.value
                    if (target >= 0) {
                        try {
                            // The requester exists only once its row has been composed, and a
                            // missing key gives null, so this does nothing then; requestFocus on a
                            // requester that is not attached throws, which the catch absorbs.
                            rowFocusRequesters[target]?.requestFocus()
                        } catch (_: Exception) {
                            // a row that is not composed yet keeps the default target
                        }
                    }
                }
            }
            .focusGroup(),
        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.spacer_large)),
        state = widgetListState,
    ) {
        // getOrPut reuses the requester stored for this index, so the same row keeps one requester
        // across recompositions and scrolling.
        itemsIndexed(widgets) { index, widget ->
            val rowFocusRequester = rowFocusRequesters.getOrPut(index) { FocusRequester() }
            Box(
                modifier = Modifier
                    .focusRequester(rowFocusRequester)
                    .onFocusChanged { if (it.hasFocus) focusedRowIndex.value = index }
            ) {
                // Widgets of any other kind draw nothing, but they still take a slot and an index.
                when (widget) {
                    is VisualShovelerElement -> VisualShovelerRow(
                        widget,
                        methodsDispatcher,
                        ownerId,
                        null,
                        initialFirstVisibleIndex = index,
                        tabToolRowIdxMap = focusedCardIndexPerRow,
                    )
                    is DescriptiveShovelerElement -> DescriptiveShovelerRow(widget, methodsDispatcher, ownerId, null)
                    else -> Unit
                }
            }
        }
    }
}
