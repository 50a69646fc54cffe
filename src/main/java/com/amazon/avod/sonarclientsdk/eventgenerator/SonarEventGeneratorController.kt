/*
 * Turns the device metrics requested in a bootstrap response into running event generators, each
 * polled on one shared single-thread scheduled executor, with every poll result posted to the
 * event bus. process tears down the old generators and builds new ones, but leaves the controller
 * disabled. enable then builds one job per generator, replaces a shut down executor and schedules
 * each job at its generator's own fixed rate. disable shuts the executor down and drops all jobs.
 * initialize must run first, since enabling and disabling touch the lateinit executor and the
 * battery generator needs the context.
 */
package com.amazon.avod.sonarclientsdk.eventgenerator

import android.content.Context
import com.amazon.avod.perf.Profiler
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.internal.SonarInterruptibleComponent
import com.amazon.avod.sonarclientsdk.platform.NetworkPropertyAccessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.platform.thermal.DeviceStatusReader
import com.amazon.avod.threading.ScheduledExecutorBuilder
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.DeviceMetric
import com.amazon.pvsonaractionservice.metricType
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SonarEventGeneratorController : SonarInterruptibleComponent {
    /**
     * Candidate generator classes in registration order; the LinkedHashSet breaks ties when
     * several candidates serve the same desired metric.
     */
    private val availableEventGenerators: MutableSet<Class<out SonarEventGenerator>> = LinkedHashSet()
    private val eventBus: SonarEventBus
    private val config: SonarConfigInterface
    private val networkPropertyAccessor: NetworkPropertyAccessor
    private val sonarExceptionHandler: SonarExceptionHandler
    private val deviceStatusReader: DeviceStatusReader
    /**
     * Keyed by each instance's runtime class, filled by setUpEventGenerators and emptied by
     * tearDownEventGenerators.
     */
    val eventGenerators: MutableMap<Class<out SonarEventGenerator>, SonarEventGenerator> = HashMap()
    /**
     * One polling job per generator; the map is only rebuilt while empty, so disable clears it to
     * force fresh jobs on the next enable.
     */
    val runnableJobs: MutableMap<Class<out SonarEventGenerator>, Runnable> = HashMap()
    /**
     * Guarded by its own lock because a failing job removes its entry from the executor thread
     * while the caller's thread may be scheduling or clearing.
     */
    private val scheduledJobs: MutableMap<Class<out SonarEventGenerator>, ScheduledFuture<*>> = HashMap()
    lateinit var executor: ScheduledThreadPoolExecutor
        private set
    private var context: Context? = null
    var isEnabled = false
        private set

    /**
     * Inverts the generator-to-metric-type mapping, then walks the desired metrics in order; for
     * example desired [A, B], with A served by G1 and G2 and B by G2, gives {G1, G2}, duplicates
     * dropped.
     */
    private fun buildGeneratorsSet(desiredMetrics: Collection<DeviceMetric>, sonarContext: SonarInternalContext): Set<Class<out SonarEventGenerator?>> {
        val generatorsMap = HashMap<metricType, ArrayList<Class<out SonarEventGenerator>>>()
        for (generatorClass in availableEventGenerators) {
            for (metricType in AbstractEventGenerator.getProcessedDeviceMetricsByClass(generatorClass)) {
                if (generatorsMap[metricType] == null) {
                    generatorsMap[metricType] = ArrayList()
                }
                generatorsMap[metricType]?.add(generatorClass)
            }
        }
        val generators: MutableSet<Class<out SonarEventGenerator>> = LinkedHashSet() // preserve order
        for (metric in desiredMetrics) {
            // Desired metrics that no candidate generator handles are skipped.
            val generatorsList = (generatorsMap[metric.id] ?: continue)
            for (generator in generatorsList) {
                generators.add(generator)
            }
        }
        return generators
    }

    /**
     * Stops scheduling before disabling the generators, so no new poll starts on a disabled
     * generator; does nothing when already disabled.
     */
    private fun disableEventGenerators() {
        if (!isEnabled) return
        clearRunnableJobs()
        for (generator in eventGenerators.values) {
            generator.disable()
        }
        isEnabled = false
    }

    /**
     * The order matters: jobs are built from the current generators, a shut down executor is
     * replaced, and only then are jobs scheduled. Calling it while already enabled does nothing,
     * so jobs are never scheduled twice.
     */
    private fun enableEventGenerators() {
        if (isEnabled) return
        for (generator in eventGenerators.values) {
            generator.enable()
        }
        isEnabled = true
        initializeRunnableJobs()
        initializeExecutor()
        scheduleRunnableJobs()
    }

    /**
     * Generators with dependencies are built explicitly; any other class needs a public
     * no-argument constructor. A null result makes setUpEventGenerators skip that generator.
     */
    private fun instantiateEventGenerator(generatorClass: Class<out SonarEventGenerator?>, sonarContext: SonarInternalContext): SonarEventGenerator? {
        if (generatorClass == AppCpuUsageEventGenerator::class.java) {
            return AppCpuUsageEventGenerator(sonarContext.metricReporter)
        } else if (generatorClass == BatteryEventGenerator::class.java) {
            // The context is null before initialize and after removeInstance, so no battery
            // generator is created then.
            if (context != null) {
                return BatteryEventGenerator(context!!)
            }
            return null
        } else if (generatorClass == SignalStrengthEventGenerator::class.java) {
            return SignalStrengthEventGenerator(networkPropertyAccessor)
        } else if (generatorClass == AppThroughputBitsPerSecondGenerator::class.java) {
            return AppThroughputBitsPerSecondGenerator(sonarContext)
        } else if (generatorClass == GlobalThroughputBitsPerSecondGenerator::class.java) {
            return GlobalThroughputBitsPerSecondGenerator(sonarContext)
        } else if (generatorClass == DeviceStatusEventGenerator::class.java) {
            return DeviceStatusEventGenerator(deviceStatusReader)
        } else {
            try {
                // Any other constructor failure falls to the general catch below, so reflection
                // errors never escape setup.
                val generatorConstructor = generatorClass.getConstructor()
                return generatorConstructor.newInstance()
            } catch (ex: NoSuchMethodException) {
                DLog.errorf("No constructor with empty arguments for class " + generatorClass.simpleName)
                return null
            } catch (ex: IllegalArgumentException) {
                DLog.errorf("Error calling constructor for class " + generatorClass.simpleName + " with given arguments")
                return null
            }

            catch (ex: Exception) {
                DLog.errorf("Error calling constructor for class " + generatorClass.simpleName)
                return null
            }
        }
    }

    /**
     * Relies on initializeRunnableJobs having built a job for every generator; the zero initial
     * delay makes each first poll run at once, and a period of zero or less would make
     * scheduleAtFixedRate throw.
     */
    private fun scheduleRunnableJobs() {

        for ((generatorClass, sonarEventGenerator) in eventGenerators) {
            val runnableJob = runnableJobs[generatorClass]!!
            synchronized(scheduledJobs) {
                scheduledJobs[generatorClass] = executor.scheduleAtFixedRate(
                        runnableJob,
                        0L,
                        sonarEventGenerator.timeoutInMilliseconds,
                        TimeUnit.MILLISECONDS)
            }
        }
    }

    /**
     * Instances are created before the map is touched, and each is stored under its runtime class,
     * so a second instance of one class replaces the first.
     */
    private fun setUpEventGenerators(desiredMetrics: Collection<DeviceMetric>, sonarContext: SonarInternalContext) {
        val generatorsSet = buildGeneratorsSet(desiredMetrics, sonarContext)
        val eventGenerators = ArrayList<SonarEventGenerator>()
        for (generatorClass in generatorsSet) {
            instantiateEventGenerator(generatorClass, sonarContext)?.let { eventGenerators.add(it) }
        }
        for (eventGenerator in eventGenerators) {
            this.eventGenerators[eventGenerator.javaClass] = eventGenerator
        }
    }

    private fun tearDownEventGenerators() {
        disableEventGenerators()
        for (eventGenerator in eventGenerators.values) {
            eventGenerator.removeInstance()  // after disabling and clearing all eventGenerators, we can safely remove the instance
        }
        // With the map empty, an enable before the next process schedules nothing.
        eventGenerators.clear()
    }

    /**
     * shutdownNow drops pending periodic runs and interrupts a running one, leaving the executor
     * unusable until initializeExecutor replaces it.
     */
    fun clearRunnableJobs() {
        executor.shutdownNow()
        synchronized(scheduledJobs) { scheduledJobs.clear() }
        runnableJobs.clear()
    }

    /**
     * A single thread means polls of all generators run one after another, never concurrently.
     */
    fun createExecutor(): ScheduledThreadPoolExecutor {
        return ScheduledExecutorBuilder.newBuilderFor("SonarEventGeneratorController")
                .withFixedThreadPoolSize(1)
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .build()
    }
    /**
     * @param config provides config settings for this library.
     * @param eventBus receives the SonarEvents polled from the event generators.
     * @param networkPropertyAccessor accesses network properties
     * @param sonarExceptionHandler handles exceptions
     * @param deviceStatusReader: interface to get device status information
     */
    constructor(config: SonarConfigInterface,
                eventBus: SonarEventBus,
                networkPropertyAccessor: NetworkPropertyAccessor,
                sonarExceptionHandler: SonarExceptionHandler,
                deviceStatusReader: DeviceStatusReader) {
        this.config = config
        this.eventBus = eventBus
        this.networkPropertyAccessor = networkPropertyAccessor
        this.sonarExceptionHandler = sonarExceptionHandler
        availableEventGenerators.add(BatteryEventGenerator::class.java)
        availableEventGenerators.add(CPUUsageEventGenerator::class.java)
        availableEventGenerators.add(AppCpuUsageEventGenerator::class.java)
        availableEventGenerators.add(SignalStrengthEventGenerator::class.java)
        // Exactly one of the two global throughput generators becomes a candidate, chosen once
        // here; later config changes do not swap it.
        if (config.isGlobalThroughputBitsPerSecondEventEnabled) {
            availableEventGenerators.add(GlobalThroughputBitsPerSecondGenerator::class.java)
        } else {
            availableEventGenerators.add(GlobalThroughputGenerator::class.java)
        }
        availableEventGenerators.add(AppThroughputBitsPerSecondGenerator::class.java)
        availableEventGenerators.add(BufferDurationRequestEventGenerator::class.java)
        availableEventGenerators.add(SyeMetricsRequestEventGenerator::class.java)
        availableEventGenerators.add(NetworkClusterLabelRequestEventGenerator::class.java)
        availableEventGenerators.add(DeviceStatusEventGenerator::class.java)
        this.deviceStatusReader = deviceStatusReader
    }

    /**
     * @param context A context that can be used for availing system services.
     * The reference is cleared again in removeInstance.
     */
    fun initialize(context: Context) {
        // Kept for building battery generators in later process calls.
        this.context = context
        networkPropertyAccessor.initialize(context)
        executor = createExecutor()
    }

    /**
     * Replaces the executor once it has been shut down, even if it is still terminating, so
     * scheduling always happens on a live executor.
     */
    fun initializeExecutor() {
        if (executor.isShutdown) {
            executor = createExecutor()
        }
    }

    /**
     * Builds nothing while jobs already exist. Each job runs poll inside the exception handler,
     * tagged with this controller's metric and the generator's failure metric.
     */
    fun initializeRunnableJobs() {
        if (runnableJobs.isEmpty()) {
            for ((generatorClass, sonarEventGenerator) in eventGenerators) {
                runnableJobs[generatorClass] = Runnable(
                        {
                            sonarExceptionHandler.run(SonarCounterMetric.EVENT_GENERATOR_CONTROLLER, sonarEventGenerator.failureMetric,
                                    {
                                        eventBus.postEvent(sonarEventGenerator.poll())
                                    },
                                    {
                                        // Failure path: the generator is logged and, when the
                                        // config flag is set, its future is cancelled without
                                        // interrupting, so this generator stops polling until the
                                        // next enable rebuilds all jobs.
                                        DLog.errorf("Sonar: error creating event for EventGenerator " + generatorClass.simpleName)
                                        if (config.isRemoveEventGeneratorAfterExceptionEnabled) {
                                            // The future is removed under the lock and cancelled
                                            // outside it; the null check skips cancelling when
                                            // clearRunnableJobs already emptied the map.
                                            synchronized(scheduledJobs) { scheduledJobs.remove(generatorClass) }?.cancel(false)
                                            runnableJobs.remove(generatorClass)
                                        }
                                    }
                            )
                        }
                )
            }
        }
    }

    override fun disable() {
        disableEventGenerators()
    }

    override fun enable() {
        enableEventGenerators()
    }

    /**
     * Tearing down also disables, so after this call the new generators stay idle until enable is
     * called.
     */
    override fun process(sonarContext: SonarInternalContext) {
        val response = sonarContext.bootstrapResponse
        tearDownEventGenerators()
        val desiredMetrics = response.desiredDeviceMetrics
        setUpEventGenerators(desiredMetrics, sonarContext)
    }

    /**
     * Tears down all event generators and releases the context
     */
    override fun removeInstance() {
        tearDownEventGenerators()
        // Cleared only after teardown; until initialize runs again, later process calls create no
        // battery generator.
        context = null
    }

    /**
     * While enabled, the generators are updated between a disable and an enable, so every job is
     * rebuilt and rescheduled; a changed timeoutInMilliseconds only takes effect this way because
     * a job's period is fixed when it is scheduled.
     */
    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        if (!isEnabled) {
            for (eventGenerator in eventGenerators.values) {
                eventGenerator.updatePreferences(sonarConfig)
            }
        } else {
            disableEventGenerators()
            for (eventGenerator in eventGenerators.values) {
                eventGenerator.updatePreferences(sonarConfig)
            }
            enableEventGenerators()
        }
    }
}
