/*
 * Subscribes to PlaybackEndedEvent, records each event in the inherited aggregator, and then calls
 * SonarController.handlePlaybackEnded, both inside runThroughExceptionHandler. Like the network
 * outage monitor, it takes the controller in its constructor and enables itself during
 * construction.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.controller.SonarController
import com.amazon.avod.sonarclientsdk.event.PlaybackEndedEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

class PlaybackEndedEventMonitor(
        eventBus: SonarEventBus,
        exceptionHandler: SonarExceptionHandler,
        private val sonarController: SonarController)
    : SonarEventMonitorBase(eventBus, exceptionHandler) {

    init {
        enable()
    }

    override var pollingFailureMetric = ComponentMethod.PLAYBACK_ENDED_EVENT

    @Subscribe
    fun handlePlaybackEndedEvent(event: PlaybackEndedEvent) =
            runThroughExceptionHandler {
                // The event is added to the aggregator before the controller handles playback end.
                // An exception from add skips the controller call within the wrapped block.
                aggregator.add(event)
                sonarController.handlePlaybackEnded()
            }

}
