/*
 * Composable function object for one discovery row. It captures the row's widget, its index, its
 * focus-restore state and the shared expanded-row key handler. It builds a per-row key handler
 * that binds the index, and it renders DiscoveryRow with that handler. Because restoreCardId is
 * read as a State value inside invoke, a change to it recomposes this row.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.WidgetElement

import android.view.KeyEvent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

internal class DiscoveryRowLambda(private val widget: WidgetElement, private val index: Int, private val expansion: DiscoveryExpansion, private val methodsDispatcher: MethodsDispatcher, private val ownerId: String, private val backgroundImageCallback: BackgroundImageCallback, private val handleExpandedRowKey: (KeyEvent, Int) -> Boolean, private val restoreFocusRequester: FocusRequester, private val focusedCardIndexPerRow: Map<Int, Int>, private val restoreCardId: MutableState<String>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The key handler is rebuilt only when the handler or the row index changes
        val keyHandler = remember(handleExpandedRowKey, index) { RowKeyHandler(handleExpandedRowKey, index) }
        // Passes restoreCardId.value rather than the state object, so DiscoveryRow receives the
        // current id string.
        DiscoveryRow(widget, index, expansion, methodsDispatcher, ownerId, backgroundImageCallback, keyHandler, restoreCardId.value, restoreFocusRequester, focusedCardIndexPerRow)
    }
}
