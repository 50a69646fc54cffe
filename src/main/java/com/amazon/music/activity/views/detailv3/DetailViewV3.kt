package com.amazon.music.activity.views.detailv3

import CoreInterface.v1_0.Method
import Remote.DetailTemplateInterface.v3_0.AddRowItemsMethod
import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import Remote.DetailTemplateInterface.v3_0.SetTrackVideoBadgesMethod
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

/**
 * Compose view of a Detail v3 template (album, playlist or podcast); [DetailScreen] draws it.
 * The template is null until bound, and the skeleton shows meanwhile.
 */
class DetailViewV3(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
    backgroundImageCallback: BackgroundImageCallback?
) : ComposeBaseView<DetailTemplate>(ownerId, methodsDispatcher) {

    /**
     * Kept in a private var so setBackgroundImageCallback can replace it after construction; the
     * public getter always returns the current one.
     */
    private var callback: BackgroundImageCallback? = backgroundImageCallback
    val backgroundImageCallback: BackgroundImageCallback? get() = callback

    val templateState: MutableState<DetailTemplate?> = mutableStateOf(null)
    /**
     * Starts as ALBUM and stays that way until the first bind sets the real type.
     */
    val detailTypeState: MutableState<DetailType> = mutableStateOf(DetailType.ALBUM)

    // Rows added by AddRowItemsMethod, and the items marked with a video badge.
    val additionalItems: SnapshotStateList<RowItemElement> = mutableStateListOf()
    /**
     * Snapshot state, so adding ids redraws the rows that show a video badge.
     */
    val videoBadgeItemIds: SnapshotStateSet<String> = SnapshotStateSet()

    // Methods run when the list end is reached; each added page brings the next ones.
    var endOfListMethods: List<Method>? = null

    /**
     * The template is written last, so by the time the new template is seen, its type, rows and
     * end-of-list methods are already in place.
     */
    override fun bind(template: DetailTemplate) {
        detailTypeState.value = DetailType.of(template)
        // Rows paged in for the previous template must not be appended to the new one.
        additionalItems.clear()
        endOfListMethods = template.onEndOfList()
        templateState.value = template
    }

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // Methods for another owner are ignored. Method types not matched below are also dropped
        // without effect.
        if (this.ownerId != ownerId) return
        when (method) {
            is AddRowItemsMethod -> {
                additionalItems.addAll(method.items())
                // This replaces the methods rather than adding to them, so the next end of list
                // asks for the page after the last one added.
                endOfListMethods = method.onEndOfList()
            }
            is SetTrackVideoBadgesMethod -> videoBadgeItemIds.addAll(method.itemIds())
        }
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        this.callback = callback
    }
}
