package com.amazon.avod.events;

import com.amazon.avod.events.perf.EventManagerProfiler;
import com.google.common.base.Preconditions;

/**
 * Implementation of {@link EventPolicy} that allows for retries for failed events and persists and
 * deletes said events accordingly.
 */
public class DefaultEventPolicy implements EventPolicy {
    /**
     * Default retry budget: a retriable failure is re-persisted until the retry count reaches this
     * value.
     */
    public static final int NUM_RETRIES = 3;

    @Override
    public void onResponse(final EventResponse eventResponse, final Event event, final EventPersistance eventPersistence) {
        if (eventResponse.getResponseCode() == EventResponse.ResponseCode.SKIPPED) {
            // Skipped events stay stored unchanged and are retried later without using a retry.
            return;
        } else if (eventResponse.getResponseCode() == EventResponse.ResponseCode.SUCCESS) {
            // Deleted before reporting, so the profiler sees the event's final retry count.
            deleteEvent(event, eventPersistence);
            reportSuccess(event, eventPersistence);
        } else if (eventResponse.getResponseCode() == EventResponse.ResponseCode.FAILED) {
            if (eventResponse.getFailureType() == EventResponse.FailureType.RETRIABLE) {
                // With maxRetries 3 an event is re-queued after failures at counts 0, 1 and 2,
                // then dropped on the next failure.
                if (event.getRetryCount() < mMaxRetries) {
                    event.incrementRetryCount();
                    // Increment happens before persisting so the stored row carries the new count.
                    persistEvent(event, eventPersistence);
                    return;
                }
                deleteEvent(event, eventPersistence);
                reportFailure(event, FAILURE_RETRY_LIMIT, eventPersistence);
            } else {
                deleteEvent(event, eventPersistence);
                // Non-retriable failures are deleted at once, using the response's own failure
                // category.
                reportFailure(event, eventResponse.getFailureCategory(), eventPersistence);
            }
        } else {
            // Any other response code throws IllegalStateException.
            Preconditions.checkState(false, "Unknown reponse code %s", eventResponse.getResponseCode());
        }
    }

    @Override
    public boolean persistEvent(final Event event, final EventPersistance eventPersistence) {
        return eventPersistence.persistEvent(event);
    }

    public boolean deleteEvent(final Event event, final EventPersistance eventPersistence) {
        return eventPersistence.deleteEvent(event);
    }

    public void reportSuccess(final Event event, final EventPersistance eventPersistence) {
        mProfiler.onEventSuccess(event.getType(), event.getRetryCount(), 1);
    }

    public void reportFailure(final Event event, final String reason, final EventPersistance eventPersistence) {
        mProfiler.onEventFailure(event.getType(), reason, event.getRetryCount(), 1);
    }

    /**
     * Constructs new DefaultEventPolicy with {@link #NUM_RETRIES} as the max
     * number of retries to attempt on failure.
     */
    public DefaultEventPolicy() {
        this(NUM_RETRIES);
    }

    /**
     * Constructs new DefaultEventPolicy with the provided {@code maxRetries} as the max
     * number of retries to attempt on failure.
     */
    public DefaultEventPolicy(final int maxRetries) {
        this(EventManagerProfiler.getInstance(), maxRetries);
    }

    /**
     * Constructs new DefaultEventPolicy with all the dependencies supplied.
     *
     * @param profiler tracks interesting events.
     * @param maxRetries Number of times to retry failed events.
     */
    public DefaultEventPolicy(final EventManagerProfiler profiler, final int maxRetries) {
        // Fails fast with NullPointerException on a null profiler.
        profiler.getClass();
        this.mProfiler = profiler;
        this.mMaxRetries = maxRetries;
    }

    protected final EventManagerProfiler mProfiler;

    /**
     * Zero means a retriable failure is deleted and reported on the first occurrence.
     */
    private final int mMaxRetries;
    private static final String FAILURE_RETRY_LIMIT = "RetryLimit";
}
