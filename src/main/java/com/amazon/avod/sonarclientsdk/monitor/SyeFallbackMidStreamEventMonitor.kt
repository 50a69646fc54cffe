/*
 * Forwards each SonarSyeFallbackMidStreamEvent from the event bus into the singleton
 * EventAggregator. Registration and removal follow the base class: enable() subscribes once,
 * disable() unsubscribes, and repeated calls are ignored through isEnabled.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.SonarSyeFallbackMidStreamEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

class SyeFallbackMidStreamEventMonitor(
        eventBus: SonarEventBus,
        private val sonarContext: SonarInternalContext,
        exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SYE_FALLBACK_MID_STREAM_EVENT

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(SonarSyeFallbackMidStreamEvent::class.java)
        }
    }

    @Subscribe
    fun handleSonarSyeFallbackMidStreamEvent(event: SonarSyeFallbackMidStreamEvent) = runThroughExceptionHandler {
        // The aggregator is the shared EventAggregator.INSTANCE from the base getter.
        aggregator.add(event)
    }
}
