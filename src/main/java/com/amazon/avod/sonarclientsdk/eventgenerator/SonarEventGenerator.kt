package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInterruptibleComponent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod

/**
 * A class which generates [SonarEvent]'s on its [poll] method.
 */
interface SonarEventGenerator : SonarInterruptibleComponent {

    /** The metric associated with a failure of [poll] */
    val failureMetric: ComponentMethod

    /** The max duration (in milliseconds) this class has to generate and return an event in [poll]. */
    val timeoutInMilliseconds: Long

    /** Whether this generator generates events either on a schedule or on demand. */
    val isEnabled: Boolean

    /** Create an event object and return it to the caller. */
    fun poll(): SonarEvent

    /**
     * Implemented by generator companions so the event classes a generator produces can be listed
     * from the class alone.
     */
    interface SonarEventGeneratorCompanionObject {
        /** The set of event classes that this generator generates */
        fun getProcessedEventClasses(): Collection<Class<out SonarEvent>>
    }
}
