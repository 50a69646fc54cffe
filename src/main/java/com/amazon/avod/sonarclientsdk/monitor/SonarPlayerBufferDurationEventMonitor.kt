/*
 * Forwards each SonarPlayerBufferDurationEvent from the event bus into the singleton
 * EventAggregator. Delivery starts only once enable() registers the instance and stops on
 * disable() or removeInstance().
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.SonarPlayerBufferDurationEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

class SonarPlayerBufferDurationEventMonitor(
        eventBus : SonarEventBus,
        private val sonarContext: SonarInternalContext,
        exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SONAR_PLAYER_BUFFER_DURATION_EVENT

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        /**
         * Through this static method the base class maps the event class to device metrics with
         * SonarEvent.getDeviceMetricsByEventClass.
         */
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(SonarPlayerBufferDurationEvent::class.java)
        }
    }

    /**
     * The add runs inside exceptionHandler.run with PASSIVE_EVENT_MONITOR and this class's failure
     * metric.
     */
    @Subscribe
    fun handleSonarPlayerBufferDurationEvent(event: SonarPlayerBufferDurationEvent) = runThroughExceptionHandler{
        aggregator.add(event)
    }
}
