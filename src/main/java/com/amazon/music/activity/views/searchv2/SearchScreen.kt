/*
 * Renders a TV search results screen in Compose. SearchScreen reads the SearchTemplate's filter
 * tabs and picks the active one. It then shows either a no-results message, through
 * SearchNoResultsMessage and NoResultsMessageText, or that tab's gallery rows through
 * SearchGalleryContent. It publishes a header descriptor to the chrome search state found in
 * composition. It links the filter tabs row and the gallery through two FocusRequesters, one of
 * which row 0 also carries. The selected tab, focused row and per-row focused card are state the
 * caller can own, so a tab switch resets the last two. Search-results latency milestones are
 * dispatched when an empty result binds, or when a deeplink-started gallery first lays out items.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.amazon.music.activity.views.searchv2

import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import Remote.MessageTemplateInterface.v1_0.MessageTemplate
import Remote.SearchTemplateInterface.v2_0.SearchTemplate
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.tv.material3.Text
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.LocalExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.animateScrollWithCustomSpec
import com.amazon.music.activity.views.galleryv3.noScrollBringIntoViewSpec
import com.amazon.music.activity.views.galleryv3.rememberExplicitFilterOverride
import com.amazon.music.activity.views.search.LocalChromeSearchState
import com.amazon.music.activity.views.search.SearchHeaderDescriptor
import com.amazon.music.activity.views.search.SearchRecommendationsState
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.LocalShovelerGateSearchMode
import com.amazon.music.performance.LocalShovelerImageRole
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.tv.R
import com.amazon.music.utils.rememberInterRowFocusInfra
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Upper bound on waiting for the gallery's first laid-out items; once 2,000 ms pass, the focus
 * request into the gallery is made anyway.
 */
private const val FOCUS_TIMEOUT_MS: Long = 2_000L
/**
 * Logs focus requests that fail, tagged with this screen's name.
 */
private val logger: Logger = LoggerFactory.getLogger("SearchScreen")

/**
 * Message text followed by the bold, quoted sub-message (e.g. the keyword) when one is present.
 */
@Composable
fun NoResultsMessageText(
    message: String,
    subMessage: String?,
    modifier: Modifier = Modifier,
    align: TextAlign? = null
) {
    // The theme's bold family is read here so the quoted sub-message span uses the theme's bold
    // face and not a synthesized weight.
    val boldFamily = NovaTheme.typography.textBoldFamily
    val annotated = buildAnnotatedString {
        append(message)
        // A null or empty sub-message leaves the message alone, with no trailing space. For
        // example, "No results for" with "jazz" gives "No results for ‘jazz’", and only the quoted
        // word is bold.
        if (!subMessage.isNullOrEmpty()) {
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = boldFamily)) {
                append("\u2018$subMessage\u2019")
            }
        }
    }
    // The style sets a normal weight and the regular family for the plain part, and the span
    // overrides both for the quoted sub-message.
    Text(
        text = annotated,
        modifier = modifier,
        color = Color.White,
        textAlign = align,
        style = NovaTheme.typography.tvHeadline5.copy(
            color = Color.White,
            fontWeight = FontWeight.Normal,
            fontFamily = NovaTheme.typography.textRegularFamily
        )
    )
}

/**
 * Gallery rows of the active search tab. Scrolls to the focused row and reports the
 * search-results latency milestones.
 */
@Composable
private fun SearchGalleryContent(
    mappedRows: List<WidgetElement>,
    methodsDispatcher: MethodsDispatcher,
    metricsInfo: String,
    backgroundImageCallback: BackgroundImageCallback?,
    requesterForSearchBox: FocusRequester,
    focusRequester: FocusRequester,
    scrollToTop: Boolean,
    focusedRowIndexState: MutableState<Int>,
    focusedCardIndexPerRow: MutableMap<Int, Int>,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    // Per-row requesters keyed by row index. They are rebuilt whenever mappedRows changes, so a
    // new row list never reuses requesters from an old one. Row 0 is never stored here.
    val focusedCardRequesters = remember(mappedRows) { mutableMapOf<Int, FocusRequester>() }

    // Focus helper keyed on the row list and handed unchanged to every row.
    val focusInfra = rememberInterRowFocusInfra(mappedRows)

    // Scroll to the focused row whenever it changes
    LaunchedEffect(focusedRowIndexState.value) {
        // A negative index means no row has focus yet, either the initial -1 or the reset after a
        // tab switch, so nothing scrolls. For example, focus reaching row 3 sets the value to 3,
        // relaunches this effect and animates the list to item 3.
        val rowIndex = focusedRowIndexState.value
        if (rowIndex >= 0) {
            listState.animateScrollWithCustomSpec(rowIndex)
        }
    }

    // Without a gated row nothing waits on the shoveler images, so release that image role.
    val metricsEnabled = remember(mappedRows) { searchWidgetsHaveGatedRow(mappedRows) }
    // Applies only when search-results latency tracking is on and searchWidgetsHaveGatedRow finds
    // no gated row in this row list.
    if (!metricsEnabled && PerformanceTracker.isLatencyCodeEnabled(PerformanceConstants.LatencyCode.SEARCH_RESULTS.value)) {
        // Keyed on mappedRows, so the release runs once per row list instead of on every
        // recomposition.
        LaunchedEffect(mappedRows) {
            PerformanceEventHandlerAccessor.releaseRequiredImageRole(ImageRole.SEARCH_RESULTS_SHOVELER)
        }
    }

    if (PerformanceTracker.isLatencyCodeEnabled(PerformanceConstants.LatencyCode.SEARCH_RESULTS.value)) {
        LaunchedEffect(mappedRows) {
            // Only a session started by a search-results deeplink reports binding from here. It
            // suspends until the list has laid out at least one item, so the event marks the first
            // visible row rather than the arrival of the data.
            if (isSearchResultsDeeplinkActive()) {
                snapshotFlow { listState.layoutInfo.visibleItemsInfo }
                    .first { it.isNotEmpty() }
                LatencyEventDispatcher.dispatch(LatencyEvent.SEARCH_RESULTS_TEMPLATE_BINDING)
            }
        }
    }

    // Search rows use the search-results shoveler image role and the search gate mode.
    CompositionLocalProvider(
        LocalBringIntoViewSpec provides noScrollBringIntoViewSpec,
        LocalShovelerImageRole provides ImageRole.SEARCH_RESULTS_SHOVELER,
        LocalShovelerGateSearchMode provides true,
        LocalExplicitFilterOverride provides rememberExplicitFilterOverride()
    ) {
        Box(modifier = modifier) {
            // Focus changes do not scroll through bring-into-view, because
            // noScrollBringIntoViewSpec is provided above. Scrolling comes from the focused-row
            // effect through animateScrollWithCustomSpec.
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                // Items are keyed by position, which holds steady because the whole gallery is
                // remounted for each keyword and tab.
                itemsIndexed(
                    items = mappedRows,
                    key = { index, _ -> index }
                ) { rowIndex, row ->
                    // Row 0 carries the gallery-side requester that the search box and the filter
                    // tabs move focus down to; the other rows keep one requester each until the
                    // row list changes.
                    val rowFocusRequester = if (rowIndex == 0) requesterForSearchBox
                        else focusedCardRequesters.getOrPut(rowIndex) { FocusRequester() }
                    // Each row receives its requester, the shared focused-row state and the
                    // per-row card-index map, which the tab-switch handler clears.
                    SearchGalleryRowContent(
                        rowFocusRequester,
                        focusedRowIndexState,
                        rowIndex,
                        row,
                        focusInfra,
                        methodsDispatcher,
                        metricsInfo,
                        backgroundImageCallback,
                        focusedCardIndexPerRow,
                    ).Content()
                }
            }
        }
    }
}

/**
 * Places the template's message and sub-message at the top start, inset by the search content's
 * horizontal and top margins.
 */
@Composable
private fun SearchNoResultsMessage(
    messageTemplate: MessageTemplate,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        NoResultsMessageText(
            message = messageTemplate.message(),
            subMessage = messageTemplate.subMessage(),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.search_content_horizontal_margin),
                top = dimensionResource(R.dimen.search_element_top_margin)
            )
        )
    }
}

/**
 * The three state parameters default to values remembered here. A caller that passes its own keeps
 * the tab, row and card selection beyond this composable. A value of -1 means nothing is selected
 * yet.
 */
@Composable
fun SearchScreen(
    ownerId: String,
    template: SearchTemplate,
    methodsDispatcher: MethodsDispatcher,
    recommendationsState: SearchRecommendationsState,
    backgroundImageCallback: BackgroundImageCallback?,
    selectedTabIndexState: MutableState<Int> = remember { mutableStateOf(-1) },
    focusedRowIndexState: MutableState<Int> = remember { mutableStateOf(-1) },
    focusedCardIndexPerRow: MutableMap<Int, Int> = remember { mutableMapOf() }
) {
    NovaTheme {
        // Focus target of the filter tabs row.
        val focusRequester = remember { FocusRequester() }
        // Gallery-side requester — read by filter tabs' focusProperties.down so that
        // DPAD_DOWN from the tabs moves focus into the gallery.
        val requesterForSearchBox = remember { FocusRequester() }

        val chromeState = LocalChromeSearchState.current
        // Publishes the header while this screen is composed, and again when any key changes. On
        // dispose or key change it calls clearIfOwner with this ownerId instead of clearing
        // unconditionally.
        DisposableEffect(chromeState, template, methodsDispatcher, ownerId, recommendationsState) {
            chromeState?.publish(
                SearchHeaderDescriptor(
                    ownerId,
                    methodsDispatcher,
                    template.searchHeaderElement(),
                    recommendationsState,
                    false
                )
            )
            onDispose { chromeState?.clearIfOwner(ownerId) }
        }

        // Chrome owns the keyword / chip UI in expanded mode.
        val isExpanded = chromeState?.isExpanded == true
        // The !! throws if the template returns no tab list at all. An empty list is the valid
        // no-results case.
        val tabs = template.filterTabs()!!
        // If no tabs are present, the template binds to a message instead of a gallery.
        val hasNoResults = tabs.isEmpty()
        val shouldRenderGallery = !hasNoResults

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = dimensionResource(R.dimen.content_start_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val keyword = template.searchHeaderElement()?.keyword()

            val selectedTabIndex = run {
                // The fallback is the first tab whose isActive is true, or 0 when none is. For
                // example, tabs [inactive, active] give 1.
                val fromDefault = tabs.indexOfFirst { it.isActive() == true }.coerceAtLeast(0)
                // The caller's index wins only when it is in range. With -1, or with 5 when there
                // are 3 tabs, the default from isActive is used.
                selectedTabIndexState.value.takeIf { it in tabs.indices } ?: fromDefault
            }

            // Filter tabs show when there are tabs and chrome isn't expanded (chrome owns the tab UI then).
            val showFilterTabs = !hasNoResults && !isExpanded
            // This is null only when tabs is empty, since selectedTabIndex is otherwise in range.
            val currentTab = tabs.getOrNull(selectedTabIndex)

            // Rows of the active tab's gallery template.
            val galleryTemplate = currentTab?.content() as? GalleryTemplate
            // Content that is not a GalleryTemplate, or a missing tab, yields zero rows.
            val mappedRows: List<WidgetElement> = galleryTemplate?.widgets() ?: emptyList()

            // A new list state is created for each keyword or tab, starting at the remembered
            // focused row or at 0 when it is -1. After a tab switch the row is reset to -1, so the
            // new tab starts at the top.
            val listState = remember(keyword, selectedTabIndex) {
                LazyListState(focusedRowIndexState.value.coerceAtLeast(0))
            }
            // Keyword whose results have taken the initial gallery focus.
            var galleryFocusedKeyword by remember { mutableStateOf<String?>(null) }
            // Runs for each new keyword or row list. It waits up to FOCUS_TIMEOUT_MS for a
            // laid-out item, then moves focus onto row 0's requester. It skips the wait and
            // request when there are no rows or chrome is expanded, but it records the keyword
            // either way so the tabs become focusable.
            LaunchedEffect(keyword, mappedRows) {
                if (mappedRows.isNotEmpty() && chromeState?.isExpanded != true) {
                    withTimeoutOrNull(FOCUS_TIMEOUT_MS) {
                        snapshotFlow { listState.layoutInfo.visibleItemsInfo }.first { it.isNotEmpty() }
                    }
                    // requestFocus throws IllegalStateException when the requester is not attached
                    // to a node, for example when no row was composed before the timeout. The
                    // exception is logged here instead of crashing the screen.
                    try {
                        requesterForSearchBox.requestFocus()
                    } catch (e: IllegalStateException) {
                        logger.warn("[Focus.Search] Failed to request focus into the gallery", e)
                    }
                }
                galleryFocusedKeyword = keyword
            }

            // This is true only after the effect above has finished for the current keyword. Until
            // then the tabs cannot take focus, so a new search's first focus goes to the gallery
            // instead of the tabs.
            val setFocusOnSearchBox = galleryFocusedKeyword == keyword

            // Let chrome move focus to the filter tabs while they're shown and focusable.
            DisposableEffect(chromeState, showFilterTabs, setFocusOnSearchBox, focusRequester) {
                // Chrome gets the tabs' requester only while the tabs are shown and focusable.
                // Otherwise it gets null, so chrome never targets tabs that are absent or blocked.
                chromeState?.filterTabsFocusRequester =
                    if (showFilterTabs && setFocusOnSearchBox) focusRequester else null
                // Cleared on dispose and before each key change, so chrome never keeps a requester
                // from a removed tabs row.
                onDispose { chromeState?.filterTabsFocusRequester = null }
            }

            if (showFilterTabs) {
                val tabsModifier = Modifier
                    .focusRequester(focusRequester)
                    .focusProperties {
                        // DPAD_DOWN from the tabs goes to row 0, which holds
                        // requesterForSearchBox.
                        down = requesterForSearchBox
                        canFocus = setFocusOnSearchBox
                    }
                SearchFilterTabsRow(
                    tabs = tabs,
                    selectedIndex = selectedTabIndex,
                    onTabSelected = { newIndex ->
                        if (newIndex != selectedTabIndex) {
                            // Reset focus state when switching tabs
                            focusedRowIndexState.value = -1
                            // Card positions from the old tab's rows do not apply to the new tab.
                            // Reselecting the current tab skips this reset and the method
                            // dispatch, but the index is still written below.
                            focusedCardIndexPerRow.clear()
                            // Dispatch the newly selected tab's onTabSelected methods.
                            tabs.getOrNull(newIndex)
                                ?.onTabSelected()
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { methodsDispatcher.dispatch(ownerId, it) }
                        }
                        selectedTabIndexState.value = newIndex
                    },
                    modifier = tabsModifier
                )
            }

            // Shown only when there are no tabs and the bound template is a MessageTemplate.
            val messageTemplate = template.createAndBindTemplate() as? MessageTemplate
            // No tabs without a MessageTemplate falls through to the gallery branch, which then
            // composes zero rows.
            if (hasNoResults && messageTemplate != null) {
                if (PerformanceTracker.isLatencyCodeEnabled(PerformanceConstants.LatencyCode.SEARCH_RESULTS.value)) {
                    // Keyed on keyword, so each empty search reports binding once and not on every
                    // recomposition.
                    LaunchedEffect(keyword) {
                        // An empty result has nothing to lay out; report template binding right away.
                        LatencyEventDispatcher.dispatch(LatencyEvent.SEARCH_RESULTS_TEMPLATE_BINDING)
                    }
                }
                // weight(1f) lets the message take the column height left below the tabs.
                SearchNoResultsMessage(
                    messageTemplate = messageTemplate,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            } else {
                // Remount the gallery for each new keyword or filter tab.
                key(keyword, selectedTabIndex) {
                    // Keying on keyword and tab gives each search a fresh composition, so
                    // remembered requesters, the per-row-list effects and the initial focus all
                    // start over.
                    SearchGalleryContent(
                        mappedRows = mappedRows,
                        methodsDispatcher = methodsDispatcher,
                        metricsInfo = ownerId,
                        backgroundImageCallback = backgroundImageCallback,
                        requesterForSearchBox = requesterForSearchBox,
                        focusRequester = focusRequester,
                        scrollToTop = shouldRenderGallery,
                        focusedRowIndexState = focusedRowIndexState,
                        focusedCardIndexPerRow = focusedCardIndexPerRow,
                        listState = listState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        }
    }
}

/** True when the search-results latency session was started by a search-results deeplink. */
internal fun isSearchResultsDeeplinkActive(): Boolean =
    PerformanceTracker.getSession(PerformanceConstants.LatencyCode.SEARCH_RESULTS)
        ?.operation == PerformanceConstants.Operation.SEARCH_RESULTS_DEEPLINK.value
