package com.amazon.music.activity.views.searchv2

import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import com.amazon.music.utils.InterRowFocusInfra
import com.amazon.music.utils.handleInterRowFocusTraversal

/**
 * Handles key events for the Search Gallery: delegates to [handleInterRowFocusTraversal] for traversal
 * between rows, then optionally moves focus to the tab row when on the first row and pressing Up.
 *
 * @property focusedRowIndexState Mutable state holding the currently focused row index (updated by row focus changes).
 * @property widgets The list of widget elements in the gallery.
 * @property rowFocusRequesters Map of row index to FocusRequester for programmatic focus movement between rows.
 * @property interRowFocusInfra Infrastructure holding the descriptive grid row focus state.
 * @property hasFilterTabs Whether the filter tab row is present; when true, Up from the first row moves focus to the tab row.
 * @property tabRowFocusRequester Focus requester for the tab row header; requested when Up is pressed on the first content row.
 */
internal class SearchGalleryKeyHandler(
    private val focusedRowIndexState: MutableState<Int>,
    private val widgets: List<WidgetElement>,
    private val rowFocusRequesters: Map<Int, FocusRequester>,
    private val interRowFocusInfra: InterRowFocusInfra,
    private val hasFilterTabs: Boolean,
    private val tabRowFocusRequester: FocusRequester,
) : (KeyEvent) -> Boolean {
    /**
     * Returning true consumes the event; false lets it continue to other handlers.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val event = keyEvent.nativeKeyEvent
        // Inter-row focus traversal between gallery rows
        if (handleInterRowFocusTraversal(
                event = keyEvent,
                focusedRowIndexState = focusedRowIndexState,
                widgets = widgets,
                rowFocusRequesters = rowFocusRequesters,
                interRowFocusInfra = interRowFocusInfra,
            )
        ) {
            // Row traversal takes priority, so the tab-row jump below is only considered when
            // traversal left the event unhandled.
            return true
        }
        // Up goes to the tab row only on KeyDown, with filter tabs present, and when both the
        // gallery row and the descriptive grid row are the first (index 0); any other case falls
        // through unconsumed.
        return if (
            hasFilterTabs &&
            keyEvent.type == KeyEventType.KeyDown &&
            Key(event.keyCode) == Key.DirectionUp &&
            focusedRowIndexState.value == 0 &&
            interRowFocusInfra.focusedDescriptiveGridRow.value == 0
        ) {
            // requestFocus can throw, for example when the tab row's requester is not attached;
            // the exception is swallowed and the event reported as unhandled so other handlers may
            // still act.
            try {
                tabRowFocusRequester.requestFocus()
                true
            } catch (_: Exception) {
                false
            }
        } else {
            false
        }
    }
}
