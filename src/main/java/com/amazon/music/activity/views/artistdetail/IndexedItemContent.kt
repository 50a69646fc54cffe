/*
 * Renders one row of a lazy list as a focusable box around a shoveler widget and ties it into
 * shared focus state. Each call casts the item at the index to a widget element, picks a focus
 * requester and records it in the shared requester map under that index. When the row gains focus,
 * it may announce the element's sectionHeaderOrNull value, then updates the shared focused-row
 * index. The last row consumes D-pad down presses.
 */
package com.amazon.music.activity.views.artistdetail

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement

import android.view.KeyEvent
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.ShovelerWidgetResolver
import com.amazon.music.utils.InterRowFocusInfra

internal class IndexedItemContent(
    private val items: List<Any?>,
    private val firstItemFocusRequester: FocusRequester,
    private val rowFocusRequesters: MutableMap<Int, FocusRequester?>,
    private val widgets: List<WidgetElement>,
    private val focusedRowIndex: MutableState<Int>,
    private val a11yHostView: View,
    private val interRowFocusInfra: InterRowFocusInfra,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val focusedCardIndexPerRow: Map<Int, Int>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the item at this index is null or is not a WidgetElement.
        val element = items[index] as WidgetElement
        val focusRequester = if (index == 0) {
            firstItemFocusRequester
        } else {
            // Row 0 reuses the requester supplied from outside, so callers can focus the first
            // row; other rows keep one across recompositions via remember.
            remember { FocusRequester() }
        }
        // Rewritten on every composition, so the map always holds the requester currently bound to
        // this index.
        rowFocusRequesters[index] = focusRequester
        val isLastRow = index == widgets.lastIndex
        val isFirstRow = index == 0
        // Making up point to the row's own requester keeps focus on the first row when up is
        // pressed.
        Box(
            modifier = Modifier
                .focusRequester(focusRequester)
                // Focus properties applied to the first row only, bound to its requester
                .then(if (isFirstRow) Modifier.focusProperties { up = focusRequester } else Modifier)
                .onFocusChanged {
                    if (it.hasFocus) {
                        // Compared before the assignment below, so the header is announced only
                        // when focus arrives from another row, not when it moves between cards of
                        // the same row.
                        if (focusedRowIndex.value != index) {
                            val announcement = element.sectionHeaderOrNull()
                            if (announcement != null) {
                                a11yHostView.announceForAccessibility(announcement)
                            }
                        }
                        focusedRowIndex.value = index
                        // Descriptive shoveler rows report tracking through onTrackingChanged; any
                        // other row clears it.
                        if (element !is DescriptiveShovelerElement) {
                            interRowFocusInfra.resetDescriptiveShovelerFocusTracking()
                        }
                    }
                }
                .onKeyEvent {
                    // Returning true consumes the key, so DPAD_DOWN on the last row goes nowhere,
                    // while any other key or row returns false and passes on.
                    isLastRow && it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                },
            contentAlignment = Alignment.TopStart,
        ) {
            ShovelerWidgetResolver(
                element,
                methodsDispatcher,
                ownerId,
                backgroundImageCallback,
                index,
                focusedCardIndexPerRow,
                onTrackingChanged = interRowFocusInfra::updateDescriptiveShovelerFocusTracking,
            )
        }
    }
}
