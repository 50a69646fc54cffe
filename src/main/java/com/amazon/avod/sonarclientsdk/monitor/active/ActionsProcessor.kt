package com.amazon.avod.sonarclientsdk.monitor.active

import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.aggregator.SonarEventAggregator
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.cdnRank.CdnRankMonitor
import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpMonitor
import com.amazon.avod.sonarclientsdk.monitor.active.ping.PingMonitor
import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.TracerouteMonitor
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.threading.ExecutorBuilder
import com.amazon.pvsonaractionservice.Action
import com.amazon.pvsonaractionservice.ActionGroup
import com.amazon.pvsonaractionservice.ActionReport
import com.amazon.pvsonaractionservice.executionType
import com.amazon.pvsonaractionservice.metricType
import com.google.common.collect.ImmutableList
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Processes the list of actions and returns respective ActionReports
 *
 */
class ActionsProcessor
/**
 * Constructor
 * @param httpMonitor : Active monitor for HTTP requests
 * @param pingMonitor : Active monitor for PING requests
 * @param tracerouteMonitor : Active monitor for Traceroute requests
 * @param cdnRankMonitor : Active monitor for CDN rank requests
 */
internal constructor(
        private val httpMonitor: HttpMonitor,
        private val pingMonitor: PingMonitor,
        private val tracerouteMonitor: TracerouteMonitor,
        private val cdnRankMonitor: CdnRankMonitor
) {
    lateinit private var sonarContext: SonarInternalContext
    lateinit private var sonarConfig: SonarConfigInterface
    
    val aggregator: SonarEventAggregator
        get() = EventAggregator.INSTANCE

    /**
     * Initializes the processor with its runtime context and configuration
     * @param sonarContext : Sonar runtime context
     * @param sonarConfig : Configuration for the Sonar system
     */
    fun initialize(sonarContext: SonarInternalContext, sonarConfig: SonarConfigInterface) {
        this.sonarContext = sonarContext
        this.sonarConfig = sonarConfig
    }

    /**
     * Processes one of type action; HTTP, TRACEROUTE, PING, CDNRank
     * @param action : Action to be processed
     * @param actionReports : ActionReport is stored at this
     */
    private fun processActions(
        action: Action,
        actionReports: MutableList<ActionReport>
    ) {
        val httpAction = action.http
        val tracerouteAction = action.traceroute
        val cdnRankV2 = action.cdnRankV2
        val pingAction = action.ping
        // Only one monitor runs per action, checked in this order: HTTP, then ping, then CDN rank,
        // then traceroute.
        if (httpAction.isPresent) {
            // The other monitors read sonarContext and sonarConfig without an initialized check,
            // so initialize must be called before such actions are processed.
            actionReports.add(httpMonitor.act(action.http.get(), sonarContext, sonarConfig))
        } else if (pingAction.isPresent) {
            actionReports.add(pingMonitor.act(action.ping.get(), sonarContext, sonarConfig))

        } else if (cdnRankV2.isPresent) {
            actionReports.add(cdnRankMonitor.act(action.cdnRankV2.get(), sonarContext, sonarConfig))
        } else if (this::sonarConfig.isInitialized
            && sonarConfig.isSonarTracerouteActionEnabled
            && tracerouteAction.isPresent) {

            actionReports.add(tracerouteMonitor.act(action.traceroute.get(), sonarContext, sonarConfig))
        }
    }

    /**
     * reports metrics at runtime for processAction
     * @param componentMethod : Component to record the counter metric
     */
    private fun reportMetric(componentMethod: ComponentMethod) {
        // Metrics are skipped rather than failing when initialize has not been called.
        if (this::sonarContext.isInitialized) {
            sonarContext.metricReporter.reportCounter(
                    SonarCounterMetric.ACTION_PROCESSOR,
                    componentMethod
            )
        }
    }

    /**
     * Processes a CDN-filtered subset of Actions from actionGroup
     * @param actionGroup : A consumable typed format of actions
     * @return : Immutable list of Action result
     */
    fun processAction(actionGroup: ActionGroup): ImmutableList<ActionReport> {
        reportMetric(ComponentMethod.PROCESS)
        // Reads the single most recent CDN name recorded by the shared aggregator.
        val lastSelectedCdn = aggregator.getLast(1, metricType.CDN_NAME)
        val defaultCdnName = if (!lastSelectedCdn.isEmpty()) lastSelectedCdn.first().value else ""

        var requestedActions: List<Action> = actionGroup.actions.get()
        // The filter also applies when initialize has not been called, since no config exists to
        // turn it off.
        if (!this::sonarConfig.isInitialized || sonarConfig.isSelectAssetDisjointCdnEnabled) {
            // The last reported CDN name decides the filter; with no CDN history the default name
            // is empty, so the first branch runs.
            if(defaultCdnName != "Cloudfront") {
                // Here only HTTP actions on the default CDN survive; actions without an HTTP part
                // or without a CDN name pass through.
                requestedActions = removeActionsNotMatchingDefaultCDN(requestedActions, "Cloudfront")
            } else {
                // Here the last CDN was the default, so at most one HTTP action on another CDN is
                // kept, plus any action without a CDN name.
                requestedActions = keepActionWithNonDefaultCDN(requestedActions, "Cloudfront")
            }
        }

        // Synchronized because actions may report from several threads at once
        val actionReports: MutableList<ActionReport> = Collections.synchronizedList(ArrayList())
        val actionExecutionType = actionGroup.executionType.get()

        // Execution types other than PARALLEL_V2 and SEQUENTIAL run nothing and yield an empty
        // list.
        when(actionExecutionType) {
            executionType.PARALLEL_V2 -> {
                // In parallel execution mode, all actions run at once and we wait for all to get processed.
                // Hence, the thread pool size is equal to the number of actions received
                val executor = ExecutorBuilder.newBuilderFor(ActionsProcessor::class.java).withFixedThreadPoolSize(requestedActions.size)
                        .allowCoreThreadExpiry(MAX_THREAD_EXPIRY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build()

                val futures: MutableList<Future<*>> = ArrayList()
                for (action in requestedActions) {
                    futures.add(executor.submit(Callable { processActions(action, actionReports) }))
                }
                // Waiting on every future blocks until all actions finish; an exception inside an
                // action surfaces here from get() and stops the wait for the remaining futures.
                for (future in futures) {
                    future.get()
                }
            }

            executionType.SEQUENTIAL -> for (action in requestedActions) {
                processActions(action, actionReports)
            }
            else -> {

            }
        }

        // Reports are appended in completion order, so in parallel mode their order need not match
        // the actions' order.
        return ImmutableList.copyOf(actionReports)
    }

    /**
     * Keeps actions without a CDN name and only the first HTTP action whose CDN differs from defaultCdn
     */
    fun keepActionWithNonDefaultCDN(actions: List<Action>, defaultCdn: String): List<Action> {
        val filteredActions: MutableList<Action> = ArrayList()
        var keepDefaultCdn: Boolean = false
        for (action in actions) {
            var shouldKeep: Boolean = true
            if (action.http.isPresent) {
                var httpAction = action.http.get()
                if(httpAction.cdnName.isPresent) {
                    val cdnName = httpAction.cdnName.get()
                    // The flag is set by the first HTTP action whose CDN differs from defaultCdn,
                    // ignoring case. Later differing actions and every action matching defaultCdn
                    // are dropped, e.g. CDNs [A, Cloudfront, B] with default Cloudfront keep only
                    // A.
                    if(!keepDefaultCdn && !defaultCdn.equals(cdnName,true)){
                        keepDefaultCdn = true
                    } else {
                        shouldKeep = false
                    }
                }
            }
            if (shouldKeep) {
                filteredActions.add(action)
            }
        }

        return filteredActions
    }

    /**
     * Drops HTTP actions whose CDN name differs from defaultCdn; all other actions are kept
     */
    fun removeActionsNotMatchingDefaultCDN(actions: List<Action>, defaultCdn: String): List<Action> {
        val filteredActions: MutableList<Action> = ArrayList()
        for (action in actions) {
            var shouldKeep: Boolean = true
            if (action.http.isPresent && action.http.get().cdnName.isPresent) {
                val cdnName = action.http.get().cdnName.get()
                // Comparison ignores case, so "cloudfront" and "Cloudfront" both match.
                shouldKeep = shouldKeep && defaultCdn.equals(cdnName, true)
            }
            if (shouldKeep) {
                filteredActions.add(action)
            }
        }

        return filteredActions
    }

    companion object {
        private const val MAX_THREAD_EXPIRY_TIMEOUT_SECONDS: Long = 30;
    }
}
