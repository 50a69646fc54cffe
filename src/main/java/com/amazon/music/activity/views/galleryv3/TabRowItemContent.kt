/*
 * Renders one tab-row entry for a lazy list. It looks up the entry by index, provides that entry's
 * focus-animation progress through LocalCardFocusAnimationProgress, and draws a ShovelerItem with
 * the row's scroll-state modifier. The constructor captures everything the row shares, so one
 * instance serves every index. invoke must run inside composition.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

/**
 * Shoveler (tab row) item lambda.
 */
internal class TabRowItemContent(
    private val items: List<*>,
    private val focusAnimationProgress: ShovelerFocusAnimationProgress,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback?,
    private val rowIndex: Int,
    private val scrollState: ShovelerScrollState,
    private val pinRowHeight: Boolean,
    private val pinnedRow: PinnedRowHeight,
    private val rowHasBadges: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An entry that is not a VerticalItemElement throws ClassCastException here, during
        // composition.
        val item = items[index] as VerticalItemElement
        // The outer remember is keyed on index, so the provided lambda keeps its identity across
        // recompositions of the same slot. The inner lambda queries animationProgressOf(index)
        // each time it is called, not once at composition.
        val progress = remember(index) { { focusAnimationProgress.animationProgressOf(index) } }
        CompositionLocalProvider(LocalCardFocusAnimationProgress provides progress) {
            // The scroll-state modifier comes first. centerInPinnedRow is chained after it only
            // when pinRowHeight is true; otherwise the bare Modifier adds nothing.
            val modifier = scrollState.itemModifier(index)
                .then(
                    if (pinRowHeight) {
                        Modifier.centerInPinnedRow(pinnedRow)
                    } else {
                        Modifier
                    }
                )
            // onItemFocused is taken from the item itself rather than from the constructor, so
            // each entry supplies its own focus handler.
            ShovelerItem(
                item = item,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                backgroundImageCallback = backgroundImageCallback,
                rowIndex = rowIndex,
                modifier = modifier,
                onItemFocused = item.onItemFocused(),
                rowHasBadges = rowHasBadges,
            )
        }
    }
}
