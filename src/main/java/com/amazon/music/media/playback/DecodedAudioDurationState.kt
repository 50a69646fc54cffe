/*
 * Holds the latest published duration for one piece of content, tagged with a generation number,
 * so that updates from older generations are ignored. update swaps in a new snapshot only if the
 * generation is not older and some field changed, and it retries if another thread wrote in
 * between. The readers each read a single snapshot.
 */
package com.amazon.music.media.playback

import java.util.concurrent.atomic.AtomicReference

/**
 * Thread-safe holder for the decoded audio duration.
 *
 * Keeps one immutable snapshot behind an [AtomicReference] so readers get a
 * coherent generation without taking a lock.
 */
internal class DecodedAudioDurationState {
    private val snapshot = AtomicReference(Snapshot(0L, null, 0L))

    fun update(generationId: Long, contentId: String?, durationMs: Long): Boolean {
        while (true) {
            val current = snapshot.get()
            // Equal generations are still accepted, so a 0 ms reset and the later probed duration
            // for the same generation both land.
            if (generationId < current.generationId) {
                return false
            }
            if (generationId == current.generationId &&
                durationMs == current.durationMs &&
                contentId == current.contentId
            ) {
                return false
            }

            val next = Snapshot(generationId, contentId, durationMs)
            if (snapshot.compareAndSet(current, next)) {
                return true
            }
        }
    }

    fun isCurrent(generationId: Long, contentId: String?, durationMs: Long): Boolean {
        val current = snapshot.get()
        return generationId == current.generationId &&
            durationMs == current.durationMs &&
            contentId == current.contentId
    }

    fun durationMsFor(contentId: String?): Long {
        val current = snapshot.get()
        // A null content ID never matches, even when the stored content is null, so it gets 0.
        return if (contentId != null && contentId == current.contentId) {
            current.durationMs
        } else {
            0L
        }
    }

    internal class Snapshot(
        val generationId: Long,
        val contentId: String?,
        val durationMs: Long
    )
}
