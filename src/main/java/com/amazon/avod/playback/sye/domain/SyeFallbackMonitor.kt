package com.amazon.avod.playback.sye.domain

import com.amazon.avod.playback.sye.listeners.SyeErrorTerminationHandler
import com.amazon.avod.playback.sye.listeners.SyePlaybackStateChangeListener
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SyeConfig
import com.amazon.sye.PlayerState
import com.amazon.sye.player.playerListeners.OnStateChange
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Used to determine if SYE is falling back to a new domain.
 *
 * It will set a timer when SYE goes to the error state.
 * If the timer is up, it will signal the [errorTerminationHandler] and pass the consumption ID
 * of the current domain.
 *
 * If SYE transitions to playing, or playback is paused, we will clear the timer.
 *
 * @param executor - Used to set timer.
 * @param config - Used to fetch timer period config. (How long to wait for SYE to return)
 * @param domainSelector - Used to get the current domain's consumption ID.
 * @param errorTerminationHandler - Used to signal SYE Fallback Controller to try next domain.
 */
internal class SyeFallbackMonitor(
    val executor: ScheduledExecutorService,
    val config: SyeConfig,
    val domainSelector: SyeDomainSelector,
    val errorTerminationHandler: SyeErrorTerminationHandler
) : SyePlaybackStateChangeListener, OnStateChange {

    /**
     * Picks which handler runs when the timer fires: a startup error before the first play, a
     * midstream error after it.
     */
    private var hasPlayed = false
    /**
     * Only the first error since the last play starts a timer; repeated errors do not push the
     * deadline back.
     */
    private var hasInterrupted = false
    var fallbackTimeoutFuture: ScheduledFuture<*>? = null

    override fun onPlaybackStateChangedBy(action: SyePlaybackStateChangeListener.Action, actionTimeInMillis: Long) {
        if (action == SyePlaybackStateChangeListener.Action.PAUSE) {
            // Pausing cancels a pending timer but leaves hasInterrupted set, so a later error
            // before playback resumes starts no new timer.
            clearFallbackTimer()
        }
    }

    override fun onStateChange(from: PlayerState, to: PlayerState) {
        when (to) {
            PlayerState.kPlaying -> {
                // Clear fallback timer if playback resumes within fallback period.
                // Set hasPlayed to true so a later timeout is handled as a midstream error.
                hasInterrupted = false
                hasPlayed = true
                clearFallbackTimer()
            }
            PlayerState.kError -> {
                // Start the fallback timer when playback is interrupted by an error.
                if (!hasInterrupted) {
                    hasInterrupted = true
                    setFallbackTimer()
                }
            }
            else -> { /* Do nothing */ }
        }
    }

    /**
     * Clear fallback timers.  If the timer is not already canceled the registered [errorTerminationHandler] may cause fallback to be executed.
     */
    private fun clearFallbackTimer() {
        PlayerDLog.logf("SyeFallbackMonitor#clearFallbackTimer")
        // Interrupting the task lets a cancel land while the handler is already running.
        fallbackTimeoutFuture?.cancel(true)
        fallbackTimeoutFuture = null
    }

    /**
     * Set a timer to detect a fallback scenario
     */
    private fun setFallbackTimer() {
        // Scheduling on a shut-down executor would throw RejectedExecutionException, so the timer
        // is skipped and no fallback is signalled.
        if (executor.isShutdown || executor.isTerminated) {
            return
        }
        fallbackTimeoutFuture = executor.schedule({
            PlayerDLog.logf("SyeFallbackMonitor#setFallbackTimer " + hasPlayed)
            if (hasPlayed) {
                // The consumption ID is read when the timer fires, so it names the domain current
                // at timeout, not at the error.
                errorTerminationHandler.handleMidstreamError(domainSelector.currentSyeDomain().consumptionId, null)
            } else {
                errorTerminationHandler.handleStartupError(domainSelector.currentSyeDomain().consumptionId)
            }
        }, config.getMaxFallbackTimeoutMillis().toLong(), TimeUnit.MILLISECONDS)
    }
}
