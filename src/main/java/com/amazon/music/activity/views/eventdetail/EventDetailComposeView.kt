package com.amazon.music.activity.views.eventdetail

import CoreInterface.v1_0.Method
import Remote.EventDetailTemplateInterface.v1_0.EventDetailTemplate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

/** Start inset of the event detail page's content, provided by the Chrome v4 shell. */
val LocalEdpContentInset = compositionLocalOf<Dp> { 0.dp }

/**
 * Compose view of an event detail template; the Chrome renderer draws it with the Compose screen
 * or, when that weblab is off, with the legacy [EventDetailView].
 */
class EventDetailComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher
) : ComposeBaseView<EventDetailTemplate>(ownerId, methodsDispatcher) {

    val templateState: MutableState<EventDetailTemplate?> = mutableStateOf(null)
    /**
     * Held in state so the screen recomposes with the new callback when it is replaced.
     */
    val backgroundImageCallbackState: MutableState<BackgroundImageCallback?> = mutableStateOf(null)

    // Last focused row (-1 when none), and the last focused card index within each row.
    val focusedRowIndex: MutableState<Int> = mutableStateOf(-1)
    /**
     * A plain map rather than snapshot state, so writing to it triggers no recomposition. Keys are
     * row indices.
     */
    val focusedCardIndexPerRow: HashMap<Int, Int> = HashMap()

    override fun bind(template: EventDetailTemplate) {
        // Only the template changes; the focused row and the per-row card indices carry over to
        // the new template.
        templateState.value = template
    }

    /** Event detail reacts to no template methods; a new template comes through [bind]. */
    override fun handleTemplateMethod(ownerId: String, method: Method) {}

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        backgroundImageCallbackState.value = callback
    }
}
