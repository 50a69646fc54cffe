package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.batching.TelemetryBatchError;
import com.amazon.pvtelemetryclientsdkjava.batching.TelemetryBatchErrorType;
import com.amazon.pvtelemetryclientsdkjava.batching.TelemetryBatchManager;
import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponseImpl;
import com.amazon.pvtelemetryclientsdkjava.config.DefaultTelemetryEmitterSettings;
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponseImpl;
import com.amazon.pvtelemetryclientsdkjava.config.TelemetryEmitterSettings;
import com.amazon.pvtelemetryclientsdkjava.contextual.ContextPersistence;
import com.amazon.pvtelemetryclientsdkjava.network.TelemetryCaller;
import com.amazon.pvtelemetryclientsdkjava.network.TelemetryCallerError;
import com.amazon.pvtelemetryclientsdkjava.network.TelemetryCallerErrorType;
import com.amazon.pvtelemetryclientsdkjava.storage.OfflineStorageConfig;
import com.amazon.pvtelemetryclientsdkjava.types.PVBatch;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.util.AsyncExecutor;
import com.amazon.pvtelemetryclientsdkjava.util.FixedPeriodTimer;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the telemetry pipeline: events flow from the queue into batches, which are sent through the
 * caller once bootstrap has supplied an appInstanceId. Construction starts both timers and the
 * bootstrap call, so building an instance has side effects.
 */
public final class TelemetryLifecycle {

    // region Timers

    /**
     * Handle timeout for periodically checking if we should output a batch onto the network.
     */
    public final FixedPeriodTimer periodicBatchEmitTimer;

    // endregion

    // region TelemetryCommunication

    // region Core

    /**
     * Facade for the batching and retry settings.
     */
    public final BatchSettingsFacade batchSettings;

    /**
     * Queue of abstract PVEvent to be sent to the telemetry caller.
     */
    public final TelemetryQueue queue;

    /**
     * Batch manager for preparing batches for submission to the network.
     */
    public final TelemetryBatchManager batchManager;

    /**
     * Sequence manager for tracking old/new sequence numbers across app sessions.
     */
    public final SequenceManager sequenceManager;

    /**
     * Context persistence for sequence state management.
     */
    public final ContextPersistence contextPersistence;

    // endregion

    // region Network (Calls)

    /**
     * A facade for the Bootstrap and SendBatch network (backend) operations.
     */
    public final TelemetryCaller caller;

    /**
     * Time of the last successful batch emission, in milliseconds.
     */
    public Long lastSentAt;

    // endregion

    // endregion

    /**
     * Sets up the queue, batching and timers, and starts bootstrapping with the telemetry endpoint.
     *
     * @param endpoint       The URL that the SDK can provide information to about how to set itself up.
     * @param contextBuilder Builder for the contextual events added to batches.
     * @param dbPath         Path of the persistent event storage.
     */
    public TelemetryLifecycle(String endpoint, AbstractTelemetryContextualEventsBuilder contextBuilder,
                              String dbPath) {
        BatchingSettingsResponseImpl batchingResponse = DefaultTelemetryEmitterSettings.batching;
        RetrySettingsResponseImpl retryResponse = DefaultTelemetryEmitterSettings.retry;

        TelemetryEmitterSettings retrieveTelemetrySettings = new TelemetryEmitterSettings(batchingResponse, retryResponse);

        // Offline storage holds at most this many events. This is a fixed count, not one of the
        // default emitter settings.
        int defaultMaxCapacity = 250;

        // The batching period is reused as the maximum persistence value for offline storage, so
        // changing the batching period also changes how long stored events are kept.
        long defaultMaxPersistenceMin = retrieveTelemetrySettings.getBatching().getPeriod();

        OfflineStorageConfig retrieveStorageConfig = new OfflineStorageConfig(defaultMaxCapacity, defaultMaxPersistenceMin);

        // Initialize ContextPersistence for sequence state management
        this.contextPersistence = new ContextPersistence(dbPath);

        // The caller and the batch settings share one settings object. Retry behaviour and
        // batching period therefore come from the same defaults.
        this.caller = new TelemetryCaller(endpoint, retrieveTelemetrySettings);
        this.batchSettings = new BatchSettingsFacade(retrieveTelemetrySettings);

        // Initialize sequence manager with context persistence
        this.sequenceManager = new SequenceManager(contextPersistence);

        // The queue and the batch manager get the same sequence manager. Counters advanced on one
        // side are seen by the other.
        this.queue = new TelemetryQueue(dbPath, retrieveStorageConfig,
                batchSettings, sequenceManager);

        this.batchManager = new TelemetryBatchManager(queue, batchSettings, contextBuilder,
                sequenceManager);

        // Check sequence state on app restart
        try {
            // A missing stored appInstanceId is treated as the first session. Either way, the
            // handling below runs the same.
            ContextPersistence.SequenceState sequenceState = contextPersistence.loadSequenceState();
            boolean isFirstSession = sequenceState.getAppInstanceId() == null;

            if (isFirstSession) {
                System.out.println("[TelemetryLifecycle] First app session detected");
            } else {
                System.out.println("[TelemetryLifecycle] App restart detected, loading saved state");
            }

            // Always reset the DeduplicationProcessor context map
            queue.getDeduplicationProcessor().clearContextMap();
            System.out.println("[DeduplicationProcessor] Context map reset");

            // Restore the PrefixProcessor context map from persistence
            if (this.batchManager.getPrefixProcessor() != null) {
                // Prefix contexts survive restarts because they are reloaded here, whereas
                // deduplication contexts are always cleared just above.
                this.batchManager.getPrefixProcessor().loadContextMap(contextPersistence.loadContextMap());
                System.out.println("[PrefixProcessor] Context map restored with " +
                        this.batchManager.getPrefixProcessor().getContextMap().size() + " contexts");
            }

            System.out.println("[TelemetryLifecycle] App restart handling complete");
        } catch (Exception e) {
            // Any failure in restore handling is logged and swallowed, so the lifecycle still
            // starts, possibly with empty context maps.
            System.err.println("[TelemetryLifecycle] Error during app restart handling: " + e.getMessage());
        }



        // Initialize sequence manager for first session (bootstrap will update appInstanceId)
        sequenceManager.initializeFirstSession("pending-bootstrap");

        // This timer should periodically wake up to check if we have a full batch.
        // Each cycle logs its outcome through BatchCycleCallback.
        this.periodicBatchEmitTimer = new FixedPeriodTimer(
                () -> Futures.addCallback(buildAndEmitBatch(), new BatchCycleCallback(), MoreExecutors.directExecutor()),
                batchSettings.getEmitterSettings().getBatching().getPeriod(),
                "Timer-Storage-to-Network"
        );

        // Set up context cleanup timer (runs every hour)
        new FixedPeriodTimer(
                () -> queue.getDeduplicationProcessor().cleanupDeduplicationContexts(),
                3600_000L, // Every hour
                "Timer-Context-Cleanup"
        );

        // The bootstrap call returns the appInstanceId that later batch calls depend on.
        ListenableFuture<String> bootstrapFuture;
        // Sequence counters are seeded with a placeholder id until bootstrap replaces it. Files
        // stored under that placeholder are later treated as orphaned by OrphanedSessionCleanup.
        try {
            System.out.println("Bootstrapping with the telemetry endpoint...");
            bootstrapFuture = AsyncExecutor.INSTANCE.submit(caller.createBootstrapCall());
        } catch (Exception e) {
            // Our caller retries indefinitely, so this should not happen.
            System.err.println(
                    "Failed to bootstrap. This should never happen, since our caller retries indefinitely: "
                            + e.getMessage());
            // On a submit failure, bootstrap completes with an empty id. BootstrapCallback then
            // sets that empty string as the appInstanceId, which is non-null and therefore
            // unblocks batch emission.
            bootstrapFuture = Futures.immediateFuture("");
        }

        Futures.addCallback(
                bootstrapFuture,
                new BootstrapCallback(this, dbPath),
                MoreExecutors.directExecutor()
        );

    }

    /**
     * @return The abstract contextual events Depth Max to be used in batching.
     */
    private int getDepthMax() {
        return batchSettings.getDepthMax();
    }

    /**
     * This function will be registered to be run on a timer in the background every period.
     * If an existing batch is waiting to emit, this function will do nothing.
     */
    public final ListenableFuture<Void> buildAndEmitBatch() {
        // Until BootstrapCallback sets the appInstanceId, every cycle returns a completed future
        // without touching the queue.
        if (batchSettings == null || batchSettings.getAppInstanceId() == null) {
            // We should not prematurely access methods before this critical token is received.
            System.out.println("Cannot yet emit batches since the bootstrap call has not returned.");
            return Futures.immediateFuture(null);
        }

        // Safety check: ensure batchManager is not null
        if (batchManager == null) {
            System.out.println("[TelemetryLifecycle] BatchManager is null, cannot build batch now");
            return Futures.immediateFuture(null);
        }

        // Try to construct a batch.
        PVBatch batch;
        try {
            // getBatch locks events as pending. Only one batch can be pending at a time; a second
            // call throws BATCH_IS_PENDING until success or failure handling releases it.
            batch = batchManager.getBatch();

            if (batch == null) {
                // This shouldn't happen, but lets be sure for sanity.
                System.err.println("[TelemetryLifecycle] BatchManager returned null batch");
                return Futures.immediateFuture(null);
            }

            System.out.println("Constructed new batch with sequence=" + batch.getSeq() + " @ " + System.currentTimeMillis());
        } catch (TelemetryBatchError error) {
            // Not-pending and not-ready outcomes are normal between cycles, so they complete
            // successfully rather than failing the future.
            if (error.getType() == TelemetryBatchErrorType.BATCH_IS_PENDING) {
                System.out.println("Could not build a batch because a batch is already pending.");
            } else if (error.getType() == TelemetryBatchErrorType.BATCH_IS_NOT_READY) {
                System.out.println("Could not build a batch because a batch is not yet ready to build.");
            } else {
                System.err.println("Could not build a batch due to unspecified reason: " + error.getMessage());
            }

            // An explanation suffices. We'll try again next round.
            return Futures.immediateFuture(null);
        }

        // Now wrap the synchronous function in a future.
        ListenableFuture<Void> sendBatchCall = AsyncExecutor.INSTANCE.submit(caller.createSendBatchCall(batch));

        // If the batch was sent successfully, we'll want to mark the batch as success (it will possibly be cleared from various logical storage).
        ListenableFuture<Void> completeFuture = Futures.transformAsync(sendBatchCall,
                new BatchSuccessFunction(this, batch),
                MoreExecutors.directExecutor()
        );

        // A failed future marks the batch as failed or invalid, depending on the error.
        Futures.addCallback(
                completeFuture,
                new FutureCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Transient, unspecified and unknown errors keep the events through
                        // markBatchFailed so a later cycle can retry them. Only a malformed batch
                        // is dropped from storage.
                        if (throwable instanceof TelemetryCallerError) {
                            TelemetryCallerError error = (TelemetryCallerError) throwable;
                            if (error.getType() == TelemetryCallerErrorType.TRANSIENT_ERROR) {
                                System.err.println("Gave up batch attempt due to too many (" + error.getAttempts()
                                        + ") transient errors: " + error.getMessage());
                                if (!batchManager.markBatchFailed()) {
                                    System.err.println("Warning: Failed to mark batch " + batch.getSeq()
                                            + " as failed - batch may not have been pending");
                                }
                            } else if (error.getType() == TelemetryCallerErrorType.MALFORMED_ERROR) {
                                System.err.println("Failed to emit invalid batch after " + error.getAttempts()
                                        + " attempts: " + error.getMessage());

                                // Drop the invalid events from storage and release the pending batch
                                List<PVEvent> lockedEvents = batchManager.lockedEvents;
                                // If the lock was already released elsewhere, nothing is removed
                                // and the held-back contextual events stay where they are.
                                if (lockedEvents == null) {
                                    System.out.println("Warning: We cannot mark this batch as complete, since it's not pending: "
                                            + batch.getSeq());
                                    System.err.println("Warning: Failed to mark batch " + batch.getSeq()
                                            + " as invalid - batch may not have been pending");
                                    return;
                                }
                                TelemetryQueue batchQueue = batchManager.queue;
                                // Storage is changed under the queue's monitor, the same lock the
                                // success path uses for confirmBatchSuccess.
                                synchronized (batchQueue) {
                                    if (!lockedEvents.isEmpty()) {
                                        System.out.println("[TelemetryQueue] Removing " + lockedEvents.size()
                                                + " invalid events from storage");
                                        batchQueue.offlineStorage.markBatchAsInvalid(lockedEvents);
                                    }
                                }
                                batchManager.lockedEvents = null;

                                // Put the held-back contextual events back at the front of the memory queue
                                TelemetryQueue memoryQueueOwner = batchManager.queue;
                                // Contextual events are reinserted at index 0 so they precede
                                // events queued while the batch was in flight. The count is
                                // recorded before the list is replaced.
                                memoryQueueOwner.memoryQueue.addAll(0, batchManager.prefixContextualEvents);
                                memoryQueueOwner.checkMemoryQueueFlush();
                                batchManager.contextualEventsLastCount = batchManager.prefixContextualEvents.size();
                                batchManager.prefixContextualEvents = new ArrayList<>();
                            } else {
                                System.err.println("Failed to emit batch for unspecified reason after "
                                        + error.getAttempts() + " attempts: " + error.getMessage());
                                if (!batchManager.markBatchFailed()) {
                                    System.err.println("Warning: Failed to mark batch " + batch.getSeq()
                                            + " as failed - batch may not have been pending");
                                }
                            }
                        } else {
                            System.err.println("Failed to emit batch with unknown error: " + throwable.getMessage());
                            if (!batchManager.markBatchFailed()) {
                                System.err.println("Warning: Failed to mark batch " + batch.getSeq()
                                        + " as failed - batch may not have been pending");
                            }
                        }
                    }
                },
                MoreExecutors.directExecutor()
        );

        // The returned future fails when sending fails, after the failure handler above has run.
        // Callers that wait on it, such as enqueueEvent, see that exception.
        return completeFuture;
    }

    /**
     * Synchronously enqueue an AloysiusEvent to be processed, deduplicated, persisted, and eventually batched for emission.
     * When the queue reaches the depth maximum, this method builds and emits a batch and waits for it to complete.
     * This method should be called from a serial executor to avoid race conditions.
     *
     * @param self  The lifecycle that owns the queue.
     * @param event The AloysiusEvent to enqueue (must be non-null and valid).
     */
    public static void enqueueEvent(TelemetryLifecycle self, AloysiusEvent event) throws Exception {
        // If the memory queue is empty and the memory flush timer is stopped, start it to begin processing events
        if (self.queue.isMemoryQueueEmpty()
                && !self.queue.isMemoryFlushTimerNull()
                && self.queue.isMemoryFlushTimerStopped()) {
            // The memory flush timer is restarted only when the queue is empty and a timer exists
            // but is stopped.
            self.queue.startMemoryFlushTimer();
        }

        // Process event through deduplication
        boolean canBeEnqueued = self.queue.getDeduplicationProcessor().processEvent(event);

        if (canBeEnqueued) {
            // Add event to memoryQueue and check if processing needs to occur
            self.queue.getMemoryQueue().add(event);
            // Events the deduplication processor rejects are dropped silently. The depth check
            // below still runs for them.
            self.queue.checkMemoryQueueFlush();
        }

        // When the queue reaches the depth maximum, pause the periodic timer and emit a batch now
        if (self.queue.size() >= self.getDepthMax()) {
            // The periodic timer is paused while a batch is emitted inline, so the timer cannot
            // build a second batch at the same time. The finally block restarts it even if the
            // send fails.
            self.periodicBatchEmitTimer.stop();

            try {
                // This call blocks the enqueuing thread until the send completes or fails. A
                // failure propagates out of enqueueEvent as an ExecutionException.
                self.buildAndEmitBatch().get();
            } finally {
                self.periodicBatchEmitTimer.start();
            }
        }
    }

}
