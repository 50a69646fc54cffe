/*
 * Sends an HttpAction to the injected HttpGet when its method is GET. It wraps the resulting
 * HttpResult, together with the action's id, method, timeout and URL, into an ActionReport. Any
 * other method makes no request and returns an ActionReport built from an empty builder, with no
 * HTTP report attached.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.http

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActiveMonitor
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.ActionReport
import com.amazon.pvsonaractionservice.HttpAction
import com.amazon.pvsonaractionservice.HttpActionReport
import com.amazon.pvsonaractionservice.HttpResult
import com.amazon.pvsonaractionservice.httpMethods

/**
 * Performs HTTP commands.
 */
internal class HttpMonitor(private val httpGet: HttpGet) : ActiveMonitor<HttpAction, ActionReport> {
    /**
     * Builds an ActionReport containing an HTTP action result.
     *
     * @param httpAction HTTP action to be performed
     * @param httpResult Result of HTTP action
     * @return ActionReport containing the formatted HTTP result
     */
    private fun createHttpActionReport(httpAction: HttpAction, httpResult: HttpResult): ActionReport {
        // Only the http field of the outer report is set; the nested report copies the action's
        // fields unchanged alongside the result.
        val actionReport = ActionReport.Builder()

                val httpReportBuilder = HttpActionReport.Builder()
        httpReportBuilder.id = httpAction.id
        httpReportBuilder.method = httpAction.method
        httpReportBuilder.timeoutMs = httpAction.timeoutMs
        httpReportBuilder.url = httpAction.url
        httpReportBuilder.httpResult = httpResult
        actionReport.http = HttpActionReport(httpReportBuilder)
        return ActionReport(actionReport)
    }

    override fun act(action: HttpAction, sonarContext: SonarInternalContext, sonarConfig: SonarConfigInterface): ActionReport {
        val url = action.url
        // Only GET is handled, and exceptions from httpGet.act are not caught here, so they reach
        // the caller without a report.
        if (action.method == httpMethods.GET) {
            DLog.logf("Sonar Initiating HTTPGet for %s, timeout %d", url, action.timeoutMs)
            val httpResult = httpGet.act(action, sonarContext, sonarConfig)
            DLog.logf("Sonar Finished HTTPGet for %s", url)
            return createHttpActionReport(action, httpResult)
        } else {
            // Other methods are not logged or counted; the caller gets a report whose fields this
            // code never sets.
            val actionReport = ActionReport.Builder()
            return ActionReport(actionReport)
        }
    }
}
