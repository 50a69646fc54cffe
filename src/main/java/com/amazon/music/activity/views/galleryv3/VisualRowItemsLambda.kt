/*
 * Packages everything a visual shoveler row needs into one object that can be used as a
 * LazyListScope receiver function. Each invoke forwards every captured field, together with the
 * scope it receives, to visualShovelerRowItems. The instance keeps no state beyond its constructor
 * arguments.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

internal class VisualRowItemsLambda(
    private val items: List<VerticalItemElement>,
    private val loadingShovelers: MutableState<Set<String>>,
    private val shoveler: VisualShovelerElement,
    private val focusAnimationProgress: ShovelerFocusAnimationProgress,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val rowIndex: Int,
    private val scrollState: ShovelerScrollState,
    private val pinRowHeight: Boolean,
    private val pinnedRow: PinnedRowHeight,
    private val dispatchedPagination: Set<String>,
    private val rowHasBadges: Boolean,
) :
    (LazyListScope) -> Unit {
    /**
     * The scope is the only per-call input. items, loadingShovelers and dispatchedPagination are
     * the same objects on every call, so state written through loadingShovelers is visible to
     * every later invocation.
     */
    override fun invoke(scope: LazyListScope) {
        visualShovelerRowItems(
            rowItems = items,
            loadingShovelers = loadingShovelers,
            shoveler = shoveler,
            focusAnimationProgress = focusAnimationProgress,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            backgroundImageCallback = backgroundImageCallback,
            rowIndex = rowIndex,
            scrollState = scrollState,
            pinRowHeight = pinRowHeight,
            pinnedRow = pinnedRow,
            dispatchedPagination = dispatchedPagination,
            rowHasBadges = rowHasBadges,
            lazyListScope = scope,
        )
    }
}
