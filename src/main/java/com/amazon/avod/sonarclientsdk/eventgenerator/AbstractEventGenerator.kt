package com.amazon.avod.sonarclientsdk.eventgenerator

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.SonarEventMonitorBase
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.pvsonaractionservice.metricType

/**
 * This abstract class is to be subclassed when creating *polling* EventGenerators. It simplifies
 * implementation of the EventGenerator interface by:
 *
 * * Tracking enabled states
 * * Creating a polling timeout
 * * Disabling the generator when removeInstance is called
 * * Refusing to poll while disabled
 * * Providing a translation between polling failures ([generateEvent] throwing) and [failureMetric]
 */
abstract class AbstractEventGenerator : SonarEventGenerator {
    /**
     * This methods should return an unique timeout in milliseconds when EventGenerator could be
     * stopped by Sonar if it exceeds that time period in a single polling.
     */
    abstract val pollingTimeoutInMilliseconds: Long

    open val pollingFailureMetric: ComponentMethod = ComponentMethod.GENERIC_EVENT

    /** This methods should contain logic that generates your desired Sonar event */
    abstract fun generateEvent(): SonarEvent

    override val failureMetric: ComponentMethod
        get() = pollingFailureMetric

    override val timeoutInMilliseconds: Long
        get() = pollingTimeoutInMilliseconds

    var enabled = false

    override val isEnabled: Boolean
        get() = enabled

    override fun poll(): SonarEvent {
        // Throws IllegalStateException while disabled, so callers never get an event from a
        // generator that was removed.
        check(enabled) { ERROR_MESSAGE_POLLING_DISABLED }
        return generateEvent()
    }

    /**
     * Throws NotImplementedError if called.
     */
    override fun process(sonarContext: SonarInternalContext) = TODO("Not yet implemented")

    override fun updatePreferences(sonarConfig: SonarConfigInterface) = TODO("Not yet implemented")

    /**
     * Removal only disables; the instance stays usable if enable is called again.
     */
    override fun removeInstance() = disable()

    override fun enable() {
        enabled = true
    }

    override fun disable() {
        enabled = false
    }

    /**
     * These are the methods required by Java implementations of this interface, but which are bad
     * policy in Kotlin (so we must define manually).
     */
    companion object : SonarEventGenerator.SonarEventGeneratorCompanionObject {
        const val ERROR_MESSAGE_POLLING_DISABLED = "Cannot poll while EventGenerator is disabled"
        private val EMPTY_SET = emptySet<Class<out SonarEvent>>()

        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> = EMPTY_SET

        /**
         * This method allows the caller to retrieve the set of [metricType] needed for the events
         * produced by the given EventGenerator class.
         *
         * @param monitorClass the EventGenerator class to check
         * @return the superset of device metrics needed by the events of that class
         */
        fun getProcessedDeviceMetricsByClass(
            monitorClass: Class<out SonarEventGenerator>,
        ): Collection<metricType> {
            // Reads processedEventClasses reflectively through the static getter that @JvmStatic
            // exposes on the generator class.
            val eventClasses =
                try {
                    // Try to find an override of the getProcessedEventClasses method from
                    // SonarEventGeneratorCompanionObject in monitorClass - if the Monitor class
                    // isn't uniform this can throw an exception.
                    monitorClass
                        .getMethod("getProcessedEventClasses")
                        .invoke(null) as Collection<Class<out SonarEvent>>
                } catch (e: Exception) {
                    // Any reflection failure, such as a missing @JvmStatic getter or a wrong
                    // return type, falls back to the base monitor's event classes instead of
                    // failing.
                    SonarEventMonitorBase.getProcessedEventClasses()
                }

            // A set, so there are no duplicates
            val deviceMetrics = LinkedHashSet<metricType>()
            // Two event classes that need the same metric add it once, keeping first-seen order.
            for (eventClass in eventClasses) {
                for (deviceMetric in SonarEvent.getDeviceMetricsByEventClass(eventClass)) {
                    deviceMetrics.add(deviceMetric)
                }
            }
            // Empty when the class declares no event classes, as with EMPTY_SET.
            return deviceMetrics
        }
    }
}
