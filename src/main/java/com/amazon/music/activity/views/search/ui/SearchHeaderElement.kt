/*
 * Renders a TV search header: a search bar that expands into a list of history terms or service
 * suggestions, driven by the shared ChromeSearchState and its keyboard state. Typed text in
 * keyboardState.textBuffer triggers throttled onQueryChanged dispatches through the descriptor's
 * MethodsDispatcher, and the results come back through recommendationsState.suggestions into
 * SearchRecommendationsList. Submitting from the keyboard, the bar or a history row goes through
 * submitQuery, which records history, caches the keyword, dispatches onQueryEntered and collapses
 * the header. The header also collapses on the back key, after losing focus for 100 ms, and, in
 * selection mode, when the process stops. SearchRecommendationsList picks the rows, and
 * SearchRecommendationItem draws each one, with entity suggestions drawn by
 * EntitySuggestionRowContent.
 */
package com.amazon.music.activity.views.search.ui

import Remote.SearchTemplateInterface.v2_0.SearchRecommendationElement
import Remote.SearchTemplateInterface.v2_0.SearchRecommendationTypeEnum
import Remote.SearchTemplateInterface.v2_0.SearchSuggestionEntityType
import android.view.KeyEvent as AndroidKeyEvent
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.search.ChromeSearchState
import com.amazon.music.activity.views.search.SearchBar
import com.amazon.music.activity.views.search.SearchRecommendationsState
import com.amazon.music.logger.Logger
import com.amazon.music.network.CoilSetup
import com.amazon.music.search.SearchHistoryManager
import com.amazon.music.tv.R
import kotlinx.coroutines.delay
import org.slf4j.LoggerFactory

// Submitting this keyword toggles non-critical logging instead of searching.
private const val LOGGING_KEYWORD = "A2ZLOGGING"
/**
 * Caps both the history count that decides whether the list shows and the rows the list builds, so
 * a history of 12 terms yields 9 rows.
 */
private const val MAX_RECOMMENDATIONS = 9

/** Search header: the search bar plus an expandable list of search history and suggestions. */
@Composable
fun SearchHeaderElement(
    searchState: ChromeSearchState,
    modifier: Modifier = Modifier,
    downFocusRequester: FocusRequester? = null,
    upFocusRequester: FocusRequester? = null,
    onDismiss: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val descriptor = searchState.descriptor
    val searchHeaderElement = descriptor?.searchHeaderElement
    val methodsDispatcher = descriptor?.methodsDispatcher
    // Every dispatch passes this owner id; with no descriptor the dispatcher is null as well, so
    // nothing is dispatched.
    val ownerId = descriptor?.ownerId ?: ""
    val recommendationsState = descriptor?.recommendationsState
    val keyboardState = searchState.keyboardState
    val isExpanded = searchState.isExpanded
    val textBuffer = keyboardState.textBuffer
    val searchBarKeyword = searchHeaderElement?.keyword()
    // Uses the descriptor's isFindPage when the descriptor is present; with no descriptor, a
    // header without a preset keyword counts as selection mode. Selection mode turns on the reset
    // when the process stops.
    val selectionMode = descriptor?.isFindPage ?: searchBarKeyword.isNullOrEmpty()
    val firstKeyFocusRequester = searchState.firstKeyFocusRequester
    val searchBarFocusRequester = searchState.searchBarFocusRequester
    // Handed to the first row of the recommendations list so that row can be focused directly.
    val recommendationsFocusRequester = remember { FocusRequester() }
    // Whether focus is anywhere inside the header (bar, keyboard or list).
    var headerHasFocus by remember { mutableStateOf(false) }
    val recommendationsListFocusRequester = remember { FocusRequester() }

    val maxRecommendations = MAX_RECOMMENDATIONS
    // Recomputed only when isExpanded changes, so terms added while the header stays open are not
    // counted until the next toggle.
    val historyCount =
        remember(isExpanded) {
            SearchHistoryManager.getInstance().getSearchHistoryItems().take(maxRecommendations).size
        }
    val serviceSuggestions = recommendationsState?.suggestions?.value ?: emptyList()
    val hasServiceSuggestions =
        serviceSuggestions.any {
            it.searchRecommendationTypeEnum() ==
                    SearchRecommendationTypeEnum.SEARCH_SUGGESTION
        }
    // Gates whether the list is drawn at all. With empty text only history counts; with text,
    // either suggestions or history is enough. For example, typed "ab" with no suggestions and no
    // history shows nothing.
    val hasRecommendations =
        if (textBuffer.isEmpty()) {
            historyCount > 0
        } else {
            hasServiceSuggestions || historyCount > 0
        }

    // Sets the shared flag and returns focus to the bar. requestFocus can throw when the requester
    // is not attached to a node, so a failure is logged instead of propagated.
    fun collapse() {
        searchState.isExpanded = false
        try {
            searchBarFocusRequester.requestFocus()
        } catch (e: Exception) {
            logger.warn("Failed to request focus on the search bar", e)
        }
    }

    // Without an explicit query the current keyboard text is submitted.
    fun submitQuery(query: String? = null) {
        val text = query ?: keyboardState.textBuffer
        // Empty or whitespace-only text returns early, so the header stays expanded and nothing is
        // recorded.
        if (text.isBlank()) {
            return
        }
        // The logging keyword is never stored in history or dispatched. The toast shows the
        // keyword followed by the new ON or OFF state, and debug logging is toggled only when the
        // application context is a MusicApplication.
        if (text == LOGGING_KEYWORD) {
            Logger.setNonCriticalLoggingEnabled(!Logger.isNonCriticalLoggingEnabled())
            val statusText = if (Logger.isNonCriticalLoggingEnabled()) "ON" else "OFF"
            (context.applicationContext as? MusicApplication)?.toggleDebugLogging()
            Toast.makeText(context, "$text $statusText", Toast.LENGTH_SHORT)
                .show()
        } else {
            // The keyword is cached before the onQueryEntered methods are dispatched, and stale
            // suggestions are cleared first so they are not shown for the new query.
            recommendationsState?.clearSuggestions()
            SearchHistoryManager.getInstance().addSearchTerm(text)
            ClientInformationCache.INSTANCE.setKeyword(text)
            searchHeaderElement?.let { element ->
                val methods = element.onQueryEntered()
                methodsDispatcher?.dispatch(ownerId, methods)
            }
        }
        // Both branches end by collapsing the header and returning focus to the bar.
        collapse()
    }

    // Reassigned after every successful composition, so the keyboard's submit action always calls
    // the latest submitQuery closure with the current descriptor and context.
    SideEffect { keyboardState.onSubmit = { submitQuery() } }

    // Copies a preset keyword into the keyboard once per distinct value. The last synced value
    // lives in searchState, so the same keyword arriving again does not overwrite what the user
    // has typed since.
    LaunchedEffect(searchBarKeyword) {
        if (
            !searchBarKeyword.isNullOrEmpty() &&
                searchBarKeyword != searchState.lastSyncedSearchKeyword
        ) {
            keyboardState.setText(searchBarKeyword)
            searchState.lastSyncedSearchKeyword = searchBarKeyword
        }
    }

    // Acts as a debounce: each change of text or descriptor cancels the pending delay and restarts
    // it. With a throttle of 300 ms, typing "a" and then "ab" within 300 ms dispatches only "ab".
    // Empty text clears suggestions at once, without dispatching.
    LaunchedEffect(textBuffer, descriptor) {
        if (textBuffer.isEmpty()) {
            recommendationsState?.clearSuggestions()
            return@LaunchedEffect
        }
        val searchHeaderElement = searchHeaderElement ?: return@LaunchedEffect
        val methods = searchHeaderElement.onQueryChanged()
        if (methods.isEmpty()) {
            return@LaunchedEffect
        }
        delay(searchHeaderElement.throttleMilliSeconds().toLong())
        // The keyword is cached just before the query-changed methods go out.
        ClientInformationCache.INSTANCE.setKeyword(textBuffer)
        methodsDispatcher?.dispatch(ownerId, methods)
    }

    // On expansion, Coil is pre-warmed for artwork. When text is present but no suggestions are
    // held, for example after a submit cleared them, the query is requested again right away
    // without the throttle delay.
    LaunchedEffect(isExpanded) {
        if (!isExpanded) {
            return@LaunchedEffect
        }

        CoilSetup.preWarm()

        // The `== true` comparison skips the request when recommendationsState or its suggestions
        // value is null.
        if (textBuffer.isNotEmpty() && recommendationsState?.suggestions?.value?.isEmpty() == true) {
            val searchHeaderElement = searchHeaderElement ?: return@LaunchedEffect
            val methods = searchHeaderElement.onQueryChanged()
            if (methods.isNotEmpty()) {
                ClientInformationCache.INSTANCE.setKeyword(textBuffer)
                methodsDispatcher?.dispatch(ownerId, methods)
            }
        }
    }

    // Collapse when the expanded header does not regain focus shortly after losing it.
    LaunchedEffect(headerHasFocus, isExpanded) {
        if (!isExpanded || headerHasFocus) {
            return@LaunchedEffect
        }
        // This grace period lets focus move between the bar, the keyboard and the list without
        // collapsing. Regaining focus changes headerHasFocus, which cancels this run.
        delay(100)
        if (!headerHasFocus) {
            searchState.isExpanded = false
        }
    }

    // The observer is added only while in selection mode. If selectionMode flips, the effect
    // leaves composition and its onDispose removes the observer. When the process stops, the text
    // and suggestions are cleared and the header collapses.
    if (selectionMode) {
        DisposableEffect(Unit) {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            val observer =
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_STOP) {
                        keyboardState.setText("")
                        recommendationsState?.clearSuggestions()
                        if (searchState.isExpanded) {
                            searchState.isExpanded = false
                        }
                    }
                }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }

    val topMargin = dimensionResource(R.dimen.search_element_top_margin)
    val horizontalMargin = dimensionResource(R.dimen.search_content_horizontal_margin)
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .onFocusChanged { headerHasFocus = it.hasFocus }
                .onKeyEvent { keyEvent ->
                    if (
                        isExpanded &&
                            keyEvent.type == KeyEventType.KeyDown &&
                            keyEvent.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_BACK
                    ) {
                        collapse()
                        true
                    } else {
                        false
                    }
                }
                .padding(start = horizontalMargin, top = topMargin, end = horizontalMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.CenterStart) {
            val searchBarPlaceholder = searchHeaderElement?.hint() ?: ""
            val searchBarAltText = searchHeaderElement?.altText() ?: "Search"
            val searchBarVoiceEnabled = searchState.isVoiceListening
            // While expanded, down from the bar moves to the first keyboard key and up is
            // disabled; while collapsed, both use the caller's targets.
            val searchBarDownFocusRequester =
                if (isExpanded) {
                    firstKeyFocusRequester
                } else {
                    downFocusRequester
                }
            val searchBarUpFocusRequester =
                if (isExpanded) {
                    null
                } else {
                    upFocusRequester
                }

            SearchBar(
                query = textBuffer,
                placeholder = searchBarPlaceholder,
                altText = searchBarAltText,
                focusRequester = searchBarFocusRequester,
                onToggle = { searchState.isExpanded = !isExpanded },
                onSubmit = { submitQuery() },
                onTextChange = { keyboardState.setText(it) },
                downFocusRequester = searchBarDownFocusRequester,
                upFocusRequester = searchBarUpFocusRequester,
                isExpanded = isExpanded,
                voiceListening = searchBarVoiceEnabled,
                onDismiss = { focused ->
                    if (focused) {
                        onDismiss?.invoke()
                    }
                },
            )
        }

        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // The list is drawn only when expanded and there is something to show, using the same
            // rule as hasRecommendations.
            if (hasRecommendations) {
                SearchRecommendationsList(
                    query = textBuffer,
                    isExpanded = isExpanded,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    recommendationsState = recommendationsState,
                    firstItemFocusRequester = recommendationsFocusRequester,
                    rightFocusRequester = firstKeyFocusRequester,
                    onSuggestionSelected = { query -> keyboardState.setText(query) },
                    onHistorySelected = { query -> submitQuery(query) },
                    onEntitySelected = { collapse() },
                    modifier = Modifier.focusRequester(recommendationsListFocusRequester),
                )
            }
        }
    }
}

/**
 * One painter is shared for the placeholder, error and fallback states, so the artwork area stays
 * dark gray unless an image loads.
 */
private val entityArtworkPlaceholder = ColorPainter(Color.DarkGray)

/**
 * Artist entities get circular artwork and every other entity type gets rounded corners. The title
 * uses weight with fill = false, so it shrinks with an ellipsis and leaves room for the tertiary
 * text.
 */
@Composable
private fun RowScope.EntitySuggestionRowContent(
    data: EntitySuggestionData,
    title: String,
    focused: Boolean,
) {
    val artworkSize = dimensionResource(R.dimen.search_entity_image_size)
    val artworkCornerRadius = dimensionResource(R.dimen.search_entity_image_corner_radius)
    val imageShape =
        if (data.entityType == SearchSuggestionEntityType.ARTIST) {
            CircleShape
        } else {
            RoundedCornerShape(artworkCornerRadius)
        }

    AsyncImage(
        model = data.imageUrl,
        contentDescription = null,
        modifier = Modifier.size(artworkSize).clip(imageShape),
        placeholder = entityArtworkPlaceholder,
        error = entityArtworkPlaceholder,
        fallback = entityArtworkPlaceholder,
        contentScale = ContentScale.Crop,
    )

    Text(
        text = entityPrimaryTitle(title, data.secondaryText),
        modifier = Modifier.weight(1f, fill = false),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = NovaTheme.typography.tvBody2Regular.copy(color = if (focused) Color.Black else Color.White),
    )

    // Returns early without the third text when tertiaryText is null or blank.
    val tertiary = data.tertiaryText?.takeIf { it.isNotBlank() } ?: return
    Text(
        text = tertiary,
        maxLines = 1,
        style =
            NovaTheme.typography.tvBody3Regular.copy(
                color = if (focused) Color.Black.copy(alpha = 0.6f) else NovaTheme.colors.primaryGlass4,
            ),
    )
}

/**
 * Draws a fixed-size row that turns white with black content when focused. The click has no
 * indication, so the focus colours are the only visual feedback. Every type other than
 * SEARCH_SUGGESTION, including null, gets the history icon.
 */
@Composable
private fun SearchRecommendationItem(
    text: String,
    type: SearchRecommendationTypeEnum?,
    onClick: () -> Unit,
    entityData: EntitySuggestionData? = null,
    focusRequester: FocusRequester? = null,
) {
    val isEntitySuggestion = entityData != null
    val isSearchSuggestion = type == SearchRecommendationTypeEnum.SEARCH_SUGGESTION
    var isItemFocused by remember { mutableStateOf(false) }
    val itemWidth = dimensionResource(R.dimen.search_history_item_width)
    val itemHeight = dimensionResource(R.dimen.search_history_item_height)
    val itemCornerRadius = dimensionResource(R.dimen.search_history_item_corner_radius)
    val itemInnerWidth = dimensionResource(R.dimen.search_history_inner_width)
    val itemInnerHeight = dimensionResource(R.dimen.search_history_inner_height)
    val itemInnerStartPadding = dimensionResource(R.dimen.search_history_inner_padding_start)
    val iconTextGap = dimensionResource(R.dimen.search_history_icon_text_gap)
    Box(
        Modifier
            .width(itemWidth)
            .height(itemHeight)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .clip(RoundedCornerShape(itemCornerRadius))
            .background(if (isItemFocused) Color.White else Color.Transparent, shape = RectangleShape)
            .onFocusChanged { isItemFocused = it.isFocused }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier.width(itemInnerWidth).height(itemInnerHeight).padding(start = itemInnerStartPadding),
            horizontalArrangement =
                Arrangement.spacedBy(
                    if (isEntitySuggestion) dimensionResource(R.dimen.search_entity_row_gap) else iconTextGap,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (entityData != null) {
                EntitySuggestionRowContent(entityData, text, isItemFocused)
            } else {
                val iconSize = dimensionResource(R.dimen.search_history_icon_size)
                Icon(
                    painter =
                        painterResource(
                            if (isSearchSuggestion) {
                                R.drawable.search_suggestion_icon
                            } else {
                                R.drawable.search_history_icon
                            },
                        ),
                    contentDescription = null,
                    modifier = Modifier.width(iconSize).height(iconSize),
                    tint = if (isItemFocused) Color.Black else Color.Unspecified,
                )
                Text(
                    text = text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style =
                        NovaTheme.typography.tvBody3Regular.copy(
                            color = if (isItemFocused) Color.Black else Color.White,
                        ),
                )
            }
        }
    }
}

/**
 * History is re-read from SearchHistoryManager only when isExpanded changes. Suggestions are
 * filtered to the SEARCH_SUGGESTION type and capped at MAX_RECOMMENDATIONS before rows are built.
 */
@Composable
private fun SearchRecommendationsList(
    query: String,
    isExpanded: Boolean,
    methodsDispatcher: MethodsDispatcher?,
    ownerId: String,
    recommendationsState: SearchRecommendationsState?,
    firstItemFocusRequester: FocusRequester? = null,
    rightFocusRequester: FocusRequester? = null,
    onSuggestionSelected: (String) -> Unit,
    onHistorySelected: (String) -> Unit,
    onEntitySelected: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val maxRecommendations = MAX_RECOMMENDATIONS
    val history =
        remember(isExpanded) {
            SearchHistoryManager.getInstance().getSearchHistoryItems().take(maxRecommendations)
        }
    // Declared as a local function so the history rows are built only in the branches that show
    // them.
    fun historyRows() =
        history.map { term ->
            RecommendationRow(
                text = term,
                type = SearchRecommendationTypeEnum.SEARCH_HISTORY,
                onClick = {
                    recommendationsState?.clearSuggestions()
                    onHistorySelected(term)
                },
            )
        }
    val suggestionRows =
        (recommendationsState?.suggestions?.value ?: emptyList())
            .filter {
                it.searchRecommendationTypeEnum() ==
                        SearchRecommendationTypeEnum.SEARCH_SUGGESTION
            }
            .take(maxRecommendations)
            .map { element ->
                RecommendationRow(
                    text = element.text(),
                    type = SearchRecommendationTypeEnum.SEARCH_SUGGESTION,
                    onClick = {
                        if (shouldAddSuggestionToHistory(element.entityType())) {
                            SearchHistoryManager.getInstance().addSearchTerm(element.text())
                        }
                        methodsDispatcher?.dispatch(ownerId, element.onItemSelected())
                        // Entity suggestions keep the typed query; plain suggestions use their own text.
                        onSuggestionSelected(if (element.entityType() == null) element.text() else query)
                        if (element.entityType() != null) {
                            onEntitySelected()
                        }
                    },
                    entityData = element.toEntitySuggestionData(),
                )
            }
    // An empty query shows history, and a query with suggestions shows those suggestions.
    // Otherwise history is the fallback, so "ab" with no suggestions and 3 history terms shows
    // those 3 terms.
    val rows =
        if (query.isEmpty()) {
            historyRows()
        } else if (suggestionRows.isNotEmpty()) {
            suggestionRows
        } else {
            historyRows()
        }
    val recommendationSpacing = dimensionResource(R.dimen.search_history_item_spacing)
    Column(
        modifier =
            modifier
                .then(
                    if (rightFocusRequester != null) {
                        Modifier.focusProperties { right = rightFocusRequester }
                    } else {
                        Modifier
                    },
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed by position, so per-row state such as focus stays with the slot, not the row's
        // content. A spacer follows every row, including the last one.
        rows.forEachIndexed { index, row ->
            key(index) {
                SearchRecommendationItem(
                    text = row.text,
                    type = row.type,
                    onClick = row.onClick,
                    entityData = row.entityData,
                    focusRequester = if (index == 0) firstItemFocusRequester else null,
                )
            }
            Spacer(modifier = Modifier.height(recommendationSpacing))
        }
    }
}

/**
 * Returns null when the element has no entity type, which makes the row draw as a plain icon and
 * text.
 */
private fun SearchRecommendationElement.toEntitySuggestionData(): EntitySuggestionData? {
    val entityType = entityType() ?: return null
    return EntitySuggestionData(
        secondaryText = secondaryText(),
        imageUrl = image(),
        entityType = entityType,
        tertiaryText = tertiaryText(),
    )
}

/**
 * Used by collapse to log failed focus requests.
 */
private val logger = LoggerFactory.getLogger("SearchHeaderElement")
