package com.amazon.pvtelemetryclientsdkjava.batching;

import com.amazon.pvtelemetryclientsdkjava.auth.AuthTokenProvider;
import com.amazon.pvtelemetryclientsdkjava.contextual.ContextIdentity;
import com.amazon.pvtelemetryclientsdkjava.contextual.ContextState;
import com.amazon.pvtelemetryclientsdkjava.contextual.ContextType;
import com.amazon.pvtelemetryclientsdkjava.contextual.ContextValue;
import com.amazon.pvtelemetryclientsdkjava.contextual.FulfillmentContextExtractor;
import com.amazon.pvtelemetryclientsdkjava.contextual.PrefixProcessor;
import com.amazon.pvtelemetryclientsdkjava.contextual.ReltimeComparator;
import com.amazon.pvtelemetryclientsdkjava.core.AbstractTelemetryContextualEventsBuilder;
import com.amazon.pvtelemetryclientsdkjava.core.BatchSettingsFacade;
import com.amazon.pvtelemetryclientsdkjava.core.SequenceManager;
import com.amazon.pvtelemetryclientsdkjava.core.TelemetryQueue;
import com.amazon.pvtelemetryclientsdkjava.storage.FileBasedOfflineStorage;
import com.amazon.pvtelemetryclientsdkjava.types.PVBatch;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manages the creation and processing of telemetry batches.
 *
 * <p>This class is responsible for building batches from the event queue,
 * generating contextual events, and managing the state of in-flight batches
 * to ensure events are not sent more than once.
 */
public final class TelemetryBatchManager {
    public final TelemetryQueue queue;
    public final AbstractTelemetryContextualEventsBuilder contextualEventsBuilder;
    public final BatchSettingsFacade batchSettings;
    public final SequenceManager sequenceManager;
    public final PrefixProcessor prefixProcessor;

    /**
     * Non-null exactly while a batch is in flight; getBatch refuses to build another until
     * markBatchFailed clears it.
     */
    public List<PVEvent> lockedEvents = null;
    /**
     * Number of contextual events built at construction; getBatch treats a queue holding no more
     * than this many events as having nothing worth sending.
     */
    public int contextualEventsLastCount = 0;

    public ArrayList<AloysiusEvent> prefixContextualEvents = new ArrayList<>();
    
    // Whether the last built batch contained "old events" (events of a previous appInstanceId)
    public boolean lastBatchWasOldEvents = false;

    /**
     * Constructs a new TelemetryBatchManager.
     * @param queue The event queue to retrieve events from.
     * @param batchSettings The configuration for batch building.
     * @param contextualEventsBuilder The builder for contextual events.
     * @param sequenceManager The manager providing batch and event sequence numbers.
     */
    public TelemetryBatchManager(final TelemetryQueue queue,
                                 final BatchSettingsFacade batchSettings,
                                 final AbstractTelemetryContextualEventsBuilder contextualEventsBuilder,
                                 final SequenceManager sequenceManager) {
        this.queue = queue;
        this.batchSettings = batchSettings;
        this.contextualEventsBuilder = contextualEventsBuilder;
        // The prefix processor shares the batch settings and is handed to the sequence manager, so
        // all three see the same appInstanceId.
        this.prefixProcessor = new PrefixProcessor();
        this.prefixProcessor.batchSettings = batchSettings;
        this.sequenceManager = sequenceManager;
        this.sequenceManager.prefixProcessor = this.prefixProcessor;

        // The count is taken before deduplication, so it can exceed the number of events actually
        // queued.
        final List<PVEvent> initialContextualEvents = contextualEventsBuilder.buildAllContextualEvents();
        this.contextualEventsLastCount = initialContextualEvents.size();

        // Only events accepted by the queue's deduplication are added to its memory queue
        final List<PVEvent> uniqueContextualEvents = new ArrayList<>();
        for (PVEvent event : initialContextualEvents) {
            // Null events are dropped, and anything the deduplication processor rejects never
            // reaches the memory queue.
            if (event != null && this.queue.deduplicationProcessor.processEvent(event)) {
                uniqueContextualEvents.add(event);
            }
        }
        this.queue.memoryQueue.addAll(uniqueContextualEvents);
        // Called after adding, so a memory queue that now exceeds its limit can be flushed right
        // away.
        this.queue.checkMemoryQueueFlush();
    }

    /**
     * Builds a new batch of telemetry events.
     *
     * <p>This method retrieves a chunk of events from the queue, prepends prefix events
     * built from context values, and marks the queued events as "in-flight" so they cannot be
     * batched again until the batch is either acknowledged or fails.</p>
     *
     * @return A constructed {@link PVBatch}, or {@code null} if batch settings are not initialized.
     * @throws TelemetryBatchError if a batch is already pending or if no events are available.
     */
    public final PVBatch getBatch() throws TelemetryBatchError {
        // Checked before the pending check, so an empty queue reports BATCH_IS_NOT_READY even
        // while a batch is in flight. With 3 contextual events queued, a queue size of 3 is not
        // ready and 4 is.
        if (queue.size() <= contextualEventsLastCount) {
            throw new TelemetryBatchError(TelemetryBatchErrorType.BATCH_IS_NOT_READY, "No batch is ready to be built.");
        }
        if (lockedEvents != null) {
            throw new TelemetryBatchError(TelemetryBatchErrorType.BATCH_IS_PENDING, "A batch is already in progress.");
        }

        System.out.println("[TelemetryBatchManager] buildBatch() START at " + System.currentTimeMillis());

        PVBatch batch = null;
        // A null settings facade skips building but still leaves lockedEvents untouched and
        // returns null.
        if (batchSettings == null) {
            System.out.println("[TelemetryBatchManager] Batch settings not initialized");
        } else {
            int depth = batchSettings.getDepthMax();

            // Peek the next events from the queue: flush the memory queue, then read from offline storage
            FileBasedOfflineStorage offlineStorage = queue.offlineStorage;
            BatchSettingsFacade queueBatchSettings = queue.batchSettings;
            System.out.println("[TelemetryQueue] peek() called - memory queue size: " + queue.memoryQueue.size());
            // Memory events must reach storage first, because batch events are read only from
            // offline storage.
            if (!queue.memoryQueue.isEmpty()) {
                queue.flushMemoryQueueToStorage();
            }
            SequenceManager queueSequenceManager = queue.sequenceManager;
            List<PVEvent> batchEvents;
            // Without a sequence manager the storage read gets null and old and new events are not
            // separated by instance.
            if (queueSequenceManager == null) {
                System.err.println("[TelemetryQueue] ERROR: SequenceManager is null! Cannot properly manage old/new events separation.");
                queue.currentBatchAppInstanceId = queueBatchSettings != null ? queueBatchSettings.appInstanceId : "pending-bootstrap";
                batchEvents = offlineStorage.getNextBatchWithAppInstanceId(depth, null, queueBatchSettings).events;
            } else {
                FileBasedOfflineStorage.BatchData nextBatch =
                        offlineStorage.getNextBatchWithAppInstanceId(depth, queueSequenceManager, queueBatchSettings);
                String nextBatchAppInstanceId = nextBatch.appInstanceId;
                // An empty or missing id from storage falls back to the configured id, or to
                // "pending-bootstrap" when there are no settings.
                if (nextBatchAppInstanceId != null && !nextBatchAppInstanceId.isEmpty()) {
                    queue.currentBatchAppInstanceId = nextBatchAppInstanceId;
                } else {
                    queue.currentBatchAppInstanceId = queueBatchSettings != null ? queueBatchSettings.appInstanceId : "pending-bootstrap";
                }
                batchEvents = nextBatch.events;
            }

            System.out.println("[TelemetryBatchManager] buildBatch() got " + batchEvents.size() + " events from queue at " + System.currentTimeMillis());

            System.out.println("Building batch with " + batchEvents.size() + " events:");
            for (PVEvent event : batchEvents) {
                if (event != null) {
                    System.out.println("  - " + event.getClass().getSimpleName() + " [" + event.getSchema() + "]");
                    if (event instanceof AloysiusEvent) {
                        AloysiusEvent aloysiusEvent = (AloysiusEvent) event;
                        System.out.println("    Type: " + aloysiusEvent.type);
                    }
                } else {
                    System.out.println("  - WARNING: null event in queue");
                }
            }

            String batchAppInstanceId = queue.currentBatchAppInstanceId;
            // The fallback uses this manager's settings, which may differ from the queue's.
            if (batchAppInstanceId == null) {
                batchAppInstanceId = batchSettings.appInstanceId;
            }

            // Determine if this batch contains "old events":
            // a batch whose appInstanceId differs from the current one holds old events
            boolean isOldEvents = false;
            // A batch counts as old only when both ids are known and differ; a null current id
            // always yields a new batch.
            if (batchAppInstanceId != null) {
                String currentId = sequenceManager.currentAppInstanceId;
                if (currentId != null && !currentId.equals(batchAppInstanceId)) {
                    isOldEvents = true;
                }
            }

            // Get sequence numbers BEFORE building prefix events
            // Use getNew*/getOld* based on whether this batch contains old or new events
            final int batchSeq;
            final int eventSeqStart;
            if (isOldEvents) {
                batchSeq = sequenceManager.getOldBatchSeq();
                eventSeqStart = sequenceManager.getOldEventSeq();
                System.out.println("[TelemetryBatchManager] Building batch for OLD events, batchSeq=" + batchSeq + ", eventSeqStart=" + eventSeqStart);
            } else {
                batchSeq = sequenceManager.getNewBatchSeq();
                eventSeqStart = sequenceManager.getNewEventSeq();
                System.out.println("[TelemetryBatchManager] Building batch for NEW events, batchSeq=" + batchSeq + ", eventSeqStart=" + eventSeqStart);
            }

            List<AloysiusEvent> prefixEvents = new ArrayList<>();

            // Build prefix events from context values before adding batch events
            // Prefix events are NOT added to queue - they are transient and only exist in this batch
            if (!batchEvents.isEmpty() && prefixProcessor.batchPrefixingEnabled) {
                long timestamp = batchEvents.get(0).getTimestamp();
                ConcurrentHashMap<ContextIdentity, ContextState> contextMap = prefixProcessor.contextMap;

                // Fulfillment prefix events for the consumption ids found in the batch
                List<AloysiusEvent> fulfillmentEvents = new ArrayList<>();
                try {
                    HashSet<String> consumptionIds = FulfillmentContextExtractor.extractConsumptionIds(batchEvents);
                    if (!consumptionIds.isEmpty()) {
                        for (Map.Entry<ContextIdentity, ContextState> entry : contextMap.entrySet()) {
                            ContextIdentity identity = entry.getKey();
                            ContextState state = entry.getValue();
                            // Contexts tied to another appInstanceId are skipped; an identity with
                            // a null appInstanceId matches any batch.
                            if (batchAppInstanceId != null) {
                                String identityAppInstanceId = identity.appInstanceId;
                                if (identityAppInstanceId != null && !batchAppInstanceId.equals(identityAppInstanceId)) {
                                    continue;
                                }
                            }
                            for (String consumptionId : consumptionIds) {
                                ContextType deviceType = new ContextType("DeviceFulfillment", consumptionId);
                                // Each consumption id is looked up twice: device fulfillment is
                                // emitted as "DeviceFulfillment" and asset fulfillment as
                                // "Fulfillment".
                                ContextValue deviceValue = (ContextValue) state.contextValues.get(deviceType);
                                if (deviceValue != null) {
                                    AloysiusEvent prefixEvent = PrefixProcessor.createFulfillmentPrefixEvent(identity,
                                            "DeviceFulfillment", deviceValue, timestamp);
                                    if (prefixEvent != null) {
                                        fulfillmentEvents.add(prefixEvent);
                                    }
                                }
                                ContextType assetType = new ContextType("AssetFulfillment", consumptionId);
                                ContextValue assetValue = (ContextValue) state.contextValues.get(assetType);
                                if (assetValue != null) {
                                    AloysiusEvent prefixEvent = PrefixProcessor.createFulfillmentPrefixEvent(identity,
                                            "Fulfillment", assetValue, timestamp);
                                    if (prefixEvent != null) {
                                        fulfillmentEvents.add(prefixEvent);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    System.err.println("[PrefixProcessor] Error building fulfillment prefix events: " + e.getMessage());
                }
                prefixEvents.addAll(fulfillmentEvents);

                // Prefix events for the context identities of the batch
                try {
                    HashSet<ContextIdentity> identities = new HashSet<>();
                    for (PVEvent event : batchEvents) {
                        if (event instanceof AloysiusEvent) {
                            ContextIdentity identity = prefixProcessor.extractContextIdentity((AloysiusEvent) event);
                            if (identity != null && identity.isValid()) {
                                identities.add(identity);
                            }
                        }
                    }
                    BatchSettingsFacade prefixBatchSettings = prefixProcessor.batchSettings;
                    String currentAppInstanceId = prefixBatchSettings != null ? prefixBatchSettings.appInstanceId : null;
                    // An old batch gets an instance-level identity for its own appInstanceId, so
                    // its prefixes describe the instance that produced the events, not the running
                    // one.
                    if (batchAppInstanceId != null && currentAppInstanceId != null
                            && !batchAppInstanceId.equals(currentAppInstanceId)) {
                        System.out.println("[PrefixProcessor] Building prefix for OLD events batch (appInstanceId="
                                + batchAppInstanceId + ")");
                        identities.add(new ContextIdentity(null, null, batchAppInstanceId));
                    } else {
                        System.out.println("[PrefixProcessor] Building prefix for NEW events batch (appInstanceId="
                                + currentAppInstanceId + ")");
                        if (currentAppInstanceId != null) {
                            identities.add(new ContextIdentity(null, null, currentAppInstanceId));
                        }
                    }

                    boolean contextMapMissing = false;
                    for (ContextIdentity identity : identities) {
                        if (batchAppInstanceId != null) {
                            String identityAppInstanceId = identity.appInstanceId;
                            if (identityAppInstanceId != null && !batchAppInstanceId.equals(identityAppInstanceId)) {
                                System.out.println("[PrefixProcessor] Skipping context from different appInstanceId: "
                                        + identity.appInstanceId);
                                continue;
                            }
                        }
                        // A missing map discards every prefix, including fulfillment ones already
                        // added, and skips sorting.
                        if (contextMap == null) {
                            System.out.println("[PrefixProcessor] Context map not initialized");
                            prefixEvents = new ArrayList<>();
                            contextMapMissing = true;
                            break;
                        }
                        ContextState state = contextMap.get(identity);
                        if (state != null && !state.contextValues.isEmpty()) {
                            prefixEvents.addAll(PrefixProcessor.buildPrefixEventsForIdentity(identity, state, timestamp));
                        }
                    }
                    if (!contextMapMissing) {
                        // Order the prefix events with PrefixProcessor's comparator
                        Collections.sort(prefixEvents, new ReltimeComparator());
                        System.out.println("[PrefixProcessor] Built " + prefixEvents.size()
                                + " prefix events for batch (appInstanceId=" + batchAppInstanceId + ")");
                    }
                } catch (Exception e) {
                    System.err.println("[PrefixProcessor] Error building prefix events: " + e.getMessage());
                }
            }

            // Prepend prefix events to batch for sending (prefix events are added to batch but NOT to queue)
            // Prefix events are transient and only exist in the batch payload
            List<PVEvent> batchEventsWithPrefix = new ArrayList<>();
            batchEventsWithPrefix.addAll(prefixEvents); // Add prefix events first
            batchEventsWithPrefix.addAll(batchEvents);  // Then add queued events

            // Apply sequence numbers to ALL events in batch (prefix + queued events)
            int eventSeq = eventSeqStart;
            int sequence = eventSeqStart;
            if (batchEventsWithPrefix.isEmpty()) {
                System.out.println("[TelemetryBatchManager] No events to apply sequence numbers");
            } else {
                System.out.println("[TelemetryBatchManager] Applying sequence numbers: isOldEvents=" + isOldEvents + ", startingSeq=" + eventSeqStart + ", totalEvents=" + batchEventsWithPrefix.size());
                for (PVEvent event : batchEventsWithPrefix) {
                    if (event == null) {
                        System.out.println("[TelemetryBatchManager] Skipping null event in sequence application");
                        continue;
                    }
                    event.setSeq(eventSeq++);
                    if (event instanceof AloysiusEvent) {
                        ((AloysiusEvent) event).setSequence(sequence++); // Increment sequence for each event
                    }
                }
                System.out.println("[TelemetryBatchManager] Applied sequence numbers: seq range [" + eventSeqStart + "-" + eventSeq + "], sequence range [" + eventSeqStart + "-" + sequence + "]");
            }

            // Only queued events are locked; prefix events are rebuilt on every batch and are
            // never retried.
            this.lockedEvents = batchEvents;
            this.lastBatchWasOldEvents = isOldEvents;
            
            System.out.println("[Reporting flow] Creating batch with appInstanceId=" + batchAppInstanceId + ", sequence=" + batchSeq + ", prefixEvents=" + prefixEvents.size() + ", queuedEvents=" + batchEvents.size() + ", isOldEvents=" + isOldEvents);

            // Use batchEventsWithPrefix which includes prefix events prepended to queued events
            batch = new PVBatch(batchSeq, batchAppInstanceId, new ArrayList<>(batchEventsWithPrefix));
        }

        // The contextual events are rebuilt even when no batch was built; the result is discarded
        // here.
        contextualEventsBuilder.buildAllContextualEvents();

        return batch;
    }

    public final AuthTokenProvider authTokenProvider = AuthTokenProvider.getInstance();

    /**
     * Called when a batch fails to send or be acknowledged.
     *
     * <p>This method hands the in-flight events to the queue's offline storage failure handling
     * and releases the lock, allowing a subsequent batch to be built.</p>
     *
     * @return {@code true} if a batch was in-flight and has been released, {@code false} otherwise.
     */
    public final boolean markBatchFailed() {
        List<PVEvent> eventsToUnlock = this.lockedEvents;
        if (eventsToUnlock == null) {
            return false;
        }

        // Storage failure handling runs under the queue's monitor so it does not interleave with
        // other code that locks the queue.
        synchronized (queue) {
            queue.offlineStorage.handleBatchFailure(eventsToUnlock);
        }

        // The lock is cleared only after storage has taken the events back. A second call returns
        // false.
        this.lockedEvents = null;
        return true;
    }

    public final PrefixProcessor getPrefixProcessor() {
        return prefixProcessor;
    }

    public final SequenceManager getSequenceManager() {
        return sequenceManager;
    }

    /**
     * @return true when the last batch built held events of an earlier app instance.
     */
    public final boolean wasLastBatchOldEvents() {
        return lastBatchWasOldEvents;
    }
}
