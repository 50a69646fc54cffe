/*
 * Describes the customer feedback table to the DBTable layer: a table name, a map from column name
 * to its SQL type text, a map of indexes and an empty constraint list. Each row holds one feedback
 * text with an integer timestamp, and the timestamp is indexed.
 */
package com.amazon.avod.sonarclientsdk.database.customerfeedback

import com.amazon.avod.db.DBConstraint
import com.amazon.avod.db.DBTable
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

class SonarCustomerFeedbackTable : DBTable {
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
        const val TABLE_NAME = "sonar_feedback"

        const val TIMESTAMP = "timestamp"
        const val CUSTOMER_FEEDBACK = "customerFeedback"
    }

    /**
     * Keys are column names and values the SQL type text, so neither column accepts NULL.
     */
    private val mColumns: ImmutableMap<String, String> = ImmutableMap.builder<String, String>()
            .put(TIMESTAMP, "INTEGER NOT NULL")
            .put(CUSTOMER_FEEDBACK, "TEXT NOT NULL")
            .build()

    /**
     * The key is the column name and the value the parenthesised column list, here "(timestamp)".
     */
    private val mIndexes: ImmutableMap<String, String> = ImmutableMap.builder<String, String>()
            .put(TIMESTAMP, "(" + TIMESTAMP + ")")
            .build()


}
