package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.performance.RenderPathMarkers
import kotlinx.coroutines.flow.first

/**
 * Leaving the page after render start does not cancel the measurement; it is only cancelled if
 * render start never fired.
 */
internal val FIND_PAGE_RENDER_START: RenderStartTarget = RenderStartTarget(
    PerformanceConstants.LatencyCode.FIND_PAGE,
    LatencyEvent.FIND_PAGE_TEMPLATE_BINDING,
    cancelAfterRenderStart = false,
)

/**
 * Dispatches [renderStartEvent] once a rendered item is visible (or right away when there is
 * no content), and cancels the latency measurement for [latencyCode] when leaving composition.
 */
@Composable
internal fun LazyListRenderStartTracking(
    latencyCode: PerformanceConstants.LatencyCode,
    renderStartEvent: LatencyEvent,
    requiredImageRole: ImageRole,
    ownerId: String,
    listState: LazyListState,
    hasContent: Boolean,
    isRenderedItem: (LazyListItemInfo) -> Boolean,
    cancelAfterRenderStart: Boolean = true,
    cancelOnEmptyContent: Boolean = true,
) {
    // Keyed on ownerId so a new owner starts with both flags cleared instead of inheriting the
    // previous owner's dispatch state.
    val renderStartDispatched = remember(ownerId) { mutableStateOf(false) }
    val renderStartDispatchedWithContent = remember(ownerId) { mutableStateOf(false) }

    LaunchedEffect(ownerId, hasContent) {
        if (!PerformanceTracker.isLatencyCodeEnabled(latencyCode.value)) {
            return@LaunchedEffect
        }
        // Pick up later data if the first attempt was a '0'-item load, but stop
        // waiting once anything is shown.
        if (renderStartDispatchedWithContent.value || (renderStartDispatched.value && !hasContent)) {
            return@LaunchedEffect
        }
        if (!hasContent) {
            PerformanceEventHandlerAccessor.releaseRequiredImageRole(requiredImageRole)
        } else {
            // Suspends until a matching item is visible; a change of ownerId or hasContent cancels
            // this wait and restarts the effect.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo }
                .first { visibleItems -> visibleItems.any(isRenderedItem) }
            // First-row bound ends at the first visible row even when more rows load later.
            RenderPathMarkers.markFirstRow(latencyCode)
            renderStartDispatchedWithContent.value = true
        }
        renderStartDispatched.value = true
        LatencyEventDispatcher.dispatch(renderStartEvent)
    }

    // The DisposableEffect is keyed only on ownerId, so onDispose reads this holder to see the
    // current hasContent rather than the value captured when the effect started.
    val latestHasContent by rememberUpdatedState(hasContent)
    DisposableEffect(ownerId) {
        onDispose {
            if (PerformanceTracker.isLatencyCodeEnabled(latencyCode.value) &&
                (latestHasContent || cancelOnEmptyContent) &&
                (
                    if (cancelAfterRenderStart) {
                        PerformanceTracker.isTrackingActive(latencyCode)
                    } else {
                        !renderStartDispatched.value
                    }
                    )
            ) {
                LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_CANCEL, latencyCode.value)
            }
        }
    }
}

/**
 * Roles other than these two return null, meaning no render-start tracking.
 */
internal fun galleryRenderStartTarget(shovelerRole: ImageRole?): RenderStartTarget? =
    when (shovelerRole) {
        ImageRole.LIBRARY_LANDING_SHOVELER -> RenderStartTarget(
            PerformanceConstants.LatencyCode.LIBRARY_PAGE,
            LatencyEvent.LIBRARY_PAGE_TEMPLATE_BINDING,
            cancelOnEmptyContent = false,
            headerCountsAsRendered = true
        )
        ImageRole.PODCAST_HOME_SHOVELER -> RenderStartTarget(
            PerformanceConstants.LatencyCode.PODCAST_HOME_PAGE,
            LatencyEvent.PODCAST_HOME_PAGE_TEMPLATE_BINDING
        )
        else -> null
    }

// Pure predicate (no Compose) for whether a lazy-list item should trigger
// render-start: its key must be scoped under "$ownerId:", and the header item
// only counts when headerCountsAsRendered is set.
internal fun isGalleryRenderedItem(
    key: Any?,
    ownerId: String,
    headerCountsAsRendered: Boolean,
): Boolean {
    // For ownerId "a", keys "a:0" and "a:row" match, "a:header" matches only when
    // headerCountsAsRendered is true, and "b:0" never matches.
    val keyString = key.toString()
    return keyString.startsWith("$ownerId:") &&
        (headerCountsAsRendered || keyString != "$ownerId:header")
}
