package com.amazon.music.activity.views.search

import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement
import Remote.SearchTemplateInterface.v2_0.SearchRecommendationElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusRequester
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.search.keyboard.SearchKeyboardState

/**
 * The search header a page publishes to the Chrome shell: who owns it, where its methods go,
 * the header element, its suggestions, and whether it is the Find (browse) page.
 */
data class SearchHeaderDescriptor(
    val ownerId: String,
    val methodsDispatcher: MethodsDispatcher,
    val searchHeaderElement: SearchHeaderElement?,
    val recommendationsState: SearchRecommendationsState?,
    val isFindPage: Boolean?,
)

/** Suggestions the server sent for the typed query (UpdateSearchSuggestionsMethod). */
class SearchRecommendationsState {
    val suggestions: MutableState<List<SearchRecommendationElement>> = mutableStateOf(emptyList())

    fun update(newSuggestions: List<SearchRecommendationElement>?) {
        // A null list clears the suggestions, the same as clearSuggestions does.
        suggestions.value = newSuggestions.orEmpty()
    }

    fun clearSuggestions() {
        suggestions.value = emptyList()
    }
}

/**
 * Search bar state the Chrome v4 shell holds across its search and Find pages: the header the
 * current page published, the keyboard text, whether the bar is expanded, and the focus targets
 * the shell moves focus to.
 */
class ChromeSearchState {
    var descriptor: SearchHeaderDescriptor? by mutableStateOf(null)
        /**
         * Only publish and clearIfOwner change the header.
         */
        private set
    val keyboardState = SearchKeyboardState()
    var isExpanded by mutableStateOf(false)
    /**
     * This field and the next are plain fields, not Compose state, so changing them recomposes
     * nothing.
     */
    var lastSyncedSearchKeyword: String? = null
    var focusSearchBarOnReturn = false
    var isVoiceListening by mutableStateOf(false)
    var voiceDictationBlocked by mutableStateOf(false)

    val searchBarFocusRequester = FocusRequester()
    val firstKeyFocusRequester = FocusRequester()
    var filterTabsFocusRequester: FocusRequester? = null

    fun isVoiceDictationBlocked(): Boolean = voiceDictationBlocked

    /** Makes [header] the one the search bar shows. */
    fun publish(header: SearchHeaderDescriptor) {
        descriptor = header
    }

    /** Drops the published header if [ownerId] published it; a newer page's header stays. */
    fun clearIfOwner(ownerId: String) {
        // A page that clears late cannot drop a header that a newer page has already published.
        if (descriptor?.ownerId == ownerId) descriptor = null
    }
}

/**
 * The default is null, so a reader outside the Chrome shell gets no search state and must handle
 * that.
 */
val LocalChromeSearchState = staticCompositionLocalOf<ChromeSearchState?> { null }
