package com.amazon.music.activity.views.galleryv3

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Length of one row scroll animation.
 */
private const val ROW_SCROLL_MS = 350

/** Lists keep Compose's own bring-into-view scrolling (the focused item is scrolled into view). */
@OptIn(ExperimentalFoundationApi::class)
val defaultBringIntoViewSpec: BringIntoViewSpec = object : BringIntoViewSpec {}

/** Focus moves never scroll the list by themselves; the screen scrolls it (animateScrollWithCustomSpec). */
@OptIn(ExperimentalFoundationApi::class)
val noScrollBringIntoViewSpec: BringIntoViewSpec = object : BringIntoViewSpec {
    // A zero distance means focus moving to a partly hidden item scrolls nothing.
    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float = 0f
}

/**
 * Scrolls so that item [index] starts at the list's start edge: with the Nova curve when the item
 * is laid out, else by jumping to it.
 */
suspend fun LazyListState.animateScrollWithCustomSpec(index: Int) {
    // A negative index, such as -1 for no focused row, scrolls nothing.
    if (index < 0) return
    // Only laid-out items have an offset to scroll by.
    val target = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (target != null) {
        // The offset is the item's start relative to the viewport start: an offset of 420 px
        // scrolls 420 px and puts the item at the edge.
        animateScrollBy(target.offset.toFloat(), tween(ROW_SCROLL_MS, easing = NovaMotion.standardEasing))
    } else {
        // The item is off screen, so its distance is unknown; this jumps without animation.
        scrollToItem(index)
    }
}
