/*
 * Collects UnexpectedRebufferEndEvent instances. The Guava event bus calls the @Subscribe handler
 * for each posted event, and the handler adds the event to the inherited aggregator inside the
 * base class's runThroughExceptionHandler wrapper.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEndEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

class UnexpectedRebufferEndEventMonitor(
    eventBus: SonarEventBus,
    sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.UNEXPECTED_REBUFFER_END_EVENT

    @Subscribe
    public fun handleUnexpectedRebufferEndEvent(event: UnexpectedRebufferEndEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(
                UnexpectedRebufferEndEvent::class.java
            )
    }
}
