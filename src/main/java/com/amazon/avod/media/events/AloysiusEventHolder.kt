/*
 * Collects persistent media events in memory, grouped by each event's app instance id, so QA
 * tooling can read them back. Events are kept only while the debug config flag is on and
 * Framework.isDebugConfigurationEnabled() returns true; otherwise newEvent drops them. QA intents
 * turn the flag on or off, or clear what is held. getEvents returns a new map of sorted lists,
 * built from the shared concurrent map that newEvent fills.
 */
package com.amazon.avod.media.events

import amazon.android.config.ConfigBase
import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue

import android.annotation.SuppressLint
import android.content.Intent

import com.amazon.avod.core.Framework
import com.amazon.avod.media.events.MediaEventQueue.PersistentMediaEvent
import com.amazon.avod.qahooks.QATestFeature
import com.amazon.avod.util.PlayerDLog

import java.util.concurrent.ConcurrentHashMap

object AloysiusEventHolder : MediaEventQueueListener, QATestFeature {

    /**
     * Keyed by appInstanceId. The map is created on first use, and each list in it keeps events in
     * arrival order.
     */
    private val mEventsByAppInstanceId by lazy {
        ConcurrentHashMap<String, MutableList<PersistentMediaEvent>>()
    }

    private const val PREFIX = "AloysiusEventHolder"

    private const val CLEAR_CACHE = "clear"
    private const val ENABLE_CACHE = "enable"
    private const val DISABLE_CACHE = "disable"
    private const val ACTION_KEY = "action"
    const val INTENT_ACTION = "com.amazon.avod.ALOYSIUS_EVENTS"

    fun clearCache() {
        mEventsByAppInstanceId.clear()
    }

    @SuppressLint("NewApi")
    fun getEvents(): Map<String, List<PersistentMediaEvent>> {
        // Builds a new map whose lists are sorted copies, ascending by sequence. For example,
        // events arriving with sequences 3, 1, 2 come back as 1, 2, 3, and later additions do not
        // change a map already returned.
        return mEventsByAppInstanceId.mapValues {
            it.value.sortedBy { event ->
                event.sequence
            }
        }.toMap()
    }

    override fun handleIntent(intent: Intent?) {
        val action = intent?.getStringExtra(ACTION_KEY)
        // Matching is exact and case-sensitive. A null intent or a missing extra gives a null
        // action, which falls to the else branch and is logged as "Unknown action: null".
        when (action) {
            ENABLE_CACHE -> {
                PlayerDLog.logf("${PREFIX}: Enabling caching of aloysius events")
                Config.setCacheAloysiusEventsInMemory(true)
            }
            CLEAR_CACHE -> {
                PlayerDLog.logf("${PREFIX}: Clearing all aloysius events from cache")
                clearCache()
            }
            DISABLE_CACHE -> {
                PlayerDLog.logf("${PREFIX}: Disabling caching of aloysius events")
                Config.setCacheAloysiusEventsInMemory(false)
            }
            else -> {
                PlayerDLog.warnf("$PREFIX: Unknown action: $action")
            }
        }
    }

    override fun newEvent(event: PersistentMediaEvent) {
        // Events that arrive while caching is off are discarded, not buffered for later.
        if (!Config.shouldCacheAloysiusEventsInMemory()) {
            return
        }

        val appInstanceId = event.appInstanceId
        // If another thread stores a list for the same id between this lookup and putIfAbsent,
        // putIfAbsent returns that list. The new list is then dropped, so every event for one id
        // ends up in a single list.
        var list = mEventsByAppInstanceId[appInstanceId]
        if (list == null) {
            list = mutableListOf()
            // Already created?
            val oldList = mEventsByAppInstanceId.putIfAbsent(appInstanceId, list)
            if (oldList != null) {
               list = oldList
            }
        }
        list.add(event)
    }

    object Config : ConfigBase(null) {

        /**
         * Assigned in the init block below, under the key "cacheAloysiusEventsInMemory`, with a
         * default of false.
         */
        private val mCacheAloysiusEventsInMemory: ConfigurationValue<Boolean>

        fun setCacheAloysiusEventsInMemory(value: Boolean) {
            mCacheAloysiusEventsInMemory.updateValue(value)
        }

        fun shouldCacheAloysiusEventsInMemory(): Boolean {
            // Both checks must pass. Enabling the flag through an intent has no effect while the
            // debug configuration is off.
            return Framework.isDebugConfigurationEnabled() &&
                    mCacheAloysiusEventsInMemory.getValue()
        }

        init {
            mCacheAloysiusEventsInMemory = newBooleanConfigValue(
                    "cacheAloysiusEventsInMemory",
                    false,
                    ConfigType.DEBUG_OVERRIDES
            )
        }
    }

}
