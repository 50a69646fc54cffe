package com.amazon.music.utils

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlin.coroutines.coroutineContext

/**
 * Maximum frames to wait before giving up on focus requests.
 */
const val FOCUS_RETRY_MAX_FRAMES = 30

fun handleInterRowFocusTraversal(
    event: KeyEvent,
    focusedRowIndex: MutableState<Int>,
    widgets: List<WidgetElement>,
    rowFocusRequesters: Map<Int, FocusRequester>,
    infra: InterRowFocusInfra,
): Boolean {
    if (event.type != KeyEventType.KeyDown) return false
    val direction = when (event.key) {
        Key.DirectionDown -> 1
        Key.DirectionUp -> -1
        else -> return false
    }
    val currentIndex = focusedRowIndex.value
    val currentWidget = widgets.getOrNull(currentIndex)

    // Inside descriptive shoveler: let it handle intra-row scroll before allowing inter-row.
    if (currentWidget is DescriptiveShovelerElement) {
        val atEdge = when (direction) {
            // The shoveler's own row counter decides the edge; with a count of 1, either direction
            // is already at the edge.
            1 -> infra.focusedDescriptiveGridRow.value >= infra.focusedDescriptiveGridRowCount.value - 1
            else -> infra.focusedDescriptiveGridRow.value <= 0
        }
        if (!atEdge) return false
        // At edge — fall through to inter-row navigation.
    }

    val targetIndex = currentIndex + direction
    // A negative current index means no row is tracked, so no move is attempted.
    if (currentIndex < 0 || targetIndex < 0 || targetIndex > widgets.size - 1) return false
    return try {
        // A missing requester or a throwing requestFocus both report the key as unhandled, letting
        // default handling run.
        rowFocusRequesters[targetIndex]?.requestFocus(FocusDirection.Enter) ?: false
    } catch (_: Exception) {
        false
    }
}

@Composable
fun rememberInterRowFocusInfra(key: Any?): InterRowFocusInfra {
    // Keying on key resets the grid row to 0 and its count to 1 whenever the content changes.
    val mutableState = remember(key) { mutableStateOf(0) }
    val state2 = remember(key) { mutableStateOf(1) }
    val state3 = remember(key) { InterRowFocusInfra(mutableState, state2) }
    return state3
}

suspend fun requestFocusWithRetry(
    requester: FocusRequester,
    maxFrames: Int = FOCUS_RETRY_MAX_FRAMES,
): Boolean = requestFocusWithRetry(maxFrames) { requester }

@OptIn(ExperimentalComposeApi::class)
suspend fun requestFocusWithRetry(
    maxFrames: Int = FOCUS_RETRY_MAX_FRAMES,
    provider: () -> FocusRequester?,
): Boolean {
    repeat(maxFrames) {
        val fr = provider()
        if (fr != null) {
            try {
                // requestFocus can throw before the requester is attached to a node, so failures
                // are retried on later frames.
                fr.requestFocus()
                return true
            } catch (_: Exception) {
                // Not yet bound — retry next frame
            }
        }
        // Suspends until the next frame, so the provider is asked again after layout; at the
        // default of 30 this waits at most 30 frames.
        coroutineContext.monotonicFrameClock.withFrameNanos {}
    }
    return false
}

/**
 * Focus state a gallery shares with its descriptive shoveler grid: the grid's focused row and its
 * row count decide when up/down leaves the grid for the next row of the gallery.
 */
class InterRowFocusInfra(
    val focusedDescriptiveGridRow: MutableState<Int>,
    val focusedDescriptiveGridRowCount: MutableState<Int>,
) {
    /** A descriptive grid reports its focused row and how many rows it has. */
    fun updateDescriptiveShovelerFocusTracking(row: Int, rowCount: Int) {
        focusedDescriptiveGridRow.value = row
        focusedDescriptiveGridRowCount.value = rowCount
    }

    /** Focus left the grid: back to the values rememberInterRowFocusInfra starts with. */
    fun resetDescriptiveShovelerFocusTracking() {
        focusedDescriptiveGridRow.value = 0
        focusedDescriptiveGridRowCount.value = 1
    }
}
