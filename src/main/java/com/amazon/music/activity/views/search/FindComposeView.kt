/*
 * Holds a Find v2 template's parts as Compose state for FindScreen to read. bind copies in the
 * search header, content widgets and content header, and handleTemplateMethod feeds suggestion
 * updates into recommendationsState. The focus fields let the screen return to the same row and
 * card.
 */
package com.amazon.music.activity.views.search

import CoreInterface.v1_0.Method
import Remote.FindTemplateInterface.v2_0.FindContentWidgetElement
import Remote.FindTemplateInterface.v2_0.FindTemplate
import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement
import Remote.SearchTemplateInterface.v2_0.UpdateSearchSuggestionsMethod
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

/** Compose view of a Find v2 template (search bar plus browse rows), drawn by FindScreen. */
class FindComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher
) : ComposeBaseView<FindTemplate>(ownerId, methodsDispatcher) {

    val searchHeaderState: MutableState<SearchHeaderElement?> = mutableStateOf(null)
    val contentWidgetsState: MutableState<List<FindContentWidgetElement>> = mutableStateOf(emptyList())
    val contentHeaderState: MutableState<String?> = mutableStateOf(null)
    val recommendationsState = SearchRecommendationsState()

    // Last focused row (-1 when none), and the last focused card index within each row.
    val focusedRowIndex: MutableState<Int> = mutableStateOf(-1)
    /**
     * This is a plain HashMap, not snapshot state, so writing to it causes no recomposition. It is
     * keyed by row index, and bind does not clear it, so entries outlive a rebind.
     */
    val focusedCardIndexPerRow: HashMap<Int, Int> = HashMap()

    override fun bind(template: FindTemplate) {
        searchHeaderState.value = template.searchHeaderElement()
        // A null widget list becomes an empty list, so readers need no null check.
        contentWidgetsState.value = template.contentWidgets().orEmpty()
        contentHeaderState.value = template.contentHeader()
    }

    /**
     * Only suggestion updates are handled; every other method is ignored.
     */
    override fun handleTemplateMethod(ownerId: String, method: Method) {
        if (method is UpdateSearchSuggestionsMethod) {
            recommendationsState.update(method.suggestions())
        }
    }

    /** Find draws no background image. */
    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {}
}
