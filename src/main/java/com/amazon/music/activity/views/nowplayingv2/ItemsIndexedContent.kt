/*
 * Renders one discovery parent card in a lazy row and wires up its focus handling. Every card
 * records focus changes through a remembered FocusedCardTracker. The card at savedCardIndex also
 * gets the memory focus requester, and the card whose id matches restoreCardId gets the restore
 * requester. Once laid out, those targets set the shared attached flags. The saved card's
 * disposable effect clears the memory flag when it leaves composition.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.FeaturedMixItemCardEntry

/** One parent card of the discovery row, with its focus tracking and focus targets. */
internal class ItemsIndexedContent(
    private val items: List<FeaturedItemElement>,
    private val restoreCardId: String?,
    private val restoreFocusRequester: FocusRequester?,
    private val savedCardIndex: Int,
    private val focusedIndex: MutableIntState,
    private val rowIndex: Int,
    private val focusedCardIndexPerRow: MutableMap<Int, Int>?,
    private val memoryFocusRequester: FocusRequester,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val memoryTargetAttached: MutableState<Boolean>,
    private val restoreTargetAttached: MutableState<Boolean>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val element = items[index]
        val cardId = restoreCardId
        val restoreRequester = restoreFocusRequester
        // A match needs both a restore id and a requester; if either is null no card matches, so
        // the !! below only runs on a non-null requester.
        val matchesCardId = cardId != null && restoreRequester != null &&
            FeaturedMixItemCardEntry.cardIdOf(element) == cardId
        val isSavedItem = index == savedCardIndex
        val hasFocusVal: Modifier = Modifier
        // Keyed on every tracker input, so a new tracker is built when the row, the index or the
        // per-row map changes.
        val focusTracker = remember(focusedIndex, index, rowIndex, focusedCardIndexPerRow) {
            FocusedCardTracker(index, rowIndex, focusedCardIndexPerRow, focusedIndex)
        }
        val focusableModifier = hasFocusVal.onFocusChanged(focusTracker)
        // The saved card is the target of the remembered focus
        val after = if (isSavedItem) {
            val memoryRequesterModifier = hasFocusVal.focusRequester(memoryFocusRequester)
            val memoryPositioned = remember { MemoryCardPositioned(memoryTargetAttached) }
            memoryRequesterModifier.onGloballyPositioned(memoryPositioned)
        } else { hasFocusVal }
        // Chaining a plain Modifier adds nothing, so a card that is not a target keeps only the
        // focus tracker.
        val focusModifiers = focusableModifier.then(after)
        // The card with the restore id takes the restore focus
        val then = if (matchesCardId) {
            val restoreRequesterModifier = hasFocusVal.focusRequester(restoreRequester!!)
            val restorePositioned = remember { RestoreCardPositioned(restoreTargetAttached) }
            restoreRequesterModifier.onGloballyPositioned(restorePositioned)
        } else { hasFocusVal }
        val focusModifiers2 = focusModifiers.then(then)
        // Pairs with MemoryCardPositioned: the memory flag is set on layout and reset to false
        // when this saved card leaves composition.
        if (isSavedItem) {
            val roughEstimate = remember { NpsDiscoveryParentRowEffect(memoryTargetAttached) }
            DisposableEffect(Unit, roughEstimate)
        }
        // The combined modifier carries the focus tracking plus any memory and restore targets; a
        // single card can be both.
        NpsParentCard(
            element,
            methodsDispatcher,
            ownerId,
            backgroundImageCallback,
            focusModifiers2,
        )
    }
}
