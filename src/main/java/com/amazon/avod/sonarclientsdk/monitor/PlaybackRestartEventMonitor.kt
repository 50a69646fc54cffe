/*
 * Receives playback restart events from the event bus and adds each one to the inherited
 * aggregator inside the inherited runThroughExceptionHandler block. Its companion names the single
 * event class this monitor handles.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.SonarPlaybackRestartEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Monitors [SonarPlaybackRestartEvent] emissions and adds them to the aggregator.
 */
internal class PlaybackRestartEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.PLAYBACK_RESTART_EVENT

    @Subscribe
    fun handleSonarPlaybackStartEvent(event: SonarPlaybackRestartEvent): Unit? {
        return runThroughExceptionHandler {
            aggregator.add(event)
        }
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(SonarPlaybackRestartEvent::class.java)
    }
}
