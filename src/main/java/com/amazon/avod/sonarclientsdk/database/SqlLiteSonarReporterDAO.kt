/*
 * Persists analyze requests as JSON rows in the sonar_report table, and lets callers read them all
 * back, clear them or delete them by report id. As with the feedback DAO, initialize must run
 * before use. Queries take the read side of the shared ReadWriteLock and changes take the write
 * side. An SQLiteFullException is logged and swallowed, and the method then returns an empty list,
 * false or 0. Deletion by id splits the ids into batches so that each DELETE binds at most
 * sqliteMaxVariableCount parameters.
 */
package com.amazon.avod.sonarclientsdk.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteFullException

import com.amazon.avod.sonarclientsdk.database.report.SonarReportRecord
import com.amazon.avod.sonarclientsdk.database.report.SonarReportsTable
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.AnalyzeRequest
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.google.common.base.Joiner
import com.google.common.base.Preconditions
import com.google.common.base.Strings
import com.google.common.collect.Lists

import java.io.StringWriter
import java.util.ArrayList
import java.util.concurrent.locks.ReadWriteLock

internal class SqlLiteSonarReporterDAO(private val dbLock: ReadWriteLock) : SonarReporterDAO {
    private lateinit var mReadableConnection: SQLiteDatabase
    private lateinit var mWritableConnection: SQLiteDatabase
    private val sonarReportsTable: SonarReportsTable
    override fun readReports(): List<SonarReportRecord> {
        dbLock.readLock().lock()
        val columns: String = Joiner.on(",").join("reportId", "sdkVersion", "timestamp", "report")
        val sqlQuery = "SELECT " + columns + " FROM " + sonarReportsTable.tableName
        return try {
            // The return inside use leaves readReports with the full list; use closes the cursor
            // and the finally block releases the read lock.
            mReadableConnection.rawQuery(sqlQuery, null).use { cursor -> return readReportListFromCursor(cursor) }
        } catch (sqlliteFullException: SQLiteFullException) {
            handleFatalDatabaseErrors(sqlliteFullException)
            ArrayList()
        } finally {
            dbLock.readLock().unlock()
        }
    }

    override fun insertReport(record: AnalyzeRequest): Boolean {
        dbLock.writeLock().lock()
        try { /* Create the json body that will be represented in the database. */
            val reportInJson: String = createReportBody(record)

            /* Create the content values pairing up each column with the row. */
            val values = ContentValues()
            // The stored timestamp is the insertion time from System.currentTimeMillis, not a
            // field of the request.
            values.put("reportId", record.reportId.get())
            values.put("timestamp", System.currentTimeMillis())
            values.put("sdkVersion", record.sdkVersion)
            values.put("report", reportInJson)

            /* Insert the row. */mWritableConnection.insert(sonarReportsTable.tableName, null, values)
        } catch (sqlliteFullException: SQLiteFullException) {
            handleFatalDatabaseErrors(sqlliteFullException)
            return false
        } finally {
            dbLock.writeLock().unlock()
        }
        return true
    }

    override fun clear(): Int {
        dbLock.writeLock().lock()
        return try {
            // Null where arguments remove every row; the method returns the count reported by
            // delete, or 0 after a full-database error.
            mWritableConnection.delete(sonarReportsTable.tableName, null, null)
        } catch (sqlliteFullException: SQLiteFullException) {
            handleFatalDatabaseErrors(sqlliteFullException)
            0
        } finally {
            dbLock.writeLock().unlock()
        }
    }

    override fun removeReports(reportIds: List<String>): Int { /* Validation logic */
        // Checked before locking, so an empty list throws IllegalArgumentException without ever
        // taking the write lock.
        Preconditions.checkArgument(!reportIds.isEmpty(), "reportIds must have at least one element")

        /* Perform the deletion of the rows */
        dbLock.writeLock().lock()
        return try { /* Each id is a query variable, so the delete is split into batches of at most
                sqliteMaxVariableCount ids. */
            var numRowsDeleted = 0
            // Example: 250 ids become batches of 100, 100 and 50, giving three DELETE statements
            // whose counts are summed. The batches share the lock but not a transaction, so an
            // SQLiteFullException in a later batch leaves earlier deletions in place while the
            // method returns 0.
            val batches = Lists.partition(reportIds, sqliteMaxVariableCount)
            for (reportIdBatch in batches) {
                numRowsDeleted += removeInternal(reportIdBatch)
            }
            numRowsDeleted
        } catch (sqlliteFullException: SQLiteFullException) {
            handleFatalDatabaseErrors(sqlliteFullException)
            0
        } finally {
            dbLock.writeLock().unlock()
        }
    }

    fun initialize(sonarDatabaseHelper: SonarDatabaseHelper) {
        mReadableConnection = sonarDatabaseHelper.getReadableDatabase()
        mWritableConnection = sonarDatabaseHelper.getWritableDatabase()
    }

    private fun removeInternal(reportIdBatch: List<String>): Int {
        Preconditions.checkArgument(!reportIdBatch.isEmpty(), "reportIds must have at least one element")
        // For 3 ids this builds reportId IN (?,?,?): one placeholder plus size minus 1 copies of
        // ",?". The empty check above keeps the repeat count from going negative.
        val whereClause = "reportId IN (?" + Strings.repeat(",?", reportIdBatch.size - 1) + ")"
        // Ids are bound as arguments to the placeholders rather than spliced into the SQL text.
        val whereArgs = Array(reportIdBatch.size) { i -> reportIdBatch[i].toString() }
        return mWritableConnection.delete(sonarReportsTable.tableName, whereClause, whereArgs)
    }

    /**
     * Constructs the JSON representation of the report object.
     *
     * @param analyzeRequest The report object that is to be stored into the database.
     * @return The String of the actual json body.
     */
    private fun createReportBody(analyzeRequest: AnalyzeRequest): String {
        val writer = StringWriter()
        val jsonFactory = JsonFactory()
        val jsonGeneratorStream: JsonGenerator = jsonFactory.createJsonGenerator(writer)
        val analyzeRequestGenerator: AnalyzeRequest.Generator = AnalyzeRequest.Generator()
        analyzeRequestGenerator.generate(analyzeRequest, jsonGeneratorStream)
        // Closing flushes the generator into the StringWriter before its text is read.
        jsonGeneratorStream.close()
        return writer.toString()
    }

    private fun readReportListFromCursor(cursor: Cursor): List<SonarReportRecord> {
        val reports: MutableList<SonarReportRecord> = ArrayList()
        // The cursor starts before the first row, so moveToNext visits every row. Positions 0 to 3
        // follow the column order in the SELECT of readReports, and an empty table gives an empty
        // list.
        while (cursor.moveToNext()) {
            val reportId: String = cursor.getString(0)
            val sdkVersion: String = cursor.getString(1)
            val timestamp: Long = cursor.getLong(2)
            val reportInJson: String = cursor.getString(3)
            val record = SonarReportRecord(reportId, sdkVersion, timestamp, reportInJson)
            reports.add(record)
        }
        return reports
    }

    private fun handleFatalDatabaseErrors(sqlliteFullException: SQLiteFullException) {
        DLog.exceptionf(
                sqlliteFullException, "Swallowing SQLiteFullException")
    }

    companion object {
        /**
         * Maximum number of ids that removeReports binds in one DELETE statement.
         */
        private const val sqliteMaxVariableCount = 100
    }

    init {
        sonarReportsTable = SonarReportsTable()
    }
}
