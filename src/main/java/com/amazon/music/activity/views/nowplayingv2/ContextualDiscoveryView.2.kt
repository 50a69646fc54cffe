package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.DiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.LocalDiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.cards.CardButtonDispatch
import com.amazon.music.activity.views.galleryv3.cards.LocalCardButtonDispatcher
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.tv.R
import com.amazon.music.utils.requestFocusWithRetry

/**
 * Discovery row anchored at the bottom of the now-playing screen.
 *
 * - Collapsed ([isExpanded] false): only the peek height of the row shows above the bottom edge.
 * - Expanded: the row slides up below the header gap and takes focus.
 */
@Composable
fun ContextualDiscoveryView(
    widgets: List<WidgetElement>,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    isExpanded: Boolean,
    scrimAlpha: Float = discoveryScrimTargetAlpha(isExpanded),
    modifier: Modifier = Modifier,
    expansion: DiscoveryExpansion = DiscoveryExpansion.None,
    discoveryClickHandler: DiscoveryClickHandler? = null,
    onPeekClick: () -> Unit = {},
    headerData: DiscoveryHeaderData? = null,
    onHeaderClick: () -> Unit = {},
    backgroundImageCallback: BackgroundImageCallback? = null
) {
    DisposableEffect(ownerId) {
        onDispose { }
    }
    // Nothing is drawn for an empty list, but the DisposableEffect above is still entered first so
    // its keying on ownerId holds across empty and non-empty lists.
    if (widgets.isEmpty()) return
    val peekHeight = dimensionResource(R.dimen.nps_discovery_peek_height)
    val closedRestGap = dimensionResource(R.dimen.nps_queue_metadata_top_padding)
    val openTopPadding = dimensionResource(R.dimen.nps_compact_artwork_size)
    val contentTopPadding = dimensionResource(R.dimen.nps_discovery_expanded_top_gap)
    val headerTop = contentTopPadding + (openTopPadding + closedRestGap)
    val density = LocalDensity.current
    var contentHeightPx by remember { mutableIntStateOf(0) }
    var latestMeasuredPx by remember { mutableIntStateOf(0) }
    val contentHeightDp = with(density) { contentHeightPx.toDp() }
    // The row sits offset down by its height minus the peek, so only peekHeight shows; e.g. 300dp
    // content with a 96dp peek gives a 204dp offset, and content shorter than the peek is not
    // offset.
    val headerOffsetDp = (contentHeightDp - peekHeight).coerceAtLeast(0.dp)
    val measuredWidgets = remember { mutableStateOf<List<WidgetElement>?>(null, referentialEqualityPolicy()) }
    // Distance the row must rise so its top meets headerTop when expanded; clamped at zero so a
    // short row never moves down.
    val translateOffsetDp = (headerOffsetDp - headerTop).coerceAtLeast(0.dp)
    val slideOffset by animateDpAsState(
        targetValue = if (isExpanded) -translateOffsetDp else 0.dp,
        animationSpec = tween(500),
        label = "discoverySlide"
    )
    // True only once the collapse animation has fully finished, not merely when isExpanded turns
    // false.
    val isSettled = !isExpanded && slideOffset == 0.dp
    // Once collapsed and at rest, adopt the latest measured height.
    LaunchedEffect(isSettled) {
        // Picks up a height measured during expansion or animation once the row is back at rest;
        // zero means never measured and is ignored.
        if (isSettled && latestMeasuredPx > 0) {
            contentHeightPx = latestMeasuredPx
        }
    }
    val contentAlpha by animateFloatAsState(
        targetValue = if (isExpanded) 1.0f else 0.4f,
        animationSpec = tween(500),
        label = "discoveryAlpha"
    )
    // Hide the row until it has been measured once.
    val hasContent = contentHeightPx > 0
    val peekAlpha by animateFloatAsState(
        targetValue = if (hasContent) 1.0f else 0.0f,
        animationSpec = tween(500),
        label = "peekFadeIn"
    )

    // Attached to the row's focus group so an expand request moves focus into the discovery
    // content.
    val discoveryFocusRequester = remember { FocusRequester() }
    val scrimMode = discoveryScrimMode(
        hasDiscoveryContext = discoveryClickHandler != null,
        hasHeaderData = headerData != null
    )
    val contentScrimAlpha by animateFloatAsState(
        targetValue = discoveryScrimTargetAlpha(isExpanded),
        animationSpec = tween(500),
        label = "discoveryHeaderScrimAlpha"
    )

    // Grab focus on expand so the content is immediately in the focus scope.
    LaunchedEffect(isExpanded) {
        if (isExpanded) requestFocusWithRetry(discoveryFocusRequester)
    }

    // Counts each new widget list so the latency effect below runs again for it.
    val lastWidgets = remember { mutableStateOf<List<WidgetElement>?>(null, referentialEqualityPolicy()) }
    val widgetsGeneration = remember { mutableIntStateOf(0) }
    // Runs after each successful composition and compares by reference, so an equal but newly
    // built list still counts as new.
    SideEffect {
        if (lastWidgets.value !== widgets) {
            lastWidgets.value = widgets
            widgetsGeneration.intValue = widgetsGeneration.intValue + 1
        }
    }
    val isLiveStreamHeader = headerData is DiscoveryHeaderData.LiveStream

    // Reports the discovery template binding, or cancels the discovery trace for a live-stream header.
    LaunchedEffect(widgetsGeneration.intValue, isLiveStreamHeader) {
        if (!isLiveStreamHeader) {
            LatencyEventDispatcher.dispatch(LatencyEvent.NOW_PLAYING_DISCOVERY_TEMPLATE_BINDING)
        } else {
            PerformanceEventHandlerAccessor.cancelNowPlayingDiscovery("liveStreamOutOfScope")
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(0.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The full-video scrim uses the caller's scrimAlpha, while the header scrim uses its own
        // animated alpha below.
        if (scrimMode == DiscoveryScrimMode.FULL_VIDEO) {
            VideoScrim(
                spec = FULL_VIDEO_DISCOVERY_SCRIM_SPEC,
                alpha = scrimAlpha
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(y = headerOffsetDp + slideOffset)
                .onSizeChanged { size ->
                    val newHeight = size.height
                    latestMeasuredPx = newHeight
                    // A new widget list or a row at rest takes the measured height right away.
                    if (measuredWidgets.value !== widgets || (!isExpanded && slideOffset == 0.dp)) {
                        measuredWidgets.value = widgets
                        contentHeightPx = newHeight
                    }
                }
                .focusRequester(discoveryFocusRequester)
                .focusGroup()
                .alpha(if (hasContent) contentAlpha * peekAlpha else 0.0f),
            contentAlignment = Alignment.TopStart
        ) {
            // Remembered so the same dispatcher is provided across recompositions.
            val cardButtonDispatcher = remember(methodsDispatcher, ownerId) {
                CardButtonDispatch(
                    methodsDispatcher,
                    ownerId
                )
            }
            CompositionLocalProvider(
                LocalDiscoveryClickHandler provides discoveryClickHandler,
                LocalCardButtonDispatcher provides cardButtonDispatcher
            ) {
                DiscoveryContent(
                    key = widgets,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    isExpanded = isExpanded,
                    expansion = expansion,
                    onPeekClick = onPeekClick,
                    backgroundImageCallback = backgroundImageCallback,
                    onHeaderClick = onHeaderClick
                )
            }
        }
        // Drawn after the row so it sits above it, at the same headerTop the expanded row rises
        // to.
        DiscoveryHeader(
            isExpanded = isExpanded,
            data = headerData,
            gapTopDp = headerTop,
            showScrim = scrimMode == DiscoveryScrimMode.HEADER,
            scrimAlpha = contentScrimAlpha
        )
    }
}
