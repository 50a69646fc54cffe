/*
 * Turns the global bandwidth statistics held by the SonarInternalContext into a bits-per-second
 * throughput event, and never returns null: when no statistics exist or the event factory yields
 * nothing, it emits a zero-throughput event instead.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.event.GlobalThroughputBitsPerSecondEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod

/** Generates [GlobalThroughputBitsPerSecondEvent]'s */
class GlobalThroughputBitsPerSecondGenerator(
        val sonarContext: SonarInternalContext
) : AbstractEventGenerator() {
    override val pollingFailureMetric = ComponentMethod.GLOBAL_THROUGHPUT_BPS_EVENT
    override val pollingTimeoutInMilliseconds = 1000L

    /** Generates a [GlobalThroughputBitsPerSecondEvent] */
    override fun generateEvent(): GlobalThroughputBitsPerSecondEvent {
        val bandwidthStats = sonarContext.globalBandwidthStats

        bandwidthStats?.let {
            // The return inside the inner let leaves generateEvent itself, because let is inline;
            // the inner it is the created event and shadows the statistics.
            val throughputBpsEvent = GlobalThroughputBitsPerSecondEvent.Factory.createEvent(it)
            throughputBpsEvent?.let {
                // Found an event, early return
                return it
            }
        }

        // If BandwidthStats did not exist or throughput event was null, return a 0 throughput event
        return GlobalThroughputBitsPerSecondEvent(0)
    }

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return setOf(GlobalThroughputBitsPerSecondEvent::class.java)
        }
    }
}
