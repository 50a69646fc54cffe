@file:JvmName("RenderPathMarkersKt")

package com.amazon.music.performance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import com.amazon.music.performance.PerformanceConstants.LatencyCode

/**
 * Marks the page layout render path phase when this subtree is placed under a
 * new request id. Re-placement under the same request id is filtered out here;
 * [RenderPathMarkers.markPlaced] records on the background thread.
 */
@Composable
fun Modifier.markPageLayout(
    code: LatencyCode?,
    ownerId: String,
): Modifier {
    // Keyed on ownerId so the last seen request id resets when the owner changes.
    val lastId = remember(ownerId) { arrayOfNulls<String>(1) }
    // The remember above still runs when code is null, keeping the composable's remember calls in
    // the same order across recompositions.
    if (code == null) return this
    // Rebuilt when code or the owner-keyed holder changes, so the lambda never compares against a
    // stale holder.
    val onPlaced =
        remember(lastId, code) {
            { _: LayoutCoordinates ->
                // Mark only once per request id; re-placement under the same id is ignored.
                val id = PerformanceTracker.getSession(code)?.requestId
                // A null id means no session yet; lastId is left as is so the first real request
                // id still marks.
                if (id != null && id != lastId[0]) {
                    lastId[0] = id
                    RenderPathMarkers.markPlaced(code)
                }
            }
        }
    return this.onPlaced(onPlaced)
}
