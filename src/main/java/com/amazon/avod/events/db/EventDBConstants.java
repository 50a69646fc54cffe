package com.amazon.avod.events.db;

/**
 * Contains an overview of all events database specific constants.
 */
public final class EventDBConstants {
    /** Name of the events database. */
    public static final String EVENTS_DATABASE_NAME = "event";

    /** The version of the events database. */
    public static final int EVENTS_DATABASE_VERSION = 7;
}
