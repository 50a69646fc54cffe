/*
 * Holds a Search v2 template and the screen's state as Compose state, so the drawn screen updates
 * when the view is bound again or gets new suggestions. Bind swaps the template, suggestion
 * updates go into the recommendations state, and focus is kept in fields the screen reads and
 * writes.
 */
package com.amazon.music.activity.views.searchv2

import CoreInterface.v1_0.Method
import Remote.SearchTemplateInterface.v2_0.SearchTemplate
import Remote.SearchTemplateInterface.v2_0.UpdateSearchSuggestionsMethod
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.activity.views.search.SearchRecommendationsState

/** Compose view of a Search v2 results template, drawn by [SearchScreen]. */
class SearchView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
    template: SearchTemplate?,
    backgroundImageCallback: BackgroundImageCallback?
) : ComposeBaseView<SearchTemplate>(ownerId, methodsDispatcher) {

    /**
     * The setter is private, so only bind replaces the template, and composition reads of it
     * recompose on each new one.
     */
    var templateState: SearchTemplate? by mutableStateOf(template)
        private set
    val recommendationsState = SearchRecommendationsState()
    val backgroundImageCallbackState: MutableState<BackgroundImageCallback?> = mutableStateOf(backgroundImageCallback)
    val selectedFilterTabIndex: MutableState<Int> = mutableStateOf(-1)

    // Last focused row (-1 when none), the last focused card within each row, and the focus a
    // covering push saved for when this view is revealed again.
    val focusedRowIndex: MutableState<Int> = mutableStateOf(-1)
    /**
     * A plain HashMap and not Compose state, so writing to it triggers no recomposition; it maps a
     * row index to a card index.
     */
    val focusedCardIndexPerRow: HashMap<Int, Int> = HashMap()
    var pendingFocusedRowRestore: Int = -1
    var pendingFocusedCardRestore: Map<Int, Int> = emptyMap()

    override fun bind(template: SearchTemplate) {
        templateState = template
    }

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // Only suggestion updates are handled; every other method is ignored.
        if (method is UpdateSearchSuggestionsMethod) {
            recommendationsState.update(method.suggestions())
        }
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        backgroundImageCallbackState.value = callback
    }
}
