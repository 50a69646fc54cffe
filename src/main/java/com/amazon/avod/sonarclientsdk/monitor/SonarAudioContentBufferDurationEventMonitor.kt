/*
 * Forwards audio content buffer duration events from the event bus into the inherited aggregator
 * unchanged, inside the inherited runThroughExceptionHandler block. Its companion names
 * SonarAudioContentBufferDurationEvent as the one class this monitor listens for.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.SonarAudioContentBufferDurationEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.google.common.eventbus.Subscribe

/**
 * Monitors [SonarAudioContentBufferDurationEvent] emissions and adds them to the aggregator.
 */
internal class SonarAudioContentBufferDurationEventMonitor(
    eventBus: SonarEventBus,
    private val sonarContext: SonarInternalContext,
    exceptionHandler: SonarExceptionHandler
) : SonarEventMonitorBase(eventBus, exceptionHandler) {

    override var pollingFailureMetric: ComponentMethod = ComponentMethod.SONAR_CONTENT_BUFFER_DURATION_EVENT

    /**
     * Guava dispatches by parameter type, so this method receives each
     * SonarAudioContentBufferDurationEvent posted to a bus this instance is registered with.
     */
    @Subscribe
    fun handleSonarContentBufferDurationEvent(event: SonarAudioContentBufferDurationEvent): Unit? {
        return runThroughExceptionHandler {
            aggregator.add(event)
        }
    }

    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(SonarAudioContentBufferDurationEvent::class.java)
    }
}
