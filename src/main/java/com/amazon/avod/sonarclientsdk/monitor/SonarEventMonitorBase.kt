package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.aggregator.SonarEventAggregator
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.pvsonaractionservice.metricType

/**
 * Base implementation of SonarEventMonitor with default implementations and implementations of common methods.
 */
abstract class SonarEventMonitorBase(
        val eventBus: SonarEventBus,
        val exceptionHandler: SonarExceptionHandler
): SonarEventMonitor {

    /**
     * Default for monitors that declare no companion of their own;
     * getProcessedDeviceMetricsByClass also falls back to this empty set.
     */
    companion object : SonarEventMonitor.SonarEventMonitorCompanionObject {
        private val EMPTY_SET: Set<Class<out SonarEvent>> = emptySet()

        override fun getProcessedEventClasses(): Collection<Class<out SonarEvent>> {
            return EMPTY_SET
        }
        /**
         * Try to find all event classes processed by the monitor class, and return the set of metrics created from the
         * provided event classes.
         *
         * @param monitorClass the event monitor responsible for handling events and creating metrics.
         * @return the collection of metrics types processed by the event monitor
         */
        fun getProcessedDeviceMetricsByClass(monitorClass: Class<out SonarEventMonitorBase>): Collection<metricType> {
            var processedClasses: Collection<Class<out SonarEvent>>
            processedClasses = try {
                // Looked up by name because the monitor class is only known at runtime. getMethod
                // finds it only where the subclass companion marks it @JvmStatic, exposing a
                // static method on the class itself.
                val method = monitorClass.getMethod("getProcessedEventClasses")
                // A null receiver works only for a static method; an instance-only method makes
                // invoke throw, which the catch below handles.
                method.invoke(null) as Collection<Class<out SonarEvent>>
            } catch (exception: Exception) {
                // Any lookup or invoke failure yields the empty set, so a monitor without a static
                // getProcessedEventClasses reports no metrics rather than throwing.
                getProcessedEventClasses()
            }

            // LinkedHashSet drops a metric type shared by several event classes and keeps
            // first-seen order, e.g. events A→{x,y} and B→{y,z} give [x,y,z].
            val processedDeviceMetrics = LinkedHashSet<metricType>()
            for (eventClass in processedClasses) {
                val deviceMetrics = SonarEvent.getDeviceMetricsByEventClass(eventClass)
                processedDeviceMetrics.addAll(deviceMetrics)
            }
            return processedDeviceMetrics
        }
    }

    /**
     * Flag indicating whether this instance is enabled or disabled.
     */
    var isEnabled: Boolean = false

    /**
     * Subclasses override this so failures routed through runThroughExceptionHandler are counted
     * against their own component.
     */
    open var pollingFailureMetric: ComponentMethod = ComponentMethod.GENERIC_EVENT

    /**
     * Implementation of [SonarEventMonitor.getAggregator].
     *
     * @return the singleton instance of [EventAggregator].
     */
    override val aggregator: SonarEventAggregator
        get() = EventAggregator.INSTANCE

    /**
     * Gets the component method responsible for the failure.
     *
     * @return the failure metric.
     */
    override val failureMetric: ComponentMethod
        get() = pollingFailureMetric

    /**
     * Disables the event monitor and removes this instance as an Event Bus handler.
     */
    override fun disable() {
        // Guard keeps disable idempotent, so the bus is never asked to unregister a handler that
        // was not registered.
        if (!isEnabled) {
            return
        }

        // Unregister runs before the flag changes; if it throws, isEnabled stays true and a later
        // disable retries.
        eventBus.unregisterEventBusHandler(this)

        isEnabled = false
    }

    /**
     * Enables the event monitor and registers this instance as an Event Bus handler.
     * This method can be overridden to perform special initialization.
     */
    override fun enable() {
        // Guard stops double registration, so repeated process calls subscribe this instance only
        // once.
        if (isEnabled) {
            return
        }

        eventBus.registerEventBusHandler(this)

        isEnabled = true
    }

    /**
     * Implementation of [SonarEventMonitor.process], which enables the event monitor.
     *
     * @param sonarContext the Sonar context providing internal access to Sonar events.
     */
    override fun process(sonarContext: SonarInternalContext) {
        // Calling process again has no extra effect once the monitor is enabled.
        enable()
    }

    /**
     * Disables the event monitor and removes this instance as an Event Bus handler.
     */
    override fun removeInstance() {
        disable()
    }

    /**
     * Method to run events through the [SonarExceptionHandler].
     *
     * @param runnable the block to run.
     */
    internal fun runThroughExceptionHandler(runnable: () -> Unit) =
        exceptionHandler.run(SonarCounterMetric.PASSIVE_EVENT_MONITOR, failureMetric, runnable)

    /**
     * Implementation of [SonarEventMonitor.updatePreferences].
     *
     * @param sonarConfig the configuration object used for Sonar clients.
     */
    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
    }
}
