/*
 * Receives FragmentAcquisitionFailureEvent instances through a Guava @Subscribe method and adds
 * each one to the aggregator from SonarEventMonitorBase inside runThroughExceptionHandler. The
 * companion object reports that one class through getProcessedEventClasses. Unlike the success
 * monitor, this handler writes nothing into the stored SonarInternalContext.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionFailureEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Event Monitor that subscribes to all Fragment Acquisition Failure Events
 */
internal class FragmentAcquisitionFailureEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    /**
     * The base type declares this var; this monitor starts it at
     * FRAGMENT_ACQUISITION_FAILURE_EVENT.
     */
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.FRAGMENT_ACQUISITION_FAILURE_EVENT

    /**
     * Guava dispatches by parameter type, so only FragmentAcquisitionFailureEvent and its subtypes
     * arrive here, despite the method name.
     */
    @Subscribe
    fun handleFragmentAcquisitionEvent(event: FragmentAcquisitionFailureEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> =
            setOf(FragmentAcquisitionFailureEvent::class.java)
    }
}
