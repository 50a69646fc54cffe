package com.amazon.avod.media.events.dao;

/**
 * A media event as stored in the database: its sequence, the app instance it belongs to (null until
 * the bootstrap answer names one), when it happened, its type name and its JSON payload.
 */
public class MediaEventRecord {

    private final long mSequence;
    private final String mAppInstanceId;
    private final long mTimeStamp;
    private final String mType;
    private final String mPayload;

    /**
     * Nothing is checked here: a null app instance ID, type or payload is kept as given.
     */
    public MediaEventRecord(final long sequence, final String appInstanceId, final long timeStamp,
                            final String type, final String payload) {
        mSequence = sequence;
        mAppInstanceId = appInstanceId;
        mTimeStamp = timeStamp;
        mType = type;
        mPayload = payload;
    }

    public long getSequence() {
        return mSequence;
    }

    public String getAppInstanceId() {
        return mAppInstanceId;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public String getType() {
        return mType;
    }

    public String getPayload() {
        return mPayload;
    }
}
