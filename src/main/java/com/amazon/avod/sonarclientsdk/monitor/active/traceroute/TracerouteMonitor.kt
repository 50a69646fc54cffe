/*
 * Runs a traceroute for an incoming action and wraps the outcome in an action report. act passes
 * the action and internal context to the injected Traceroute. createTracerouteActionReport then
 * places the response, the action's id and a request rebuilt from the same action inside a
 * TracerouteActionReport. That nested report becomes the traceroute field of the returned
 * ActionReport.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.traceroute

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActiveMonitor
import com.amazon.pvsonaractionservice.ActionReport
import com.amazon.pvsonaractionservice.TracerouteAction
import com.amazon.pvsonaractionservice.TracerouteActionReport
import com.amazon.pvsonaractionservice.TracerouteResponse

class TracerouteMonitor(private val traceroute: Traceroute) :
    ActiveMonitor<TracerouteAction, ActionReport> {

    private fun createTracerouteActionReport(
        tracerouteAction: TracerouteAction,
        tracerouteResponse: TracerouteResponse
    ): ActionReport {
        val actionReport = ActionReport.Builder().apply {
            val tracerouteActionReportBuilder =
                TracerouteActionReport.Builder().apply {
                    id = tracerouteAction.id
                    // The qualifier is required because inside the outer ActionReport.Builder
                    // apply block, a bare traceroute would resolve to that builder's traceroute
                    // property (assigned below) instead of the monitor's Traceroute field.
                    tracerouteRequest =
                        this@TracerouteMonitor.traceroute.buildTracerouteRequest(tracerouteAction)
                    this.tracerouteResponse = tracerouteResponse
                }
            traceroute = TracerouteActionReport(tracerouteActionReportBuilder)
        }
        return ActionReport(actionReport)
    }

    override fun act(
        action: TracerouteAction,
        sonarContext: SonarInternalContext,
        sonarConfig: SonarConfigInterface
    ): ActionReport {
        val tracerouteResponse: TracerouteResponse = traceroute.act(action, sonarContext)
        return createTracerouteActionReport(action, tracerouteResponse)
    }
}
