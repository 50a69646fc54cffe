/*
 * Builds one DBOpenHelperSupplier for the in-memory events database from the context and two
 * Guava-memoized suppliers. Each factory runs lazily on the first get, and later gets reuse that
 * same upgrade manager and database instance.
 */
package com.amazon.avod.events

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.amazon.avod.db.ADatabaseInstance
import com.amazon.avod.db.DBOpenHelperSupplier
import com.amazon.avod.events.db.InMemoryEventsDatabase
import com.amazon.avod.events.db.upgrade.DBEventUpgradeManager
import com.amazon.avod.upgrade.UpgradeManager
import com.google.common.base.Supplier
import com.google.common.base.Suppliers

/**
 * A supplier for InMemoryEventsDatabase.
 */
class InMemoryEventsDBOSupplier (context: Context) {

    /**
     * JvmName makes Java callers use inMemoryDBSupplier() instead of getInMemoryDBSupplier().
     */
    @get:JvmName("inMemoryDBSupplier")
    val inMemoryDBSupplier: DBOpenHelperSupplier

    init {
        this.inMemoryDBSupplier = DBOpenHelperSupplier(
                context,
                Suppliers.memoize(Supplier<UpgradeManager<SQLiteDatabase>> {
                    DBEventUpgradeManager()
                }),
                Suppliers.memoize(Supplier<ADatabaseInstance> {
                    InMemoryEventsDatabase.getInstance()
                }))
    }
}
