/*
 * Subscribes to NetworkOutageEvent and, for each event, calls SonarController.handleNetworkOutage
 * inside runThroughExceptionHandler. It takes the controller instead of a context, so it does not
 * match the three-argument constructor MonitorController uses for passive monitors.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.controller.SonarController
import com.amazon.avod.sonarclientsdk.event.NetworkOutageEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

class NetworkOutageEventMonitor(
        eventBus: SonarEventBus,
        exceptionHandler: SonarExceptionHandler,
        private val sonarController: SonarController)
    : SonarEventMonitorBase(eventBus, exceptionHandler) {

    /**
     * enable() runs during construction, so callers do not need a separate enable step.
     */
    init {
        enable()
    }

    override var pollingFailureMetric = ComponentMethod.NETWORK_OUTAGE_EVENT

    @Subscribe
    fun handleNetworkOutageEvent(event: NetworkOutageEvent) =
            runThroughExceptionHandler { sonarController.handleNetworkOutage() }

}
