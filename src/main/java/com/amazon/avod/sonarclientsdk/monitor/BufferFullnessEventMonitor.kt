/*
 * Records buffer fullness: a BufferFullnessEvent posted on the event bus reaches the subscriber
 * below, which adds it to the aggregator inherited from SonarEventMonitorBase.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.BufferFullnessEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

internal class BufferFullnessEventMonitor(eventBus: SonarEventBus, private val sonarContext: SonarInternalContext, exceptionHandler: SonarExceptionHandler) : SonarEventMonitorBase(eventBus,
        exceptionHandler
) {
    override var pollingFailureMetric = ComponentMethod.BUFFER_FULLNESS_EVENT
    /**
     * The companion implements SonarEventMonitorCompanionObject, so the handled event classes can
     * be queried without an instance; here the set holds only BufferFullnessEvent.
     */
    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(BufferFullnessEvent::class.java)
    }

    @Subscribe
    fun handleBufferFullnessEvent(event: BufferFullnessEvent) = runThroughExceptionHandler {
        aggregator.add(event)
    }
}
