package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * Represents a VAST <Tracking> element, supporting
 * both NonLinear and Linear ad tracking events.
 */
public class VastTracking {
    private final VastTrackingEventType mEventType;
    private final VastOffset mOffset;
    private final URI mUri;
    private final String mAdId;

    /**
     * Creates a tracking event instance with the specified data.
     *
     * @param eventType Type of tracking event
     * @param offset The time offset for the tracking event, may be null if not relevant for the event type
     * @param uri URI to be tracked when the specified event takes place
     */
    public VastTracking(final VastTrackingEventType eventType, final VastOffset offset, final URI uri, final String adId) {
        // Only eventType and uri are required and throw NullPointerException when null. offset and
        // adId are stored without checks.
        Preconditions.checkNotNull(eventType, "eventType");
        mEventType = eventType;

        mOffset = offset;

        Preconditions.checkNotNull(uri, "uri");
        mUri = uri;

        mAdId = adId;
    }

    /**
     * May be null, since the constructor does not check it.
     */
    public String getAdId() {
        return mAdId;
    }

    public VastTrackingEventType getEventType() {
        return mEventType;
    }

    /**
     * Get the time offset for the tracking event,
     * will be null if not relevant for the event type.
     */
    public VastOffset getOffset() {
        return mOffset;
    }

    public URI getUri() {
        return mUri;
    }
}
