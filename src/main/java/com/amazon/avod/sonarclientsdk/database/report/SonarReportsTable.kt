/*
 * Describes the reports table to the DBTable layer in the same shape as the feedback table: a
 * name, column definitions, indexes and an empty constraint list. Each row holds one report text
 * with its id, a timestamp and an optional SDK version.
 */
package com.amazon.avod.sonarclientsdk.database.report

import com.amazon.avod.db.DBConstraint
import com.amazon.avod.db.DBTable
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

class SonarReportsTable : DBTable {
    override fun getTableName(): String {
        return TABLE_NAME
    }

    override fun getColumns(): ImmutableMap<String, String> {
        return mColumns
    }

    /**
     * "1" matches every row: a cleanup empties this table, as a missing clause does for SQLite.
     */
    override fun getCleanUpWhereClause(): String {
        return "1"
    }

    override fun getConstraints(): ImmutableList<DBConstraint> {
        return ImmutableList.of()
    }

    override fun getIndexes(): ImmutableMap<String, String> {
        return mIndexes
    }

    companion object {
        const val TABLE_NAME = "sonar_report"

        const val REPORT_ID = "reportId"
        const val SDK_VERSION = "sdkVersion"
        const val TIMESTAMP = "timestamp"
        const val REPORT = "report"
    }

    /**
     * Only sdkVersion lacks NOT NULL, so a row may be stored without it, while the other three
     * columns must be set.
     */
    private val mColumns: ImmutableMap<String, String> = ImmutableMap.builder<String, String>()
            .put(REPORT_ID, "TEXT NOT NULL")
            .put(SDK_VERSION, "TEXT")
            .put(TIMESTAMP, "INTEGER NOT NULL")
            .put(REPORT, "TEXT NOT NULL")
            .build()

    /**
     * These are two single-column indexes, one on reportId and one on timestamp, each written as
     * the parenthesised column, for example "(reportId)".
     */
    private val mIndexes: ImmutableMap<String, String> = ImmutableMap.builder<String, String>()
            .put(REPORT_ID, "(" + REPORT_ID + ")")
            .put(TIMESTAMP, "(" + TIMESTAMP + ")")
            .build()


}
