/*
 * Lays out the artist detail screen as a row, with the artist card and options row in a left
 * column and a widget list taking the remaining width on the right. Shared focus requesters link
 * the card's right move to the widget list and its down move to the options row. The row index,
 * per-row card index and row requester map are passed into the widget list, and the row-level
 * focus handler reads them on entry to send focus back to a stored row. When latency tracking is
 * enabled and a deeplink session is active, a binding event is dispatched once the list shows
 * items.
 */
package com.amazon.music.activity.views.artistdetail

import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.MethodsDispatcher
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.LocalShovelerImageRole
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.tv.R
import kotlinx.coroutines.flow.first

/**
 * Normal layout for Artist Detail: artist card + options (menu) on left, widgets on right.
 * On focus entry, focus goes to the content requester when requested, else to the last focused row.
 */
@Composable
fun ArtistDetailNormalLayout(
    template: ArtistDetailTemplate,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    additionalWidgets: List<WidgetElement> = emptyList(),
    focusedRowIndex: MutableState<Int> = remember { mutableStateOf(-1) },
    focusedCardIndexPerRow: MutableMap<Int, Int> = rememberLinkedHashMap(),
    contentFocusRequester: FocusRequester? = null,
    shouldFocusContent: MutableState<Boolean> = remember { mutableStateOf(false) },
    onArtistCardClick: () -> Unit
) {
    // ── Focus requesters ────────────────────────────────────────────────────────
    val widgetListFocusRequester = remember { FocusRequester() }
    // One requester is given to the card as its down target and to the options row as its own
    // requester, which is what links the two.
    val playMenuOptionsFocusRequester = remember { FocusRequester() }
    // The state is remembered without keys, so later changes to focusedRowIndex do not rebuild it.
    // The initial value of -1 is coerced to 0, so the list starts at the top, while a stored index
    // of 3 makes row 3 the first visible item.
    val widgetListState = remember {
        androidx.compose.foundation.lazy.LazyListState(
            firstVisibleItemIndex = focusedRowIndex.value.coerceAtLeast(0)
        )
    }

    // ── Lazy row focus requesters — stable map keyed by row index ──────────────
    val rowFocusRequesters = rememberLinkedHashMap<Int, FocusRequester>()

    // ── Latency: on deeplink, dispatch binding event once the widget list has rendered items ────
    if (PerformanceTracker.isLatencyCodeEnabled(PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE.value)) {
        // Keyed on Unit, so the effect runs once each time this layout enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            if (isArtistDetailPageDeeplinkActive()) {
                val hasWidgets = !template.widgets().isNullOrEmpty()
                // With null or empty template widgets the event is sent at once, which avoids
                // waiting on a list that may never lay out an item.
                if (hasWidgets) {
                    // snapshotFlow re-emits whenever the layout info changes, and first suspends
                    // until at least one item is visible, so the dispatch follows real rendering.
                    snapshotFlow { widgetListState.layoutInfo.visibleItemsInfo }
                        .first { it.isNotEmpty() }
                }
                LatencyEventDispatcher.dispatch(LatencyEvent.ARTIST_DETAIL_PAGE_TEMPLATE_BINDING)
            }
        }
    }

    // ── Focus retrieval on entry: content requester if pending, else stored row ──
    val focusProbeModifier = remember(contentFocusRequester, shouldFocusContent, focusedRowIndex, rowFocusRequesters) {
        Modifier.focusProperties {
            onEnter = {
                when {
                    shouldFocusContent.value -> {
                        // The flag is cleared before the request, so a pending content focus is
                        // used only once and later entries fall back to the stored row.
                        shouldFocusContent.value = false
                        if (contentFocusRequester != null) {
                            // Any exception from the request is discarded.
                            try { contentFocusRequester.requestFocus() } catch (_: Exception) {}
                        }
                    }
                    // A value of -1 means no row is stored. An index with no entry in the map
                    // gives null, so no request is made.
                    focusedRowIndex.value >= 0 -> {
                        try { rowFocusRequesters[focusedRowIndex.value]?.requestFocus() } catch (_: Exception) {}
                    }
                }
            }
        }
    }.focusGroup()

    Row(
        modifier = Modifier
            .fillMaxSize()
            .then(focusProbeModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // ── Left: artist card + options (menu) ──────────────────────────────────
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.adp_artist_section_margin_start),
                top = dimensionResource(R.dimen.adp_artist_section_margin_top)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card receives contentFocusRequester, which makes it the target when
            // shouldFocusContent is pending on entry.
            ArtistCard(
                template = template,
                onClick = onArtistCardClick,
                focusRequester = contentFocusRequester,
                rightFocusRequester = widgetListFocusRequester,
                downFocusRequester = playMenuOptionsFocusRequester,
            )
            Spacer(modifier = Modifier.height(dimensionResource(com.amazon.music.tv.R.dimen.adp_options_row_margin_top)))
            ArtistDetailOptionsRow(
                template = template,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                requester = playMenuOptionsFocusRequester,
            )
        }

        // ── Right: widgets list ──────────────────────────────────────────────────
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.adp_content_margin_start)))
        // The check for a gated row is recomputed only when the template instance changes.
        val hasGatedRow = remember(template) { artistWidgetsHaveGatedRow(template.widgets() ?: emptyList()) }
        if (PerformanceTracker.isImageTrackingEnabled() && !hasGatedRow) {
            // The effect is keyed on ownerId and template, so the image role is released again
            // whenever either one changes, and only while no gated row exists.
            LaunchedEffect(ownerId, template) {
                PerformanceEventHandlerAccessor.releaseRequiredImageRole(ImageRole.ARTIST_ABOVE_FOLD_SHOVELER)
            }
        }
        // The image role is supplied to everything composed inside the widget list.
        CompositionLocalProvider(
            LocalShovelerImageRole provides ImageRole.ARTIST_ABOVE_FOLD_SHOVELER,
        ) {
            // weight(1f) gives the list whatever width the left column and the spacer leave free
            // in the row.
            ArtistDetailWidgetList(
                template = template,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                additionalWidgets = additionalWidgets,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(1f)
                    .padding(top = dimensionResource(R.dimen.adp_artist_section_margin_top)),
                widgetListFocusRequester = widgetListFocusRequester,
                widgetListState = widgetListState,
                focusedRowIndex = focusedRowIndex,
                focusedCardIndexPerRow = focusedCardIndexPerRow,
                rowFocusRequesters = rowFocusRequesters
            )
        }
    }
}

private fun isArtistDetailPageDeeplinkActive(): Boolean {
    // The lookup gives a null session when no tracking session exists, and the comparison then
    // returns false. It returns true only when the session's operation equals the deeplink
    // operation value.
    val session = PerformanceTracker.getSession(PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE)
    return session?.operation == PerformanceConstants.Operation.ARTIST_DETAIL_PAGE_DEEPLINK.value
}
