/*
 * Matches incoming events against the triggers in the context's bootstrap response, runs the
 * action groups of each matching trigger and sends one combined analyze request to the reporter.
 * initialize stores the collaborators and caches action groups by id, and process fills the
 * condition-processor map and refreshes those groups. handleEvent works only after enable. Each
 * matching trigger becomes a timed trigger report, and the reports are wrapped with device and
 * session data into the request.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import android.annotation.SuppressLint

import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.condition.TriggerConditionProcessor
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.amazon.pvsonaractionservice.ActionGroup
import com.amazon.pvsonaractionservice.ActionGroupReport
import com.amazon.pvsonaractionservice.ActionReport
import com.amazon.pvsonaractionservice.AnalyzeRequest
import com.amazon.pvsonaractionservice.Trigger
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.TriggerReport
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList

import java.util.ArrayList
import java.util.UUID

/**
 * [SonarEventEvaluator] processes the events coming through SonarEventBus and decides
 * if the event satisfies the conditions of a trigger. If there is a match, it processes the
 * actions of the trigger's action groups and creates an AnalyzeRequest.
 * Then this report is passed to [SonarReporter].
 */
@SuppressLint("VisibleForTests")
abstract class AbstractSonarEventEvaluator(
        val exceptionHandler: SonarExceptionHandler
) : SonarEventEvaluator {

    /**
     * Set by initialize. Every use checks isInitialized, so calls made before it skip reporting,
     * condition lookup or action processing instead of throwing.
     */
    lateinit var sonarReporter: SonarReporter
    lateinit var conditionsProcessorProvider: ConditionsProcessorProvider
    lateinit var actionsProcessor: ActionsProcessor
    /**
     * Filled only by process and keyed by each processor's id. Trigger condition ids are looked up
     * here, so no trigger can match before process runs.
     */
    private val conditionIdToProcessorMap: MutableMap<String, TriggerConditionProcessor> = mutableMapOf()
    private var conditionProcessors: MutableSet<TriggerConditionProcessor> = mutableSetOf()
    /**
     * Starts false, so handleEvent ignores events until enable is called.
     */
    private var isEnabled = false
    /**
     * Refilled by both initialize and process. A later group with the same id replaces the earlier
     * one, and entries are never removed.
     */
    val actionGroupIdToActionsMap: MutableMap<String, ActionGroup> = mutableMapOf<String, ActionGroup>()

    abstract val sonarContext: SonarInternalContext

    abstract val triggerEventId: String

    abstract val sonarCounterMetric: SonarCounterMetric

    abstract val sonarConfig: SonarConfigInterface

    open var pollingFailureMetric = ComponentMethod.GENERIC_EVENT

    /**
     * Builds one request for all triggers fired by an event, with a random UUID as report id, the
     * current time, context data and a copy of the trigger reports. A null titleId, sessionId or
     * consumptionId is sent as an empty string.
     */
    private fun createAnalyzeRequest(triggerReports: List<TriggerReport>): AnalyzeRequest {
        val analyzeRequestBuilder = AnalyzeRequest.Builder()
        analyzeRequestBuilder.reportId = UUID.randomUUID().toString()
        analyzeRequestBuilder.currentTimeUTC = System.currentTimeMillis()
        analyzeRequestBuilder.deviceTypeId = sonarContext.deviceTypeId
        analyzeRequestBuilder.deviceId = sonarContext.deviceId
        analyzeRequestBuilder.appVersionName = sonarContext.appVersionName
        analyzeRequestBuilder.contentType = sonarContext.contentType
        analyzeRequestBuilder.sessionStartTime = sonarContext.sessionStartTime
        analyzeRequestBuilder.streamingType = sonarContext.streamingType
        analyzeRequestBuilder.titleId = ""
        if (sonarContext.titleId != null) {
            analyzeRequestBuilder.titleId = sonarContext.titleId
        }
        analyzeRequestBuilder.sessionId = ""
        if (sonarContext.sessionId != null) {
            analyzeRequestBuilder.sessionId = sonarContext.sessionId
        }
        analyzeRequestBuilder.consumptionId = ""
        if (sonarContext.consumptionId != null) {
            analyzeRequestBuilder.consumptionId = sonarContext.consumptionId
        }
        analyzeRequestBuilder.instructionSetId = sonarContext.bootstrapResponse.instructionSetId
        analyzeRequestBuilder.playerType = sonarContext.player
        analyzeRequestBuilder.sdkVersion = "1.4"
        analyzeRequestBuilder.triggerReports = ImmutableList.copyOf(triggerReports)
        return AnalyzeRequest(analyzeRequestBuilder)
    }

    /**
     * Each group must carry an id, because Optional.get throws when it is absent. A null group
     * list leaves the map unchanged.
     */
    private fun populateActionGroups(sonarContext: SonarInternalContext) {
        val actionGroups = sonarContext.bootstrapResponse.actionGroups
        if (null != actionGroups) {
            for (actionGroup in actionGroups) {
                val actionGroupId: String = actionGroup.id.get()
                actionGroupIdToActionsMap[actionGroupId] = actionGroup
            }
        }
    }

    /**
     * Does nothing until initialize has set the provider, and a null processor list for
     * triggerEventId adds nothing.
     */
    private fun populateConditionIdToProcessorMap() {
        if (::conditionsProcessorProvider.isInitialized) {
            conditionsProcessorProvider.getConditionsProcessorForSonarEvent(triggerEventId)
                    ?.forEach { conditionIdToProcessorMap[it.getId()] = it }
        }
    }

    private fun processActionGroups(actionGroup: ActionGroup): ActionGroupReport {
        val actionReports = processActions(actionGroup)
        val actionGroupReportBuilder = ActionGroupReport.Builder()
        actionGroupReportBuilder.actionReports = actionReports
        actionGroupReportBuilder.id = actionGroup.id.get()
        return ActionGroupReport(actionGroupReportBuilder)
    }

    /**
     * Without an actionsProcessor the group report gets an empty action list rather than failing.
     */
    private fun processActions(actionGroup: ActionGroup): ImmutableList<ActionReport> {
        if (!::actionsProcessor.isInitialized) {
            return ImmutableList.of()
        }
        return actionsProcessor.processAction(actionGroup)
    }

    /**
     * Action group ids with no cached group are skipped. Start and end times are taken around the
     * group loop, so the span covers action processing, and the metric history is copied from the
     * shared aggregator at this moment.
     */
    fun createTriggerReport(trigger: Trigger): TriggerReport {
        val triggerReportBuilder = TriggerReport.Builder()
        triggerReportBuilder.id = trigger.id
        triggerReportBuilder.startTimeUTC = System.currentTimeMillis()
        triggerReportBuilder.metricHistories =
                ImmutableList.copyOf(EventAggregator.INSTANCE.metricHistory)
        val actionGroupReports = arrayListOf<ActionGroupReport>()
        trigger.actionGroupIds.forEach { actionGroupId ->
            var actionGroupToActuate = actionGroupIdToActionsMap[actionGroupId]
            actionGroupToActuate?.let {
                val actionGroupReport = processActionGroups(it)
                actionGroupReports.add(actionGroupReport)
            }
        }
        triggerReportBuilder.endTimeUTC = System.currentTimeMillis()
        triggerReportBuilder.actionGroupReports = ImmutableList.copyOf(actionGroupReports)
        return TriggerReport(triggerReportBuilder)
    }

    override fun disable() {
        isEnabled = false
    }

    override fun enable() {
        isEnabled = true
    }

    /**
     * Triggers come from the passed context, but their conditions come from the sonarContext
     * property, and the result keeps the bootstrap trigger order.
     */
    fun getTriggersToActuate(event: SonarEvent, sonarContext: SonarInternalContext): List<Trigger> {
        val triggers: MutableList<Trigger> = mutableListOf()
        sonarContext.bootstrapResponse.triggers.forEach {
            if (processTriggerConditions(it, event)) {
                triggers.add(it)
            }
        }
        return triggers
    }

    /**
     * Returns false only when disabled, so an enabled evaluator returns true even when nothing
     * matched. Reports are sent only if a reporter was set.
     */
    override fun handleEvent(event: SonarEvent, sonarContext: SonarInternalContext): Boolean {
        if (!isEnabled) {
            return false
        }
        val triggersToActuate: List<Trigger> = getTriggersToActuate(event, sonarContext)
        if (triggersToActuate.isNotEmpty()) {
            val triggerReports: MutableList<TriggerReport> = ArrayList(triggersToActuate.size)
            triggersToActuate.forEach { triggerReports.add(createTriggerReport(it)) }
            val analyzeRequest = createAnalyzeRequest(triggerReports)
            if (::sonarReporter.isInitialized) {
                sonarReporter.process(analyzeRequest)
            }
        }
        return true
    }

    override fun initialize(sonarEventBus: SonarEventBus,
                            sonarContext: SonarInternalContext,
                            conditionsProcessorProvider: ConditionsProcessorProvider,
                            actionsProcessor: ActionsProcessor,
                            sonarReporter: SonarReporter,
                            sonarConfig: SonarConfigInterface) {
        this.actionsProcessor = actionsProcessor
        this.sonarReporter = sonarReporter
        this.conditionsProcessorProvider = conditionsProcessorProvider
        populateActionGroups(sonarContext)
        reportMetric(ComponentMethod.INITIALIZE)
    }

    override fun process(sonarContext: SonarInternalContext) {
        populateConditionIdToProcessorMap()
        populateActionGroups(sonarContext)
        reportMetric(ComponentMethod.PROCESS)
    }

    /**
     * A trigger matches if any of its condition ids has a registered processor that accepts the
     * event. The return inside the inline forEach leaves the whole method. An absent conditions
     * Optional means no trigger can match. For example, on = [a, b] with only b registered, and b
     * accepting the event, gives true.
     */
    fun processTriggerConditions(trigger: Trigger, event: SonarEvent): Boolean {
        val conditions: Optional<TriggerConditionsV2>? =
                sonarContext.bootstrapResponse.triggerConditionsV2
        if (null != conditions && !conditions.isPresent()) { // no conditions, return false
            return false
        }
        trigger.on.forEach {
            if (conditionIdToProcessorMap.containsKey(it)) {
                val evaluator = conditionIdToProcessorMap[it]
                evaluator?.run {
                    val triggerConditions: TriggerConditionsV2 = conditions!!.get()
                    val isConditionSatisifed =  evaluator.process(event, triggerConditions)
                    if (isConditionSatisifed) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
    }

    override fun removeInstance() {
    }

    /**
     * Counts a call of the given component method under this evaluator's counter metric.
     */
    fun reportMetric(componentMethod: ComponentMethod) {
        sonarContext.metricReporter.reportCounter(sonarCounterMetric, componentMethod)
    }

    /**
     * Runs the block through the exception handler, passing it this evaluator's counter metric and
     * the method.
     */
    internal fun runThroughExceptionHandler(componentMethod: ComponentMethod, runnable: () -> Unit) {
        exceptionHandler.run(sonarCounterMetric, componentMethod, runnable)
    }
}
