/*
 * Callable task that writes one drained batch of events to the queue's offline storage under the
 * given app instance ID. If storing throws, the error is logged and the batch is put back at the
 * head of the memory queue, so those events stay ahead of newer ones.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TelemetryQueue$$ExternalSyntheticLambda0 implements Callable {
    public final TelemetryQueue f$0;
    public final java.util.ArrayList f$1;
    public final String f$2;

    public TelemetryQueue$$ExternalSyntheticLambda0(TelemetryQueue telemetryQueue, java.util.ArrayList events, String appInstanceId) {
        this.f$0 = telemetryQueue;
        this.f$1 = events;
        this.f$2 = appInstanceId;
    }

    @Override
    public final Object call() {
        TelemetryQueue telemetryQueue = this.f$0;
        java.util.ArrayList events = this.f$1;
        String appInstanceId = this.f$2;
        try {
            telemetryQueue.offlineStorage.storeEvents(appInstanceId, events);
        } catch (Exception e) {
            System.err.println("[TelemetryQueue] Failed to flush events to storage: " + e.getMessage());
            // Locks the same list that flushMemoryQueueToStorage copies and clears, so the
            // re-insert cannot interleave with a concurrent drain.
            synchronized (telemetryQueue.memoryQueue) {
                telemetryQueue.memoryQueue.addAll(0, events);
            }
        }
        // The task has no result, so it returns null.
        return null;
    }
}
