/*
 * Holds one custom metric event for Minerva: the metric group, schema and supported pivots, which
 * are fixed at construction, plus typed column values kept in five maps. Callers fill the maps
 * through the add methods, keyed by column name. All five maps start empty in init, so the add
 * methods work right after construction.
 */
package com.amazon.avod.perf

import java.util.Date

/**
 * This class is used to log a custom metric event to Minerva
 */
class CustomMetricEvent(
        /**
         * Below are required fields for logging a Minerva event
         */
        mMetricGroupId: String,
        mSchemaId: String,
        mSupportedPivots: MinervaEventData.MetricSchema.SupportedPivots
) {
    val mMetricGroupId: String
    val mSchemaId: String
    val mSupportedPivots: MinervaEventData.MetricSchema.SupportedPivots

    /**
     * Metric values represented as a map of <columnName, columnValue> pairs
     */
    val stringMap: HashMap<String, String>
    /**
     * Each value type has its own map, so one key can appear in several maps at once.
     */
    val longMap: HashMap<String, Long>
    val booleanMap: HashMap<String, Boolean>
    val doubleMap: HashMap<String, Double>
    val timestampMap: HashMap<String, Date>

    /**
     * Adding a key that already exists replaces its earlier value in that map.
     */
    fun addBoolean(key: String, value: Boolean) {
        this.booleanMap[key] = value
    }

    fun addDouble(key: String, value: Double) {
        this.doubleMap[key] = value
    }

    fun addLong(key: String, value: Long) {
        this.longMap[key] = value
    }

    fun addString(key: String, string: String) {
        this.stringMap[key] = string
    }

    fun addTimestamp(key: String, timeStamp: Date) {
        this.timestampMap[key] = timeStamp
    }

    /**
     * Getters
     */
    fun getMetricGroupId(): String {
        return mMetricGroupId
    }

    fun getSchemaId(): String {
        return mSchemaId
    }

    init {
        stringMap = HashMap<String, String>()
        longMap = HashMap<String, Long>()
        booleanMap = HashMap<String, Boolean>()
        doubleMap = HashMap<String, Double>()
        timestampMap = HashMap<String, Date>()
        this.mMetricGroupId = mMetricGroupId
        this.mSchemaId = mSchemaId
        this.mSupportedPivots = mSupportedPivots
    }
}
