/*
 * Passes signal strength events from the event bus into the inherited aggregator without
 * filtering, inside the inherited runThroughExceptionHandler block. The companion declares
 * SignalStrengthEvent as the only event class this monitor handles.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.SignalStrengthEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Monitors [SignalStrengthEvent] emissions and adds them to the aggregator.
 */
internal class SignalStrengthEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SIGNAL_STRENGTH_EVENT

    @Subscribe
    fun handleSignalStrengthEvent(event: SignalStrengthEvent): Unit? {
        return runThroughExceptionHandler {
            aggregator.add(event)
        }
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(SignalStrengthEvent::class.java)
    }
}
