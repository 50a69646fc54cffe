/*
 * Measures how long a request takes and reports the outcome to its EventListeners. start() records
 * SystemClock.elapsedRealtime. notifyOnCompletion labels the response SUCCESS or FAILURE depending
 * on whether it carries an exception, computes the elapsed milliseconds and passes one shared
 * ExecutionCompleteEvent to each listener.
 */
package com.amazon.bolthttp.internal;

import android.os.SystemClock;

import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;

import java.util.List;

public class ExecutionTracker {

    public final long mStartTime;

    private ExecutionTracker() {
        // elapsedRealtime counts from boot and is not affected by changes to the wall clock, so
        // the duration stays valid across clock adjustments.
        mStartTime = SystemClock.elapsedRealtime();
    }

    public static ExecutionTracker start() {
        return new ExecutionTracker();
    }

    public final void notifyOnCompletion(final Response<?> response) {
        Preconditions.checkNotNull(response, "response");
        final Request<?> request = response.mRequest;
        // A request whose building failed has no listeners.
        final List<EventListener> listeners = request == null ? java.util.Collections.<EventListener>emptyList()
                : request.mEventListenerList;

        // When there are no listeners, no event is built and no clock is read.
        if (!listeners.isEmpty()) {
            EventListener.ExecutionCompleteEvent.State state = response.hasException()
                    ? EventListener.ExecutionCompleteEvent.State.FAILURE
                    : EventListener.ExecutionCompleteEvent.State.SUCCESS;
            // For example, a start at 10000 ms and completion at 10350 ms gives a duration of 350.
            long duration = SystemClock.elapsedRealtime() - mStartTime;
            EventListener.ExecutionCompleteEvent event =
                    new EventListener.ExecutionCompleteEvent(state, duration, response.mDownloadStatistics);
            for (EventListener listener : listeners) {
                listener.onExecutionCompleteEvent(event, request);
            }
        }
    }
}
