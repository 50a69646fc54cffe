/*
 * Forwards each SonarVideoContentBufferDurationEvent from the event bus into the singleton
 * EventAggregator once the monitor is enabled. Because the companion lists only that event class,
 * getProcessedDeviceMetricsByClass reports just its device metrics for this monitor.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.SonarVideoContentBufferDurationEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

class SonarVideoContentBufferDurationEventMonitor(
        eventBus : SonarEventBus,
        private val sonarContext: SonarInternalContext,
        exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(SonarVideoContentBufferDurationEvent::class.java)
        }
    }

    /**
     * Returned through failureMetric and passed to exceptionHandler.run for this monitor's
     * handler.
     */
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SONAR_CONTENT_BUFFER_DURATION_EVENT

    @Subscribe
    fun handleSonarContentBufferDurationEvent(event: SonarVideoContentBufferDurationEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }
}
