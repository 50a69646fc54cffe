/*
 * Counts event-manager queueing and processing outcomes in a DelayedCountersTracker, logs each
 * increment, and tells registered listeners about each outcome. A counter name is a prefix plus
 * the event type's name, and its metadata list holds a Success or Failure tag plus attempt or
 * reason tags. Counts build up in the tracker until submit() is called. Listeners live in a set
 * behind its own lock and are notified from a snapshot. The single instance comes from the lazily
 * loaded Holder.
 */
package com.amazon.avod.events.perf;

import com.amazon.avod.events.Event;
import com.amazon.avod.events.EventType;
import com.amazon.avod.perf.DelayedCountersTracker;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Client component connecting EventManager with delayed counters profiling. Most importantly,
 * this class performs counting logic of {@link EventManager} processing.
 * <p>
 * Furthermore, the tracker exposes listener interface, notifying third-parties of
 * selected events.
 */
public class EventManagerProfiler {

    private static final String PREFIX = "EventManager-";
    private static final String QUEUED_EVENT_PREFIX = PREFIX + "Queued-";
    private static final String PROCESSED_EVENT_PREFIX = PREFIX + "Processed-";
    private static final String DB_READ = PREFIX + "DbRead";
    private static final String DB_WRITE = PREFIX + "DbWrite";

    private static final String SUCCESS = "Success";
    /**
     * These are shared one-element lists, reused as the queued-event metadata for every call.
     */
    private static final ImmutableList<String> SUCCESS_TYPES = ImmutableList.of(SUCCESS);

    private static final String FAILURE = "Failure";
    private static final ImmutableList<String> FAILURE_TYPES = ImmutableList.of(FAILURE);

    private static final String SUCCESS_ATTEMPT_PREFIX = "SuccessAttempt-";
    private static final String FAILURE_ATTEMPT_PREFIX = "FailureAttempt-";

    /**
     * Increments accumulate here until submit() delegates to the tracker.
     */
    private final DelayedCountersTracker mTracker = new DelayedCountersTracker();
    /**
     * Being a HashSet, it registers a listener added twice only once. Every access is synchronized
     * on the set itself.
     */
    private final Set<EventManagerProfilerListener> mListeners = new HashSet<>();

    /**
     * Retrieve {@link EventManagerProfiler} instance.
     */
    public static EventManagerProfiler getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The copy is taken under the lock so callbacks run without holding it and may add or remove
     * listeners. A listener removed after the copy is taken can still receive the current
     * notification.
     */
    private ImmutableSet<EventManagerProfilerListener> getListenerCopy() {
        synchronized (mListeners) {
            return ImmutableSet.copyOf(mListeners);
        }
    }

    private static ImmutableList<String> getResultCounterTypes(final boolean isSuccess) {
        return isSuccess ? SUCCESS_TYPES : FAILURE_TYPES;
    }

    /**
     * The counter is incremented by count, not by one. For example, a count of 3 adds 3 under this
     * counter and metadata. isErrorCategory only selects warning versus dev-level logging.
     */
    private void incrementAndLog(final @Nonnull String counter, final @Nonnull ImmutableList<String> metadata,
            final int count, final boolean isErrorCategory) {
        mTracker.incrementCounter(counter, metadata, count);
        if (isErrorCategory) {
            DLog.warnf("%s %s", counter, metadata);
        } else {
            DLog.devf("%s %s", counter, metadata);
        }
    }

    /**
     * Add desired listener.
     */
    public void addListener(final @Nonnull EventManagerProfilerListener listener) {
        Preconditions.checkNotNull(listener, "listener");

        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    /**
     * Report failed event processing.
     */
    public void onEventFailure(final EventType eventType, final String reason, final int attemptNumber,
            final int numEventsDeleted) {
        // For reason "Timeout" and attempt 2, the metadata is ["Failure", "Failure-Timeout",
        // "FailureAttempt-2"] under the counter "EventManager-Processed-" plus the type name.
        final ImmutableList<String> failure = ImmutableList.of(
                FAILURE, FAILURE_TYPES.get(0) + '-' + reason, FAILURE_ATTEMPT_PREFIX + attemptNumber);
        // Failures are always logged at warning level, and the increment equals the number of
        // deleted events.
        incrementAndLog(PROCESSED_EVENT_PREFIX + eventType.getName(), failure, numEventsDeleted, true);

        for (final EventManagerProfilerListener listener : getListenerCopy()) {
            listener.onEventProcessed(eventType, false, numEventsDeleted);
        }
    }

    /**
     * Report successful event queueing.
     */
    public void onEventQueued(final @Nonnull Event event, final boolean isSuccess) {
        // The counter is "EventManager-Queued-" plus the type name with metadata ["Success"] or
        // ["Failure"]. It always adds 1 and logs a warning only when queueing failed.
        incrementAndLog(QUEUED_EVENT_PREFIX + event.getType().getName(), getResultCounterTypes(isSuccess), 1,
                !isSuccess);

        for (final EventManagerProfilerListener listener : getListenerCopy()) {
            listener.onEventQueued(event, isSuccess);
        }
    }

    /**
     * Report successful event processing.
     *
     * @param eventType The type of the event.
     * @param attemptNumber Number of the attempt the event succeed on.
     * @param numEventsDeleted Number of events being deleted
     */
    public void onEventSuccess(final EventType eventType, final int attemptNumber, final int numEventsDeleted) {
        // For attempt 1, the metadata is ["Success", "SuccessAttempt-1"]. It is logged at dev
        // level and incremented by numEventsDeleted.
        final ImmutableList<String> success = ImmutableList.of(SUCCESS, SUCCESS_ATTEMPT_PREFIX + attemptNumber);
        incrementAndLog(PROCESSED_EVENT_PREFIX + eventType.getName(), success, numEventsDeleted, false);

        for (final EventManagerProfilerListener listener : getListenerCopy()) {
            listener.onEventProcessed(eventType, true, numEventsDeleted);
        }
    }

    /**
     * Remove desired listener.
     */
    public void removeListener(final @Nonnull EventManagerProfilerListener listener) {
        Preconditions.checkNotNull(listener, "listener");

        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * Submits the collected counters.
     */
    public void submit() {
        mTracker.submit();
    }

    /**
     * The constructor is private, so the Holder's single instance is the only one.
     */
    private EventManagerProfiler() { }

    /** Thread safe singleton. */
    public static class Holder {
        /**
         * The JVM initializes Holder on the first getInstance call and makes that class
         * initialization thread-safe, so exactly one profiler is created lazily.
         */
        private static EventManagerProfiler INSTANCE = new EventManagerProfiler();

        private Holder() { }
    }
}
