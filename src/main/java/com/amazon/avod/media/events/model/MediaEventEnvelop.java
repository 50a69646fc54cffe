/*
 * Wraps one MediaEvent with a non-negative sequence number, a wall-clock timestamp and a monotonic
 * relative time. For Jackson it serializes as "body", "reltime" and "_type", with the getters for
 * sequence and timestamp under their default names.
 */
package com.amazon.avod.media.events.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Wrapper for any object that is a MediaEvent.
 * Includes the sequence number and timestamp.
 */
public class MediaEventEnvelop {

    protected final long mSequence;

    protected final long mTimestamp;

    protected final long mRelativeTimeInMillis;

    protected final MediaEvent mMediaEvent;

    public MediaEventEnvelop(final long sequence, final MediaEvent mediaEvent) {
        // Uses the current wall-clock time in epoch milliseconds as the timestamp.
        this(sequence, System.currentTimeMillis(), mediaEvent);
    }

    public MediaEventEnvelop(final long sequence, final long timestamp, final MediaEvent mediaEvent) {
        Preconditions.checkArgument(sequence >= 0, "sequence must be non-negative");
        Preconditions.checkArgument(timestamp >= 0, "timestamp must be non-negative");
        this.mSequence = sequence;
        this.mTimestamp = timestamp;
        // Taken from System.nanoTime at construction, so it only orders events within one process
        // and is unrelated to mTimestamp.
        this.mRelativeTimeInMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        this.mMediaEvent = Preconditions.checkNotNull(mediaEvent, "mediaEvent");
    }

    @JsonProperty("body")
    public MediaEvent getMediaEvent() {
        return mMediaEvent;
    }

    @JsonProperty("reltime")
    public long getRelativeTimeInMillis() {
        return mRelativeTimeInMillis;
    }

    public long getSequence() {
        return mSequence;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    @JsonProperty("_type")
    public MediaEvent.MediaEventType getType() {
        // Reads the type from the wrapped event on each call rather than storing it.
        return mMediaEvent.getMediaEventType();
    }

}
