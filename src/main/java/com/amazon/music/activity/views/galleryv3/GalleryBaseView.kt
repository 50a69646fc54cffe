package com.amazon.music.activity.views.galleryv3

import CoreInterface.v1_0.Method
import Remote.GalleryTemplateInterface.v3_0.AddShovelerItemsMethod
import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate
import Remote.GalleryTemplateInterface.v3_0.HorizontalItemElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView
import kotlinx.coroutines.CoroutineScope

/**
 * Compose view of a Gallery v3 template. It holds the template and the focus and scroll state that
 * the Chrome v4 shell reads and restores; [GalleryScreen] draws it.
 */
class GalleryBaseView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher,
    template: GalleryTemplate,
    backgroundImageCallback: BackgroundImageCallback?
) : ComposeBaseView<GalleryTemplate>(ownerId, methodsDispatcher) {

    /**
     * Snapshot state, so a bind() recomposes whatever reads the template.
     */
    val templateState: MutableState<GalleryTemplate> = mutableStateOf(template)
    val backgroundImageCallbackState: MutableState<BackgroundImageCallback?> =
        mutableStateOf(backgroundImageCallback)

    // Last focused row (-1 when none), and the last focused card index within each row.
    val focusedRowIndex: MutableState<Int> = mutableStateOf(-1)
    /**
     * A plain HashMap, not snapshot state: writes here do not recompose anything. It is not
     * cleared in bind, so focus memory outlives a template change.
     */
    val focusedCardIndexPerRow: HashMap<Int, Int> = HashMap()

    // Items added to shovelers by AddShovelerItemsMethod, keyed by the shoveler's header.
    val additionalVerticalItems: SnapshotStateMap<String, List<VerticalItemElement>> = mutableStateMapOf()
    val additionalHorizontalItems: SnapshotStateMap<String, List<HorizontalItemElement>> = mutableStateMapOf()
    // Shovelers whose next page was requested, and those still waiting for it.
    val dispatchedPagination: MutableSet<String> = HashSet()
    /**
     * The whole set is replaced, never changed in place, so each change is a new value that
     * Compose sees.
     */
    val loadingShovelers: MutableState<Set<String>> = mutableStateOf(emptySet())

    // Keys (row index, or Int.MIN_VALUE for the vertical list) that are scrolling right now.
    private val scrollingKeys = HashSet<Int>()
    /**
     * True while at least one key in scrollingKeys is scrolling.
     */
    private val scrollInProgress = mutableStateOf(false)
    val isScrollInProgress: State<Boolean> get() = scrollInProgress

    /**
     * Null until setCoroutineScope is called.
     */
    private var coroutineScope: CoroutineScope? = null

    fun setCoroutineScope(scope: CoroutineScope) {
        coroutineScope = scope
    }

    /** Records whether the list under [key] scrolls; the gallery scrolls while any of them does. */
    fun setScrolling(key: Int, scrolling: Boolean) {
        // Adding a key twice or removing one never added leaves the set unchanged.
        if (scrolling) scrollingKeys.add(key) else scrollingKeys.remove(key)
        scrollInProgress.value = scrollingKeys.isNotEmpty()
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        backgroundImageCallbackState.value = callback
    }

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // Methods addressed to another owner are ignored.
        if (this.ownerId != ownerId) return
        if (method is AddShovelerItemsMethod) {
            val header = method.shovelerHeader()
            if (method.verticalItems().isNotEmpty()) {
                // New pages are appended after earlier ones; an empty list skips the write, so no
                // needless recomposition.
                additionalVerticalItems[header] = additionalVerticalItems[header].orEmpty() + method.verticalItems()
            }
            if (method.horizontalItems().isNotEmpty()) {
                additionalHorizontalItems[header] = additionalHorizontalItems[header].orEmpty() + method.horizontalItems()
            }
            // Loading ends even when the page brought no items, so an empty page still clears the
            // shoveler.
            loadingShovelers.value = loadingShovelers.value - header
        }
    }

    override fun bind(template: GalleryTemplate) {
        templateState.value = template
        // A new template drops the pages added to the previous one.
        additionalVerticalItems.clear()
        additionalHorizontalItems.clear()
        // Cleared so that shovelers of the new template can request their pages again.
        dispatchedPagination.clear()
        loadingShovelers.value = emptySet()
    }
}
