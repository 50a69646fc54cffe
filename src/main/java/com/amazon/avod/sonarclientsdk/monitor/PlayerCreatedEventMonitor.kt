/*
 * Enables itself during construction. For each player created event from the bus, it records the
 * event in the aggregator and then tells the controller that a player was created, all inside the
 * inherited runThroughExceptionHandler block.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.controller.SonarController
import com.amazon.avod.sonarclientsdk.event.PlayerCreatedEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Monitors and handles the [PlayerCreatedEvent] events.
 */
internal class PlayerCreatedEventMonitor(
    eventBus: SonarEventBus,
    exceptionHandler: SonarExceptionHandler,
    private val sonarController: SonarController
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    init {
        enable()
    }

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.PLAYER_CREATED_EVENT

    @Subscribe
    fun handlePlayerCreatedEvent(event: PlayerCreatedEvent): Unit? {
        return runThroughExceptionHandler {
            // Recording comes before the controller call, so if aggregator.add throws,
            // handlePlayerCreated is left uncalled.
            aggregator.add(event)
            sonarController.handlePlayerCreated()
        }
    }
}
