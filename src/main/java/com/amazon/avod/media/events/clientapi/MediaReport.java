package com.amazon.avod.media.events.clientapi;

import java.util.List;

/**
 * A container of media events, which contains an instance id identifier, timestamp and list of
 * media events.
 */
public class MediaReport {
    private final String mAppInstanceId;
    private final long mTimestamp;
    private final List<String> mEvents;

    /**
     * Constructs MediaReport container for a list of events.
     *
     * @param appInstanceId instance id received from {@link MediaReportClient#bootstrap()}
     * @param timestamp timestamp of the batch
     * @param events list of serialized media events
     */
    public MediaReport(final String appInstanceId, final long timestamp,
            final List<String> events) {
        mAppInstanceId = appInstanceId;
        mTimestamp = timestamp;
        mEvents = events;
    }

    /** Get app instance id received during {@link MediaReportClient#bootstrap()}. */
    public String getAppInstanceId() {
        return mAppInstanceId;
    }

    /** Get the list of media event JSON values. */
    public List<String> getEvents() {
        return mEvents;
    }

    /**
     * Get timestamp (should be in milliseconds) of the caller.
     */
    public long getTimestamp() {
        return mTimestamp;
    }
}
