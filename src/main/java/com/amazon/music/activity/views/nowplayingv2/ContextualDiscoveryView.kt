@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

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
import androidx.compose.ui.layout.onGloballyPositioned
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
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import android.view.KeyEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.amazon.music.activity.views.galleryv3.LocalNpsLandscapeStyle
import com.amazon.music.activity.views.galleryv3.LocalShovelerHeaderStyle
import com.amazon.music.activity.views.galleryv3.LocalShovelerStartInset
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.ShovelerWidgetResolver
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.cards.CardDimensions
import com.amazon.music.activity.views.galleryv3.cards.FocusRingStyle
import com.amazon.music.activity.views.galleryv3.cards.FocusableCard
import androidx.compose.foundation.focusable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.tv.material3.Text
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.amazon.music.activity.views.galleryv3.reserveFocusedRowHeight
import Remote.GalleryTemplateInterface.v3_0.LandscapeFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.PortraitFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.RectangleDetailCardFeaturedItemElement
import androidx.compose.foundation.layout.width
import com.amazon.music.activity.views.galleryv3.withoutPrewarmWhenGreyed
import com.amazon.music.activity.views.galleryv3.cards.FeaturedMixItemCard
import com.amazon.music.activity.views.galleryv3.cards.explicitGreyed
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.ui.geometry.Offset
import com.amazon.music.activity.views.galleryv3.CardHeights
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import com.amazon.music.activity.views.galleryv3.noScrollBringIntoViewSpec
import CoreInterface.v1_0.Method
import androidx.tv.material3.Icon
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.amazon.music.activity.views.mediaArtworkAspectRatio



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
    backgroundImageCallback: BackgroundImageCallback? = null,
    onCollapseExpansion: () -> Unit = {},
    onCloseRequested: () -> Unit = {},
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
    // A host click handler marks the full video discovery, as DiscoveryContent's row alpha mode
    // reads it.
    val scrimMode = discoveryScrimMode(
        isFullVideoDiscovery = discoveryClickHandler != null,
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
                    contextualDiscoveryCards = widgets,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    isExpanded = isExpanded,
                    expansion = expansion,
                    onCollapse = onCollapseExpansion,
                    backgroundCallback = backgroundImageCallback,
                    onNavigateBackToMerged = onCloseRequested,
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

private fun noOpAction() {}

private fun setMeasuredWidth(widthState: MutableIntState, value: Int) {
    widthState.intValue = value
}

private fun getWidth(bodyWidth: MutableIntState): Int = bodyWidth.intValue

private fun setWidth(bodyWidth: MutableIntState, value: Int) {
    bodyWidth.intValue = value
}

private fun dpValue(dp: State<Dp>): Float = dp.value.value

private fun getAlphaValue(alpha: State<Float>): Float = alpha.value

private fun getTextAlphaValue(textAlpha: State<Float>): Float = textAlpha.value

private fun getCountValue(count: State<Float>): Float = count.value

private fun noOpAction1() {}

private fun DisposableEffectScope.disposableEffect(): DisposableEffectResult = onDispose {}

// Stores the measured height; the cached height is refreshed when a different list instance
// arrives, or when the view is not full-bleed and has no outer padding.
private fun onSizeChanged(
    previousAlbumsList: MutableState<List<*>?>,
    albumsList: List<*>?,
    isFullBleed: Boolean,
    bodyWidth: MutableIntState,
    outerPadding: State<Dp>,
    measuredWidth: MutableIntState,
    size: IntSize,
) {
    // Always overwritten on every size change, unlike measuredWidth below.
    setWidth(bodyWidth, size.height)
    // Reference comparison (!==): an equal but newly built list still counts as changed and
    // refreshes the cached value; the same instance does not.
    val listChanged = previousAlbumsList.value !== albumsList
    // Wrapping the raw float back in Dp compares it exactly against zero, so any nonzero padding,
    // however small, blocks the refresh.
    val noPadding = !isFullBleed && Dp(dpValue(outerPadding)) == Dp(0f)
    if (listChanged || noPadding) {
        setMeasuredWidth(measuredWidth, size.height)
        // Recording the list only when caching keeps a later new instance detectable as changed.
        previousAlbumsList.value = albumsList
    }
}

// Dark gradient behind the discovery header, fading to transparent at the bottom.
@Composable
private fun DiscoveryHeaderScrim(height: Dp, alpha: Float) {
    // Alpha is applied before the background, so the whole gradient fades together; at 0 the scrim
    // is invisible but still takes its full height.
    Box(
        Modifier
            .fillMaxWidth()
            .height(height)
            .alpha(alpha)
            .background(
                Brush.verticalGradient(
                    0.0f to Color.Black.copy(alpha = 0.9f),
                    0.7f to Color.Black.copy(alpha = 0.4f),
                    1.0f to Color.Transparent,
                )
            )
    )
}

@Composable
internal fun DiscoveryRow(
    element: WidgetElement,
    rowIndex: Int,
    expansion: DiscoveryExpansion,
    dispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback?,
    onKeyEvent: (KeyEvent) -> Boolean,
    focusCardId: String? = null,
    focusRequester: FocusRequester? = null,
    scrollStates: Map<Int, Int>? = null,
) {
    // The row shows the expanded or loading discovery only when it owns the expanded card.
    val render = when {
        // Both checks are needed: an expansion owned by another row's card must leave this row
        // showing its parent widget, so every other row keeps rendering normally while one
        // expands.
        expansion is DiscoveryExpansion.Ready && rowOwnsCard(element, expansion.parentCardId) ->
            RowRender.Expanded(expansion.shoveler)
        expansion is DiscoveryExpansion.Loading && rowOwnsCard(element, expansion.parentCardId) ->
            RowRender.Loading(expansion.header)
        else -> RowRender.Parent(element)
    }
    // contentKey keys the transition on animKey instead of the whole render value, so only a
    // change of render identity animates; recomposing with an equal key swaps content in place
    // without replaying fade and expand.
    AnimatedContent(
        targetState = render,
        transitionSpec = {
            (fadeIn(tween(220)) + expandVertically(tween(300, easing = FastOutSlowInEasing)))
                .togetherWith(fadeOut(tween(180)) + shrinkVertically(tween(300, easing = FastOutSlowInEasing)))
        },
        label = "discoveryRowExpand",
        contentKey = { it.animKey },
    ) { target ->
        when (target) {
            is RowRender.Parent -> DiscoveryWidget(
                element, dispatcher, ownerId, callback, focusCardId, focusRequester, rowIndex, scrollStates
            )
            is RowRender.Expanded -> ExpandedShovelerRow(
                target.shoveler, dispatcher, ownerId, callback, onKeyEvent, (element as? FeaturedShovelerElement)?.primaryHeader()
            )
            is RowRender.Loading -> ExpandedShovelerSkeleton(
                target.header, onKeyEvent, (element as? FeaturedShovelerElement)?.primaryHeader()
            )
        }
    }
}

@Composable
internal fun DiscoveryWidget(
    widget: WidgetElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    focusCardId: String? = null,
    focusRequester: FocusRequester? = null,
    rowIndex: Int = -1,
    scrollStates: Map<Int, Int>? = null,
) {
    // The click handler comes from composition, so the same widget renders differently depending
    // on whether an ancestor provides LocalDiscoveryClickHandler.
    val hasClickHandler = LocalDiscoveryClickHandler.current != null
    // Only FeaturedShovelerElement gets the now playing discovery parent row; any other widget
    // type takes the fallback path even when a click handler is present.
    val featured = widget as? FeaturedShovelerElement
    // Without a click handler or a featured shoveler, fall back to the plain shoveler styled for now playing.
    if (!hasClickHandler || featured == null) {
        // The wrapper itself never takes focus, but as a focus group it keeps directional
        // navigation among the shoveler's cards before leaving the row.
        Box(Modifier.focusGroup().focusProperties { canFocus = false }) {
            // These locals restyle the shared shoveler for the now playing screen: start inset
            // from nps_horizontal_padding, tvHeadline5 headers and landscape style.
            CompositionLocalProvider(
                LocalShovelerStartInset provides dimensionResource(R.dimen.nps_horizontal_padding),
                LocalShovelerHeaderStyle provides NovaTheme.typography.tvHeadline5,
                LocalNpsLandscapeStyle provides true,
            ) {
                ShovelerWidgetResolver(widget, methodsDispatcher, ownerId, backgroundImageCallback)
            }
        }
        // The early return keeps the fallback and NpsDiscoveryParentRow mutually exclusive in one
        // composition.
        return
    }
    NpsDiscoveryParentRow(
        featured, methodsDispatcher, ownerId, backgroundImageCallback, focusCardId, focusRequester, rowIndex,
        scrollStates
    )
}

/**
 * Assigns an onExit hook, so this applies only where it is passed to a focusProperties block on a
 * focus group; on a plain node it would never fire.
 */
private fun discoveryWidgetFocusProperties(focusProperties: FocusProperties) {
    focusProperties.onExit = {
        cancelFocusOnSideExit(this)
    }
}

// Keeps focus inside the discovery widget when leaving it to the left or right
private fun cancelFocusOnSideExit(
    focusExitScope: FocusEnterExitScope
) {
    // Only horizontal exits are cancelled; up and down still leave the widget, and any other
    // direction falls through the when untouched.
    when (focusExitScope.requestedFocusDirection) {
        FocusDirection.Left, FocusDirection.Right -> {
            focusExitScope.cancelFocusChange()
        }
    }
}

@Composable
private fun ExpandedArtistCircleTile(
    item: FeaturedItemElement,
    onClick: () -> Unit,
    onFocused: () -> Unit,
    modifier: Modifier = Modifier
) {
    val circleSize = dimensionResource(R.dimen.nps_discovery_artist_circle_size)
    val focusedSize = dimensionResource(R.dimen.nps_discovery_artist_circle_focused_size)
    val nameGap = dimensionResource(R.dimen.nps_discovery_artist_circle_name_gap)
    // The name size is stored as a dimension and turned into sp through the current density, so it
    // scales with the screen like the circle sizes.
    val nameFontSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.nps_discovery_artist_circle_name_size).toSp()
    }

    var isFocused by remember { mutableStateOf(false) }

    // Width and height are equal in both states, so the card stays square and the CircleShape clip
    // gives a true circle when focused too.
    val dimensions = CardDimensions(
        unfocusedWidth = circleSize,
        unfocusedHeight = circleSize,
        focusedWidth = focusedSize,
        focusedHeight = focusedSize,
    )
    // Copies the default ring style with its first two parameters set to zero; the circular clip
    // below then carries the focus look.
    val focusStyle = FocusRingStyle().copy(
        0.dp,
        0.dp
    )

    // Focus is tracked on the whole column with hasFocus, so the name label stays visible while
    // the nested card holds focus, not only when the column itself is focused.
    Column(
        modifier = modifier.onFocusChanged { isFocused = it.hasFocus },
        verticalArrangement = Arrangement.spacedBy(nameGap),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        // Circular focus card — this controls the overall touch/focus size
        FocusableCard(
            onClick = onClick,
            onFocused = onFocused,
            dimensions = dimensions,
            focusRingStyle = focusStyle
        ) { focused ->
            // Inner circular image container
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(Color.DarkGray, androidx.compose.ui.graphics.RectangleShape),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // Artist image
                if (!item.image().isNullOrBlank()) {
                    // The image is skipped for a null or blank URL, leaving the dark gray circle
                    // as the placeholder.
                    AsyncImage(
                        model = item.image(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                // Dimming overlay and play icon, shown while focused
                if (focused) {
                    // The overlay sits above the image in the Box, so the 30% black dims the
                    // artwork behind the play icon.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                    )
                    // The padding comes after the white background, so the 10dp inset shrinks only
                    // the icon glyph and the white circle keeps the full button size.
                    androidx.tv.material3.Icon(
                        painter = painterResource(R.drawable.ic_play),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.nps_discovery_artist_circle_play_button))
                            .background(Color.White, CircleShape)
                            .padding(10.dp),
                        tint = Color.Black
                    )
                }
            }
        }

        // Name label — hidden (alpha=0) when unfocused, fully opaque when focused
        androidx.tv.material3.Text(
            text = item.primaryText() ?: "",
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NovaTheme.typography.tvHeadline5.copy(
                fontSize = nameFontSize,
                lineHeight = nameFontSize
            ),
            modifier = Modifier.alpha(if (isFocused) 1f else 0f)
        )
    }
}

// region - Expanded shoveler
@Composable
internal fun ExpandedShovelerRow(
    element: FeaturedShovelerElement,
    dispatcher: MethodsDispatcher,
    contextId: String,
    callback: BackgroundImageCallback?,
    onExpandedKeyEvent: (KeyEvent) -> Boolean,
    containerTag: String? = null
) {
    val leadFocus = remember { FocusRequester() }
    val listState = rememberLazyListState()
    var focusedIndex by remember { mutableIntStateOf(0) }

    // Keep the focused tile scrolled into view
    LaunchedEffect(focusedIndex) {
        // Keyed on focusedIndex, so a new focus change cancels an in-flight animation and restarts
        // it toward the latest tile.
        listState.animateScrollToItem(focusedIndex)
    }

    // Move focus to the first tile whenever the shoveler changes
    LaunchedEffect(element) {
        // The first lazy item may not be attached yet, so the request is retried until it is.
        requestFocusWithRetry(leadFocus)
    }

    DiscoveryExpansionContainer(
        primaryHeader = element.primaryHeader(),
        secondaryHeader = element.secondaryHeader(),
        modifier = Modifier.onPreviewKeyEvent(
            remember(onExpandedKeyEvent) {
                { keyEvent: androidx.compose.ui.input.key.KeyEvent ->
                    onExpandedKeyEvent(keyEvent.nativeKeyEvent)
                }
            }
        ),
        containerTag = containerTag
    ) {
        LazyRow(state = listState) {
            itemsIndexed(element.items()) { index, item ->
                ExpandedDiscoveryTile(
                    item,
                    dispatcher,
                    contextId,
                    callback,
                    (if (index == 0) Modifier.focusRequester(leadFocus) else Modifier)
                        .onFocusChanged { if (it.isFocused) focusedIndex = index }
                )
            }
        }
    }
}

/**
 * Placeholder with the same container and key handling as ExpandedShovelerRow, so navigation
 * behaves the same while items load.
 */
@Composable
internal fun ExpandedShovelerSkeleton(
    headerText: String,
    onExpandedKeyEvent: (KeyEvent) -> Boolean,
    containerTag: String? = null
) {
    val focusRequester = remember { FocusRequester() }

    // Request focus on the skeleton container as soon as it is composed
    LaunchedEffect(Unit) {
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) {
            // Focus request failures are ignored
        }
    }

    // focusable() is required because the skeleton has no focusable children; without it the
    // requester has no target and key events would not reach onPreviewKeyEvent.
    val expansionModifier = Modifier
        .focusRequester(focusRequester)
        .focusable()

    DiscoveryExpansionContainer(
        primaryHeader = headerText,
        secondaryHeader = null,
        modifier = expansionModifier.onPreviewKeyEvent(
            remember(onExpandedKeyEvent) {
                { keyEvent: androidx.compose.ui.input.key.KeyEvent ->
                    onExpandedKeyEvent(keyEvent.nativeKeyEvent)
                }
            }
        ),
        containerTag = containerTag
    ) {
        // Skeleton content in the shared container
        Skeleton(
            width = 120.dp,
            height = 160.dp,
            text = "",
            backgroundColor = Color(0x33FFFFFF),
            modifier = Modifier
        )
    }
}

// endregion

// region - LIVE Badge
@Composable
private fun LiveBadge() {
    Box(
        modifier = Modifier
            .background(Color.Red, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "LIVE",
            style = NovaTheme.typography.tvBody3Bold,
            color = Color.White
        )
    }
}
// endregion

// A focus-restoring row of discovery cards with a section header.
@Composable
private fun NpsDiscoveryParentRow(
    sectionElement: FeaturedShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    restoredCardId: String? = null,
    nowPlayingRequester: FocusRequester? = null,
    restoredMixCenterIndex: Int = -1,
    viewportOffsetByRow: Map<Int, Int>? = null,
) {
    // The starting item comes from the offset recorded for the restored row. With
    // restoredMixCenterIndex 2 and offsets {2: 5}, the row opens on item 5. A negative index, a
    // missing map or a missing key gives 0.
    val startIndex =
        if (restoredMixCenterIndex >= 0 && viewportOffsetByRow != null)
            (viewportOffsetByRow[restoredMixCenterIndex] ?: 0)
        else 0
    val listState = rememberLazyListState(startIndex)
    // Keyed on sectionElement, so a new section resets the focused index to startIndex. The list
    // state and pendingInitialFocus are not keyed and survive that change.
    var focusedIndex by remember(sectionElement) { mutableIntStateOf(startIndex) }
    val fallbackRequester = remember { FocusRequester() }
    var pendingInitialFocus by remember { mutableStateOf(true) }

    // Each focus change animates its card to the row's leading edge. This keeps the focused card
    // in view while the user moves left and right.
    LaunchedEffect(focusedIndex) {
        listState.animateScrollToItem(focusedIndex)
    }

    // The row itself is never a focus target. Focus only passes through it to the cards.
    val rowRoot = Modifier.focusGroup().focusProperties { canFocus = false }
    val headerTextSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.nps_discovery_section_header_text_size).toSp()
    }
    val requiredCardHeights = npsRowCardHeights(sectionElement.items())
    val discoveryRowPadding = dimensionResource(R.dimen.nps_horizontal_padding)

    Column {
        Text(
            text = sectionElement.primaryHeader(),
            color = Color.White,
            style = NovaTheme.typography.tvHeadline5.copy(
                fontSize = headerTextSize,
                lineHeight = headerTextSize,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(
                    start = discoveryRowPadding,
                    bottom = dimensionResource(R.dimen.nps_discovery_section_header_bottom_gap),
                ),
        )

        var restoreTargetAttached by remember { mutableStateOf(false) }
        val restoreTargetIndex =
            if (restoredCardId != null) {
                // This is -1 when no item carries the restored card id, and then no scroll or
                // anchoring happens.
                sectionElement.items().indexOfFirst { it.cardId() == restoredCardId }
            } else {
                -1
            }
        val shouldAnchorToRestoredMix = nowPlayingRequester != null && restoreTargetIndex >= 0

        // A new restored id clears the attached flag, so focus is not restored to a requester left
        // over from the previous card.
        LaunchedEffect(restoredCardId) {
            restoreTargetAttached = false
        }

        // This jumps without animation so the restored card is composed and can attach its
        // requester.
        LaunchedEffect(restoreTargetIndex) {
            if (restoreTargetIndex >= 0) {
                try {
                    listState.scrollToItem(restoreTargetIndex)
                } catch (e: Exception) {
                    // A failed scroll is ignored.
                }
            }
        }

        LazyRow(
            modifier = rowRoot
                .reserveFocusedRowHeight(requiredCardHeights)
                .focusRestorer {
                    when {
                        // Sending focus to nowPlayingRequester is valid only once the restored
                        // card has reported its requester attached; before that the requester may
                        // not be bound to any node yet.
                        shouldAnchorToRestoredMix && restoreTargetAttached ->
                            nowPlayingRequester ?: FocusRequester.Default
                        // Until the start card takes its first focus, re-entry into the row goes
                        // to the card at startIndex instead of whatever item Compose last
                        // remembered.
                        pendingInitialFocus -> fallbackRequester
                        else -> FocusRequester.Default
                    }
                },
            state = listState,
            contentPadding = PaddingValues(
                start = discoveryRowPadding,
                end = dimensionResource(R.dimen.nps_discovery_row_focus_ring_inset),
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nps_discovery_card_section_spacing)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items are keyed by position, not by card id. Swapping in a different list keeps the
            // per-slot state.
            itemsIndexed(sectionElement.items(), key = { index, _ -> index }) { flatIndex, discoveryItem ->
                val isRestoreTarget =
                    restoredCardId != null && discoveryItem.cardId() == restoredCardId
                DiscoveryCardItem(
                    item = discoveryItem,
                    cardIndex = flatIndex,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    backgroundImageCallback = backgroundImageCallback,
                    focusRequester = when {
                        // The restored card wins over the start slot when both match, so only one
                        // requester is handed out per card.
                        isRestoreTarget -> nowPlayingRequester
                        flatIndex == startIndex -> fallbackRequester
                        else -> null
                    },
                    requestFocusOnStart = pendingInitialFocus && flatIndex == startIndex,
                    rowIndex = restoredMixCenterIndex,
                    viewportOffsetByRow = viewportOffsetByRow,
                    onInitialFocusDone = { pendingInitialFocus = false },
                    onFocusRequesterAttached = { if (isRestoreTarget) restoreTargetAttached = true },
                    onFocused = { focusedIndex = flatIndex },
                )
            }
        }
    }
}

@Composable
internal fun NpsParentCard(
    element: FeaturedItemElement,
    dispatcher: MethodsDispatcher,
    methodsDispatcherCommand: String,
    onBackgroundImageChange: BackgroundImageCallback?,
    modifier: Modifier = Modifier,
) {
    val handler = LocalDiscoveryClickHandler.current
    val explicitGreyed = explicitGreyed(element)

    // Keyed on the greyed flag so a change in explicit greying rebuilds the click and the prewarm
    // stripping stays current.
    val defaultClick = remember(element, handler, methodsDispatcherCommand, explicitGreyed) {
        {
            // The click handler gets the card first; otherwise the element's own
            // onItemSelected() methods are dispatched.
            if (handler == null || !handler.onCardClick(element, "")) {
                // Greyed explicit items are dispatched without prewarm.
                dispatcher.dispatch(methodsDispatcherCommand, element.onItemSelected().withoutPrewarmWhenGreyed(explicitGreyed))
            }
        }
    }
    // Falls back to the element's main image when it has no background image; nothing is sent when
    // neither exists or no callback is given.
    val handleDefaultClickAction = remember(element, onBackgroundImageChange) {
        {
            val backgroundImageUrl = element.backgroundImage() ?: element.image()
            if (backgroundImageUrl != null && onBackgroundImageChange != null) {
                onBackgroundImageChange.updateBackgroundImage(backgroundImageUrl)
            }
        }
    }
    val kind = npsCardKindOf(element)
    when (kind) {
        NpsCardKind.MUSIC_TILE -> NpsMusicTileCard(element, defaultClick, handleDefaultClickAction, modifier)
        NpsCardKind.VIDEO_PLAYLIST -> NpsMusicTileCard(element, defaultClick, handleDefaultClickAction, modifier, isVideoPlaylist = true)
        NpsCardKind.EXPLORE -> NpsExploreMoreCard(element, defaultClick, handleDefaultClickAction, modifier)
        NpsCardKind.ARTIST -> {
            // An ARTIST kind whose element is not a rectangle detail card renders nothing.
            val artistElement = element as? RectangleDetailCardFeaturedItemElement
            if (artistElement != null) {
                // A null or empty button list means the plain featured card, not the about-artist
                // card with its own buttons.
                val hasButtons = !artistElement.buttons().isNullOrEmpty()
                if (hasButtons) {
                    // This card gets the dispatcher rather than the shared click lambdas, so its
                    // clicks bypass the card click handler.
                    NpsAboutArtistCard(artistElement, dispatcher, methodsDispatcherCommand, modifier)
                } else {
                    FeaturedMixItemCard(artistElement, modifier.onFocusChanged { if (it.hasFocus) handleDefaultClickAction() }, onClick = defaultClick)
                }
            }
        }
        // FeaturedMixItemCard lays a landscape element out as a landscape card; focusing it runs the
        // background action as the other kinds do.
        NpsCardKind.LANDSCAPE -> FeaturedMixItemCard(element, modifier.onFocusChanged { if (it.hasFocus) handleDefaultClickAction() }, onClick = defaultClick)
    }
}

/**
 * Shimmering placeholder shaped like an audio or a video tile.
 *
 * Takes no modifier; focus, semantics, etc. belong to the caller.
 */
@Composable
internal fun SkeletonTile(isVideo: Boolean) {
    val shimmerBrush = rememberShimmerBrush()

    if (isVideo) {
        // The video tile uses the audio tile size as its height, so both skeletons share one row
        // height.
        val w = dimensionResource(R.dimen.nps_discovery_song_video_width)
        val h = dimensionResource(R.dimen.nps_discovery_song_audio_size)
        Box(
            modifier = Modifier
                .width(w)
                .height(h)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.nps_discovery_song_video_radius)))
                .background(shimmerBrush)
        )
    } else {
        val size = dimensionResource(R.dimen.nps_discovery_song_audio_size)
        Box(
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.nps_discovery_song_audio_radius)))
                .background(shimmerBrush)
        )
    }
}

// ── Expanded-row height ────────────────────────────────────────────────────────

/**
 * Height of an expanded discovery row, chosen by the shape of the
 * shoveler's items: artist circles with their name, landscape tiles,
 * or audio tiles.
 */
@Composable
private fun FeaturedShovelerElement.expandedRowHeight(): Dp {
    // Throws if the shoveler has no item list; callers must only ask for an expanded height when
    // items are present.
    val items = items()!!

    // Order matters: a row mixing portrait and landscape items takes the artist-circle height, and
    // landscape wins over audio tiles.
    return when {
        // Circles need room for the focused circle plus the gap and one line of name text below
        // it.
        items.any { it is PortraitFeaturedItemElement } ->
            dimensionResource(R.dimen.nps_discovery_artist_circle_focused_size) +
                    dimensionResource(R.dimen.nps_discovery_artist_circle_name_gap) +
                    dimensionResource(R.dimen.nps_discovery_artist_circle_name_line)

        items.any { it is LandscapeFeaturedItemElement } ->
            dimensionResource(R.dimen.nps_discovery_song_video_focused_height)

        else ->
            // No circles and no landscape tiles: the focused audio tile size.
            dimensionResource(R.dimen.nps_discovery_song_audio_focused_size)

    }
}

/**
 * Heights (resting and focused) for one row of discovery cards. The row is
 * sized by its tallest card of each kind; a row without cards falls back to
 * the music tile heights.
 */
@Composable
private fun npsRowCardHeights(items: List<FeaturedItemElement>): CardHeights {
    val zero = 0.dp
    var maxHeight: Dp = zero
    var maxFocusedHeight: Dp = zero
    for (item in items) {
        val (height, focusedHeight) = when (npsCardKindOf(item)) {
            NpsCardKind.EXPLORE ->
                dimensionResource(R.dimen.nps_discovery_explore_card_height) to
                    dimensionResource(R.dimen.nps_discovery_explore_card_focused_height)
            NpsCardKind.MUSIC_TILE ->
                dimensionResource(R.dimen.nps_discovery_music_tile_height) to
                    dimensionResource(R.dimen.nps_discovery_music_tile_focused_height)
            NpsCardKind.ARTIST ->
                dimensionResource(R.dimen.nps_discovery_artist_card_height) to
                    dimensionResource(R.dimen.nps_discovery_artist_card_focused_height)
            NpsCardKind.LANDSCAPE ->
                dimensionResource(R.dimen.nps_landscape_video_height) to
                    dimensionResource(R.dimen.nps_landscape_video_focused_height)
            // Video playlists share the music tile heights rather than having their own resources.
            NpsCardKind.VIDEO_PLAYLIST ->
                dimensionResource(R.dimen.nps_discovery_music_tile_height) to
                    dimensionResource(R.dimen.nps_discovery_music_tile_focused_height)
        }
        // Resting and focused maxima are kept separately, so they may come from different cards.
        if (height > maxHeight) maxHeight = height
        if (focusedHeight > maxFocusedHeight) maxFocusedHeight = focusedHeight
    }
    // Only the focused height is checked: an empty row leaves it at zero, and every card kind maps
    // to a resource, so zero here is taken to mean no cards.
    if (maxFocusedHeight == zero) {
        maxHeight = dimensionResource(R.dimen.nps_discovery_music_tile_height)
        maxFocusedHeight = dimensionResource(R.dimen.nps_discovery_music_tile_focused_height)
    }
    return CardHeights(maxHeight, maxFocusedHeight)
}

/**
 * Shimmer brush for skeleton placeholders. A lighter white band sweeps
 * left-to-right across a faint white base, restarting after each pass.
 */
@Composable
private fun rememberShimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The x value runs 0 to 1000 in 1200 ms at constant speed, then jumps back to 0 because of
    // Restart.
    val shimmerX by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerX",
    )
    // The gradient spans 300 px ending at shimmerX, so at shimmerX = 500 it runs from 200 to 500.
    // Outside that span the clamped end colours keep the base alpha of 0.06.
    return Brush.linearGradient(
        colors = listOf(Color.White.copy(alpha = 0.06f), Color.White.copy(alpha = 0.14f), Color.White.copy(alpha = 0.06f)),
        start = Offset(shimmerX - 300f, 0f),
        end = Offset(shimmerX, 0f),
    )
}

/**
 * Whether [widget] is a featured shoveler that holds a card with the id
 * [parentCardId].
 */
private fun rowOwnsCard(widget: WidgetElement, parentCardId: String): Boolean {
    val shoveler = widget as? FeaturedShovelerElement ?: return false
    val items: List<FeaturedItemElement> = shoveler.items()
    // An empty shoveler never owns a card.
    if (items.isEmpty()) return false
    // This compares card ids, so a match in any item counts, even if other rows hold the same id.
    return items.any { item -> item.cardId() == parentCardId }
}

/**
 * Lets this composable read LocalBringIntoViewSpec, which is marked experimental in Compose
 * Foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DiscoveryContent(
    contextualDiscoveryCards: List<WidgetElement>,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    isExpanded: Boolean,
    expansion: DiscoveryExpansion,
    onCollapse: () -> Unit,
    backgroundCallback: BackgroundImageCallback? = null,
    onNavigateBackToMerged: () -> Unit = {}
) {
    val listState: LazyListState = rememberLazyListState()
    // Index of the row that currently holds focus; reset whenever the row data changes.
    val focusedRowIndex = remember(contextualDiscoveryCards) { mutableIntStateOf(0) }
    val manager: FocusManager = LocalFocusManager.current
    // Row dimming depends on whether a host-supplied click handler is present.
    val rowAlphaMode = discoveryRowAlphaMode(LocalDiscoveryClickHandler.current != null)
    // Per-row bookkeeping, invalidated when the row data changes.
    val rowHeights = remember(contextualDiscoveryCards) { mutableMapOf<String, Int>() }
    // Keyed the same way as rowHeights, so the stored values for a row are dropped when a new card
    // list arrives.
    val lastRowOpacities = remember(contextualDiscoveryCards) { mutableMapOf<String, Float>() }
    // Each row's last focused card and each row's focus requester, for the rows below.
    val focusedCardIndexPerRow = remember(contextualDiscoveryCards) { mutableMapOf<Int, Int>() }
    val rowFocusRequesters = remember(contextualDiscoveryCards) { mutableMapOf<Int, FocusRequester>() }
    // Not keyed on the card list, so restore state survives list changes while an expansion
    // collapses.
    val restoreFocusRequester = remember { FocusRequester() }

    // Parent card that should get focus back once an expansion has collapsed.
    val restoreCardId = remember { mutableStateOf<String?>(null) }

    // Set while a directional collapse is running, so that no focus restore is queued for it.
    val directionalCollapseInProgress = remember { mutableStateOf(false) }

    // Keep the focused row scrolled into view.
    LaunchedEffect(focusedRowIndex.intValue) {
        val index = focusedRowIndex.intValue
        // A negative index is skipped, so a -1 "not found" value never reaches
        // animateScrollToItem.
        if (index >= 0) {
            listState.animateScrollToItem(index)
        }
    }

    // Snap back to the top row whenever the layout is not expanded.
    LaunchedEffect(isExpanded) {
        // On expand this effect does nothing, so whatever row focus and scroll position the user
        // had are kept.
        if (!isExpanded) {
            focusedRowIndex.intValue = 0
            listState.animateScrollToItem(0)
        }
    }

    // Index of the row owning the expanded card, or -1 when nothing is expanded.
    val expandedRowIndex = when (expansion) {
        is DiscoveryExpansion.Ready -> contextualDiscoveryCards.indexOfFirst { rowOwnsCard(it, expansion.parentCardId) }
        is DiscoveryExpansion.Loading -> contextualDiscoveryCards.indexOfFirst { rowOwnsCard(it, expansion.parentCardId) }
        else -> -1
    }

    // Parent-card ID of the row whose discovery subtree is currently expanded; null when no
    // discovery row is expanded.
    val lastExpandedCardId = remember { mutableStateOf<String?>(null) }

    // Track the expanded parent card and, when the expansion closes, queue a focus restore on it.
    LaunchedEffect(expansion) {
        when (expansion) {
            is DiscoveryExpansion.Loading -> lastExpandedCardId.value = expansion.parentCardId
            is DiscoveryExpansion.Ready -> lastExpandedCardId.value = expansion.parentCardId
            is DiscoveryExpansion.None -> {
                // Directional collapses already moved focus to a new target, so only other
                // collapses queue a restore.
                val previouslyExpandedParentId = lastExpandedCardId.value
                // Cleared before the restore check, so a second None in a row finds no parent card
                // and queues nothing.
                lastExpandedCardId.value = null
                if (previouslyExpandedParentId != null && !directionalCollapseInProgress.value) {
                    restoreCardId.value = previouslyExpandedParentId
                }
                // The flag is reset here even when no restore was queued, so it applies to one
                // collapse only and cannot block the next one.
                directionalCollapseInProgress.value = false
            }
        }
    }

    // One-shot focus restore: request focus, then clear the pointer.
    LaunchedEffect(restoreCardId.value) {
        // The key is also null right after this effect clears it, so that relaunch returns here
        // and does not request focus twice.
        if (restoreCardId.value == null) return@LaunchedEffect
        requestFocusWithRetry(restoreFocusRequester)
        // Clearing the key after the request lets a later collapse of the same parent card queue a
        // new restore, because the key changes from null again.
        restoreCardId.value = null
    }

    // The handler is remembered against the values it captures. directionalCollapseInProgress is a
    // stable state holder, so it can be written through without recreating the handler.
    val onKeyEvent = remember(onCollapse, contextualDiscoveryCards, onNavigateBackToMerged, manager) {
        { event: KeyEvent, rowIndex: Int ->
            handleDiscoveryKeyEvent(contextualDiscoveryCards, onCollapse, onNavigateBackToMerged, manager, directionalCollapseInProgress, event, rowIndex)
        }
    }

    // Rows inside this block do not scroll on bring-into-view requests.
    CompositionLocalProvider(
        LocalBringIntoViewSpec provides noScrollBringIntoViewSpec
    ) {
        DiscoveryContentBody(
            widgets = contextualDiscoveryCards,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            backgroundImageCallback = backgroundCallback,
            listState = listState,
            focusedRowIndex = focusedRowIndex,
            expansion = expansion,
            expandedIndex = expandedRowIndex,
            focusedCardIndexPerRow = focusedCardIndexPerRow,
            rowFocusRequesters = rowFocusRequesters,
            restoreCardIdState = restoreCardId,
            restoreFocusRequester = restoreFocusRequester,
            onCollapseRequested = onNavigateBackToMerged,
            handleExpandedRowKey = onKeyEvent,
            rowAlphaMode = rowAlphaMode,
        )
    }
}

// Expanded discovery tile: portrait items use the artist circle tile; other items get a
// card sized from resources with artwork, and a gradient, texts and play icon when focused.
@Composable
internal fun ExpandedDiscoveryTile(
    item: FeaturedItemElement,
    dispatcher: MethodsDispatcher,
    dispatchKey: String,
    callback: BackgroundImageCallback?,
    modifier: Modifier = Modifier
) {
    val discoveryClickHandler = LocalDiscoveryClickHandler.current
    val isExplicitGreyed = explicitGreyed(item)

    // Keyed on every value the lambda reads, so a new item, handler or greyed state rebuilds the
    // callback instead of dispatching stale methods.
    val onSelect = remember(dispatchKey, item, discoveryClickHandler, isExplicitGreyed) {
        {
            // A handler returning true has consumed the click; null or false falls through to
            // dispatching the item's own methods. The empty string is passed as the second
            // argument as it stands.
            if (discoveryClickHandler?.onCardClick(item, "") != true) {
                val methods: List<Method> = item.onItemSelected()
                // When the item is explicit-greyed, prewarm methods are stripped before dispatch;
                // the rest still run.
                dispatcher.dispatch(dispatchKey, methods.withoutPrewarmWhenGreyed(isExplicitGreyed))
            }
        }
    }
    // Only item and callback are read here, so only they key the remembered lambda.
    val onFocus = remember(item, callback) {
        {
            // Prefers the dedicated background image and falls back to the card artwork; if both
            // are null the background is left unchanged.
            val bgImage = item.backgroundImage() ?: item.image()
            if (bgImage != null) {
                // A null callback makes focus a no-op for the background.
                callback?.updateBackgroundImage(bgImage)
            }
        }
    }

    // Portrait items take the circular artist tile and skip all the sizing below; every other
    // subtype, not just landscape, gets the rectangular card.
    when (item) {
        is PortraitFeaturedItemElement -> ExpandedArtistCircleTile(item, onSelect, onFocus, modifier)
        else -> {
            // Landscape items use the separate video width, height and radius; everything else
            // uses a single square size for both axes, so audio tiles stay square focused or not.
            val isLandscape = item is LandscapeFeaturedItemElement
            val tileWidth = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_width
                else R.dimen.nps_discovery_song_audio_size
            )
            val tileHeight = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_height
                else R.dimen.nps_discovery_song_audio_size
            )
            val focusedTileWidth = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_focused_width
                else R.dimen.nps_discovery_song_audio_focused_size
            )
            val focusedTileHeight = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_focused_height
                else R.dimen.nps_discovery_song_audio_focused_size
            )
            val tileRadius = dimensionResource(
                if (isLandscape) R.dimen.nps_discovery_song_video_radius
                else R.dimen.nps_discovery_song_audio_radius
            )
            // Font sizes come from dimen resources, converted to sp with the current density so
            // text scales with the tile dimensions.
            val titleFontSize = with(LocalDensity.current) {
                dimensionResource(R.dimen.nps_discovery_song_title_size).toSp()
            }
            val subtitleFontSize = with(LocalDensity.current) {
                dimensionResource(R.dimen.nps_discovery_song_subtitle_size).toSp()
            }

            FocusableCard(
                onClick = onSelect,
                onFocused = onFocus,
                focusRingStyle = FocusRingStyle().copy(0.dp, 0.dp, tileRadius),
                dimensions = CardDimensions(tileWidth, tileHeight, focusedTileWidth, focusedTileHeight),
                alpha = npsContentAlpha(isExplicitGreyed),
                modifier = modifier,
                content = { isFocused ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(tileRadius))
                            .background(Color.DarkGray),
                        contentAlignment = Alignment.Center
                    ) {
                        // A null or blank image URL skips the load, leaving the dark grey
                        // background as the placeholder.
                        if (!item.image().isNullOrBlank()) {
                            AsyncImage(
                                model = item.image(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // Gradient, texts and play icon appear only on focus; unfocused tiles show
                        // artwork alone.
                        if (isFocused) {
                            // The gradient is transparent over the top 40% and darkens to 80%
                            // black at the bottom, keeping the white text readable over any
                            // artwork.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        Brush.verticalGradient(
                                            0.4f to Color.Black.copy(alpha = 0f),
                                            1.0f to Color.Black.copy(alpha = 0.8f),
                                        )
                                    )
                            )
                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .fillMaxWidth(1f)
                                    .padding(12.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Missing primary or secondary text simply drops that line; each
                                // line is capped at one line with an ellipsis.
                                item.primaryText()?.let { title ->
                                    Text(
                                        title,
                                        color = Color.White,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        style = NovaTheme.typography.tvHeadline5.copy(
                                            fontSize = titleFontSize,
                                            lineHeight = titleFontSize,
                                        )
                                    )
                                }
                                item.secondaryText()?.let { subtitle ->
                                    Text(
                                        subtitle,
                                        color = Color.White.copy(alpha = 0.75f),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        style = NovaTheme.typography.tvBody2Regular.copy(
                                            fontSize = subtitleFontSize,
                                            lineHeight = subtitleFontSize,
                                        )
                                    )
                                }
                            }
                            // Greyed items get no play icon, matching the stripped prewarm on
                            // select.
                            if (!isExplicitGreyed) {
                                // Centered by the parent Box; the 10 dp padding keeps the glyph
                                // inset inside the white circle.
                                Icon(
                                    painter = painterResource(R.drawable.ic_play),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen.nps_discovery_song_video_play_button))
                                        .background(Color.White, shape = CircleShape)
                                        .padding(10.dp),
                                    tint = Color.Black
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Live stream header composable.
 *
 * - Simple "LIVE" badge ([LiveBadge]) shown unless the stream hides it.
 * - Single-line title, followed by an optional single-line subtitle.
 */
@Composable
private fun LiveStreamHeader(
    stream: DiscoveryHeaderData.LiveStream,
    metadataAlpha: Float,
) {
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.nps_horizontal_padding),
                top   = dimensionResource(id = R.dimen.nps_queue_metadata_top_padding),
            )
            .alpha(metadataAlpha),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start,
    ) {
        // "LIVE" badge — hidden when the stream asks for it
        if (stream.hideLiveBadge != true) {
            LiveBadge()
            // The spacer is inside the branch so no gap is left above the title when the badge is
            // hidden.
            Spacer(modifier = Modifier.height(4.dp))
        }

        val textColor = Color.White

        // The title stays on one line and ends in an ellipsis when too long, so the header height
        // does not change with title length.
        Text(
            text     = stream.title,
            color    = textColor,
            style    = NovaTheme.typography.tvHeadline3,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )

        // The subtitle row is left out entirely when null, not drawn empty.
        stream.subtitle?.let { subtitle ->
            Text(
                text     = subtitle,
                color    = textColor.copy(alpha = 0.75f),
                style    = NovaTheme.typography.tvBody2Regular,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/**
 * Compact artwork header.
 *
 * Renders the album art at a fixed compact height, with the same padding
 * as [LiveStreamHeader], on a dark gray rounded background.
 */
@Composable
private fun NpsArtworkHeader(
    artworkUrl: String,
    isLandscape: Boolean,
    metadataAlpha: Float,
) {
    val artworkSize = dimensionResource(id = R.dimen.nps_compact_artwork_size)
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.nps_compact_artwork_corner_radius))
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.nps_horizontal_padding),
                top   = dimensionResource(id = R.dimen.nps_queue_metadata_top_padding),
            )
            .height(artworkSize)
            .aspectRatio(
                ratio = mediaArtworkAspectRatio(isLandscape),
                matchHeightConstraintsFirst = true,
            )
            .alpha(metadataAlpha)
            .clip(shape)
            .background(Color.DarkGray, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image fills the box whose size comes from height and aspect ratio; Crop fills it
        // without letterboxing, so artwork with a different ratio is trimmed, not stretched.
        AsyncImage(
            model                   = artworkUrl,
            contentDescription      = null,
            modifier                = Modifier.fillMaxSize().testTag("nps_compact_album_art"),
            contentScale            = ContentScale.Crop,
        )
    }
}

/**
 * The header above the expanded discovery rows: the scrim (when [showScrim]) over the gap of
 * [gapTopDp], and the live stream title or the compact artwork of [data], both fading with
 * [scrimAlpha]. Without data only the scrim is drawn.
 */
@Composable
private fun DiscoveryHeader(
    isExpanded: Boolean,
    data: DiscoveryHeaderData?,
    gapTopDp: Dp,
    showScrim: Boolean,
    scrimAlpha: Float,
) {
    if (showScrim) DiscoveryHeaderScrim(height = gapTopDp, alpha = scrimAlpha)
    // The metadata is only visible while the rows are expanded below it.
    val metadataAlpha = if (isExpanded) scrimAlpha else 0f
    when (data) {
        is DiscoveryHeaderData.LiveStream -> LiveStreamHeader(data, metadataAlpha)
        is DiscoveryHeaderData.NpsArtwork -> NpsArtworkHeader(data.albumArtUrl, data.isVideo, metadataAlpha)
        null -> Unit
    }
}

/**
 * Frame of an expanded (or loading) discovery shoveler: its primary and optional secondary header
 * over [content]. [containerTag] tags the frame for tests.
 */
@Composable
internal fun DiscoveryExpansionContainer(
    primaryHeader: String,
    secondaryHeader: String?,
    modifier: Modifier = Modifier,
    containerTag: String? = null,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .then(if (containerTag != null) Modifier.testTag(containerTag) else Modifier)
            .padding(start = dimensionResource(R.dimen.nps_horizontal_padding)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = primaryHeader, color = Color.White, style = NovaTheme.typography.tvHeadline5, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!secondaryHeader.isNullOrBlank()) {
            Text(text = secondaryHeader, color = Color.White.copy(alpha = 0.75f), style = NovaTheme.typography.tvBody3Regular, maxLines = 1)
        }
        content()
    }
}

/** A placeholder block of [width] x [height] in [backgroundColor], with [text] (may be empty). */
@Composable
internal fun Skeleton(width: Dp, height: Dp, text: String, backgroundColor: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(width, height).background(backgroundColor, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center,
    ) {
        if (text.isNotEmpty()) Text(text = text, color = Color.White, style = NovaTheme.typography.tvBody3Regular)
    }
}

/**
 * Keys of an expanded discovery row [rowIndex]: Back collapses the expansion; Up or Down collapse it
 * and move focus to the neighbouring row (marked as a directional collapse, so no focus restore
 * follows), Up from the first row hands back to the merged now playing view. Down from the last
 * row is consumed and keeps the expansion. Other keys pass on.
 */
internal fun handleDiscoveryKeyEvent(
    rows: List<WidgetElement>,
    onCollapse: () -> Unit,
    onNavigateBackToMerged: () -> Unit,
    focusManager: FocusManager,
    directionalCollapseInProgress: MutableState<Boolean>,
    event: KeyEvent,
    rowIndex: Int,
): Boolean {
    // Back is taken on both its down and up events, so the up does not reach the activity's back.
    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
        if (event.action == KeyEvent.ACTION_DOWN) onCollapse()
        return true
    }
    if (event.action != KeyEvent.ACTION_DOWN) return false
    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
            val up = event.keyCode == KeyEvent.KEYCODE_DPAD_UP
            if (!up && rowIndex >= rows.lastIndex) return true
            directionalCollapseInProgress.value = true
            onCollapse()
            if (up && rowIndex == 0) onNavigateBackToMerged()
            else focusManager.moveFocus(if (up) FocusDirection.Up else FocusDirection.Down)
            true
        }
        else -> false
    }
}

/**
 * One card of the discovery parent row: the card its kind calls for ([NpsParentCard]), holding
 * [focusRequester] when given (reported through [onFocusRequesterAttached] once placed). Focus on
 * it reports [onFocused]; the first focus of the row's start card ([requestFocusOnStart]) also
 * ends the row's initial-focus phase ([onInitialFocusDone]).
 */
@Composable
private fun DiscoveryCardItem(
    item: FeaturedItemElement,
    cardIndex: Int,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    focusRequester: FocusRequester?,
    requestFocusOnStart: Boolean,
    rowIndex: Int,
    viewportOffsetByRow: Map<Int, Int>?,
    onInitialFocusDone: () -> Unit,
    onFocusRequesterAttached: () -> Unit,
    onFocused: () -> Unit,
) {
    val modifier = (if (focusRequester != null) {
        Modifier.focusRequester(focusRequester).onGloballyPositioned { onFocusRequesterAttached() }
    } else Modifier).onFocusChanged {
        if (it.hasFocus) {
            onFocused()
            if (requestFocusOnStart) onInitialFocusDone()
        }
    }
    NpsParentCard(item, methodsDispatcher, ownerId, backgroundImageCallback, modifier)
}
