/*
 * Enables itself during construction. For each playback resumed event from the bus, it records the
 * event in the aggregator and then tells the controller that playback resumed, all inside the
 * inherited runThroughExceptionHandler block.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.controller.SonarController
import com.amazon.avod.sonarclientsdk.event.PlaybackResumedEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Monitors and handles the [PlaybackResumedEvent]
 */
internal class PlaybackResumedEventMonitor(
    eventBus: SonarEventBus,
    exceptionHandler: SonarExceptionHandler,
    private val sonarController: SonarController
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    init {
        enable()
    }

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.PLAYBACK_RESUMED_EVENT

    @Subscribe
    fun handlePlaybackResumedEvent(event: PlaybackResumedEvent): Unit? {
        return runThroughExceptionHandler {
            // The event is aggregated first; if aggregator.add throws, the controller call on the
            // next line never runs.
            aggregator.add(event)
            sonarController.handlePlaybackResumed()
        }
    }
}
