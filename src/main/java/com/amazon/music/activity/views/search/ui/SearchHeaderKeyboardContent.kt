/*
 * Lays out the expanded search header as one top-aligned row: a recommendations and history list,
 * a fixed-width on-screen keyboard, then an optional voice search hint. The list gets callbacks
 * that write a chosen history entry into keyboardState and then either collapse the header or send
 * the entry through submitQuery. Focus requesters tie the pieces together. Moving up from the
 * keyboard goes to the search bar, and the keyboard's selected-key requester is the same reentry
 * requester the list receives. The content runs as an extension on AnimatedVisibilityScope, so it
 * is invoked inside an animated-visibility content block.
 */
package com.amazon.music.activity.views.search.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.search.ChromeSearchState
import com.amazon.music.activity.views.search.SearchRecommendationsState
import com.amazon.music.activity.views.search.keyboard.KeyboardKey
import com.amazon.music.activity.views.search.keyboard.SearchKeyboardState
import com.amazon.music.activity.views.search.keyboard.ui.SearchKeyboard
import com.amazon.music.tv.R

/**
 * Each instance holds one set of inputs as constructor values; invoke reads them on every
 * composition.
 */
internal class SearchHeaderKeyboardContent(
    private val query: String,
    private val isExpanded: Boolean,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val recommendationsState: SearchRecommendationsState,
    private val firstRecommendationFocusRequester: FocusRequester,
    private val keyboardReentryFocusRequester: FocusRequester,
    private val keyboardState: SearchKeyboardState,
    private val searchState: ChromeSearchState,
    private val searchBarFocusRequester: FocusRequester,
    private val context: Context,
    private val searchHeaderElement: SearchHeaderElement?,
    private val firstKeyFocusRequester: FocusRequester,
    private val hasRecommendations: kotlin.Boolean,
) {
    /**
     * As an operator extension, an instance is called like a function inside an
     * AnimatedVisibilityScope lambda.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // All spacing comes from dimension resources, so it follows the device's density and
        // resource qualifiers.
        val containerPaddingHorizontal =
            dimensionResource(R.dimen.keyboard_expanded_container_padding_horizontal)
        val topGap = dimensionResource(R.dimen.keyboard_expanded_top_gap)
        val historyKeyboardGap = dimensionResource(R.dimen.keyboard_history_keyboard_gap)
        val keyboardWidth = dimensionResource(R.dimen.keyboard_container_width)
        val bottomGap = dimensionResource(R.dimen.keyboard_expanded_bottom_gap)

        // spacedBy inserts historyKeyboardGap between every pair of children, including before the
        // voice hint. The hint's own start padding adds to that gap.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = containerPaddingHorizontal,
                        top = topGap,
                        end = containerPaddingHorizontal,
                        bottom = bottomGap,
                    ),
            horizontalArrangement = Arrangement.spacedBy(historyKeyboardGap, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            // remember returns the same lambda across recompositions while its keys stay equal.
            // The keys cover every value the lambda captures, so a changed dependency yields a new
            // callback.
            val onSelectHistory =
                remember(keyboardState, searchState, searchBarFocusRequester) {
                    { selectedQuery: String ->
                        keyboardState.setText(selectedQuery)
                        // A plain selection fills the keyboard text first and then collapses the
                        // header with the search bar's requester, so the bar holds the chosen
                        // entry.
                        collapse(searchState, searchBarFocusRequester)
                    }
                }
            // Submitting also sets the keyboard text first. Its keys include every argument that
            // submitQuery receives from this scope.
            val onSubmitHistoryQuery =
                remember(
                    keyboardState,
                    context,
                    recommendationsState,
                    searchHeaderElement,
                    methodsDispatcher,
                    ownerId,
                    searchState,
                    searchBarFocusRequester,
                ) {
                    { selectedQuery: String ->
                        keyboardState.setText(selectedQuery)
                        // selectedQuery is passed as query directly, as well as being set on
                        // keyboardState, so the submitted value is exactly the chosen entry.
                        submitQuery(
                            keyboardState = keyboardState,
                            context = context,
                            recommendationsState = recommendationsState,
                            searchHeaderElement = searchHeaderElement,
                            methodsDispatcher = methodsDispatcher,
                            ownerId = ownerId,
                            searchState = searchState,
                            searchBarFocusRequester = searchBarFocusRequester,
                            query = selectedQuery,
                        )
                    }
                }
            // Focusing a history entry only sets a flag on the shared search state; nothing moves
            // focus at this point.
            val onHistoryFocus =
                remember(searchState) {
                    {
                        searchState.focusSearchBarOnReturn = true
                        Unit
                    }
                }

            // The list gets keyboardReentryFocusRequester, which the keyboard below also uses as
            // its selectedKeyRequester, so both refer to the same focus target.
            SearchRecommendationsList(
                query = query,
                isExpanded = isExpanded,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                recommendationsState = recommendationsState,
                firstRecommendationFocusRequester = firstRecommendationFocusRequester,
                keyboardReentryFocusRequester = keyboardReentryFocusRequester,
                onSelectHistoryQuery = onSelectHistory,
                onSubmitHistoryQuery = onSubmitHistoryQuery,
                onHistoryFocus = onHistoryFocus,
            )

            // The layout is read on every composition and passed straight to the keyboard, which
            // draws whatever layout keyboardState holds at that moment.
            val currentKeyboardLayout = keyboardState.currentLayout
            // Unit is returned explicitly, so the lambda's type is (KeyboardKey) -> Unit whatever
            // onKeyPress returns.
            val onKeyboardKeyPress =
                remember(keyboardState) {
                    { key: KeyboardKey ->
                        keyboardState.onKeyPress(key)
                        Unit
                    }
                }
            // The keyboard's width is fixed at keyboardWidth. firstKeyFocusRequester is its
            // initial focus target, and moving up from it leads to searchBarFocusRequester.
            SearchKeyboard(
                layout = currentKeyboardLayout,
                onKeyPressed = onKeyboardKeyPress,
                modifier = Modifier.width(keyboardWidth),
                initialFocusRequester = firstKeyFocusRequester,
                upFocusRequester = searchBarFocusRequester,
                selectedKeyRequester = keyboardReentryFocusRequester,
            )

            // The voice hint is hidden while voice dictation is blocked.
            searchHeaderElement
                ?.voiceSearchHint()
                ?.takeUnless { searchState.isVoiceDictationBlocked() }
                ?.let { hint ->
                    VoiceSearchHint(
                        element = hint,
                        modifier =
                            Modifier.padding(
                                start = dimensionResource(R.dimen.voice_hint_keyboard_gap),
                            ),
                    )
                }
        }
    }
}
