/*
 * Forwards each SonarClusterLabelEvent posted on the event bus into the shared aggregator. The
 * handler only fires after enable(), which process() calls, registers the instance. Any exception
 * from the add goes through the exception handler with the failure metric set below.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarClusterLabelEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * A simple [SonarEventMonitor], which adds [SonarClusterLabelEvent]s to the aggregator.
 */
class SonarNetworkClusterLabelEventMonitor (
        eventBus : SonarEventBus,
        private val sonarContext: SonarInternalContext,
        exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        /**
         * Static, so the base class's reflective getMethod lookup and invoke(null) succeed;
         * otherwise that lookup falls back to an empty set.
         */
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(SonarClusterLabelEvent::class.java)
        }
    }

    /**
     * Read through failureMetric when the handler's block runs under the exception handler.
     */
    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SONAR_NETWORK_CLUSTER_REQUEST_EVENT

    @Subscribe
    fun handleSonarNetworkClusterLabelRequestEvent(event: SonarClusterLabelEvent) = runThroughExceptionHandler{
        aggregator.add(event)
    }
}
