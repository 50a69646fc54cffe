/*
 * Renders a single, already-resolved item of a visual shoveler row as a ShovelerItem. Unlike the
 * tab-row variant, it gets the item and index directly rather than looking them up. It also wires
 * in pagination: dispatchedPagination is passed straight through, and a callback is built that
 * marks this shoveler as loading in the shared loadingShovelers state.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

internal class VisualRowItemContent(
    private val item: VerticalItemElement,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback?,
    private val rowIndex: Int,
    private val scrollState: ShovelerScrollState,
    private val index: Int,
    private val pinRowHeight: Boolean,
    private val pinnedRow: PinnedRowHeight,
    private val dispatchedPagination: MutableSet<String>,
    private val loadingShovelers: MutableState<Set<String>>,
    private val shoveler: VisualShovelerElement,
    private val rowHasBadges: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The scroll-state modifier comes first, then pinned-row centring only when pinRowHeight
        // is true.
        val modifier = scrollState.itemModifier(index)
            .then(
                if (pinRowHeight) {
                    Modifier.centerInPinnedRow(pinnedRow)
                } else {
                    Modifier
                }
            )
        val onFocused = item.onItemFocused()
        // The pagination callback is remembered on loadingShovelers and shoveler, so it is rebuilt
        // only when either of those changes, not on every recomposition.
        ShovelerItem(
            item = item,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            backgroundImageCallback = backgroundImageCallback,
            rowIndex = rowIndex,
            modifier = modifier,
            onItemFocused = onFocused,
            dispatchedPagination = dispatchedPagination,
            rowHasBadges = rowHasBadges,
            dispatchShovelerPagination = remember(loadingShovelers, shoveler) {
                {
                    // The state holds a read-only Set, so the callback copies it, adds the
                    // shoveler's primary header and assigns the new set back. If the header is
                    // already present, the copy has the same contents as before.
                    val currentLoading = loadingShovelers.value
                    val newSet = currentLoading.toMutableSet()
                    newSet += shoveler.primaryHeader()
                    loadingShovelers.value = newSet
                }
            }
        )
    }
}
