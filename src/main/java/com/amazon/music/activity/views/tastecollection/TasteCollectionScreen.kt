/*
 * Builds a TV taste-collection screen in Compose. It shows a header, a search region and an artist
 * grid, with a selected-artists panel and a mini player laid over the top-right corner. The search
 * region has three modes read from binder.searchUi: browse (genre pills plus a grid for the chosen
 * genre), expanded (suggestions, an on-screen keyboard and a preview row) and results (a grid of
 * matches or a no-results message). Focus requesters are created once at the top and passed down
 * so each part can point D-pad moves and focus restores at the others. Nonce counters on the
 * binder trigger effects that move focus after a removal, a pop or a submit. The grid scrolls to
 * the focused row, and its scrollbar comes from the pure functions gridScrollbarThumb and
 * visibleGridRows.
 */
package com.amazon.music.activity.views.tastecollection

import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement
import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionTemplate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.amazon.music.activity.views.chromev4.ui.MiniPlayer
import com.amazon.music.activity.views.chromev4.ui.MiniPlayerPlaybackState
import com.amazon.music.activity.views.chromev4.ui.fontDimensionResource
import com.amazon.music.activity.views.galleryv3.noScrollBringIntoViewSpec
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.animateScrollWithCustomSpec
import com.amazon.music.activity.views.search.SearchBar
import com.amazon.music.activity.views.search.ThrottledQueryEffect
import com.amazon.music.activity.views.search.keyboard.SearchKeyboardState
import com.amazon.music.activity.views.search.keyboard.ui.SearchKeyboard
import com.amazon.music.activity.views.search.rememberWiredSearchKeyboardState
import com.amazon.music.activity.views.searchv2.NoResultsMessageText
import com.amazon.music.tv.R
import com.amazon.music.utils.onSelectKeypress
import com.amazon.music.utils.requestFocusWithRetry

/**
 * Test tag set on the scrollbar Box in GridScrollbar, so UI tests can look up the scrollbar by
 * this string.
 */
const val ATC_GRID_SCROLLBAR_TAG = "atc_grid_scrollbar"

@Composable
fun TasteCollectionScreen(binder: TasteCollectionComposeView) {
    // Nothing is drawn until the binder holds a template, and every later read of the template in
    // this tree relies on it being non-null.
    val template = binder.templateState.value ?: return
    val searchUi = binder.searchUi

    // One requester per focus target, remembered so they last across recompositions. This one is
    // attached to the first card of whichever grid is showing, so the search bar's Down move can
    // reach it.
    val gridFocusRequester = remember { FocusRequester() }
    // One requester for each panel thumb slot, indexed by the slot that panelRefocusSlot returns.
    // A returned slot must therefore stay below 10.
    val panelThumbFocusRequesters = remember { List(10) { FocusRequester() } }
    val keyboardFocusRequester = remember { FocusRequester() }
    val barFocusRequester = remember { FocusRequester() }
    val firstGenrePillFocusRequester = remember { FocusRequester() }

    // After an artist is removed from the panel, move focus to the thumb that took its slot,
    // or back to the browse/search area when the panel has nothing left to focus.
    LaunchedEffect(binder.panelRemovalNonce.intValue) {
        // LaunchedEffect also runs once on first composition, while the nonce is still 0. This
        // guard lets focus move only after a real removal has bumped the counter.
        if (binder.panelRemovalNonce.intValue == 0) return@LaunchedEffect
        val restoreSlot = panelRefocusSlot(binder.panelRemovalSlot, binder.selectedArtists.size)
        // Fallback order: first the thumb that now fills the removed slot, then the first genre
        // pill (only in browse mode with at least one genre), then the search bar if the template
        // has a search header. Otherwise focus is left where it is.
        val target = when {
            restoreSlot != null -> panelThumbFocusRequesters[restoreSlot]
            searchUi.value == AtcSearchUi.BROWSE && template.genres().isNotEmpty() -> firstGenrePillFocusRequester
            template.searchHeader() != null -> barFocusRequester
            else -> null
        }
        target?.let { requestFocusWithRetry(it) }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.atc_background_top),
                        colorResource(R.color.atc_background_bottom)
                    )
                )
            )
            .onPreviewKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
                    // Preview handlers see the key before focused children do, so Back is handled
                    // here first. The Boolean that popSearchState returns decides whether the
                    // key-up is consumed. Every other key, and the Back key-down, passes through
                    // untouched.
                    binder.popSearchState()
                } else {
                    false
                }
            }
    ) {
        // The wide end padding keeps the header, search region and grid clear of the right edge,
        // where the panel and mini player are drawn.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, end = GridEndPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ScreenHeader(template)
            // Called inside the Column because it is a ColumnScope extension. That lets its
            // children use weight(1f) to take the height left under the header.
            AtcSearchRegion(
                binder = binder,
                template = template,
                gridFocusRequester = gridFocusRequester,
                keyboardFocusRequester = keyboardFocusRequester,
                barFocusRequester = barFocusRequester,
                firstGenrePillFocusRequester = firstGenrePillFocusRequester
            )
        }

        // Bottom scrim so content fades out behind the screen edge.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(100.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.85f))
                    )
                )
        )
        // Box draws its children in order, so the panel, placed after the column and the scrim,
        // sits on top of the grid. It is pushed down by PanelTopOffset to leave the top-right
        // corner for the mini player.
        SelectedArtistsPanel(
            title = template.selectorTitle(),
            selected = binder.selectedArtists,
            max = binder.getMinSelections(),
            doneLabel = template.doneButton().text(),
            singularHint = template.selectionsRemainingSingular(),
            pluralHint = template.selectionsRemainingFew(),
            onThumbFocus = { binder.onPanelThumbFocused() },
            onDone = { binder.onDonePressed() },
            onRemove = binder::removeFromPanel,
            focusRequesters = panelThumbFocusRequesters,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = PanelTopOffset, end = 24.dp),
        )

        // Drawn last, so it stays above the panel. It shares the TopEnd alignment but uses a
        // smaller top padding.
        AtcMiniPlayer(
            binder = binder,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 20.dp, end = 28.dp),
        )
    }
}

@Composable
private fun AtcMiniPlayer(binder: TasteCollectionComposeView, modifier: Modifier = Modifier) {
    // Remembered without keys, so one playback state object lives as long as this composable stays
    // in composition.
    val playbackState = remember { MiniPlayerPlaybackState(binder.application.getPlayback()) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and a new
    // one is added. Because addObserver replays events up to the current state, a screen that is
    // already resumed still gets ON_RESUME and starts the playback state.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> playbackState.start()
                Lifecycle.Event.ON_PAUSE -> playbackState.stop()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Disposal removes the observer and stops the playback state, so neither outlives the
        // screen.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            playbackState.stop()
        }
    }
    // The player is drawn only while the playback state reports itself active. Otherwise the
    // corner stays empty.
    if (playbackState.isActive()) {
        Box(modifier) {
            MiniPlayer(playbackState, { binder.application.showNowPlayingV2Template() })
        }
    }
}

@Composable
private fun ColumnScope.AtcSearchRegion(
    binder: TasteCollectionComposeView,
    template: TasteCollectionTemplate,
    gridFocusRequester: FocusRequester,
    keyboardFocusRequester: FocusRequester,
    barFocusRequester: FocusRequester,
    firstGenrePillFocusRequester: FocusRequester,
) {
    // A missing search header hides the bar, but the state content below is still shown.
    val searchHeader = template.searchHeader()
    val searchUi by binder.searchUi
    // A delegated var, so assigning query writes straight back into the binder's state.
    var query by binder.query

    // The first callback copies each keyboard edit into query. The enter callback reads query when
    // it is invoked, so it sends the latest text, not the text from when this state was created.
    val searchKeyboardState = rememberWiredSearchKeyboardState(
        { query = it },
        { binder.dispatchQueryEntered(query) }
    )
    // Reassigned on every recomposition, so the binder's clear hook always points at the current
    // keyboard state.
    binder.onSearchCleared = { searchKeyboardState.setText("") }

    // Falls back to 300 ms when there is no search header or it carries no throttle value.
    val throttleMs = searchHeader?.throttleMilliSeconds()?.toLong() ?: DEFAULT_THROTTLE_MS
    // Throttled query dispatch runs only in expanded mode. Typing in other modes does not send
    // live query changes.
    ThrottledQueryEffect(query, searchUi == AtcSearchUi.EXPANDED, throttleMs) {
        binder.dispatchQueryChanged(it)
    }

    // Restore focus after the search state was popped (e.g. via Back).
    LaunchedEffect(binder.searchPopNonce.intValue) {
        // The same first-run guard as the panel removal effect, so focus is restored only after an
        // actual pop.
        if (binder.searchPopNonce.intValue == 0) return@LaunchedEffect
        // After a pop into expanded mode, focus goes to the bar. Into browse mode, it goes to the
        // first pill only when the binder asks for that and genres exist, otherwise to the bar. In
        // results mode focus is left alone.
        val target = when (binder.searchUi.value) {
            AtcSearchUi.EXPANDED -> barFocusRequester
            AtcSearchUi.BROWSE ->
                if (binder.popLandsOnGenrePills && template.genres().isNotEmpty()) {
                    firstGenrePillFocusRequester
                } else {
                    barFocusRequester
                }
            AtcSearchUi.RESULTS -> null
        }
        target?.let { requestFocusWithRetry(it) }
    }

    LaunchedEffect(binder.searchSubmitNonce.intValue) {
        // After a submit bumps the counter, focus returns to the search bar. Skipped on first
        // composition while the counter is 0.
        if (binder.searchSubmitNonce.intValue == 0) return@LaunchedEffect
        requestFocusWithRetry(barFocusRequester)
    }

    if (searchHeader != null) {
        // Decides whether pressing Down from the bar has somewhere to go. For example, in results
        // mode with an empty result list there is nothing below, so no down target is given.
        val hasContentBelow = when (searchUi) {
            AtcSearchUi.EXPANDED -> true
            AtcSearchUi.BROWSE -> template.genres().isNotEmpty()
            AtcSearchUi.RESULTS -> binder.searchResults.value.isNotEmpty()
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back chevron appears only in results mode and does the same pop that Back does.
            if (searchUi == AtcSearchUi.RESULTS) {
                BackChevron { binder.popSearchState() }
                Spacer(Modifier.width(12.dp))
            }
            // The Down target follows the mode: the keyboard's selected key when expanded, the
            // first genre pill when browsing, the grid's first card for results.
            val downFocusRequester = when {
                !hasContentBelow -> null
                searchUi == AtcSearchUi.EXPANDED -> keyboardFocusRequester
                searchUi == AtcSearchUi.BROWSE -> firstGenrePillFocusRequester
                else -> gridFocusRequester
            }
            // The three lambdas, in order, open search, submit the current query, and take text
            // from the bar. Bar text is pushed into the keyboard state, and search opens only when
            // that text is non-empty, so clearing the bar does not expand search.
            SearchBar(
                query,
                searchHeader.hint() ?: "",
                searchHeader.altText(),
                barFocusRequester,
                { binder.openSearch() },
                { binder.dispatchQueryEntered(query) },
                {
                    searchKeyboardState.setText(it)
                    if (it.isNotEmpty()) {
                        binder.openSearch()
                    }
                },
                downFocusRequester = downFocusRequester,
                isExpanded = searchUi == AtcSearchUi.EXPANDED,
                width = SearchBarWidth,
            )
        }
        // The gap under the search row is only added when the bar is shown.
        Spacer(Modifier.height(16.dp))
    }

    AtcSearchStateContent(
        binder = binder,
        template = template,
        query = query,
        searchKeyboardState = searchKeyboardState,
        gridFocusRequester = gridFocusRequester,
        keyboardFocusRequester = keyboardFocusRequester,
        barFocusRequester = barFocusRequester,
        firstGenrePillFocusRequester = firstGenrePillFocusRequester,
    )
}

@Composable
private fun BackChevron(onClick: () -> Unit) {
    // The chevron is focusable on its own. It is full white when focused and dims to 60% alpha
    // otherwise, which is its only focus cue.
    var focused by remember { mutableStateOf(false) }
    Icon(
        painter = painterResource(R.drawable.adp_back_chevron),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .onFocusChanged { focused = it.isFocused }
            .onSelectKeypress(onClick)
            .focusable(),
        tint = if (focused) Color.White else Color.White.copy(alpha = 0.6f),
    )
}

@Composable
private fun ColumnScope.AtcSearchStateContent(
    binder: TasteCollectionComposeView,
    template: TasteCollectionTemplate,
    query: String,
    searchKeyboardState: SearchKeyboardState,
    gridFocusRequester: FocusRequester,
    keyboardFocusRequester: FocusRequester,
    barFocusRequester: FocusRequester,
    firstGenrePillFocusRequester: FocusRequester,
) {
    val allGenres = template.genres()
    // getOrNull turns an out-of-range index into null, and the branches below then use an empty
    // list. For example, index 3 with only two genres shows an empty grid instead of throwing.
    val currentGenre = allGenres.getOrNull(binder.selectedGenreIndex.value)

    when (binder.searchUi.value) {
        AtcSearchUi.EXPANDED -> {
            // Read once each time expanded mode is entered. The remembered value is dropped when
            // the when-branch leaves composition, so history is read again on the next entry.
            val recentQueries = remember { AtcSearchHistory.items(binder.application) }

            Row(Modifier.weight(1f)) {
                // A blank query shows every recent query. Otherwise the match is a
                // case-insensitive prefix: typing "bea" keeps an entry starting "Beatles" but not
                // one that only contains "bea" later on.
                val matchingQueries = recentQueries.filter {
                    query.isBlank() || it.startsWith(query, ignoreCase = true)
                }
                val autocompleteSuggestions = binder.suggestionNames.value
                // Picking a suggestion both fills the keyboard text and submits it right away.
                AtcSearchSuggestionsList(
                    recentQueries = matchingQueries,
                    autocompleteSuggestions = autocompleteSuggestions,
                    onClick = {
                        searchKeyboardState.setText(it)
                        binder.dispatchQueryEntered(it)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 24.dp),
                )
                // The keyboard's Up leads back to the bar, and its selected key is the target that
                // the bar's Down move and the requester point at.
                SearchKeyboard(
                    layout = searchKeyboardState.currentLayout,
                    onKeyPressed = searchKeyboardState::onKeyPress,
                    modifier = Modifier.weight(1f),
                    upFocusRequester = barFocusRequester,
                    selectedKeyRequester = keyboardFocusRequester,
                )
            }
            // Previews at most one grid row (five artists) of the current genre under the
            // keyboard.
            SingleArtistRow(
                artists = (currentGenre?.artists() ?: emptyList()).take(GRID_COLUMNS),
                selectionState = binder,
                onFocused = { binder.exitSearchToBrowse() }
            )
        }

        AtcSearchUi.BROWSE -> {
            val pillLabels = allGenres.map { it.label() }
            // Pressing a pill only changes the selected genre index. The grid below recomposes
            // with that genre's artists.
            GenrePillsRow(
                labels = pillLabels,
                selectedIndex = binder.selectedGenreIndex.value,
                onPress = { binder.selectedGenreIndex.value = it },
                firstPillFocusRequester = firstGenrePillFocusRequester,
            )
            Spacer(Modifier.height(24.dp))
            // weight(1f) gives the grid all the height left under the pills.
            ArtistGrid(
                artists = currentGenre?.artists() ?: emptyList(),
                binder = binder,
                firstCardFocusRequester = gridFocusRequester,
                modifier = Modifier.weight(1f),
            )

            // Initial focus on the first pill is tried only until it succeeds. The flag is set
            // only when requestFocusWithRetry returns true, so a failed attempt is tried again the
            // next time this branch enters composition.
            if (!binder.initialFocusRequested) {
                LaunchedEffect(Unit) {
                    if (requestFocusWithRetry(firstGenrePillFocusRequester)) {
                        binder.initialFocusRequested = true
                    }
                }
            }
        }

        AtcSearchUi.RESULTS -> {
            val noResults = binder.searchNoResultsMessage.value
            // The message is shown only when the binder has one and the result list is empty.
            // Otherwise the results grid is shown, even if empty.
            if (noResults != null && binder.searchResults.value.isEmpty()) {
                NoResultsMessageText(
                    message = noResults.message(),
                    subMessage = noResults.subMessage(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.atc_search_no_results_top_padding)),
                    align = TextAlign.Center,
                )
            } else {
                ArtistGrid(
                    artists = binder.searchResults.value,
                    binder = binder,
                    firstCardFocusRequester = gridFocusRequester,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ArtistGrid(
    artists: List<TasteCollectionArtistElement>,
    binder: TasteCollectionComposeView,
    firstCardFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Artists are split into rows of five. For example, 12 artists give rows of 5, 5 and 2. All
    // three values are keyed on the artist list, so a new genre or a new result set resets the
    // scroll position and the focused row.
    val rows = remember(artists) { artists.chunked(GRID_COLUMNS) }
    val listState = remember(artists) { LazyListState() }
    var focusedRowIndex by remember(artists) { mutableIntStateOf(-1) }

    // Scrolling is driven by the focused row instead of the default bring-into-view behaviour.
    LaunchedEffect(focusedRowIndex) {
        // -1 means no row has been focused yet, so nothing scrolls until the user enters the grid.
        if (focusedRowIndex >= 0) {
            listState.animateScrollWithCustomSpec(focusedRowIndex)
        }
    }

    Box(modifier) {
        CompositionLocalProvider(LocalBringIntoViewSpec provides noScrollBringIntoViewSpec) {
            // Each lazy item is a whole row of cards. Scroll positions and the scrollbar therefore
            // count rows, not artists.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.atc_grid_bottom_padding)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.atc_grid_row_spacing)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                itemsIndexed(rows) { rowIndex, rowArtists ->
                    Row(
                        modifier = Modifier.onFocusChanged {
                            // hasFocus is true when any card in the row holds focus. Moving
                            // between cards in the same row keeps the same index, so the effect
                            // above does not fire again.
                            if (it.hasFocus) focusedRowIndex = rowIndex
                        }
                    ) {
                        rowArtists.forEachIndexed { columnIndex, artist ->
                            TasteCollectionArtistCard(
                                artist = artist,
                                isFavorite = binder.isSelected(artist.id()),
                                onToggle = { binder.toggleArtist(artist) },
                                modifier = if (rowIndex == 0 && columnIndex == 0) {
                                    // Only the first card of the first row carries the shared
                                    // requester. It is the single entry point that the search
                                    // bar's Down move targets.
                                    Modifier.focusRequester(firstCardFocusRequester)
                                } else {
                                    Modifier
                                },
                            )
                        }
                    }
                }
            }
        }
        // The scrollbar is overlaid on the grid's right edge and reads the same list state that
        // the grid scrolls.
        GridScrollbar(
            listState = listState,
            totalRows = rows.size,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(bottom = dimensionResource(R.dimen.atc_scrollbar_bottom_padding)),
        )
    }
}

@Composable
private fun GridScrollbar(listState: LazyListState, totalRows: Int, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    // Row height comes from the unfocused card height plus the grid's row spacing, converted to
    // whole pixels for the row-count arithmetic.
    val rowHeightPx = with(density) { ArtistRowHeightUnfocused.roundToPx() }
    val rowSpacingPx = with(density) { dimensionResource(R.dimen.atc_grid_row_spacing).roundToPx() }
    val context = LocalContext.current
    // The minimum thumb size is stored as a float dimension resource and is read again only when
    // the context changes.
    val minThumbFraction = remember(context) {
        ResourcesCompat.getFloat(context.resources, R.dimen.atc_scrollbar_min_thumb_fraction)
    }
    // derivedStateOf recomputes the thumb when layout info or the first visible index changes, but
    // passes recomposition on only when the result differs. The remember keys rebuild it when any
    // input changes.
    val thumb by remember(listState, totalRows, rowHeightPx, rowSpacingPx, minThumbFraction) {
        derivedStateOf {
            gridScrollbarThumb(
                totalRows,
                visibleGridRows(listState.layoutInfo.viewportSize.height, rowHeightPx, rowSpacingPx),
                listState.firstVisibleItemIndex,
                minThumbFraction
            )
        }
    }
    // Called before the early return so it runs in every composition. Its target falls back to 0
    // when there is no thumb.
    val animatedOffset by animateFloatAsState(
        targetValue = thumb?.offsetFraction ?: 0f,
        label = "atc_scrollbar_offset",
    )
    // Nothing to scroll: no scrollbar.
    val currentThumb = thumb ?: return

    val trackColor = colorResource(R.color.primary_glass_2)
    val thumbColor = colorResource(R.color.primary_glass_4)
    val cornerRadius = dimensionResource(R.dimen.atc_scrollbar_corner_radius)
    Box(
        modifier
            .fillMaxHeight()
            .width(dimensionResource(R.dimen.atc_scrollbar_width))
            .testTag(ATC_GRID_SCROLLBAR_TAG)
            .drawBehind {
                val radius = CornerRadius(cornerRadius.toPx())
                drawRoundRect(color = trackColor, cornerRadius = radius)
                // The thumb height scales with the bar, and its top moves over the remaining
                // track. For example, a 600 px bar with thumbFraction 0.25 gives a 150 px thumb,
                // and an offset of 0.5 puts its top at (600 − 150) × 0.5 = 225 px.
                val thumbHeight = currentThumb.thumbFraction * size.height
                val thumbTop = (size.height - thumbHeight) * animatedOffset
                drawRoundRect(
                    color = thumbColor,
                    topLeft = Offset(0f, thumbTop),
                    size = Size(size.width, thumbHeight),
                    cornerRadius = radius,
                )
            }
    )
}

@Composable
internal fun GenrePill(
    label: String,
    selected: Boolean,
    onPress: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(dimensionResource(R.dimen.atc_genre_pill_corner_radius))
    val ringWidth = dimensionResource(R.dimen.atc_genre_pill_focus_ring_width)
    val ringGap = dimensionResource(R.dimen.atc_genre_pill_focus_ring_gap)
    val ringColor = colorResource(R.color.atc_genre_pill_focus_ring)
    val fillColor = colorResource(
        if (selected) R.color.atc_genre_pill_selected_fill else R.color.atc_genre_pill_fill
    )
    val textColor = colorResource(
        if (selected) R.color.atc_genre_pill_selected_text else R.color.atc_genre_pill_text
    )
    // Only a pill that is handed a requester can be targeted directly. GenrePillsRow passes one to
    // the first pill only.
    val baseModifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
    // The ring is drawn before clip, so it can extend past the pill's bounds. Only the fill and
    // the text are clipped to the rounded shape.
    Box(
        modifier = baseModifier
            .onFocusChanged { focused = it.isFocused }
            .onSelectKeypress { onPress() }
            .focusable()
            .drawBehind {
                // Focus ring drawn outside the pill, separated from it by the ring gap.
                if (focused) {
                    val strokeWidth = ringWidth.toPx()
                    // A stroke is centred on its path, so the inset adds half the stroke width to
                    // the gap. For example, a 2 px stroke with a 4 px gap gives an inset of 5,
                    // which grows the ring 10 px in each axis. Its corner radius is half its own
                    // height, so it is fully rounded.
                    val inset = strokeWidth / 2 + ringGap.toPx()
                    drawRoundRect(
                        color = ringColor,
                        topLeft = Offset(-inset, -inset),
                        size = Size(size.width + inset * 2, size.height + inset * 2),
                        cornerRadius = CornerRadius(size.height / 2 + inset),
                        style = Stroke(width = strokeWidth),
                    )
                }
            }
            .clip(shape)
            .background(fillColor)
            .padding(
                horizontal = dimensionResource(R.dimen.atc_genre_pill_padding_horizontal),
                vertical = dimensionResource(R.dimen.atc_genre_pill_padding_vertical),
            )
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = fontDimensionResource(R.dimen.atc_genre_pill_text_size),
            fontFamily = NovaTheme.typography.textRegularFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun GenrePillsRow(
    labels: List<String>,
    selectedIndex: Int,
    onPress: (Int) -> Unit,
    firstPillFocusRequester: FocusRequester? = null,
) {
    val ringWidth = dimensionResource(R.dimen.atc_genre_pill_focus_ring_width)
    // Room around the pills so the focus ring is not clipped.
    val ringOutset = dimensionResource(R.dimen.atc_genre_pill_focus_ring_gap) + ringWidth
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val fadeFraction = remember(context) {
        ResourcesCompat.getFloat(context.resources, R.dimen.atc_genre_pill_edge_fade_fraction)
    }
    // Keyed on the fraction, so the custom scroll spec is rebuilt only when the resource value
    // changes. It keeps the focused pill out of the faded edges.
    val bringIntoViewSpec = remember(fadeFraction) { edgeFadeBringIntoViewSpec(fadeFraction) }
    CompositionLocalProvider(LocalBringIntoViewSpec provides bringIntoViewSpec) {
        // edgeFadeMask comes before horizontalScroll, so the fade stays fixed to the visible
        // viewport while the pills scroll under it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .edgeFadeMask(scrollState, fadeFraction)
                .horizontalScroll(scrollState)
                .padding(ringOutset),
        ) {
            labels.forEachIndexed { index, label ->
                GenrePill(
                    label = label,
                    selected = index == selectedIndex,
                    onPress = { onPress(index) },
                    focusRequester = if (index == 0) firstPillFocusRequester else null,
                )
            }
        }
    }
}

private const val DEFAULT_THROTTLE_MS = 300L
/**
 * Grid chunk size and preview row length.
 */
private const val GRID_COLUMNS = 5

private val SearchBarWidth = 700.dp

private val GridEndPadding = 164.dp

/**
 * The scrollbar measures rows with this height.
 */
internal val ArtistRowHeightUnfocused = 160.dp

internal val ArtistRowHeightFocused = 210.dp
/**
 * The top offset that places the panel below the mini player.
 */
private val PanelTopOffset = 78.dp

@Composable
private fun ScreenHeader(template: TasteCollectionTemplate) {
    // Emitted straight into the caller's Column, so these spacers and texts stack vertically at
    // the top of the screen.
    Spacer(Modifier.height(20.dp))
    Text(
        text = template.title(),
        color = Color.White,
        fontSize = 24.sp,
        fontFamily = NovaTheme.typography.displayBoldFamily,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(6.dp))
    Text(
        text = template.subtitle(),
        color = Color.White,
        fontSize = 12.sp,
        fontFamily = NovaTheme.typography.textRegularFamily,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(14.dp))
}

// Preview row shown under the keyboard: the cards are display-only, and focusing the row
// leaves search and returns to browsing.
@Composable
private fun SingleArtistRow(
    artists: List<TasteCollectionArtistElement>,
    selectionState: TasteCollectionComposeView,
    onFocused: () -> Unit
) {
    // The focus target is the row itself, since the cards get no-op toggles. Focus is disabled for
    // an empty row, so Down from the keyboard cannot land on nothing.
    Row(
        modifier = Modifier
            .onFocusChanged { state -> if (state.isFocused) onFocused() }
            .focusable(enabled = artists.isNotEmpty()),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        artists.forEach { artist ->
            TasteCollectionArtistCard(
                artist = artist,
                isFavorite = selectionState.isSelected(artist.id()),
                onToggle = {},
            )
        }
    }

}

// Scrolls just enough to keep the focused child outside the faded edges.
@OptIn(ExperimentalFoundationApi::class)
private fun edgeFadeBringIntoViewSpec(fadeFraction: Float): BringIntoViewSpec {
    return object : BringIntoViewSpec {
        /**
         * Returns how far to scroll so the child lies inside the unfaded middle. For example, with
         * a 1000 px container and a fraction of 0.1, the fade is 100 px. A child at offset 50
         * gives −50. A child at 850 with size 120 gives 850 + 120 − 900 = 70. The leading edge is
         * checked first, so a child wider than the middle is aligned to the leading fade.
         */
        override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
            val fadeSize = fadeFraction * containerSize
            val leadingOverlap = offset - fadeSize
            val trailingOverlap = offset + size - (containerSize - fadeSize)
            return when {
                leadingOverlap < 0f -> leadingOverlap
                trailingOverlap > 0f -> trailingOverlap
                else -> 0f
            }
        }
    }
}

// Fades out the edges toward which the content can still scroll.
internal fun Modifier.edgeFadeMask(scrollState: ScrollState, fadeFraction: Float): Modifier =
    graphicsLayer {
        // Offscreen compositing makes the DstIn rectangle mask only this layer's content, not
        // whatever is drawn behind it. Auto is used when nothing can scroll, because no mask is
        // drawn then.
        compositingStrategy = if (!scrollState.canScrollBackward && !scrollState.canScrollForward) {
            CompositingStrategy.Auto
        } else {
            CompositingStrategy.Offscreen
        }
    }.drawWithContent {
        drawContent()
        val canScrollBackward = scrollState.canScrollBackward
        val canScrollForward = scrollState.canScrollForward
        // When the content fits entirely, nothing is faded.
        if (!canScrollBackward && !canScrollForward) return@drawWithContent
        val isLtr = layoutDirection == LayoutDirection.Ltr
        // In right-to-left layout, scrolling backward reveals content on the right, so the start
        // and end edges swap.
        val fadeStart = if (isLtr) canScrollBackward else canScrollForward
        val fadeEnd = if (isLtr) canScrollForward else canScrollBackward
        // DstIn keeps the drawn content only where the gradient is opaque. Each edge that can
        // still scroll goes from transparent to fully visible across fadeFraction of the width,
        // and the middle stays untouched.
        drawRect(
            brush = Brush.horizontalGradient(
                0f to if (fadeStart) Color.Transparent else Color.Black,
                fadeFraction to Color.Black,
                1f - fadeFraction to Color.Black,
                1f to if (fadeEnd) Color.Transparent else Color.Black,
            ),
            blendMode = BlendMode.DstIn,
        )
    }

fun gridScrollbarThumb(
    totalRows: Int,
    visibleRows: Int,
    firstVisibleRow: Int,
    minThumbFraction: Float,
): GridScrollbarThumb? {
    // A thumb exists only when there are visible rows and more rows than fit. Otherwise it returns
    // null and no scrollbar is drawn.
    if (visibleRows > 0 && totalRows > visibleRows) {
        // The thumb size is the visible share of the rows, raised to the minimum. For example, 4
        // of 10 rows gives 0.4, while 2 of 100 gives 0.02, which is lifted to minThumbFraction.
        val thumbFraction = (visibleRows.toFloat() / totalRows).coerceIn(minThumbFraction, 1f)
        // The offset is the share of the scrollable range already passed. With 10 rows, 4 visible
        // and row 3 first, it is 3 / 6 = 0.5. It is clamped so overscrolled indices stay within
        // the track.
        val offsetFraction = (firstVisibleRow.toFloat() / (totalRows - visibleRows)).coerceIn(0f, 1f)
        return GridScrollbarThumb(thumbFraction, offsetFraction)
    }
    return null
}

/**
 * n rows need n × height + (n − 1) × spacing, so adding one spacing makes whole rows fit when n ×
 * (height + spacing) ≤ viewport + spacing. For example, a 700 px viewport with 160 px rows and 20
 * px spacing gives 720 / 180 = 4. Integer division drops partial rows.
 */
fun visibleGridRows(viewportPx: Int, rowHeightPx: Int, rowSpacingPx: Int): Int =
    (viewportPx + rowSpacingPx) / (rowHeightPx + rowSpacingPx)
