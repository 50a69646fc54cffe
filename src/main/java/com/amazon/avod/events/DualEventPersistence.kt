package com.amazon.avod.events

/**
 * This class is responsible for delegating writing and querying of events to appropriate
 * Persistent Storage layer.
 * @param persistentStorage [EventPersistance] when the storage of choice in our disk based db.
 * @param inMemoryStorage [EventPersistance] when the storage of choice is our in memory db.
 * @param shouldUseInMemoryStorage [Boolean] flag denoting if allowlisted events go to the in memory db.
 * @param inMemoryEventTypeAllowList [Set<String>] StringSet representing list of events we want to write to in memory DB.
 * @param dispatchDelayMicros [Int] Delay per event, in microseconds, applied when events are read from the in memory DB.
 */
class DualEventPersistence @JvmOverloads constructor(private val persistentStorage: EventPersistance,
        private val inMemoryStorage: EventPersistance,
        private val shouldUseInMemoryStorage: Boolean,
        private val inMemoryEventTypeAllowList: Set<String>,
        private val dispatchDelayMicros: Int = EventPersistenceConfig.getInMemoryDispatchDelayMicros()) : EventPersistance {

    private fun getStorageForEvent(eventData: EventData) : EventPersistance {
        // Both conditions are required: an allowlisted type still goes to disk when in memory
        // storage is off.
        return if (inMemoryEventTypeAllowList.contains(eventData.getType().name) && shouldUseInMemoryStorage) {
            inMemoryStorage
        } else {
            persistentStorage
        }
    }

    /**
     * Both stores are cleaned regardless of the flag, since events may remain in memory from when
     * it was on.
     */
    override fun cleanUpEvents() {
        persistentStorage.cleanUpEvents()
        inMemoryStorage.cleanUpEvents()
    }

    override fun deleteEvent(eventData: EventData): Boolean {
        return getStorageForEvent(eventData).deleteEvent(eventData)
    }

    override fun deleteEvents(accountId: String, profileId: String?): Boolean {
        val persistentStorageResult = persistentStorage.deleteEvents(accountId, profileId)
        val inMemoryStorageResult = inMemoryStorage.deleteEvents(accountId, profileId)
        // Both deletes always run before combining, so a failure in one store never skips the
        // other.
        return persistentStorageResult && inMemoryStorageResult
    }

    override fun getEvent(eventId: Long): EventData? {
        var eventData: EventData? = null
        // Memory is checked first when enabled; a miss falls back to disk, so disk events stay
        // readable.
        if (shouldUseInMemoryStorage) {
            eventData = inMemoryStorage.getEvent(eventId)
        }
        if (eventData == null) {
            eventData = persistentStorage.getEvent(eventId)
        }
        return eventData
    }

    override fun getEvents(request: EventQueryRequest): List<EventData>? {
        var eventData: List<EventData>? = null
        if (shouldUseInMemoryStorage) {
            eventData = inMemoryStorage.getEvents(request)
            if(!eventData.isNullOrEmpty() && dispatchDelayMicros > 0) {
                try {
                    // Sleep is the per event delay times the batch size, split into millis and
                    // nanos; e.g. 1000 micros times 3 events gives 3 ms and 0 ns, 1500 micros
                    // times 3 gives 4 ms and 500000 ns.
                    Thread.sleep(dispatchDelayMicros * eventData.size.toLong()/1000, (dispatchDelayMicros * eventData.size.toLong() % 1000 * 1000).toInt())
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag so callers can still see the interruption after
                    // the delay is cut short.
                    Thread.currentThread().interrupt()
                }
            }
        }
        // An empty memory result also falls through to disk, not only a null one.
        if(eventData.isNullOrEmpty()) {
            eventData = persistentStorage.getEvents(request)
        }
        return eventData
    }

    override fun getTotalEventsSize(eventIds: Collection<Long>): Long {
        val persistentStorageResult = persistentStorage.getTotalEventsSize(eventIds)
        val inMemoryStorageResult = inMemoryStorage.getTotalEventsSize(eventIds)
        // Summed because each id lives in at most one store, so the other store contributes
        // nothing for it.
        return persistentStorageResult + inMemoryStorageResult
    }

    override fun persistEvent(eventData: EventData): Boolean {
        return getStorageForEvent(eventData).persistEvent(eventData)
    }
}
