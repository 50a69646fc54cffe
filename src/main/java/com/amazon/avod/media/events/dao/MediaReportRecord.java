/*
 * Immutable row of the mediaReport table: an optional database id plus a required appInstanceId
 * and payload.
 */
package com.amazon.avod.media.events.dao;

import com.google.common.base.Preconditions;

/*
This represents a Media report as stored in the database.
 */
public class MediaReportRecord {

    private final Long mId;

    private final String mAppInstanceId;

    private final String mPayload;

    /**
     * The id is null here, which leaves it unset for a record that has not been stored yet.
     */
    public MediaReportRecord(final String appInstanceId, final String payload) {
       this(null, appInstanceId, payload);
    }

    public MediaReportRecord(final Long id, final String appInstanceId, final String payload) {
        mId = id;

        // Guava's checkNotNull throws NullPointerException with the argument name as its message,
        // so a bad record fails at construction.
        Preconditions.checkNotNull(appInstanceId, "appInstanceId");
        mAppInstanceId = appInstanceId;

        Preconditions.checkNotNull(payload, "payload");
        mPayload = payload;
    }

    public String getAppInstanceId() {
        return mAppInstanceId;
    }

    public Long getId() {
        return mId;
    }

    public String getPayload() {
        return mPayload;
    }
}
