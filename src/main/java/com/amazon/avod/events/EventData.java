package com.amazon.avod.events;

import com.amazon.avod.http.internal.TokenKey;

/**
 * EventData is data which uniquely identifies an event and provides meta-data about the event.
 */
public interface EventData {
    /**
     * Id of an {@link EventData} that has not been persisted yet.
     */
    public long UNASSIGNED = -1;

    /**
     * Get the name of the event.  This is typically the name of the class or the Operation name
     * if a {@link ServiceCallV2Event}.
     *
     * @return the name.
     */
    String getName();

    /**
     * Gets the body for the event.  The body is a stream of information about the event.
     * This can be contents from a file, or the serialized form of a serialized object.
     *
     * A body should not be used to carry structured data.  Use the individual accessors defined by this
     * class to access structured data.
     *
     * @return the body.
     */
    String getBody();

    /**
     * Set the body.
     */
    void setBody(String body);

    /**
     * Get the time that the event was generated.
     *
     * @return the time in milliseconds from epoch.
     */
    long getTimestampMillis();

    /**
     * Used to retrieve the age of this event in milliseconds, measured from the timestamp when
     * this instance was constructed.
     *
     * @return Duration in milliseconds since this event was constructed.
     */
    long getAgeMillis();

    /**
     * Get the id for the event.  This is set by the backend persistance layer when the instance
     * is persisted, and retrieved by the persistance layer when the data is retrieved from a store.
     * The default value of UNASSIGNED is used when creating an instance which is not yet persisted.
     */
    long getId();

    /**
     * The sessionId associated with this instance.  For a revived instance, the SessionId is the
     * same as when originally persisted.
     */
    String getSessionId();

    /**
     * Get the priority for the event.
     *
     * @return the priority.
     */
    EventPriority getPriority();

    /**
     * Set the id for the event.
     *
     * @param eventId (assigned by backing persistence interface).
     */
    void setId(final long eventId);

    /**
     * Get the retry count for the event.
     *
     * @return the retry count.
     */
    int getRetryCount();

    /**
     * Return the simple name for the this event type.
     *
     * @return an instance of EventType.
     */
    EventType getType();

    /**
     * Returns whether the event was processed or not.
     *
     * @return whether the event was processed or not.
     */
    boolean isProcessed();

    /**
     * Set the event as processed.
     */
    void setProcessed();

    /**
     * Used to increment retry count on failure.
     */
    void incrementRetryCount();

    /**
     * The tag (used for {@link #getTokenKey()}).
     */
    void setTag(String tag);

    /**
     * The tag.
     *
     * @return tag or null if not set.
     */
    String getTag();

    /**
     * The token key.
     *
     * @return token key or null if not set.
     */
    public TokenKey getTokenKey();

}
