package com.amazon.avod.media.events.dao;

import java.util.List;

/**
 * Interface for CRUD operations on the MediaReport DB table.
 */
public interface MediaReportDAO {

    /**
     * Inserts provided object in DB.
     * On success returns Media Report object inserted with correct external identifier
     * @param mediaReport entity to be inserted
     * @return Media Report object inserted with correct external identifier
     */
    MediaReportRecord insert(MediaReportRecord mediaReport);

    /**
     * Returns Media Report object corresponding to internal unique ID
     * @param id internal unique ID
     * @return Media Report object corresponding to internal unique ID
     */
    MediaReportRecord getById(final long id);

    /**
     * Returns the list of Media Report objects stored in the DB.
     * @return list of Media Report objects stored in the DB.
     */
    List<MediaReportRecord> getAll();

    /**
     * Returns list of identifiers of all records stored in the DB.
     * @return list of identifiers of all records stored in the DB.
     */
    List<Long> getAllIds();

    /**
     * Removes a Media Report object by ID
     * @param id internal unique ID of the Media Report to delete
     * @return true if this Media Report object has been successfully deleted, false otherwise
     */
    boolean remove(final long id);

    /**
     * Removes all Media Report records from the table.
     */
    void clear();

    /**
     * Clears the legacy persisted events table.
     */
    void clearLegacyPersistedEventsTable();

    /**
     * Clears the legacy database.
     */
    void clearLegacyDatabase();
}
