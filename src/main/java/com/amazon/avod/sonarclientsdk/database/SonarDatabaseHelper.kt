/*
 * Opens the SQLite database sonar_local_database at schema version 2 and defines the sonar_report
 * and sonar_feedback tables. SQLiteOpenHelper runs onCreate for a new file or onUpgrade for an
 * older version the first time a readable or writable database is requested. Both table statements
 * use IF NOT EXISTS, so they can run against a file that already has the table.
 */
package com.amazon.avod.sonarclientsdk.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.amazon.avod.util.DLog

class SonarDatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    private var instance: SonarDatabaseHelper? = null

    /**
     * Caches one helper in this object's own instance field; the null check and the creation are
     * synchronized on this object, so concurrent callers on it get the same helper.
     */
    @Synchronized
    fun getInstance(context: Context): SonarDatabaseHelper? {
        if (instance == null) {
            instance = SonarDatabaseHelper(context)
        }
        return instance
    }

    override fun onCreate(db: SQLiteDatabase) { /* Create tables if needed */
        val reportTableSql = createReportTableSqlStatement
        val customerFeedbackTableSql = createCustomerFeedbackTableSqlStatement
        // Both tables are created in one transaction: if either statement throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, leaving no partial
        // schema.
        db.beginTransaction()
        try {
            /* Create the 'sonar_report' table */
            db.execSQL(reportTableSql)
            DLog.logf("Sonar Records table has been created with the create statement: $reportTableSql")

            /* Create the 'sonar_feedback' table */
            db.execSQL(customerFeedbackTableSql)
            DLog.logf("Sonar Customer Feedback table has been created with the create statement: $customerFeedbackTableSql")

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) { /* Upgrade tables as needed */
        // Only a database stored below version 2 gets the sonar_feedback table here; sonar_report
        // is not touched on upgrade.
        if (oldVersion < 2) {
            val customerFeedbackTableSql = createCustomerFeedbackTableSqlStatement
            db.beginTransaction()
            try {
                /* Create the 'sonar_feedback' table */
                db.execSQL(customerFeedbackTableSql)
                DLog.logf("Sonar Customer Feedback table has been created with the create statement: $customerFeedbackTableSql")

                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    private val createReportTableSqlStatement: String
        private get() = "CREATE TABLE IF NOT EXISTS sonar_report (reportId INTEGER, sdkVersion TEXT, timestamp INTEGER, report TEXT);"
    private val createCustomerFeedbackTableSqlStatement: String
        private get() = "CREATE TABLE IF NOT EXISTS sonar_feedback (timestamp INTEGER, customerFeedback TEXT);"

    companion object {
        private const val DATABASE_NAME = "sonar_local_database"
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored old version
         * the next time the database is opened.
         */
        private const val DATABASE_VERSION = 2
    }
}
