/*
 * Gives each armed track a new generation ID and reports duration changes to the listener. arm and
 * clear publish a 0 ms reset. probe reads the duration at most once per generation and publishes
 * it only if that generation is still current. Swaps and listener calls share one lock, so
 * published IDs only rise. The duration read itself runs outside the lock.
 */
package com.amazon.music.media.playback

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import org.slf4j.LoggerFactory

/**
 * Tracks the decoded-audio duration per armed track generation.
 *
 * Arming publishes a 0ms reset for the new generation; a probe for the armed
 * sequence publishes the decoded duration once, and reads that finish after the
 * track was superseded are discarded.
 */
internal class DecodedAudioDurationTracker(
    private val listener: Listener
) {
    private val generation = AtomicReference<Generation?>(null)
    private val publishLock = Any()

    companion object {
        // Lives in the companion, so IDs keep rising across every tracker instance.
        private val nextGenerationId = AtomicLong()
        private val logger = LoggerFactory.getLogger("DecodedAudioDurationTracker")
    }

    fun arm(sequenceId: Int, contentId: String?) {
        synchronized(publishLock) {
            val next = Generation(
                id = nextGenerationId.incrementAndGet(),
                sequenceId = sequenceId,
                contentId = contentId,
                probeCommitted = false
            )
            generation.set(next)
            listener.onDecodedAudioDurationChanged(
                generationId = next.id,
                contentId = next.contentId,
                durationMs = 0L
            )
        }
    }

    fun clear() {
        synchronized(publishLock) {
            generation.set(null)
            listener.onDecodedAudioDurationChanged(
                generationId = nextGenerationId.incrementAndGet(),
                contentId = null,
                durationMs = 0L
            )
        }
    }

    fun probe(sequenceId: Int, durationReader: DurationReader) {
        val probedGeneration = generation.get() ?: return
        // This check is unlocked. The compareAndSet below is what ensures one publish per
        // generation.
        if (probedGeneration.probeCommitted || probedGeneration.sequenceId != sequenceId) {
            return
        }

        val durationMs = durationReader.readDurationMs()
        synchronized(publishLock) {
            // compareAndSet compares references, so it fails if arm, clear or another probe
            // replaced the generation while the read ran.
            val current = probedGeneration.committed()
            if (!generation.compareAndSet(probedGeneration, current)) {
                logger.warn(
                    "Discarding decoded duration read for a superseded track: sequence={} durationMs={}",
                    probedGeneration.sequenceId,
                    durationMs
                )
                return
            }
            // A read of 0 or less still marks the generation committed, so the probe is not
            // retried for it.
            if (durationMs > 0L) {
                listener.onDecodedAudioDurationChanged(
                    generationId = probedGeneration.id,
                    contentId = probedGeneration.contentId,
                    durationMs = durationMs
                )
            }
        }
    }

    fun interface Listener {
        fun onDecodedAudioDurationChanged(generationId: Long, contentId: String?, durationMs: Long)
    }

    fun interface DurationReader {
        fun readDurationMs(): Long
    }

    class Generation(
        val id: Long,
        val sequenceId: Int,
        val contentId: String?,
        val probeCommitted: Boolean
    ) {
        fun committed(): Generation = Generation(id, sequenceId, contentId, true)
    }
}
