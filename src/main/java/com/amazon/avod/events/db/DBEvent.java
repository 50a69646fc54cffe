package com.amazon.avod.events.db;

import com.amazon.avod.db.ADatabaseInstance;

/**
 * The database the events wait in until they are sent: one table, {@link EventsTable}.
 */
public class DBEvent extends ADatabaseInstance {
    private static final String DATABASE_NAME = "events";
    /**
     * Raising this version needs an upgrade step registered in DBEventUpgradeManager.
     */
    private static final int DATABASE_VERSION = 7;

    public DBEvent() {
        super(DATABASE_NAME, DATABASE_VERSION, Scope.USER_PRIVATE);
        addTable(EventsTable.getInstance());
    }
}
