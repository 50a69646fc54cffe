/*
 * Subscribes to ManifestAcquisitionEvent on the Sonar event bus and adds each event to the
 * inherited aggregator inside runThroughExceptionHandler; the companion reports
 * ManifestAcquisitionEvent as the only event class it processes.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.ManifestAcquisitionEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Keep this exact parameter list (event bus, context, exception handler):
 * MonitorController.instantiatePassiveMonitor looks up the constructor by reflection with these
 * three types.
 */
class ManifestAcquisitionEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {
    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(ManifestAcquisitionEvent::class.java)
    }

    override var pollingFailureMetric = ComponentMethod.MANIFEST_ACQUISITION_EVENT

    @Subscribe
    fun handleManifestAcquisitionEvent(event: ManifestAcquisitionEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }
}
