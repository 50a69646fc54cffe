/*
 * Answers a CdnRank action by asking the injected controller for recent fragment acquisitions and
 * turning each fragment into CdnInfo entries. act reads the history and flattens the per-fragment
 * results in order into an immutable list. It passes that list to the private builder, which sets
 * only the action id and the history on the nested CdnRank report.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.cdnRank

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.controller.SonarCdnRankController
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActiveMonitor
import com.amazon.pvsonaractionservice.ActionReport
import com.amazon.pvsonaractionservice.CdnInfo
import com.amazon.pvsonaractionservice.CdnRankAction
import com.amazon.pvsonaractionservice.CdnRankActionReport
import com.google.common.collect.ImmutableList

import java.util.ArrayList

/**
 * Performs CdnRank action.
 */
internal class CdnRankMonitor(private val cdnRank: SonarCdnRankController) : ActiveMonitor<CdnRankAction, ActionReport> {
    /**
     * Only the cdnRank field of the outer ActionReport is set here; its other fields stay as the
     * builder leaves them.
     */
    private fun createCdnRankActionReport(cdnRankAction: CdnRankAction, cdnInfoHistory: ImmutableList<CdnInfo>): ActionReport {
        val actionReport = ActionReport.Builder()
                val cdnRankReportBuilder = CdnRankActionReport.Builder()
        cdnRankReportBuilder.id = cdnRankAction.id
        cdnRankReportBuilder.cdnInfoHistory = cdnInfoHistory
        actionReport.cdnRank = CdnRankActionReport(cdnRankReportBuilder)
        return ActionReport(actionReport)
    }

    override fun act(action: CdnRankAction, sonarContext: SonarInternalContext, sonarConfig: SonarConfigInterface): ActionReport {
        val fragmentAcquisitionEventHistory = cdnRank.getFragmentsFromHistory(action.fragmentCountPerCdn.toInt())
        val cdnInfo: MutableList<CdnInfo> = ArrayList()
        for (fragment in fragmentAcquisitionEventHistory) {
            // Entries follow fragment order, then the order returned by processCdnUrls; an empty
            // history yields a report with an empty list.
            cdnInfo.addAll(cdnRank.processCdnUrls(fragment))
        }
        val cdnInfoHistory = ImmutableList.copyOf(cdnInfo)
        return createCdnRankActionReport(action, cdnInfoHistory)
    }
}
