package com.amazon.pvtelemetryclientsdkjava.storage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One stored file of the offline queue: the events flushed together and the app instance that
 * produced them. Events are kept as their JSON trees.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class EventBatch {
    private String appInstanceId;
    /**
     * Milliseconds since the epoch, as storeEvents writes it.
     */
    private long createdAt;
    /**
     * Starts empty, so a file without an events field reads as an empty list rather than null.
     */
    private List<Object> events = new ArrayList<>();

    /**
     * The no-argument constructor and setters let Jackson build this when reading a stored file.
     */
    public EventBatch() {
    }

    public EventBatch(String appInstanceId, long createdAt, List<Object> events) {
        this.appInstanceId = appInstanceId;
        this.createdAt = createdAt;
        // The given list is kept as it is, not copied.
        this.events = events;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public List<Object> getEvents() {
        return events;
    }

    public void setEvents(List<Object> events) {
        this.events = events;
    }
}
