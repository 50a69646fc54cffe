/*
 * Stores customer feedback as JSON rows in the sonar_feedback table and reads a single row back.
 * Every access is guarded by the ReadWriteLock passed to the constructor: reads take the read
 * side, while inserts and deletes take the write side. initialize must run first so that the
 * helper's connections are open. Each public method releases its lock in a finally block, and it
 * logs an SQLiteFullException and returns null or false instead of letting it propagate.
 */
package com.amazon.avod.sonarclientsdk.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteFullException

import com.amazon.avod.sonarclientsdk.database.customerfeedback.SonarCustomerFeedbackRecord
import com.amazon.avod.sonarclientsdk.database.customerfeedback.SonarCustomerFeedbackTable
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.CustomerFeedback
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.google.common.base.Joiner

import java.io.StringWriter
import java.util.concurrent.locks.ReadWriteLock

internal class SqlLiteSonarCustomerFeedbackDAO(private val dbLock: ReadWriteLock) : SonarCustomerFeedbackDAO {
    /**
     * Set only by initialize; calling a DAO method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mReadableConnection: SQLiteDatabase
    private lateinit var mWritableConnection: SQLiteDatabase
    private val sonarCustomerFeedbackTable: SonarCustomerFeedbackTable

    /**
     * Reads sonar customer feedback from local storage.
     */
    override fun readFeedback(): SonarCustomerFeedbackRecord? {
        dbLock.readLock().lock()
        val columns: String = Joiner.on(",").join("timestamp", "customerFeedback")
        // LIMIT 1 with no ORDER BY returns at most one row, so when several feedback rows exist
        // SQLite decides which one comes back.
        val sqlQuery = "SELECT " + columns + " FROM " + sonarCustomerFeedbackTable.tableName + " LIMIT 1"
        return try {
            // The return inside use exits readFeedback directly with the parsed record; use still
            // closes the cursor and the finally block still releases the read lock.
            mReadableConnection.rawQuery(sqlQuery, null).use { cursor -> return readCustomerFeedbackFromCursor(cursor) }
        } catch (sqlliteFullException: SQLiteFullException) {
            handleFatalDatabaseErrors(sqlliteFullException)
            null
        } finally {
            dbLock.readLock().unlock()
        }
    }

    /**
     * Inserts feedback into the local storage.
     */
    override fun insertFeedback(customerFeedback: CustomerFeedback): Boolean {
        dbLock.writeLock().lock()
        try { /* Create the json body that will be represented in the database. */
            val customerFeedbackInJson: String = createCustomerFeedbackBody(customerFeedback)

            /* Create the content values pairing up each column with the row. */
            val values = ContentValues()
            // The timestamp column takes currentTimeUTC from the feedback object itself, not the
            // time of insertion.
            values.put("timestamp", customerFeedback.currentTimeUTC)
            values.put("customerFeedback", customerFeedbackInJson)

            /* Insert the row. */mWritableConnection.insert(
                    sonarCustomerFeedbackTable.tableName, null, values)
        } catch (sqlliteFullException: SQLiteFullException) {
            handleFatalDatabaseErrors(sqlliteFullException)
            return false
        } finally {
            dbLock.writeLock().unlock()
        }
        // true means only that no SQLiteFullException was thrown; the row id returned by insert is
        // not inspected.
        return true
    }

    /**
     * Deletes all feedback from the local storage.
     *
     * @return Whether all feedback was successfully deleted.
     */
    override fun clearFeedback(): Boolean {
        dbLock.writeLock().lock()
        try {
            // A null where clause deletes every row of the table.
            mWritableConnection.delete(sonarCustomerFeedbackTable.tableName, null, null)
        } catch (sqlliteFullException: SQLiteFullException) {
            handleFatalDatabaseErrors(sqlliteFullException)
            return false
        } finally {
            dbLock.writeLock().unlock()
        }
        return true
    }

    fun initialize(sonarDatabaseHelper: SonarDatabaseHelper) {
        // Both connections come from the same helper, so this first open may trigger the helper's
        // onCreate or onUpgrade.
        mReadableConnection = sonarDatabaseHelper.readableDatabase
        mWritableConnection = sonarDatabaseHelper.writableDatabase
    }

    /**
     * Constructs the JSON representation of the customer feedback object.
     *
     * @param customerFeedback The feedback object that is to be stored into the database.
     * @return The String of the actual json body.
     */
    private fun createCustomerFeedbackBody(customerFeedback: CustomerFeedback): String {
        val writer = StringWriter()
        val jsonFactory = JsonFactory()
        val jsonGeneratorStream: JsonGenerator = jsonFactory.createJsonGenerator(writer)
        val customerFeedbackGenerator: CustomerFeedback.Generator = CustomerFeedback.Generator()
        customerFeedbackGenerator.generate(customerFeedback, jsonGeneratorStream)
        // Closing the generator flushes its buffered output into the StringWriter; reading the
        // writer before this could return incomplete JSON.
        jsonGeneratorStream.close()
        return writer.toString()
    }

    private fun readCustomerFeedbackFromCursor(cursor: Cursor): SonarCustomerFeedbackRecord? {
        var customerFeedback: SonarCustomerFeedbackRecord? = null
        // Columns are read by position, 0 for timestamp and 1 for customerFeedback, matching the
        // SELECT order built in readFeedback; an empty table has no first row and yields null.
        if (cursor.moveToFirst()) {
            val timestamp: Long = cursor.getLong(0)
            val customerFeedbackInJson: String = cursor.getString(1)
            customerFeedback = SonarCustomerFeedbackRecord(timestamp, customerFeedbackInJson)
        }
        return customerFeedback
    }

    private fun handleFatalDatabaseErrors(sqlliteFullException: SQLiteFullException) {
        // Only logs; each caller chooses the fallback value it returns.
        DLog.exceptionf(
                sqlliteFullException, "Swallowing SQLiteFullException")
    }

    init {
        sonarCustomerFeedbackTable = SonarCustomerFeedbackTable()
    }
}
