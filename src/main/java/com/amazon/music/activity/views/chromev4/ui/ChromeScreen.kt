/*
 * Builds the top-level TV chrome screen from ChromeViewModel.uiState. It layers a background
 * gradient, the content column, the L1 rail with its scrim, an optional L2 bar, the settings icon,
 * a top nav holding the mini player and upsell button, and a logo. Each zone gets its own
 * FocusRequester, and these are bundled for ZoneNavigationRouter so each zone's exit callback can
 * name a neighbour; on the search page some exits go to the search bar instead. Effects move focus
 * at startup, on rail hand-off and on return to depth 0, while lifecycle events start and stop the
 * mini player. The content reports how far it overflows upward, and that value feeds the top
 * padding on the next recomposition.
 */
package com.amazon.music.activity.views.chromev4.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amazon.music.activity.views.DefaultComposeView
import com.amazon.music.activity.views.chromev4.ChromeViewModel
import com.amazon.music.activity.views.chromev4.FocusZone
import com.amazon.music.activity.views.chromev4.ZoneFocusRequesters
import com.amazon.music.activity.views.chromev4.ZoneNavigationRouter
import com.amazon.music.activity.views.eventdetail.LocalEdpContentInset
import com.amazon.music.activity.views.galleryv3.LocalGalleryTopNavPresent
import com.amazon.music.activity.views.galleryv3.LocalSuppressGalleryTopSpacer
import com.amazon.music.activity.views.search.FindComposeView
import com.amazon.music.activity.views.search.LocalChromeSearchState
import com.amazon.music.activity.views.search.ui.SearchHeaderElement
import com.amazon.music.activity.views.searchv2.SearchView
import com.amazon.music.activity.views.settings.LocalSettingsInitialFocusEnabled
import com.amazon.music.activity.views.settings.LocalSettingsTopNavPresent
import com.amazon.music.tv.R
import com.amazon.music.utils.requestFocusWithRetry
import kotlinx.coroutines.delay

/**
 * Pause, in milliseconds, that the depth-0 focus-restore effect takes before requesting focus;
 * that request is also wrapped in a try because the target may not be attached yet.
 */
private const val CONTENT_FOCUS_RESTORE_DELAY_MS = 200L

/**
 * Main entry point for Chrome v4, serving as the top-level generic container.
 * This composable coordinates the content area and focus management.
 *
 * @param viewModel The ChromeViewModel containing all state and business logic
 */
@Composable
fun ChromeScreen(
    viewModel: ChromeViewModel
) {
    val state = viewModel.uiState
    val startPadding = dimensionResource(R.dimen.content_start_margin)

    // Remembered with no keys, so one MiniPlayerPlaybackState lives as long as this composition;
    // the placeholder image is reapplied on every recomposition through also, and may be set to
    // null when there is no mini player element.
    val miniPlayerState = remember {
        MiniPlayerPlaybackState(viewModel.playback)
    }.also {
        it.setPlaceholderImage(state.miniPlayerElement?.placeholderImage())
    }
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and the mini player element; when either changes, the old
    // observer is removed and the mini player stopped before a new observer is registered.
    DisposableEffect(lifecycle, state.miniPlayerElement) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> miniPlayerState.start()
                Lifecycle.Event.ON_PAUSE -> miniPlayerState.stop()
                Lifecycle.Event.ON_STOP -> {
                    // Leaving the screen while in search mode clears focusSearchBarOnReturn, so
                    // the transition-complete callback below will not pull focus back to the
                    // search bar.
                    if (viewModel.uiState.isSearchMode) {
                        viewModel.chromeSearchState.focusSearchBarOnReturn = false
                    }
                }

                else -> {}
            }
        }
        // A LifecycleRegistry replays events up to the owner's current state for a new observer,
        // so an already resumed owner triggers ON_RESUME and starts the mini player right away.
        lifecycle.lifecycle.addObserver(observer)
        onDispose {
            lifecycle.lifecycle.removeObserver(observer)
            miniPlayerState.stop()
        }
    }

    val showMiniPlayer = miniPlayerState.isActive()
    // The top nav zone counts as visible when the state asks for it or when the mini player is
    // active, even if topNavVisible is false.
    val topNavZoneVisible = state.topNavVisible || showMiniPlayer

    // The L2 bar is hidden while a pushed navigation stack is showing, even if l2Visible is true.
    val l2NavPresent = state.l2Visible && !state.isNavigationStackActive
    val searchState = viewModel.chromeSearchState
    val isSearchPage = state.isSearchMode
    // True only when a stack is active and its top entry shows a FindComposeView; this page keeps
    // the start padding and sends focus to the search bar after transitions.
    val isStackedFindPage = state.isNavigationStackActive && viewModel.navigationStack.lastOrNull()?.composeView is FindComposeView

    // Use the bare top padding only when nothing sits above the content and it does not overflow upward.
    val contentTopOverflow = remember { mutableStateOf(0.dp) }
    // Any overflow above zero forces the full padding. For example, with no top padding flag, no
    // top nav and zero overflow, the bare value is used; once content reports 10dp of overflow,
    // the full value applies.
    val effectiveContentPaddingTop = when {
        state.showContentTopPadding || topNavZoneVisible || contentTopOverflow.value > 0.dp ->
            dimensionResource(R.dimen.nova_content_padding_top)
        else ->
            dimensionResource(R.dimen.nova_content_padding_top_bare)
    }

    // Top nav blocker: top_nav_margin_top + mini_player_v4_height (container)
    // + nova_shoveler_header_bottom_gap (header padding below).
    val topNavBlockerHeight = dimensionResource(R.dimen.top_nav_margin_top) +
            dimensionResource(R.dimen.mini_player_v4_height) +
            dimensionResource(R.dimen.nova_shoveler_header_bottom_gap)

    // Viewport opens at: effectiveContentPaddingTop - contentTopOverflow (shoveler header extends above viewport).
    // While the top nav is shown, the padding never goes below the blocker height; otherwise never below zero.
    val rawVerticalPaddingTop = effectiveContentPaddingTop - contentTopOverflow.value
    val topNavBlockerFloor = if (topNavZoneVisible) topNavBlockerHeight else 0.dp
    // Example: full padding 60dp and overflow 40dp give a raw value of 20dp. With the top nav zone
    // visible and a blocker height of 90dp, the padding becomes 90dp; without the top nav it stays
    // 20dp. A negative raw value is raised to zero when the top nav is hidden.
    val topPadding = if (rawVerticalPaddingTop < topNavBlockerFloor) {
        topNavBlockerFloor
    } else {
        rawVerticalPaddingTop
    }
    val l1NavFocusRequester = remember { FocusRequester() }
    val contentFocusRequester = remember { FocusRequester() }
    // Publishes the requester to the view model after each successful composition, so view model
    // code can target the content zone.
    SideEffect {
        viewModel.contentFocusRequester = contentFocusRequester
    }
    val l2NavFocusRequester = remember { FocusRequester() }
    val topNavFocusRequester = remember { FocusRequester() }
    val settingsIconFocusRequester = remember { FocusRequester() }

    // Per-tab focus requesters — keyed by tab count so they stay stable across recompositions
    // but reset when the number of L1 tabs changes.
    val tabCount = state.l1TabData.size
    // Rebuilt only when the tab count changes, so a new tab list of the same length keeps its
    // existing requesters; the list always has one requester per L1 tab.
    val tabFocusRequesters = remember(tabCount) { List(state.l1TabData.size) { FocusRequester() } }

    // Remembered with no keys; that works only because each requester passed in is itself
    // remembered without keys and never replaced.
    val zoneFocusRequesters = remember {
        ZoneFocusRequesters(
            l1NavFocusRequester,
            l2NavFocusRequester,
            topNavFocusRequester,
            contentFocusRequester,
            settingsIconFocusRequester
        )
    }

    // BackHandler to pop content navigation stack when content navigation is active
    BackHandler(enabled = state.isNavigationStackActive) {
        // Back presses are intercepted only while a stack is active; at the main tab layout they
        // fall through to the next handler.
        viewModel.popContent()
    }

    // When the rail hands focus over, move it to the search bar (search page) or the content.
    LaunchedEffect(viewModel.railFocusTransferToken) {
        // The null check skips the first launch; each later non-null token change relaunches the
        // effect. isSearchPage is the value captured when the effect was launched.
        if (viewModel.railFocusTransferToken == null) return@LaunchedEffect
        val targetRequester = if (isSearchPage) {
            searchState.searchBarFocusRequester
        } else {
            contentFocusRequester
        }
        requestFocusWithRetry(targetRequester)
    }

    // Move focus into the content area once the landing page has loaded on startup.
    focusOnContentAreaOnStartup(viewModel, contentFocusRequester)

    // After popping back to the main tab layout, restore focus to the search bar or the content.
    val currentNavDepth = state.navigationDepth
    // Relaunched on every navigation depth change, but it acts only at depth 0 and only when a
    // saved L1 tab is present (not -1).
    LaunchedEffect(currentNavDepth) {
        // Only run when back at the main tab layout (depth 0) with a saved L1 tab.
        if (state.navigationDepth != 0 || viewModel.savedL1Tab == -1) return@LaunchedEffect
        delay(CONTENT_FOCUS_RESTORE_DELAY_MS)

        try {
            when {
                // On the search page focus goes to the search bar unless Find reports it kept
                // focus; otherwise it goes to content, skipped when content already holds focus.
                isSearchPage && !viewModel.findHasRetainedFocus() -> {
                    searchState.searchBarFocusRequester.requestFocus()
                }
                else -> {
                    if (viewModel.uiState.activeFocusedZone != FocusZone.CONTENT) {
                        contentFocusRequester.requestFocus()
                    }
                }
            }
        } catch (e: Throwable) {
            // The focus target may not be attached yet; the request is dropped.
        }
        // Runs whether or not the focus request threw, so each saved tab triggers at most one
        // restore attempt.
        viewModel.clearSavedL1Tab()
    }

    // Provide search, gallery, settings and detail-page layout state to the content via CompositionLocals.
    CompositionLocalProvider(
        LocalChromeSearchState provides searchState,
        LocalSuppressGalleryTopSpacer provides l2NavPresent,
        LocalGalleryTopNavPresent provides topNavZoneVisible,
        LocalSettingsTopNavPresent provides topNavZoneVisible,
        LocalSettingsInitialFocusEnabled provides (state.activeFocusedZone == FocusZone.SETTINGS),
        LocalEdpContentInset provides dimensionResource(R.dimen.edp_nova_content_inset),
    ) {
        // The key handler returns false for every event, so key events are never consumed here and
        // reach the ancestors.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onKeyEvent { keyEvent ->
                    if (keyEvent.type != KeyEventType.KeyDown) {
                        return@onKeyEvent false
                    }
                    false // propagate upward
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Settings replaces both gradient stops with its own colours; otherwise the state
            // colour fades to black.
            BackgroundGradient(
                if (state.isSettingsDisplayed) {
                    colorResource(R.color.settings_background_top)
                } else {
                    state.backgroundGradientColor
                },
                if (state.isSettingsDisplayed) {
                    colorResource(R.color.settings_background_bottom)
                } else {
                    Color.Black
                }
            )

            // Main content layer (wrapped in conditional for displayedContentPosition >= 0)
            if (state.displayedContentPosition >= 0) {
                // The whole content column, including the search header, is left out while
                // displayedContentPosition is negative.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Search header element (only in search mode)
                    if (isSearchPage) {
                        // Down from the header goes to the filter tabs when they have a requester,
                        // otherwise to content; left goes to the L1 rail.
                        SearchHeaderElement(
                            searchState,
                            Modifier.padding(start = startPadding),
                            searchState.filterTabsFocusRequester ?: contentFocusRequester,
                            l1NavFocusRequester,
                            { viewModel.setActiveZone(FocusZone.CONTENT) }
                        )
                    }

                    val currentEntry = viewModel.navigationStack.lastOrNull()
                    // Start padding is dropped for stacked pages other than Find, and top padding
                    // is dropped for search and all stacked pages. The overflow callback writes
                    // contentTopOverflow, which changes topPadding on the next recomposition.
                    ContentArea(
                        state.displayedContentPosition,
                        state.contentRevision,
                        viewModel.isDisplayingLibraryLanding(state.displayedContentPosition),
                        viewModel.isDisplayingPodcastHome(state.displayedContentPosition),
                        viewModel.composeViews,
                        currentEntry?.composeView,
                        currentEntry?.shovelerRole,
                        state.isNavigationTransitioning,
                        if (!isStackedFindPage && state.isNavigationStackActive) 0.dp else startPadding,
                        if (isSearchPage || state.isNavigationStackActive) 0.dp else topPadding,
                        { overflow -> contentTopOverflow.value = overflow },
                        { direction ->
                            if (isSearchPage && direction == FocusDirection.Up) {
                                // On the search page, moving up from content always lands on the
                                // search bar, whatever the router would choose.
                                searchState.searchBarFocusRequester
                            } else {
                                ZoneNavigationRouter.getExitTarget(
                                    FocusZone.CONTENT,
                                    direction,
                                    l2NavPresent,
                                    topNavZoneVisible,
                                    state.isSettingsDisplayed,
                                    zoneFocusRequesters
                                )
                            }
                        },
                        contentFocusRequester,
                        { viewModel.setActiveZone(FocusZone.CONTENT) },
                        {
                            // Runs when a navigation transition ends. In priority order it focuses
                            // the search bar if a return was flagged on the search page, then the
                            // search bar for a stacked Find page, then content if it is not
                            // already focused.
                            try {
                                if (searchState.focusSearchBarOnReturn && isSearchPage) {
                                    searchState.searchBarFocusRequester.requestFocus()
                                    // The return flag stays set while the top stack entry is a
                                    // SearchView and is cleared for any other entry.
                                    if (viewModel.navigationStack.lastOrNull()?.composeView !is SearchView) {
                                        searchState.focusSearchBarOnReturn = false
                                    }
                                } else if (isStackedFindPage) {
                                    searchState.searchBarFocusRequester.requestFocus()
                                } else if (viewModel.uiState.activeFocusedZone != FocusZone.CONTENT) {
                                    contentFocusRequester.requestFocus()
                                }
                            } catch (e: Throwable) {
                                // The focus target may not be attached yet; the request is dropped.
                            }
                            // Transition state is cleared even when the focus request threw.
                            viewModel.clearTransitionState()
                        },
                        Modifier.weight(1f)
                    )
                }
            }

            // Dims everything drawn earlier at 60% black while the rail is expanded; the rail and
            // later layers draw above it.
            L1NavSlideFadeVisibility(state.isL1NavExpanded, "l1NavScrim", Modifier.fillMaxSize()) {
                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)))
            }

            // When no tab is selected (a negative index), the rail highlights the saved L1 tab
            // instead; the lambda below applies the same fallback.
            L1NavBar(
                viewModel.navBarRenderToken,
                state.l1TabData,
                if (state.selectedL1Tab >= 0) state.selectedL1Tab else viewModel.savedL1Tab,
                state.isL1NavExpanded,
                tabFocusRequesters,
                { direction ->
                    if (isSearchPage && direction == FocusDirection.Right && !viewModel.findHasRetainedFocus()) {
                        searchState.searchBarFocusRequester
                    } else {
                        ZoneNavigationRouter.getExitTarget(
                            FocusZone.L1_NAV,
                            direction,
                            state.l2Visible,
                            state.topNavVisible,
                            state.isSettingsDisplayed,
                            zoneFocusRequesters
                        )
                    }
                },
                { index ->
                    if (index == viewModel.uiState.selectedL1Tab) {
                        // Pressing the tab that is already selected calls a separate handler
                        // instead of reselecting it.
                        viewModel.onRailSelectedTabPressed()
                    } else {
                        viewModel.onRailTabSelected(index)
                    }
                },
                { focused -> viewModel.onL1NavFocusChanged(focused) },
                { viewModel.consumeRailFirstTabEntry() },
                { viewModel.uiState.selectedL1Tab.takeIf { it >= 0 } ?: viewModel.savedL1Tab },
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = dimensionResource(R.dimen.l1_rail_margin_start))
                    .testTag("chrome_v4_tab_layout")
                    .focusRequester(l1NavFocusRequester)
            )

            if (l2NavPresent) {
                L2NavBar(
                    state.l2Tabs,
                    state.l2SelectedIndex,
                    { index ->
                        if (index == state.l2SelectedIndex) {
                            // Pressing the current L2 tab reloads its content; any other index
                            // switches tabs under the current L1 tab.
                            viewModel.reloadL2Content()
                        } else {
                            viewModel.switchL2Tab(state.selectedL1Tab, index)
                        }
                    },
                    { direction ->
                        ZoneNavigationRouter.getExitTarget(
                            FocusZone.L2_NAV,
                            direction,
                            state.l2Visible,
                            topNavZoneVisible,
                            state.isSettingsDisplayed,
                            zoneFocusRequesters
                        )
                    },
                    l2NavFocusRequester,
                    { viewModel.setActiveZone(FocusZone.L2_NAV) },
                    Modifier.align(Alignment.TopStart).padding(
                        top = dimensionResource(R.dimen.l2_bar_margin_top),
                        start = dimensionResource(R.dimen.l2_bar_margin_start)
                    )
                )
            }

            val settingsAltText = state.settingsAltText
            // The settings icon exists only when alt text is provided; it shows while the rail is
            // expanded or settings is open.
            if (settingsAltText != null) {
                L1NavSlideFadeVisibility(
                    state.isL1NavExpanded || state.isSettingsDisplayed,
                    "l1NavProfileIcon",
                    Modifier.align(Alignment.TopStart).padding(
                        start = dimensionResource(R.dimen.l1_rail_margin_start),
                        top = dimensionResource(R.dimen.l1_settings_margin_top)
                    )
                ) {
                    // Its exit routing uses the raw l2Visible and topNavVisible state values, like
                    // the rail's.
                    SettingsIcon(
                        contentDescription = settingsAltText,
                        isSelected = state.isSettingsDisplayed,
                        onFocused = { viewModel.setActiveZone(FocusZone.SETTINGS) },
                        onPressed = viewModel::showSettingsContent,
                        onExitRequested = { direction: FocusDirection ->
                            ZoneNavigationRouter.getExitTarget(
                                FocusZone.SETTINGS,
                                direction,
                                state.l2Visible,
                                state.topNavVisible,
                                state.isSettingsDisplayed,
                                zoneFocusRequesters
                            )
                        },
                        focusRequester = settingsIconFocusRequester,
                    )
                }
            }

            // Also shown when only the mini player is active; the content top padding then never
            // drops below the blocker height.
            if (topNavZoneVisible) {
                val topNavItemSpacing = dimensionResource(R.dimen.top_nav_item_spacing)
                TopNavBar(
                    { direction ->
                        if (isSearchPage && direction == FocusDirection.Left) {
                            searchState.searchBarFocusRequester
                        } else {
                            ZoneNavigationRouter.getExitTarget(
                                FocusZone.TOP_NAV,
                                direction,
                                l2NavPresent,
                                topNavZoneVisible,
                                state.isSettingsDisplayed,
                                zoneFocusRequesters
                            )
                        }
                    },
                    topNavFocusRequester,
                    { viewModel.setActiveZone(FocusZone.TOP_NAV) },
                    Modifier.align(Alignment.TopEnd).padding(
                        top = dimensionResource(R.dimen.top_nav_margin_top),
                        end = dimensionResource(R.dimen.top_nav_margin_end)
                    ),
                    Arrangement.spacedBy(topNavItemSpacing, Alignment.End)
                ) {
                    // The mini player is added only while its playback state is active; the upsell
                    // button appears whenever upsell text is present.
                    if (showMiniPlayer) {
                        MiniPlayer(miniPlayerState, onClick = viewModel::onMiniPlayerClicked)
                    }
                    state.upsellText?.let { UpsellButton(it, onClick = viewModel::onUpsellSelected) }
                }
            }

            L1NavSlideFadeVisibility(
                state.isL1NavExpanded,
                "l1NavLogo",
                Modifier.align(Alignment.BottomStart).padding(
                    start = dimensionResource(R.dimen.l1_rail_margin_start),
                    bottom = dimensionResource(R.dimen.l1_logo_margin_bottom)
                )
            ) {
                // Decorative logo with no content description, shown only while the rail is
                // expanded.
                Image(painter = painterResource(R.drawable.l1_nav_logo), contentDescription = null)
            }
        }
    }
}

/**
 * Moves focus once, when the landing content first becomes ready. It has no output of its own and
 * runs its effect inside the caller's composition.
 */
@Composable
private fun focusOnContentAreaOnStartup(
    viewModel: ChromeViewModel,
    contentFocusRequester: FocusRequester
){
    val uiState = viewModel.uiState
    val searchState = viewModel.chromeSearchState
    val isSearchPage = uiState.isSearchMode
    val hasGrabbedInitialFocus = remember { mutableStateOf(false) }
    // Ready means no stack is pushed, no transition is running, a position is selected, and the
    // view at that position exists and is not a DefaultComposeView.
    val landingContentReady = viewModel.navigationStack.isEmpty() && !uiState.isNavigationTransitioning &&
            uiState.displayedContentPosition >= 0 &&
            viewModel.composeViews.get(uiState.displayedContentPosition).let { it != null && it !is DefaultComposeView }
    LaunchedEffect(landingContentReady) {
        // The remembered flag limits this to one attempt per composition lifetime, even if
        // readiness later turns false and then true again.
        if (!landingContentReady || hasGrabbedInitialFocus.value) {
            return@LaunchedEffect
        }
        // The flag is set before the request, so a failed focus request is not retried by this
        // effect.
        hasGrabbedInitialFocus.value = true
        val targetFocus = if (isSearchPage && viewModel.findHasRetainedFocus().not()) {
            searchState.searchBarFocusRequester
        } else {
            contentFocusRequester
        }
        requestFocusWithRetry(targetFocus)
    }
}

@Composable
fun fontDimensionResource(id: Int): TextUnit {
    val res = LocalContext.current.resources
    return LocalDensity.current.run { res.getDimension(id).toSp() }
}
