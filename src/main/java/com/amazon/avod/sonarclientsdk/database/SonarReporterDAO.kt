package com.amazon.avod.sonarclientsdk.database

import com.amazon.avod.sonarclientsdk.database.report.SonarReportRecord
import com.amazon.pvsonaractionservice.AnalyzeRequest

/**
 * Storage contract for queued reports. removeReports rejects an empty id list instead of returning
 * 0.
 */
internal interface SonarReporterDAO {
    /**
     * Reads reports from local storage.
     */
    fun readReports(): List<SonarReportRecord>

    /**
     * Inserts a report into the local storage.
     *
     * @returns Whether the insert succeeded.
     */
    fun insertReport(record: AnalyzeRequest): Boolean

    /**
     * Deletes all reports from the local storage.
     *
     * @return The number of reports deleted.
     */
    fun clear(): Int

    /**
     * Deletes all reports with ids in the provided list.
     *
     * @throws IllegalArgumentException if reportIds is empty.
     *
     * @return The number of rows affected.
     */
    fun removeReports(reportIds: List<String>): Int
}
