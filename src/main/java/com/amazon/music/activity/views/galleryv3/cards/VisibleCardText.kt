/*
 * Stores the visible form of each reported full text and rewrites labels by replacing every known
 * full text with its visible form. Snapshot-backed, so composables reading applyTo update when
 * mappings change.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class VisibleCardText {
    private val visibleByFullText = SnapshotStateMap<String, String>()

    fun applyTo(label: String): String {
        var result = label
        for ((fullText, visibleText) in visibleByFullText) {
            result = result.replace(fullText, visibleText)
        }
        return result
    }

    fun report(fullText: String, visibleText: String) {
        // Skipping equal values avoids a state write when nothing changed.
        if (visibleByFullText[fullText] != visibleText) {
            visibleByFullText[fullText] = visibleText
        }
    }
}
