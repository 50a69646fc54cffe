package com.amazon.avod.sonarclientsdk.eventgenerator

import android.content.Context
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.event.BatteryEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod

// This needs to be an instance, not a static generator, because it needs a
// Context to do its work.
class BatteryEventGenerator(private var context: Context) : AbstractEventGenerator() {
    override val pollingFailureMetric = ComponentMethod.BATTERY_EVENT

    /** Polling timeout of one second */
    override val pollingTimeoutInMilliseconds = 1000L

    /**
     * Each poll builds a fresh event from the held context; nothing is cached between polls.
     */
    override fun generateEvent(): BatteryEvent = BatteryEvent.Factory.create(context)

    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        @JvmStatic
        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = setOf(BatteryEvent::class.java)
    }
}
