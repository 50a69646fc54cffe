package com.amazon.avod.media.events.dao;

import java.util.List;

/**
 * Responsible for all CRUD operations on the MediaEvent DB table.
 */
public interface MediaEventDAO
{
    /**
     * Inserts a new event record into datastore.
     */
    MediaEventRecord insert(final MediaEventRecord mediaEventRecord);

    /**
     * Returns the latest known event id (if any).
     */
    long getLatestId();

    /**
     * Returns the oldest events. Only events with a non-null AppInstanceId will be returned (as they are safe to be
     * reported to the service).
     *
     * @param limit max number of events that can be returned.
     */
    List<MediaEventRecord> getOldestEvents(final long limit);

    /**
     * Returns the current number of events in the datastore.
     *
     * @param timeout max milliseconds past which we should represent the count as we have it
     * @param allowPartialResult if true return the result possibly before query completion
     */
    long fastGetDBSize(final long timeout, boolean allowPartialResult);

    /**
     * Clears all records from the MediaEvent table.
     * Returns the number of records that have been deleted.
     */
    int clear();

    /**
     * Removes records matching a certain AppInstanceId with ids constrained to a certain set.
     */
    int remove(final String appInstanceId, final List<Long> ids);

    /**
     * Returns all event with a non null AppInstanceId.
     */
    List<MediaEventRecord> getNonNullAppInstanceId();

    /**
     * Backfills records in the MediaEvents table that have null AppInstanceId values.
     * @param appInstanceId - AppInstanceId will null values will be backfilled with this.
     */
    List<MediaEventRecord> backfillAppInstanceId(final String appInstanceId);

}
