/*
 * Gates Sonar start-up on playback started events. Each event is checked against the config's live
 * and VOD enable flags, and only a matching event is aggregated and handed to the controller to
 * start. Every event, whether or not it matched, still produces a session context notification
 * that carries its live flag.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.controller.SonarController
import com.amazon.avod.sonarclientsdk.event.PlaybackStartedEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Monitors and handles the [PlaybackStartedEvent]
 */
internal class PlaybackStartedEventMonitor(
    private val sonarConfig: SonarConfigInterface,
    eventBus: SonarEventBus,
    exceptionHandler: SonarExceptionHandler,
    private val sonarController: SonarController
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    init {
        enable()
    }

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.PLAYBACK_STARTED_EVENT

    /**
     * Chooses the flag by stream type: a live event needs isSonarSdkEnabledOnLive, and any other
     * event needs isSonarSdkEnabledOnVOD. For example, a live event with live disabled and VOD
     * enabled returns false.
     */
    private fun shouldStartOnEvent(event: PlaybackStartedEvent): Boolean {
        return (event.isLive && sonarConfig.isSonarSdkEnabledOnLive) || (!event.isLive && sonarConfig.isSonarSdkEnabledOnVOD)
    }

    @Subscribe
    fun handlePlaybackStartedEvent(event: PlaybackStartedEvent): Unit? {
        return runThroughExceptionHandler {
            if (shouldStartOnEvent(event)) {
                aggregator.add(event)
                sonarController.handlePlaybackStarted(event)
            }

            // Propagate the session context notification whether or not
            // this event started Sonar.
            sonarController.propagateSessionContextNotification(event.isLive)
        }
    }
}
