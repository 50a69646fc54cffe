package com.amazon.avod.events

import amazon.android.config.ConfigurationValue
import amazon.android.config.ServerConfigBase
import com.amazon.avod.core.Framework

/**
 * Configuration specific to Event Persistence.
 */
object EventPersistenceConfig : ServerConfigBase() {

    /**
     * Configuration value that if true will only persist events to memory and not disk
     * Applies only to Builds that have debug configuration enabled.
     */
    private val mShouldUseInMemoryStorageDebug = newBooleanConfigValue(
            "shouldUseInMemoryStorage_debug",
            false)

    /**
     * Configuration value that if true will only persist events to memory and not disk
     * Applies only to beta builds.
     * Boolean
     */
    private val mShouldUseInMemoryStorageBeta = newBooleanConfigValue(
            "shouldUseInMemoryStorage_beta",
            false)

    /**
     * Configuration value that if true will only persist events to memory and not disk
     * Used when neither the debug nor the beta flag turns in memory storage on.
     * Boolean
     */
    private val mShouldUseInMemoryStorage = newBooleanConfigValue(
            "shouldUseInMemoryStorage",
            false)

    /**
     * Comma separated; by default only the two playback insights types may go to memory.
     */
    private val mInMemoryDBEventTypeAllowList = newStringSetConfigValue(
            "inMemoryEventDBTypeAllowlist",
            "PLAYBACK_INSIGHTS,PLAYBACK_INSIGHTS_BATCH",
            ",")

    /**
     * Delay per dispatched in memory event; zero or less turns the delay off.
     */
    private val mInMemoryDispatchDelayMicros = newIntConfigValue(
            "inMemoryDispatchDelayMicros",
            1000)

    /** Cached result of [shouldUseInMemoryStorage]. */
    @Volatile
    private var mResolvedShouldUseInMemoryStorage: Boolean? = null


    /**
     * Helper method to decide if we should use in memory storage or not.
     */
    @JvmName("shouldUseInMemoryStorage")
    fun shouldUseInMemoryStorage(): Boolean {
        // Resolved once and cached, so config changes after the first call are not seen by this
        // method.
        mResolvedShouldUseInMemoryStorage?.let {return it}

        // The debug flag counts only when debug configuration is enabled, and when it applies it
        // wins outright.
        if (Framework.isDebugConfigurationEnabled() && mShouldUseInMemoryStorageDebug.getValue()) {
            mResolvedShouldUseInMemoryStorage = true
            return true
        }
        // Beta builds accept either the beta or the general flag; other builds use only the
        // general flag.
        mResolvedShouldUseInMemoryStorage = if (BuildUtils.isBetaBuild()) {
            mShouldUseInMemoryStorageBeta.getValue() || mShouldUseInMemoryStorage.getValue()
        } else {
            mShouldUseInMemoryStorage.getValue()
        }
        // Safe to unwrap because the value was assigned on the line above.
        return mResolvedShouldUseInMemoryStorage!!
    }


    /**
     * Helper method to get the allowlisted event types that are ok to persist to in memory db.
     * @return Set of event types
     */
    fun getInMemoryEventTypeAllowlisted(): Set<String> = mInMemoryDBEventTypeAllowList.getValue()


    /**
     * Helper method to get the dispatch delay in microseconds.
     * @return Int value in microseconds
     */
    fun getInMemoryDispatchDelayMicros(): Int = mInMemoryDispatchDelayMicros.getValue()
}
