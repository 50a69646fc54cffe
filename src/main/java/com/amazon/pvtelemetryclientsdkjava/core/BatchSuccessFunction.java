package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.batching.TelemetryBatchManager;
import com.amazon.pvtelemetryclientsdkjava.contextual.PrefixProcessor;
import com.amazon.pvtelemetryclientsdkjava.types.PVBatch;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * AsyncFunction that completes a batch after it was sent successfully.
 */
final class BatchSuccessFunction implements AsyncFunction<Void, Void> {
    private final PVBatch batch;
    private final TelemetryLifecycle self;

    public BatchSuccessFunction(TelemetryLifecycle self, PVBatch batch) {
        this.self = self;
        this.batch = batch;
    }

    /**
     * Runs after a successful send. It confirms storage, advances the sequence counters for the
     * current phase, and releases the pending lock.
     */
    @Override
    public ListenableFuture<Void> apply(Void success) {
        TelemetryBatchManager batchManager = self.batchManager;

        // A batch can only be marked as succeeded while its events are locked as pending.
        if (batchManager.lockedEvents == null) {
            // When no batch is locked, no counters or storage change, yet the future still
            // succeeds.
            System.err.println("Warning: Failed to mark batch " + batch.getSeq() + " as succeeded - batch may not have been pending");
        } else {
            // Process successfully sent batch through prefix processor
            PrefixProcessor prefixProcessor = batchManager.getPrefixProcessor();
            // Only process if batchPrefixing is enabled
            if (prefixProcessor.isBatchPrefixingEnabled()) {
                for (PVEvent event : batch.getEvents()) {
                    try {
                        // A prefix processing error on one event is logged and skipped so the
                        // remaining events and the storage confirmation still happen.
                        prefixProcessor.processEvent(event);
                    } catch (Exception e) {
                        System.err.println("[PrefixProcessor] Error processing event: " + e.getMessage());
                    }
                }
            }

            // Remove the sent events from offline storage
            TelemetryQueue batchQueue = batchManager.queue;
            List<PVEvent> lockedEvents = batchManager.lockedEvents;
            synchronized (batchQueue) {
                batchQueue.offlineStorage.confirmBatchSuccess(lockedEvents);
            }

            // Count all events and the Aloysius events in this batch
            int eventCount = batch.getEvents().size();
            // eventSeq counts every event, while eventSequence counts only Aloysius events. For
            // example, a batch of 10 events with 7 Aloysius events adds 10 and 7 respectively.
            int aloyiousEventCount = 0;
            for (PVEvent event : batch.getEvents()) {
                if (event instanceof AloysiusEvent) {
                    aloyiousEventCount++;
                }
            }

            // Update sequence numbers based on current phase using SequenceManager
            SequenceManager sequenceManager = batchManager.getSequenceManager();
            // The phase is read before lastBatchWasOldEvents is reset further down; reading it
            // after the reset would always report the new phase.
            boolean isOldEventsPhase = batchManager.wasLastBatchOldEvents();

            if (isOldEventsPhase) {
                // This batch contained old events - update old counters
                sequenceManager.oldBatchSeq++;
                sequenceManager.oldEventSeq += eventCount;
                sequenceManager.oldEventSequence += aloyiousEventCount;
                System.out.println("[SequenceManager] Updated old counters: batchSeq=" + sequenceManager.getOldBatchSeq() +
                        ", eventSeq=" + sequenceManager.getOldEventSeq() +
                        ", sequence=" + sequenceManager.getOldEventSequence());
            } else {
                // This batch contained new events - update new counters
                sequenceManager.newBatchSeq++;
                sequenceManager.newEventSeq += eventCount;
                sequenceManager.newEventSequence += aloyiousEventCount;
                System.out.println("[SequenceManager] Updated new counters: batchSeq=" + sequenceManager.getNewBatchSeq() +
                        ", eventSeq=" + sequenceManager.getNewEventSeq() +
                        ", sequence=" + sequenceManager.getNewEventSequence());
            }

            // Save current sequence state to disk
            sequenceManager.saveCurrentState();

            // Check if we just finished sending old events and should switch to new events
            if (isOldEventsPhase) {
                // Check if all old events have been sent by checking if queue is empty
                int remainingQueueSize = self.queue.size();
                // The phase switches to new events only once the queue is fully drained after an
                // old-events batch.
                if (remainingQueueSize == 0) {
                    // All old events sent, switch to new events phase
                    System.out.println("[TelemetryBatchManager] All old events sent, switching to new events phase");
                    self.batchManager.getSequenceManager().switchToNewEventsPhase();
                }
            }

            // Release the pending batch
            batchManager.lockedEvents = null;
            batchManager.lastBatchWasOldEvents = false;

            // Put the held-back contextual events back at the front of the memory queue
            TelemetryQueue memoryQueueOwner = batchManager.queue;
            memoryQueueOwner.memoryQueue.addAll(0, batchManager.prefixContextualEvents);
            memoryQueueOwner.checkMemoryQueueFlush();
            batchManager.contextualEventsLastCount = batchManager.prefixContextualEvents.size();
            batchManager.prefixContextualEvents = new ArrayList<>();

            // lastSentAt is updated only here, so failed or skipped cycles leave it unchanged.
            self.lastSentAt = System.currentTimeMillis();

            System.out.println("Batch emitted successfully: sequence=" + batch.getSeq() +
                    ", events=" + batch.getEvents().size() + " @ " + self.lastSentAt);
        }
        return Futures.immediateFuture(null);
    }
}
