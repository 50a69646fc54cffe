/*
 * Tracks whether playback is rebuffering and, when a positive trigger timeout is configured, posts
 * a RebufferTimeoutEvent if a rebuffer lasts that long. startTracking records the start time and
 * schedules a RebufferTimeoutTask on the single Timer. stopTracking clears that state and cancels
 * the pending task, and the task calls handleRebufferTimeout on the timer's thread. removeInstance
 * cancels the Timer, after which scheduling throws IllegalStateException.
 */
package com.amazon.avod.sonarclientsdk.evaluator.rebuffer

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.RebufferTimeoutEvent
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.pvsonaractionservice.triggerConditionType

import java.util.Timer
import java.util.TimerTask

internal class RebufferTracker(
    val eventBus: SonarEventBus,
    val sonarContext: SonarInternalContext
) : SonarComponent, RebufferTimeoutHandler {

    companion object {
        private var triggerType: triggerConditionType = triggerConditionType.UNEXPECTED_BUFFER_EXHAUSTION
    }

    private var isRebuffering: Boolean = false
    private var rebufferStartTimeMillis: Long? = null
    
    internal var timeoutTask: TimerTask? = null
    internal var timeoutTimer: Timer = Timer()
    /**
     * Computed during construction, so sonarContext must already hold its bootstrap response; a
     * value of 0 turns timeouts off through shouldTrackTimeout.
     */
    internal val rebufferTimeout: Long = getRebufferTriggerTimeout()
    internal val shouldTrackTimeout: Boolean = rebufferTimeout > 0

    internal open fun createTimeoutTask() : RebufferTimeoutTask{
        return RebufferTimeoutTask(this)
    }
    
    /**
     * Prefers triggerConditionsV2's unexpectedBufferExhaustion and falls back to the first legacy
     * condition with id UNEXPECTED_BUFFER_EXHAUSTION only when that is absent. A present entry
     * without triggerTimeoutMs yields 0. For example, V2 present with no timeout returns 0 and the
     * legacy list is never consulted.
     */
    internal open fun getRebufferTriggerTimeout() : Long {
        val defaultTimeoutMs = 0L
        val triggerConditionsV2 = sonarContext.bootstrapResponse.triggerConditionsV2
        if (triggerConditionsV2 != null && triggerConditionsV2.isPresent) {
            val unexpectedBufferExhaustion = triggerConditionsV2.get().unexpectedBufferExhaustion
            if (unexpectedBufferExhaustion != null && unexpectedBufferExhaustion.isPresent) {
                val triggerTimeout = unexpectedBufferExhaustion.get().triggerTimeoutMs.or(defaultTimeoutMs).toLong()
                return triggerTimeout
            }
        }
        val triggerConditions = sonarContext.bootstrapResponse.triggerConditions
        if (triggerConditions != null && triggerConditions.isPresent) {
            return triggerConditions.get().find { it.id == triggerType }?.triggerTimeoutMs?.or(defaultTimeoutMs)?.toLong() ?: defaultTimeoutMs
        }
        return defaultTimeoutMs
    }

    override fun handleRebufferTimeout() {
        eventBus.postEvent(RebufferTimeoutEvent())
    }

    override fun process(sonarContext: SonarInternalContext) {
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        // Do nothing based on this configuration change.
    }

    override fun removeInstance() {
        stopTracking()
        timeoutTimer.cancel()
    }
    
    fun isRebuffering(): Boolean {
        return isRebuffering
    }
    
    fun getRebufferStartTimeMillis(): Long? {
        return rebufferStartTimeMillis
    }
    
    fun startTracking() {
        // A repeated start cancels the previous task first, so at most one timeout is pending and
        // the start time resets.
        if (isRebuffering) {
            stopTracking()
        }

        isRebuffering = true
        rebufferStartTimeMillis = System.currentTimeMillis()
        
        if (shouldTrackTimeout) {
            timeoutTask = createTimeoutTask()
            // Fires once after rebufferTimeout ms; for example, 5000 posts the event five seconds
            // after this start unless stopTracking runs first.
            timeoutTimer.schedule(timeoutTask, rebufferTimeout)
        }
    }
    
    fun stopTracking() {
        isRebuffering = false
        rebufferStartTimeMillis = null
        timeoutTask?.cancel()
        timeoutTask = null
        timeoutTimer.purge()
    }
}
