/*
 * Owns the Sonar monitoring pipeline: a fixed registry of passive monitor classes, a set of
 * evaluators chosen from config, and the condition processors supplied by a provider. initialize
 * must run first, because it stores the context that reflective monitor construction reads and
 * builds the evaluators. Each process call discards the current passive monitors and creates new
 * ones, only for classes that handle a device metric requested in the bootstrap response. enable,
 * disable and updatePreferences forward to the live components.
 */
package com.amazon.avod.sonarclientsdk.monitor

import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.condition.TriggerConditionProcessor
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.evaluator.FragmentAcquisitionEventEvaluator
import com.amazon.avod.sonarclientsdk.evaluator.NetworkOutageEventEvaluator
import com.amazon.avod.sonarclientsdk.evaluator.PlaybackRestartEventEvaluator
import com.amazon.avod.sonarclientsdk.evaluator.ProxyEventEvaluator
import com.amazon.avod.sonarclientsdk.evaluator.SonarEventEvaluator
import com.amazon.avod.sonarclientsdk.evaluator.SonarSyeFallbackMidStreamEventEvaluator
import com.amazon.avod.sonarclientsdk.evaluator.SyeMetricsEventEvaluator
import com.amazon.avod.sonarclientsdk.evaluator.UnexpectedRebufferCompleteEventEvaluator
import com.amazon.avod.sonarclientsdk.evaluator.UnexpectedRebufferEventEvaluator
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.internal.SonarInterruptibleComponent
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.amazon.pvsonaractionservice.DeviceMetric
import com.amazon.pvsonaractionservice.metricType
import unnamed.SonarCdnRankEventMonitor

class MonitorController(
    config: SonarConfigInterface,
    private val sonarEventBus: SonarEventBus,
    private val conditionsProcessorProvider: ConditionsProcessorProvider,
    private val actionsProcessor: ActionsProcessor,
    private val sonarReporter: SonarReporter,
    private val sonarExceptionHandler: SonarExceptionHandler
) : SonarInterruptibleComponent {

    /**
     * Set only in initialize; reading it before then throws UninitializedPropertyAccessException,
     * so process must not build monitors earlier.
     */
    private lateinit var sonarContext: SonarInternalContext
    /**
     * Candidate classes only; each needs a public (SonarEventBus, SonarInternalContext,
     * SonarExceptionHandler) constructor, or reflective instantiation fails.
     */
    private val availablePassiveMonitors = mutableSetOf<Class<out SonarEventMonitorBase>>()

    /**
     * Replaced with a new set on every process call, so callers should not hold on to an earlier
     * reference.
     */
    var passiveEventMonitors = mutableSetOf<SonarEventMonitor>()
        private set

    var evaluators = mutableSetOf<SonarEventEvaluator>()
        private set

    /**
     * Asks the provider again on every access; nothing is cached here.
     */
    val conditionProcessors: Set<TriggerConditionProcessor>
        get() {
            return conditionsProcessorProvider.getConditionProcessors()
        }
    private val sonarConfig: SonarConfigInterface

    /**
     * mutableSetOf keeps insertion order, so this listing order decides the order of monitors
     * within each metric's list in buildMonitorsSet.
     */
    init {
        this.sonarConfig = config
        availablePassiveMonitors.add(BatteryEventMonitor::class.java)
        availablePassiveMonitors.add(CPUUsageEventMonitor::class.java)
        availablePassiveMonitors.add(AppCpuUsageEventMonitor::class.java)
        availablePassiveMonitors.add(SignalStrengthEventMonitor::class.java)
        availablePassiveMonitors.add(UnexpectedRebufferEventMonitor::class.java)
        availablePassiveMonitors.add(UnexpectedRebufferEndEventMonitor::class.java)
        availablePassiveMonitors.add(FragmentAcquisitionEventMonitor::class.java)
        availablePassiveMonitors.add(FragmentAcquisitionFailureEventMonitor::class.java)
        availablePassiveMonitors.add(BufferFullnessEventMonitor::class.java)
        availablePassiveMonitors.add(ManifestAcquisitionEventMonitor::class.java)
        availablePassiveMonitors.add(GlobalThroughputEventMonitor::class.java)
        availablePassiveMonitors.add(GlobalThroughputBitsPerSecondEventMonitor::class.java)
        availablePassiveMonitors.add(SyeMetricsEventMonitor::class.java)
        availablePassiveMonitors.add(LiveManifestErrorAcquisitionEventMonitor::class.java)
        availablePassiveMonitors.add(AppThroughputBitsPerSecondEventMonitor::class.java)
        availablePassiveMonitors.add(SonarVideoContentBufferDurationEventMonitor::class.java)
        availablePassiveMonitors.add(SonarAudioContentBufferDurationEventMonitor::class.java)
        availablePassiveMonitors.add(SonarPlayerBufferDurationEventMonitor::class.java)
        availablePassiveMonitors.add(SonarNetworkClusterLabelEventMonitor::class.java)
        availablePassiveMonitors.add(DeviceStatusEventMonitor::class.java)
        availablePassiveMonitors.add(VideoBitrateCappedEventMonitor::class.java)
        availablePassiveMonitors.add(SonarCdnRankEventMonitor::class.java)
    }

    /**
     * buildMonitorsSet builds a set of SonarEventMonitor classes that should be included in the set of active event
     * monitors based on the given list of devices metrics. It loops through all the possible passiveEventMonitors
     * and returns the list of monitors that are interested in the given metrics
     * @param deviceMetrics is collection of desired device metrics
     * @return set of SonarEventMonitor classes that should be instantiated
     */
    private fun buildMonitorsSet(deviceMetrics: Collection<DeviceMetric>): Set<Class<out SonarEventMonitorBase>>  {
        // This builds a map of format [deviceMetricId] -> [Event monitors that process that device metric]
        val possibleMonitorsForMetrics = HashMap<metricType, MutableList<Class<out SonarEventMonitorBase>>>()
        // Inverts the registry: if A and B both process metric m1 and only B processes m2, the map
        // becomes m1 -> [A, B], m2 -> [B].
        availablePassiveMonitors.forEach{ monitor ->
            SonarEventMonitorBase.getProcessedDeviceMetricsByClass(monitor).forEach{ metric ->
                if (possibleMonitorsForMetrics[metric] == null) {
                    possibleMonitorsForMetrics[metric] = mutableListOf()
                }
                possibleMonitorsForMetrics[metric]!!.add(monitor)
            }
        }

        // Our return value is LinkedHashSet so that order of inserted elements is preserved
        val monitorsSet = LinkedHashSet<Class<out SonarEventMonitorBase>>()

        // Result order follows the requested metrics, and duplicates collapse. With the map above,
        // the request [m2, m1] yields {B, A}. A metric that no monitor handles adds nothing, and
        // an empty request yields an empty set.
        deviceMetrics.forEach { dev ->
            possibleMonitorsForMetrics[dev.id]?.forEach { monitor ->
                monitorsSet.add(monitor)
            }
        }

        return monitorsSet
    }

    /**
     * Instantiate SonarEventMonitor with given class
     */
    private fun instantiatePassiveMonitor(
        monitorClass: Class<out SonarEventMonitor>
    ): SonarEventMonitor {
        // Throws NoSuchMethodException if a registered class lacks this exact public signature;
        // nothing here catches it.
        val constructor = monitorClass.getConstructor(
            SonarEventBus::class.java,
            SonarInternalContext::class.java,
            SonarExceptionHandler::class.java
        )
        // An exception thrown inside the monitor's constructor arrives wrapped in
        // InvocationTargetException.
        return constructor.newInstance(
            sonarEventBus,
            sonarContext,
            sonarExceptionHandler
        )
    }

    /**
     * Create new monitor instances only for those that listen to the metrics specified in the
     * given list of device metrics, replacing the current set of passive monitors.
     * @param deviceMetrics is collection of desired device metrics
     */
    private fun setUpPassiveMonitors(deviceMetrics: Collection<DeviceMetric>){

        // The current monitors are not torn down here; process calls tearDownMonitorsAndEvaluators
        // before this method.
        val event_monitor_set = buildMonitorsSet(deviceMetrics)

        // Every matching class gets a fresh instance built with the constructor's event bus and
        // the stored context.
        passiveEventMonitors = event_monitor_set.map {
            instantiatePassiveMonitor(it)
        }.toMutableSet()
    }

    private fun tearDownEvaluators() {
        evaluators.clear()
    }

    /**
     * Only passive monitors are torn down; the evaluators built in initialize survive both process
     * and removeInstance.
     */
    private fun tearDownMonitorsAndEvaluators() {
        tearDownPassiveMonitors()
    }

    private fun tearDownPassiveMonitors() {
        // Each old monitor gets removeInstance before the set is emptied, so none is dropped
        // without that call.
        passiveEventMonitors.forEach(SonarEventMonitor::removeInstance)
        passiveEventMonitors.clear()
    }

    /**
     * Disable monitor controller
     */
    override fun disable() {
        // Order is monitors, then evaluators, then condition processors; the processors are
        // fetched fresh from the provider.
        passiveEventMonitors.forEach(SonarEventMonitor::disable)
        evaluators.forEach(SonarEventEvaluator::disable)
        conditionProcessors.forEach(TriggerConditionProcessor::disable)
    }

    /**
     * Enable monitor controller
     */
    override fun enable() {
        passiveEventMonitors.forEach(SonarEventMonitor::enable)
        evaluators.forEach(SonarEventEvaluator::enable)
        conditionProcessors.forEach(TriggerConditionProcessor::enable)
    }

    /**
     * Calling this again replaces the evaluator set with a new one. Evaluators receive this
     * sonarEventBus argument, while passive monitors use the constructor's bus.
     */
    fun initialize(sonarEventBus: SonarEventBus, sonarContext: SonarInternalContext) {
        this.sonarContext = sonarContext
        // Initialized before any evaluator, because every evaluator is handed this
        // actionsProcessor in its own initialize.
        actionsProcessor.initialize(sonarContext, sonarConfig)
        evaluators = LinkedHashSet<SonarEventEvaluator>()

        //  Always instantiate UnexpectedRebufferEventEvaluator or UnexpectedRebufferCompleteEventEvaluator
        if (sonarConfig.isReportOnRebufferEndEnabled) {
            evaluators.add(UnexpectedRebufferCompleteEventEvaluator(sonarExceptionHandler))
        } else {
            evaluators.add(UnexpectedRebufferEventEvaluator(sonarExceptionHandler))
        }

        // Instantiate our evaluators based on what is returned in sonarConfig
        if (sonarConfig.isSonarNetworkOutageTriggerEnabled) {
            evaluators.add(NetworkOutageEventEvaluator(sonarExceptionHandler))
        }

        // Both evaluators depend on the same flag, so they are added or omitted together.
        if (sonarConfig.isSonarLowQualityPlaybackTriggerEnabled) {
            // Fragment Acquisition Event Evaluator and Sye Metrics Evaluator should both only be
            // instantiated when LowQualtiyPlayback is enabled
            evaluators.add(FragmentAcquisitionEventEvaluator(sonarExceptionHandler))
            evaluators.add(SyeMetricsEventEvaluator(sonarExceptionHandler))
        }

        if (sonarConfig.isSonarProactiveReportTriggerEnabled) {
            evaluators.add(ProxyEventEvaluator(sonarExceptionHandler))
        }

        if (sonarConfig.isSyeFallbackTriggerEnabled) {
            evaluators.add(SonarSyeFallbackMidStreamEventEvaluator(sonarExceptionHandler))
        }

        if (sonarConfig.isPlaybackRestartTriggerEnabled) {
            evaluators.add(PlaybackRestartEventEvaluator(sonarExceptionHandler))
        }

        // Evaluators are initialized in insertion order, which the LinkedHashSet preserves.
        evaluators.forEach { evaluator: SonarEventEvaluator ->
            evaluator.initialize(sonarEventBus,
                    sonarContext,
                    conditionsProcessorProvider,
                    actionsProcessor,
                    sonarReporter,
                    sonarConfig)
        }

        // The condition processor provider is initialized only after all evaluators.
        conditionsProcessorProvider.initialize(sonarContext, sonarConfig)
    }

    /**
     * Adjust passive monitor set based on metrics included in latest Bootstrap Response.
     */
    override fun process(sonarContext: SonarInternalContext) {
        // Tear-down comes first so that the previous monitors are removed before their
        // replacements exist. An empty desiredDeviceMetrics leaves no passive monitors.
        val bootstrapResponse = sonarContext.bootstrapResponse
        tearDownMonitorsAndEvaluators()
        val desiredDeviceMetrics = bootstrapResponse.desiredDeviceMetrics
        setUpPassiveMonitors(desiredDeviceMetrics)

        // Evaluators are not rebuilt here; the existing ones each receive the new context.
        evaluators.forEach { evaluator -> evaluator.process(sonarContext) }
    }

    override fun removeInstance() {
        tearDownMonitorsAndEvaluators()
    }

    /**
     * Only passive monitors receive the new config; evaluators and condition processors are not
     * updated here.
     */
    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
        passiveEventMonitors.forEach { int_processor ->
            int_processor.updatePreferences(sonarConfig)
        }
    }

}
