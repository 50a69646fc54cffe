/*
 * Lays out the T1R carousel as a single focusable Box whose cards are placed at positions taken
 * from the state's slots. Focus stays on the row, and the state tracks which index counts as
 * focused. Key events reach this stage first for selection and are then passed to the state. Focus
 * changes flow into the state and out through the callbacks. Each card's images load through its
 * type's gate, and only for indices near view.
 */
package com.amazon.music.activity.views.galleryv3.t1r

import Remote.GalleryTemplateInterface.v3_0.T1RAngledItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RBreakoutItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RFullBleedItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RItemElement
import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.amazon.music.activity.views.galleryv3.cards.T1RAngledCard
import com.amazon.music.activity.views.galleryv3.cards.T1RBreakoutCard
import com.amazon.music.activity.views.galleryv3.cards.T1RFullBleedCard
import com.amazon.music.performance.ImageGate
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.utils.ColorRamp
import kotlin.math.roundToInt

/**
 * The T1R carousel stage: one focusable row whose cards sit where [state]'s slots put them.
 * D-pad left/right moves the carousel, Enter selects the focused card, and each card type loads
 * its images through its own gate.
 */
@Composable
internal fun T1RStage(
    state: T1RCarouselState,
    items: List<T1RItemElement>,
    onCardSelected: (Int) -> Unit,
    onCardFocused: (Int) -> Unit,
    onRowFocusLost: () -> Unit,
    angleGate: ImageGate?,
    breakoutGate: ImageGate?,
    fullBleedGate: ImageGate?,
    nearVisibleIndices: Set<Int>,
    onColorImageDominant: (Int, Color, ColorRamp) -> Unit,
    onArtworkColorReady: (Int) -> Unit,
) {
    val density = LocalDensity.current
    // A move to another card while the row has focus reports that card as focused.
    LaunchedEffect(state) {
        // Emits once when collection starts and again on each change of the pair. Gaining row
        // focus therefore reports the current index, and losing focus reports nothing.
        snapshotFlow { state.focusedIndex to state.isRowFocused }.collect { (index, rowFocused) ->
            if (rowFocused) onCardFocused(index)
        }
    }
    // The height is the state's reserved height plus the top overflow, which leaves room for cards
    // that lift upward. Card offsets below are pushed down by that same overflow.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(density) { (state.reservedHeightPx() + state.reservedTopOverflowPx()).toDp() })
            .onFocusChanged { focus ->
                state.updateRowFocus(focus.hasFocus)
                // Focus is pushed into the state first; the callback fires only when the whole row
                // has lost focus.
                if (!focus.hasFocus) onRowFocusLost()
            }
            .onKeyEvent { event ->
                val native = event.nativeKeyEvent
                // Only key-down of centre or Enter selects. The matching key-up and every other
                // key go to the state.
                if (native.action == NativeKeyEvent.ACTION_DOWN &&
                    (native.keyCode == NativeKeyEvent.KEYCODE_DPAD_CENTER || native.keyCode == NativeKeyEvent.KEYCODE_ENTER)
                ) {
                    onCardSelected(state.focusedIndex)
                    true
                } else {
                    // The state's Boolean result decides whether the event counts as consumed.
                    state.onKeyEvent(native)
                }
            }
            .focusable(),
    ) {
        // Items past the state's slot count are not drawn. For example, with 10 items and 7 slots,
        // indices 7 to 9 are skipped.
        items.forEachIndexed { index, item ->
            if (index >= state.slots.size) return@forEachIndexed
            val slot = state.slotFor(index)
            // Each colour report is forwarded with the card's index first, and then that card's
            // artwork colour is marked ready.
            val onColor: (Color, ColorRamp) -> Unit = { color, ramp ->
                onColorImageDominant(index, color, ramp)
                onArtworkColorReady(index)
            }
            // Slot values are pixels. y is the top overflow minus the slot's lift: with an
            // overflow of 40, a lift of 40 puts the card at y 0 and a lift of 0 puts it at y 40.
            // The offset lambda is read at placement time.
            val placement = Modifier
                .offset { IntOffset(slot.xPx().roundToInt(), (state.reservedTopOverflowPx() - slot.yLiftPx()).roundToInt()) }
                .size(with(density) { slot.widthPx().toDp() }, with(density) { slot.heightPx().toDp() })
            // Items outside nearVisibleIndices get a null gate, and so do items of any other type.
            val gate = when (item) {
                is T1RAngledItemElement -> angleGate
                is T1RBreakoutItemElement -> breakoutGate
                is T1RFullBleedItemElement -> fullBleedGate
                else -> null
            }.takeIf { index in nearVisibleIndices }
            // Each card reads its gate from LocalImageGate, so this provider scopes the gate to
            // this card alone.
            CompositionLocalProvider(LocalImageGate provides gate) {
                // Only full-bleed cards get a focus flag, set when the row has focus and this is
                // the focused index. Angled and full-bleed cards get a selection handler; breakout
                // cards get none.
                when (item) {
                    is T1RAngledItemElement -> T1RAngledCard(item, slot, placement, onColor) { onCardSelected(index) }
                    is T1RBreakoutItemElement -> T1RBreakoutCard(item, slot, placement, onColor)
                    is T1RFullBleedItemElement -> T1RFullBleedCard(
                        item, slot, isFocused = state.isRowFocused && state.focusedIndex == index,
                        modifier = placement, onColorChanged = onColor, onClick = { onCardSelected(index) },
                    )
                    else -> {}
                }
            }
        }
    }
}
