/*
 * Holds a single user-private database instance, created lazily on first access, which registers
 * the shared events table when it is built.
 */
package com.amazon.avod.events.db

import com.amazon.avod.db.ADatabaseInstance

class InMemoryEventsDatabase private constructor() : ADatabaseInstance(DATABASE_NAME, DATABASE_VERSION, Scope.USER_PRIVATE) {
    companion object {
        val DATABASE_NAME: String? = null
        private const val DATABASE_VERSION = 1

        val EVENTS_TABLE: EventsTable = EventsTable.getInstance()

        @JvmStatic
        fun getInstance(): InMemoryEventsDatabase = INSTANCE

        /**
         * Kotlin's default synchronized lazy keeps concurrent first calls to one instance.
         */
        private val INSTANCE by lazy { InMemoryEventsDatabase() }
    }

    init {
        addTable(EVENTS_TABLE)
    }
}
