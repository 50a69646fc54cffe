package com.amazon.music.activity.views.artistdetail

import CoreInterface.v1_0.Method

import Remote.ArtistDetailTemplateInterface.v1_0.AddWidgetsToArtistDetailMethod
import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import Remote.GalleryTemplateInterface.v3_0.WidgetElement

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

/**
 * This class is a base view for artist detail template
 */
class ArtistDetailBaseView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
    initialTemplate: ArtistDetailTemplate,
    backgroundImageCallback: BackgroundImageCallback?
) :
    ComposeBaseView<ArtistDetailTemplate>(ownerId, methodsDispatcher) {
    val templateState: MutableState<ArtistDetailTemplate> = mutableStateOf(initialTemplate)
    val backgroundImageCallbackState: MutableState<BackgroundImageCallback?> =
        mutableStateOf(backgroundImageCallback)

    // Last focused row, and the last focused card index within each row.
    val focusedRowIndex: MutableState<Int> = mutableStateOf(-1)
    /**
     * A plain HashMap is not snapshot state, so changing it alone does not trigger recomposition.
     */
    val focusedCardIndexPerRow: HashMap<Int, Int> = HashMap()

    // Focus position waiting to be restored; -1 / empty when nothing is pending.
    var pendingFocusedRowRestore: Int = -1
    var pendingFocusedCardRestore: Map<Int, Int> = emptyMap()

    /**
     * Widgets added by `AddWidgetsToArtistDetailMethod`, each kept with its insert position.
     */
    private val additionalSegments = SnapshotStateList<WidgetSegment>()

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // Methods addressed to another owner are ignored, so several views can share one
        // dispatcher without touching each other's widgets.
        if (this.ownerId != ownerId) return
        if (method is AddWidgetsToArtistDetailMethod) {
            val widgets = method.widgets()
            // A null or empty widget list adds no segment, so such a method changes nothing.
            if (!widgets.isNullOrEmpty()) {
                additionalSegments.add(WidgetSegment(method.insertPosition(), widgets))
            }
        }
    }

    /** The added widgets ordered by `insertPosition`, keeping insertion order within equal positions. */
    fun orderedAdditionalWidgets(): List<WidgetElement> =
        ArrayList<WidgetElement>().apply {
            // sortedBy is a stable sort, so segments that share a position keep the order they
            // arrived in. Example: segments added at positions 2, 0, 2 come out as 0, 2 (first), 2
            // (second).
            additionalSegments
                .sortedBy { it.position }
                .forEach { segment -> addAll(segment.widgets) }
        }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        backgroundImageCallbackState.value = callback
    }

    override fun bind(template: ArtistDetailTemplate) {
        // The state is replaced rather than mutated, so Compose readers of templateState recompose
        // with the new template.
        templateState.value = template
        // A new template discards the widgets added to the previous one.
        additionalSegments.clear()
    }

    /**
     * The position is only a sort key; it is never checked against any range.
     */
    data class WidgetSegment(val position: Int, val widgets: List<WidgetElement>)
}
