/*
 * Collects UnexpectedRebufferEvent instances. The Guava event bus passes each posted event to the
 * @Subscribe handler, which adds it to the aggregator inherited from SonarEventMonitorBase inside
 * runThroughExceptionHandler.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.UnexpectedRebufferEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.util.DLog
import com.google.common.eventbus.Subscribe

class UnexpectedRebufferEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {
    /**
     * Writes a debug log line on each construction, so every new instance of this monitor shows up
     * in the log.
     */
    init {
        DLog.logf("SonarTest: created UnexpectedRebufferEventMonitor")
    }

    /**
     * Overrides the base property with the ComponentMethod tied to this monitor's event type.
     */
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.UNEXPECTED_REBUFFER_EVENT

    @Subscribe
    public fun handleUnexpectedRebufferEvent(event: UnexpectedRebufferEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(
                UnexpectedRebufferEvent::class.java
            )
    }
}
