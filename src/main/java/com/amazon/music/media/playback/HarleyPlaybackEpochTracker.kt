/*
 * Assigns a playback generation to each playback of a track on one physical player and matches
 * later streamed, termination, progress and finish callbacks for that track to the right playback,
 * mostly by comparing callback timestamps. streamingInitiated opens an epoch with its initiation
 * observed; a callback that matches no epoch gets a synthetic one. Every public method is
 * synchronized on the instance and shares the epoch lists, the replayed-callback snapshots, the
 * deferred finishes and the ownership hints. Most of them first prune state whose retention window
 * has passed on the monotonic clock. A finish claim that cannot choose between several initiated
 * epochs is queued, and a later natural-finish termination for that track consumes it.
 */
package com.amazon.music.media.playback

import com.amazon.digitalmusicplayback.MTSAttributes
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * retentionMs is compared with differences of monotonicClock readings, so the clock must return
 * milliseconds that never go backwards.
 */
class HarleyPlaybackEpochTracker internal constructor(
    private val physicalPlayerGeneration: Long,
    private val retentionMs: Long,
    private val monotonicClock: () -> Long
) {
    /**
     * As a data class it compares all six fields, so a track-streamed callback repeated with
     * identical attributes maps to the same completedCallbacks key. A null attributes object gives
     * timestamp 0 and all other fields null, so two such callbacks for one track count as the same
     * callback.
     */
    private data class CallbackFingerprint(
        val trackId: Int,
        val timestamp: Long,
        val durationSecondsSum: Long?,
        val trackProgress: Long?,
        val terminationReason: String?,
        val substituteAsin: String?
    ) {
        constructor(trackId: Int, attributes: MTSAttributes?) : this(
            trackId = trackId,
            timestamp = attributes?.timestamp ?: 0L,
            durationSecondsSum = attributes?.durationSecondsSum,
            trackProgress = attributes?.trackProgress,
            terminationReason = attributes?.terminationReason,
            substituteAsin = attributes?.substituteAsin
        )
    }

    /**
     * Snapshot of a track-streamed resolution, replayed for a repeated fingerprint;
     * completedAtMonotonicMs drives its expiry in pruneExpiredState.
     */
    private class CompletedCallback(
        val playbackGeneration: Long,
        val initiationObserved: Boolean,
        val farthestTrackProgressMs: Long?,
        val completedAtMonotonicMs: Long
    )

    /**
     * initiationObserved is false only for epochs made by createSyntheticEpoch.
     */
    private class PlaybackEpoch(
        val playbackGeneration: Long,
        val startedTimestamp: Long,
        val initiationObserved: Boolean,
        var exactNovaAudioPlayback: Boolean
    ) {
        var finishedPlaybackClaimed = false
        var trackStreamedSeen = false
        var terminationSeen = false
        var naturalTrackStreamedSeen = false
        var supersededByClientPrepare = false
        /**
         * A negative value means retention has not started, and pruneExpiredState keeps such
         * epochs however old they are.
         */
        var retentionStartedAtMonotonicMs = UNSTARTED_RETENTION_MS
        var farthestTrackProgressMs: Long? = null

        /**
         * Keeps the largest progress seen, with negatives clamped to 0: after 30000 and then 12000
         * the value stays 30000, and a first call with -5 stores 0.
         */
        fun recordTrackProgress(progressMs: Long) {
            val nonNegativeProgress = progressMs.coerceAtLeast(0L)
            val currentFarthestProgress = farthestTrackProgressMs
            farthestTrackProgressMs = if (currentFarthestProgress != null && currentFarthestProgress >= nonNegativeProgress) {
                currentFarthestProgress
            } else {
                nonNegativeProgress
            }
        }

        /**
         * The first start wins, so later events never extend an epoch's lifetime.
         */
        fun startRetentionIfAbsent(nowMonotonicMs: Long) {
            if (retentionStartedAtMonotonicMs < 0L) {
                retentionStartedAtMonotonicMs = nowMonotonicMs
            }
        }
    }

    /**
     * Uses a six-hour retention and System.nanoTime converted to milliseconds.
     */
    constructor(physicalPlayerGeneration: Long) : this(
        physicalPlayerGeneration = physicalPlayerGeneration,
        retentionMs = DEFAULT_RETENTION_MS,
        monotonicClock = ::systemMonotonicMillis
    )

    /**
     * Incremented before each real or synthetic epoch is built, so the first epoch is created with
     * 1.
     */
    private var nextPlaybackEpoch = 0L
    /**
     * The epoch from the latest streamingInitiated; pruneExpiredState resets it to null once that
     * epoch is evicted.
     */
    private var activeEpoch: PlaybackEpoch? = null
    /**
     * Per-track lists in creation order, so lastOrNull is the newest epoch.
     */
    private val epochsByTrackId = HashMap<Int, MutableList<PlaybackEpoch>>()
    private val completedCallbacks = HashMap<CallbackFingerprint, CompletedCallback>()
    /**
     * Monotonic times of finish claims that could not pick an epoch;
     * claimFinishedPlaybackGeneration adds one only when the queue is empty.
     */
    private val deferredFinishesByTrackId = HashMap<Int, ArrayDeque<Long>>()
    /**
     * Set by registerTrackEventOwnership and consumed by the next streamingInitiated for the same
     * track.
     */
    private val trackEventOwnershipHints = HashMap<Int, Boolean>()

    data class TrackStreamedResolution(
        val playbackGeneration: Long,
        val initiationObserved: Boolean,
        val duplicate: Boolean,
        val farthestTrackProgressMs: Long?
    )

    data class PlaybackTerminationResolution(
        val playbackGeneration: Long,
        val deferredFinishedGeneration: Long?
    )

    /**
     * Registers an epoch for a callback whose streaming initiation was never observed.
     */
    private fun createSyntheticEpoch(trackId: Int): PlaybackEpoch {
        // startedTimestamp 0 lets a later callback with any non-negative timestamp resolve to this
        // epoch by timestamp.
        nextPlaybackEpoch++
        val epoch = PlaybackEpoch(
            playbackGeneration = HarleyPlaybackIdentity.playbackGeneration(physicalPlayerGeneration, nextPlaybackEpoch),
            startedTimestamp = 0L,
            initiationObserved = false,
            exactNovaAudioPlayback = false
        )
        epochsByTrackId.getOrPut(trackId) { ArrayList() }.add(epoch)
        return epoch
    }

    @Synchronized
    fun claimFinishedPlaybackGeneration(trackId: Int): Long? {
        val now = monotonicClock()
        pruneExpiredState(now)
        val epoch = finishCandidate(trackId)
        if (epoch == null) {
            // With exactly one initiated unclaimed epoch, finishCandidate would already have
            // returned it. Only two or more make the claim ambiguous. For example, two initiations
            // with no termination yet queue the current time so that a later natural-finish
            // termination can resolve the claim.
            if (epochsByTrackId[trackId]
                    ?.count { it.initiationObserved && !it.finishedPlaybackClaimed }
                    ?.let { it > 1 } == true
            ) {
                deferredFinishesByTrackId.getOrPut(trackId) { ArrayDeque() }.let { pending ->
                    if (pending.isEmpty()) {
                        pending.addLast(now)
                    }
                }
            }
            return null
        }
        if (epoch.finishedPlaybackClaimed) return null
        epoch.finishedPlaybackClaimed = true
        epoch.startRetentionIfAbsent(now)
        return epoch.playbackGeneration
    }

    @Synchronized
    fun clearTrackEventOwnershipHint(trackId: Int) {
        trackEventOwnershipHints.remove(trackId)
    }

    @Synchronized
    fun currentPlaybackGeneration(trackId: Int): Long {
        pruneExpiredState(monotonicClock())
        // Falls back to the physical player generation when the track has no epochs left, for
        // example after all were pruned.
        return epochsByTrackId[trackId]?.lastOrNull()?.playbackGeneration ?: physicalPlayerGeneration
    }

    @Synchronized
    fun isExactNovaAudioPlayback(trackId: Int, playbackGeneration: Long): Boolean {
        pruneExpiredState(monotonicClock())
        // Returns false when no epoch with that generation remains for the track.
        return epochsByTrackId[trackId]?.firstOrNull {
            it.playbackGeneration == playbackGeneration
        }?.exactNovaAudioPlayback == true
    }

    @Synchronized
    fun isNaturalFinishSignaled(trackId: Int, playbackGeneration: Long): Boolean {
        pruneExpiredState(monotonicClock())
        // Requires the exact flag and either a claimed finish or a streamed callback with the
        // natural-finish reason.
        return epochsByTrackId[trackId]?.firstOrNull {
            it.playbackGeneration == playbackGeneration
        }?.let { epoch ->
            epoch.exactNovaAudioPlayback &&
                (epoch.finishedPlaybackClaimed || epoch.naturalTrackStreamedSeen)
        } == true
    }

    @Synchronized
    fun isSupersededByClientPrepare(trackId: Int, playbackGeneration: Long): Boolean {
        // Does not prune first, so an epoch past its retention still answers until another call
        // prunes it.
        return epochsByTrackId[trackId]?.firstOrNull {
            it.playbackGeneration == playbackGeneration
        }?.supersededByClientPrepare == true
    }

    @Synchronized
    fun markActivePlaybackSupersededByPrepare() {
        val current = activeEpoch ?: return
        // A playback that has already finished is not marked as superseded.
        if (!current.finishedPlaybackClaimed && !current.naturalTrackStreamedSeen) {
            current.supersededByClientPrepare = true
        }
    }

    @Synchronized
    fun recordExactNovaAudioPlayback(trackId: Int, playbackGeneration: Long, exactNovaAudio: Boolean) {
        // The flag is only ever raised here, never cleared.
        if (!exactNovaAudio) return
        epochsByTrackId[trackId]?.firstOrNull {
            it.playbackGeneration == playbackGeneration
        }?.exactNovaAudioPlayback = true
    }

    @Synchronized
    fun recordTrackProgress(trackId: Int, progressMs: Long) {
        pruneExpiredState(monotonicClock())
        // Progress goes to the newest epoch whose initiation was observed and that has no streamed
        // callback yet, so synthetic epochs never receive it here.
        epochsByTrackId[trackId]
            ?.lastOrNull { it.initiationObserved && !it.trackStreamedSeen }
            ?.recordTrackProgress(progressMs)
    }

    @Synchronized
    fun recordTrackStreamedTerminationReason(trackId: Int, playbackGeneration: Long, terminationReason: String?) {
        // Any other reason, including null, leaves the epoch unchanged; a superseded or non-exact
        // epoch is also ignored.
        if (terminationReason != TRACK_FINISHED_REASON) return
        epochsByTrackId[trackId]?.firstOrNull { epoch ->
            epoch.playbackGeneration == playbackGeneration
        }?.takeIf { epoch ->
            epoch.exactNovaAudioPlayback && !epoch.supersededByClientPrepare
        }?.naturalTrackStreamedSeen = true
    }

    @Synchronized
    fun registerTrackEventOwnership(trackId: Int, usesTrackEventOwnership: Boolean) {
        trackEventOwnershipHints[trackId] = usesTrackEventOwnership
    }

    /**
     * A termination that reports a natural finish releases a pending deferred finish
     * for the track and claims the resolved epoch's generation.
     */
    @Synchronized
    fun resolvePlaybackTerminated(trackId: Int, attributes: MTSAttributes?): PlaybackTerminationResolution {
        val now = monotonicClock()
        pruneExpiredState(now)
        // Resolves the epoch by callback timestamp, or creates a synthetic one when the track has
        // no epochs.
        val epoch = resolvePlaybackEpoch(trackId, attributes?.timestamp ?: 0L)
            ?: createSyntheticEpoch(trackId)
        // Makes this epoch the first choice for finishCandidate.
        epoch.terminationSeen = true
        epoch.startRetentionIfAbsent(now)
        // A pending deferred finish is consumed only by a natural-finish termination whose epoch
        // is still unclaimed; otherwise the queue stays as it is.
        val deferredFinishedGeneration = deferredFinishesByTrackId[trackId]?.let { pending ->
            if (pending.isNotEmpty() &&
                !epoch.finishedPlaybackClaimed &&
                attributes?.terminationReason == TRACK_FINISHED_REASON
            ) {
                pending.removeFirst()
                // Drops the empty queue so a later ambiguous claim can queue again.
                if (pending.isEmpty()) deferredFinishesByTrackId.remove(trackId)
                epoch.finishedPlaybackClaimed = true
                epoch.playbackGeneration
            } else {
                null
            }
        }
        return PlaybackTerminationResolution(epoch.playbackGeneration, deferredFinishedGeneration)
    }

    @Synchronized
    fun resolveTrackStreamed(trackId: Int, attributes: MTSAttributes?): TrackStreamedResolution {
        val now = monotonicClock()
        pruneExpiredState(now)
        val fingerprint = CallbackFingerprint(trackId, attributes)
        // A repeated fingerprint returns the stored snapshot with duplicate true and does not
        // touch any epoch.
        completedCallbacks[fingerprint]?.let { completedCallback ->
            return TrackStreamedResolution(
                completedCallback.playbackGeneration,
                completedCallback.initiationObserved,
                duplicate = true,
                farthestTrackProgressMs = completedCallback.farthestTrackProgressMs
            )
        }
        val epochs = epochsByTrackId.getOrPut(trackId) { ArrayList() }
        val epoch = resolvePlaybackEpoch(epochs, attributes?.timestamp ?: 0L)
            ?: createSyntheticEpoch(trackId)
        // trackProgress is converted from seconds to milliseconds, so 42 is recorded as 42000.
        attributes?.trackProgress?.let { progressSeconds ->
            epoch.recordTrackProgress(progressSeconds * 1_000L)
        }
        // The result is still marked duplicate when the epoch already had a streamed callback with
        // a different fingerprint.
        val duplicate = epoch.trackStreamedSeen
        epoch.trackStreamedSeen = true
        epoch.startRetentionIfAbsent(now)
        completedCallbacks[fingerprint] = CompletedCallback(
            epoch.playbackGeneration,
            epoch.initiationObserved,
            epoch.farthestTrackProgressMs,
            now
        )
        return TrackStreamedResolution(
            epoch.playbackGeneration,
            epoch.initiationObserved,
            duplicate,
            epoch.farthestTrackProgressMs
        )
    }

    @Synchronized
    fun streamingInitiated(trackId: Int, attributes: MTSAttributes?): Long {
        val now = monotonicClock()
        pruneExpiredState(now)
        // The replaced active epoch starts its retention, so it is pruned in time even if it never
        // finishes.
        activeEpoch?.startRetentionIfAbsent(now)
        nextPlaybackEpoch++
        val epoch = PlaybackEpoch(
            playbackGeneration = HarleyPlaybackIdentity.playbackGeneration(physicalPlayerGeneration, nextPlaybackEpoch),
            startedTimestamp = attributes?.timestamp ?: 0L,
            initiationObserved = true,
            exactNovaAudioPlayback = trackEventOwnershipHints.remove(trackId) == true
        )
        epochsByTrackId.getOrPut(trackId) { ArrayList() }.add(epoch)
        activeEpoch = epoch
        return epoch.playbackGeneration
    }

    private fun finishCandidate(trackId: Int): PlaybackEpoch? {
        val epochs = epochsByTrackId[trackId] ?: return null
        // Prefers the earliest terminated unclaimed epoch. Otherwise it uses the only initiated
        // unclaimed epoch; singleOrNull gives null when there are none or several.
        return epochs.firstOrNull { it.terminationSeen && !it.finishedPlaybackClaimed }
            ?: epochs.filter { it.initiationObserved && !it.finishedPlaybackClaimed }.singleOrNull()
    }

    private fun resolvePlaybackEpoch(trackId: Int, callbackTimestamp: Long): PlaybackEpoch? {
        return epochsByTrackId[trackId]?.let { epochs ->
            resolvePlaybackEpoch(epochs, callbackTimestamp)
        }
    }

    private fun resolvePlaybackEpoch(epochs: List<PlaybackEpoch>, callbackTimestamp: Long): PlaybackEpoch? {
        if (epochs.isEmpty()) return null
        // Picks the latest-started epoch that began at or before the callback, with ties broken by
        // higher generation. With starts 100 and 250, a callback at 300 picks 250 and one at 200
        // picks 100.
        epochs
            .filter { it.startedTimestamp <= callbackTimestamp }
            .maxWithOrNull(compareBy<PlaybackEpoch>({ it.startedTimestamp }, { it.playbackGeneration }))
            ?.let { return it }
        // When the callback is earlier than every start, it falls back to the first epoch without
        // a streamed callback, or else the newest epoch.
        return epochs.firstOrNull { !it.trackStreamedSeen } ?: epochs.last()
    }

    private fun pruneExpiredState(nowMonotonicMs: Long) {
        // An epoch is evicted once retention has started and at least retentionMs has passed since
        // then.
        epochsByTrackId.values.forEach { epochs ->
            epochs.removeAll { epoch ->
                epoch.retentionStartedAtMonotonicMs >= 0L &&
                    nowMonotonicMs - epoch.retentionStartedAtMonotonicMs >= retentionMs
            }
        }
        // Removing empty lists lets currentPlaybackGeneration fall back to the physical
        // generation.
        epochsByTrackId.entries.removeAll { it.value.isEmpty() }
        activeEpoch?.let { active ->
            if (epochsByTrackId.values.none { epochs -> epochs.any { it === active } }) {
                activeEpoch = null
            }
        }
        completedCallbacks.entries.removeAll { (_, completedCallback) ->
            nowMonotonicMs - completedCallback.completedAtMonotonicMs >= retentionMs
        }
        // Expired deferred finishes are dropped oldest first, and a track's entry is removed once
        // its queue is empty.
        deferredFinishesByTrackId.entries.removeAll { (_, pendingFinishes) ->
            while (pendingFinishes.isNotEmpty() && nowMonotonicMs - pendingFinishes.first() >= retentionMs) {
                pendingFinishes.removeFirst()
            }
            pendingFinishes.isEmpty()
        }
    }

    private companion object {
        val DEFAULT_RETENTION_MS = TimeUnit.HOURS.toMillis(6)
        private const val UNSTARTED_RETENTION_MS = -1L
        /**
         * The termination reason that counts as a natural finish in the termination and
         * streamed-reason handlers.
         */
        const val TRACK_FINISHED_REASON = "trackFinished"

        /**
         * Derived from System.nanoTime rather than wall-clock time, so clock changes do not affect
         * retention.
         */
        fun systemMonotonicMillis(): Long = TimeUnit.NANOSECONDS.toMillis(System.nanoTime())
    }
}
