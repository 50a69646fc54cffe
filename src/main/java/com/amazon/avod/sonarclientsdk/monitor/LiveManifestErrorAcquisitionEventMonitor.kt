/*
 * Receives LiveManifestErrorAcquisitionEvent instances through a Guava @Subscribe method and adds
 * each one to the aggregator from SonarEventMonitorBase, inside runThroughExceptionHandler. The
 * companion object reports that one class through getProcessedEventClasses. The stored
 * SonarInternalContext is not touched by this handler.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.LiveManifestErrorAcquisitionEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Event Monitor that subscribes to all Live Manifest Error Acquisition Events
 */
internal class LiveManifestErrorAcquisitionEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    /**
     * The base type declares this var; it starts at LIVE_MANIFEST_ERROR_ACQUISITION_EVENT.
     */
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.LIVE_MANIFEST_ERROR_ACQUISITION_EVENT

    /**
     * Guava matches on the parameter type, so this receives LiveManifestErrorAcquisitionEvent and
     * its subtypes, whatever the method name says.
     */
    @Subscribe
    fun handleLiveManifestAcquisitionEvent(event: LiveManifestErrorAcquisitionEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
            setOf(LiveManifestErrorAcquisitionEvent::class.java)
    }
}
