/*
 * Coordinates video prewarming: prefetch records a ticket with the current play-response
 * generation and a performance session, makes it active, supersedes pending prewarms and sends the
 * skill request. onResponse dispatches the returned prewarm method if its ticket is still active,
 * keeping the method in pending. shouldApply then admits that method only while its ticket is
 * active and the generation is unchanged, making the ticket owner, whose session markOwner and
 * markOwnerOutcome mark.
 */
package com.amazon.music.media.playback

import CoreInterface.v1_0.Response

import VelriDor.v1_0.PrefetchVideoPlaybackMethod
import VelriDor.v1_0.PrewarmVideoMediaMethod

import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.network.NetworkCore
import com.amazon.music.performance.PerformanceConstants.Phase
import com.amazon.music.performance.PerformanceSession
import com.amazon.music.performance.PerformanceTracker
import com.amazon.music.performance.RenderPathMarkers

import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicReference

internal class VideoPrewarmCoordinator @JvmOverloads constructor(
    private val playback: Playback,
    private val dispatcher: MethodsDispatcher,
    private val application: MusicApplication,
    private val executeSkillRequest: (String, (Response?) -> Unit) -> Unit = { url, onResponse ->
        NetworkCore.INSTANCE.executeSkillRequest(url, application.authentication, application.deviceInfo) { response ->
            onResponse(response)
        }
    }
) {
    internal class Ticket(
        val generation: Long,
        val session: PerformanceSession?
    )

    // Identity keys mean only the exact instance dispatched by onResponse is found, never an equal
    // copy.
    private val pending = Collections.synchronizedMap(IdentityHashMap<PrewarmVideoMediaMethod, Ticket>())
    private val active = AtomicReference<Ticket?>(null)
    // Set only by shouldApply; cleared by markOwnerOutcome.
    private val owner = AtomicReference<Ticket?>(null)

    private fun mark(ticket: Ticket, phase: Phase) {
        ticket.session?.let { RenderPathMarkers.markSession(it, phase, sinceStart = true) }
    }

    private fun markOutcome(ticket: Ticket, phase: Phase) {
        ticket.session?.let { RenderPathMarkers.markSession(it, phase, sinceStart = false) }
    }

    // With no owner or no session, falls back to the global Now Playing markers.
    private fun markOwned(ticket: Ticket?, phase: Phase, sinceStart: Boolean) {
        val session = ticket?.session
        when {
            session != null -> RenderPathMarkers.markSession(session, phase, sinceStart)
            sinceStart -> RenderPathMarkers.markNowPlaying(phase)
            else -> RenderPathMarkers.markNowPlayingOutcome(phase)
        }
    }

    private fun onResponse(ticket: Ticket, response: Response?) {
        val method = response?.methods()
            ?.filterIsInstance<PrewarmVideoMediaMethod>()
            ?.firstOrNull()
        // A newer prefetch replaced active, so this response is marked superseded and dropped.
        if (ticket !== active.get()) {
            markOutcome(ticket, Phase.PREWARM_SUPERSEDED)
            return
        }
        if (method == null) {
            // Compare-and-set, so a ticket installed concurrently by a newer prefetch is not
            // cleared.
            active.compareAndSet(ticket, null)
            return
        }
        mark(ticket, Phase.VIDEO_PREWARM_RESPONSE)
        // Stored before dispatching, so a shouldApply call made during dispatch already finds it.
        pending[method] = ticket
        dispatcher.dispatch(OWNER_ID, listOf(method))
    }

    fun markOwner(phase: Phase) {
        markOwned(owner.get(), phase, sinceStart = true)
    }

    fun markOwnerOutcome(phase: Phase) {
        markOwned(owner.getAndSet(null), phase, sinceStart = false)
    }

    fun prefetch(method: PrefetchVideoPlaybackMethod) {
        val ticket = Ticket(
            playback.playResponseGeneration(),
            PerformanceTracker.getSession(prewarmSessionCodeFor(method.url()))
        )
        active.set(ticket)
        // Iterating a synchronized map needs its lock.
        synchronized(pending) {
            pending.values.forEach { markOutcome(it, Phase.PREWARM_SUPERSEDED) }
            pending.clear()
        }
        executeSkillRequest(method.url(), fun(response) = onResponse(ticket, response))
    }

    fun shouldApply(method: PrewarmVideoMediaMethod): Boolean {
        val ticket = pending.remove(method) ?: return false
        val outcome = when {
            active.compareAndSet(ticket, null) ->
                if (ticket.generation == playback.playResponseGeneration()) {
                    // A replaced owner is marked superseded.
                    owner.getAndSet(ticket)?.let { previous ->
                        markOutcome(previous, Phase.PREWARM_SUPERSEDED)
                    }
                    return true
                } else {
                    Phase.PREWARM_LATE
                }
            else -> Phase.PREWARM_SUPERSEDED
        }
        markOutcome(ticket, outcome)
        return false
    }

    private companion object {
        const val OWNER_ID = "VideoPrewarmCoordinator"
    }
}
