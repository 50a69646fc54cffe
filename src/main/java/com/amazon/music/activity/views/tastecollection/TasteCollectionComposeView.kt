package com.amazon.music.activity.views.tastecollection

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template

import Remote.GalleryTemplateInterface.v2_0.MessageElement
import Remote.TasteCollectionTemplateInterface.v1_0.SetTasteCollectionSearchResultsMethod
import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionArtistElement
import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionTemplate
import Remote.TasteCollectionTemplateInterface.v1_0.TasteCollectionToggleSource

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.app.Handlers

/**
 * Owns the taste-collection screen's server-driven state.
 *
 * The screen arrives as a [TasteCollectionTemplate]; this view turns that remote
 * state into observable values the Compose UI reads directly (the template, the
 * running selection and the search strip).
 */
class TasteCollectionComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
    val application: MusicApplication,
) : ComposeBaseView<Template>(ownerId, methodsDispatcher) {
    /** The latest taste-collection template, observed by the screen's UI. */
    val templateState = mutableStateOf<TasteCollectionTemplate?>(null)

    /** Every artist the customer has selected so far, across all genres. Snapshot-
     * state backed so the UI observes every change, including through [isSelected]. */
    val selectedArtists = mutableStateListOf<TasteCollectionArtistElement>()

    /** Artist ids toggled locally during this session. Search-fetched results are
     * reconciled into the running selection by their follow state — unless the id is
     * here, in which case the local toggle governs. */
    private val locallyToggledIds = mutableSetOf<String>()

    /** Index of the genre whose artists the screen is showing. */
    val selectedGenreIndex = mutableIntStateOf(0)

    /** The panel slot, counted from the end of [selectedArtists], that the last
     * removal in [removeFromPanel] vacated. */
    var panelRemovalSlot = 0
        private set

    /** Set by [exitSearchToBrowse] so the screen lands focus on the first genre pill;
     * cleared by [popSearchState]. */
    var popLandsOnGenrePills = false
        private set

    /** Bumped in [removeFromPanel] after the removal has been applied, so the panel
     * can re-land focus on [panelRemovalSlot]. */
    val panelRemovalNonce = mutableIntStateOf(0)

    /** What the search strip is showing. */
    val searchUi = mutableStateOf(AtcSearchUi.BROWSE)

    /** Bumped on every pop of a search state. */
    val searchPopNonce = mutableIntStateOf(0)

    /** Bumped on every submitted query. */
    val searchSubmitNonce = mutableIntStateOf(0)

    /** The current search query, shared by both search phases. */
    val query = mutableStateOf("")

    /** Auto-suggest matches: plain artist names. Fed while typing. */
    val suggestionNames = mutableStateOf<List<String>>(emptyList())

    /** Full results, fed on submit. */
    val searchResults = mutableStateOf<List<TasteCollectionArtistElement>>(emptyList())

    /** Message delivered with the search results, shown when there are none. */
    val searchNoResultsMessage = mutableStateOf<MessageElement?>(null)

    /** The query a rendered suggestion/result list answers, so a slow round-trip for an older query
     * cannot paint its results over what the user is looking at now. */
    private var awaitedKeyword: String? = null

    /** Whether the screen has already requested its initial focus. */
    var initialFocusRequested = false

    /** Invoked when the search is cleared back to browse. */
    var onSearchCleared: (() -> Unit)? = null

    /** Whether the first focus on the selected-artists panel has been reported. */
    private var panelFocusReported = false

    /**
     * True while the screen may accept a Done press. Flipped false on press and
     * only re-enabled [DONE_RE_ENABLE_DELAY_MS] later, so a rapid double tap
     * cannot dispatch the template's Done method twice.
     */
    private var doneEnabled = true

    private val reEnableDone = Runnable { doneEnabled = true }


    override fun bind(template: Template) {
        // A template of another type is ignored and leaves the current state untouched.
        if (template !is TasteCollectionTemplate) return

        templateState.value = template

        // Seed the running selection from what the template marks as already chosen.
        seedSelection(template)
    }

    /** Seeds [selectedArtists] from the template's pre-selected and pre-followed
     * artists without duplicating an artist present in both. */
    private fun seedSelection(template: TasteCollectionTemplate) {
        // Rebinding replaces the selection entirely, including earlier local toggles, because the
        // new template's flags become the reference point.
        selectedArtists.clear()
        locallyToggledIds.clear()

        val seenIds = mutableSetOf<String>()

        // Genre artists come first, so an artist that is both pre-selected and pre-followed keeps
        // its genre element and its position.
        buildList {
            for (genre in template.genres()) addAll(genre.artists())
        }.filter { it.isSelected }.forEach { artist ->
            if (seenIds.add(artist.id())) selectedArtists.add(artist)
        }

        // Pre-followed artists are added whether or not they are marked selected, after any genre
        // picks.
        template.preFollowedArtists().forEach { artist ->
            if (seenIds.add(artist.id())) selectedArtists.add(artist)
        }
    }

    override fun handleTemplateMethod(
        ownerId: String,
        method: Method,
    ) {
        // Methods addressed to another owner are ignored.
        if (this.ownerId != ownerId) return

        if (method is SetTasteCollectionSearchResultsMethod) {
            deliverSearchResults(method)
        }
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) = Unit

    override fun cleanupThreads() {
        // Removes a pending re-enable so it cannot run after cleanup, and re-enables Done
        // immediately instead.
        Handlers.foreground.removeCallbacks(reEnableDone)
        doneEnabled = true
    }

    /** Whether [id] is currently in the running selection, by id. */
    fun isSelected(id: String): Boolean = selectedArtists.any { it.id() == id }

    /** Floor on the running selection, or the default if the server hasn't sent one. */
    fun getMinSelections(): Int = templateState.value?.minSelections() ?: DEFAULT_MIN_SELECTIONS

    /**
     * Toggle an artist in/out of the running selection and notify the backend
     * through the template's artist-toggled methods.
     */
    fun toggleArtist(
        artist: TasteCollectionArtistElement,
        fromPanel: Boolean = false,
    ) {
        val artistId = artist.id()
        // The direction is derived from current membership rather than from the element's own
        // isSelected flag, so a stale element from an older list still toggles correctly.
        val nowSelected = !isSelected(artistId)

        // Toggle by id so a deselect removes every entry for the artist.
        if (nowSelected) {
            selectedArtists += artist
        } else {
            // Removes every entry with this id, since the list may hold more than one element for
            // the same artist.
            selectedArtists.removeAll { it.id() == artistId }
        }

        // Recording the id makes later search responses leave this artist alone, so a stale follow
        // flag from the server cannot re-add an artist the user just deselected.
        locallyToggledIds += artistId

        templateState.value?.onArtistToggled()?.takeIf { it.isNotEmpty() }?.let { methods ->
            // Push the select/deselect change to the engine before dispatching.
            ClientInformationCache.INSTANCE.setToggledArtist(artist.id(), nowSelected, toggleSource(fromPanel))
            methodsDispatcher.dispatch(ownerId, methods)
        }
    }

    /**
     * Adds arriving search results that are marked selected to the running
     * selection. Artists toggled locally this session are exempt: the local
     * decision governs them (see [locallyToggledIds]).
     */
    private fun reconcileArrivingFollowState(results: List<TasteCollectionArtistElement>) {
        results.forEach { artist ->
            if (!artist.isSelected() || artist.id() in locallyToggledIds) return@forEach
            if (!isSelected(artist.id())) selectedArtists += artist
        }
    }

    /** Records which surface an upcoming toggle came from. The panel wins; otherwise we are
     * in the search results or on the browse grid. */
    private fun toggleSource(fromPanel: Boolean): TasteCollectionToggleSource = when {
        fromPanel -> TasteCollectionToggleSource.PANEL
        // Suggestions while expanded count as GRID; only the submitted-results view counts as
        // SEARCH.
        searchUi.value == AtcSearchUi.RESULTS -> TasteCollectionToggleSource.SEARCH
        else -> TasteCollectionToggleSource.GRID
    }

    /**
     * Removes [artist] from the running selection, sending the standard
     * toggle methods. No-op if not selected.
     */
    fun removeFromPanel(artist: TasteCollectionArtistElement) {
        val index = selectedArtists.indexOfFirst { it.id() == artist.id() }
        if (index < 0) return

        // The slot is counted from the end of the list.
        panelRemovalSlot = selectedArtists.lastIndex - index
        // This must run after the slot is computed, because the toggle removes the artist and
        // shifts the indices.
        toggleArtist(artist, fromPanel = true)

        // Bumped only after the removal has been applied.
        panelRemovalNonce.intValue++
    }

    /** Opens the search strip and dispatches the template's search-opened methods. */
    fun openSearch() {
        // Opening is allowed only from browse, so the search-opened methods cannot be sent twice.
        if (searchUi.value != AtcSearchUi.BROWSE) return
        searchUi.value = AtcSearchUi.EXPANDED
        templateState.value?.onSearchOpened()?.takeIf { it.isNotEmpty() }?.let { methods ->
            methodsDispatcher.dispatch(ownerId, methods)
        }
    }

    /**
     * Pops one search state. Returns whether anything was popped.
     */
    fun popSearchState(): Boolean {
        popLandsOnGenrePills = false
        return popOneSearchState()
    }

    /**
     * Closes the expanded search back to browse and asks the screen to land
     * focus on the first genre pill.
     */
    fun exitSearchToBrowse() {
        // Only the expanded state is closed here; from results, the first pop would only return to
        // expanded.
        if (searchUi.value != AtcSearchUi.EXPANDED) return
        popSearchState()
        // Set after the pop, because popSearchState resets this flag to false first.
        popLandsOnGenrePills = true
    }

    /** The single-level pop behind [popSearchState]. Each call collapses ONE state. */
    private fun popOneSearchState(): Boolean {
        return when (searchUi.value) {
            // Nothing is popped from browse, so the caller can pass back-handling on.
            AtcSearchUi.BROWSE -> false
            // Closing the results returns to the expanded search.
            AtcSearchUi.RESULTS -> {
                searchResults.value = emptyList()
                searchNoResultsMessage.value = null
                searchUi.value = AtcSearchUi.EXPANDED
                searchPopNonce.intValue++
                true
            }
            // Closing the expanded search clears the query and its suggestions.
            AtcSearchUi.EXPANDED -> {
                suggestionNames.value = emptyList()
                query.value = ""
                // Called before returning to browse, so the listener runs while the view still
                // reports expanded.
                onSearchCleared?.invoke()
                searchUi.value = AtcSearchUi.BROWSE
                searchPopNonce.intValue++
                true
            }
        }
    }

    /**
     * Submits [keyword]: shows the results view and dispatches the search header's
     * query-entered methods. No-op for a blank keyword or without a search header.
     */
    fun dispatchQueryEntered(keyword: String) {
        val header = templateState.value?.searchHeader() ?: return
        // A blank keyword neither changes the view nor records history.
        if (keyword.isBlank()) return

        // Set before dispatch so a response that arrives quickly is still matched.
        awaitedKeyword = keyword

        // Show the results view, empty until the results arrive.
        searchResults.value = emptyList()
        searchNoResultsMessage.value = null
        searchUi.value = AtcSearchUi.RESULTS
        searchSubmitNonce.intValue++

        AtcSearchHistory.record(application, keyword)

        // The engine reads the keyword from the cache, so it is set right before the dispatch.
        ClientInformationCache.INSTANCE.setKeyword(keyword)
        methodsDispatcher.dispatch(ownerId, header.onQueryEntered())
    }

    /** Per-keystroke: dispatch the header `onQueryChanged` so the server may feed a
     * suggestion list. No-op unless the template has a search header. */
    fun dispatchQueryChanged(keyword: String) {
        val header = templateState.value?.searchHeader() ?: return
        // A blank query clears the suggestions instead of asking the server.
        if (keyword.isBlank()) {
            // Clearing the awaited keyword makes any suggestion response still in flight be
            // discarded.
            awaitedKeyword = null
            suggestionNames.value = emptyList()
            return
        }

        awaitedKeyword = keyword

        // The keyword travels to the engine through ClientInformationCache.
        ClientInformationCache.INSTANCE.setKeyword(keyword)
        methodsDispatcher.dispatch(ownerId, header.onQueryChanged())
    }

    /** Land an arrived result list in the surface that is waiting for it — unless the query has
     * moved on since it was sent, or no surface is waiting any more. */
    private fun deliverSearchResults(method: SetTasteCollectionSearchResultsMethod) {
        val query = method.keyword() ?: return
        // Responses are keyed by keyword, so a list for an earlier query is dropped once the user
        // has typed or submitted something newer; a response with no keyword is never applied.
        if (query != awaitedKeyword) return

        when (searchUi.value) {
            AtcSearchUi.RESULTS -> {
                // Resolve follow state before the results are published.
                reconcileArrivingFollowState(method.results())
                searchResults.value = method.results()
                searchNoResultsMessage.value = method.noResultsMessage()
            }
            // While typing, only the artist names are shown as suggestions.
            AtcSearchUi.EXPANDED -> {
                reconcileArrivingFollowState(method.results())
                suggestionNames.value = method.results().map { it.name() }
            }
            // Results arriving after the search was closed are dropped.
            AtcSearchUi.BROWSE -> Unit
        }
    }

    /**
     * First focus on a thumb in the selected-artists panel: dispatches the
     * template's panel-focused methods, once per view.
     */
    fun onPanelThumbFocused() {
        if (panelFocusReported) return
        // Set before dispatch, so the methods are sent at most once per view even if none are
        // defined.
        panelFocusReported = true
        val methods = templateState.value?.onSelectedArtistsPanelFocused().orEmpty()
        if (methods.isNotEmpty()) methodsDispatcher.dispatch(ownerId, methods)
    }

    /**
     * Fire the template's Done dispatch. A no-op below [getMinSelections] and for
     * any press inside the debounce window after one that was accepted.
     */
    fun onDonePressed() {
        val template = templateState.value ?: return
        // The minimum counts list entries rather than distinct ids, while the ids sent below are
        // deduplicated.
        if (selectedArtists.size < getMinSelections() || !doneEnabled) return

        // Cleared before dispatching, so a second press during the dispatch is ignored; the flag
        // returns to true only through the delayed runnable or cleanupThreads.
        doneEnabled = false

        // Push the selected artist ids, deduplicated, to the engine ahead of the Done dispatch.
        ClientInformationCache.INSTANCE.setSelectedArtists(selectedArtists.map { it.id() }.distinct())

        methodsDispatcher.dispatch(ownerId, template.doneButton().onButtonSelected())

        // Example: with the window at 3000 ms, a press at 0 ms is accepted and any press before
        // 3000 ms is ignored.
        Handlers.foreground.postDelayed(reEnableDone, DONE_RE_ENABLE_DELAY_MS)
    }

    private companion object {
        /**
         * Fallback minimum selection count, used only when the server doesn't
         * supply one; see [getMinSelections].
         */
        @Deprecated("prefer an explicit value from the server")
        const val DEFAULT_MIN_SELECTIONS = 3
    }
}
