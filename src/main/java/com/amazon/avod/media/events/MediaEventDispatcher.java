/*
 * Buffers media events per app instance id, packs them into JSON-array records in a report DAO,
 * and hands those records to MediaReportDispatcherServices for delivery, removing each record once
 * its completion callback fires. Events arrive through newEvent, periodic flush, or bootstrap, and
 * each path funnels into serializeEventsAndDispatch on the single-thread executor. That method
 * writes one record, removes the batched events from the queue, trims the DB, dispatches the
 * lowest-id records not yet in flight and reschedules the timer. One reentrant lock guards the
 * queue, DAO, in-flight set, batch config and timer, so nested helpers can take it again. Config
 * values are cached on the first DB-thread check, which must run before any limit is read.
 */
package com.amazon.avod.media.events;

import android.database.sqlite.SQLiteBlobTooBigException;
import android.os.Build;

import com.amazon.avod.media.events.clientapi.BatchConfig;
import com.amazon.avod.media.events.clientapi.EventConfig;
import com.amazon.avod.media.events.dao.MediaReportDAO;
import com.amazon.avod.media.events.dao.MediaReportRecord;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Lists;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;

/** Dispatch media events to Aloysius periodically. */
public class MediaEventDispatcher implements MediaEventQueueListener {
    /**
     * Key of the single entry in the custom metadata event that reportSupportedAbi adds to the
     * queue.
     */
    private static final String SUPPORTED_ABI_KEY_STRING = "supportedAbi";

    /**
     * Byte threshold compared against the UTF-8 length of a record payload; a payload at or above
     * it is not inserted when dropping giant rows is enabled.
     */
    private static final long ANDROID_DB_RECORD_MAX_SIZE = 1992294L;

    private final MediaEventQueue mMediaEventQueue;
    private final MediaReportDAO mMediaReportDAO;
    private final MediaReportDispatcherServices mMediaReportDispatcherServices;
    /**
     * Concurrent key set, so listeners can be added or removed while another thread iterates it in
     * notifyListeners, initializeBatchDispatchers or updateBatchDispatcherListener, without taking
     * the queue lock.
     */
    private Set<BatchDispatcher> mBatchListeners;
    private final ScheduledExecutorService mScheduledExecutorService;
    /**
     * Reentrant, because public paths hold it while calling helpers such as dispatch and
     * sanitizeRecordsAndDispatchNOldest, which take it again.
     */
    private final Lock mQueueOperationsLock;
    private PlaybackEventReporter mPlaybackEventReporter;
    /**
     * Record ids handed to the dispatch services whose completion callback has not yet run; these
     * are skipped both when trimming the DB and when picking records to send, so a record is never
     * sent twice or deleted mid-send.
     */
    private final NavigableSet<Long> mRecordsInFlight;
    private final AloysiusConfig mAloysiusConfig;
    /**
     * Single-threaded by default (see the first constructor), which serializes every queue and DAO
     * task submitted by bootstrap, flush and newEvent.
     */
    private final Executor mExecutor;

    // Below are some of the values that are cached to avoid constantly hitting configs.
    private boolean mAreConfigsCached;
    /**
     * These five fields stay at their Java defaults (false and 0) until cacheConfigs runs on the
     * first validateDBOperationsRunOnThreadPool call, and they are never refreshed afterwards.
     */
    private boolean mShouldDropGiantRowsInsteadOfInserting;
    private boolean mShouldDropDatabaseOnGiantRow;
    private int mMaxEventsToSerializePerCall;
    private int mMaxRecordsAllowedInDB;
    private int mMaxRecordsToSendPerDispatch;

    /**
     * Null until setBatchConfig or a completion callback supplies one; while null, no periodic
     * flush is scheduled and newEvent only dispatches force-dispatch events.
     */
    @Nullable
    private BatchConfig mBatchConfig;
    /**
     * Pending scheduled flush, or null when none is scheduled or after
     * cancelPeriodicDispatchTrigger has run.
     */
    @Nullable
    private ScheduledFuture<?> mNextPeriodExecution;
    /**
     * Per-event-type settings, replaced wholesale by setEventConfig; a type with no entry is never
     * force-dispatched.
     */
    private final Map<MediaEvent.MediaEventType, EventConfig> mEventConfig = new HashMap<>();

    /*
     * Master Controller listener that is used to start periodic flushing.
     */
    private final AloysiusCyclicEventMasterController.AloysiusCyclicEventMasterListener
            mCyclicEventMasterListener = isAloysiusEnabled -> {
                // If we are enabling Aloysius (turning it on for any reason) then we schedule a cyclic
                // periodic aloysius dispatch to start the system in the event that it went dormant.
                if (isAloysiusEnabled) {
                    // Restarts the flush timer; setPeriodicDispatchTrigger returns without
                    // scheduling if no batch config has been set yet.
                    setPeriodicDispatchTrigger();
                }
            };

    /**
     * Builds a standalone event reporter, reads the AloysiusConfig singleton and creates a
     * one-thread executor for all DB work, then delegates to the full constructor.
     */
    public MediaEventDispatcher(
            @Nonnull final MediaEventQueue mediaEventQueue,
            @Nonnull final MediaReportDAO mediaReportDAO,
            @Nonnull final MediaReportDispatcherServices mediaReportDispatcherServices,
            @Nonnull final ScheduledExecutorService scheduledExecutorService,
            @Nonnull final QosEventReporterFactory reporterFactory,
            @Nonnull final BatchDispatcherListener batchDispatcherListener) {
        this(
                mediaEventQueue,
                mediaReportDAO,
                mediaReportDispatcherServices,
                scheduledExecutorService,
                Preconditions.checkNotNull(reporterFactory, "reporterFactory").newStandaloneEventReporter(null),
                batchDispatcherListener,
                AloysiusConfig.getInstance(),
                ScheduledExecutorBuilder.newBuilderFor(MediaEventDispatcher.class)
                        .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                        .withFixedThreadPoolSize(1)
                        .build());
    }

    /**
     * All dependencies are injected and null-checked here; no work is scheduled until bootstrap,
     * setBatchConfig or an enable signal arrives.
     */
    public MediaEventDispatcher(
            @Nonnull final MediaEventQueue mediaEventQueue,
            @Nonnull final MediaReportDAO mediaReportDAO,
            @Nonnull final MediaReportDispatcherServices mediaReportDispatcherServices,
            @Nonnull final ScheduledExecutorService scheduledExecutorService,
            @Nonnull final PlaybackEventReporter playbackEventReporter,
            @Nonnull final BatchDispatcherListener batchDispatcherListener,
            @Nonnull final AloysiusConfig aloysiusConfig,
            @Nonnull final Executor executor) {
        this.mAreConfigsCached = false;
        this.mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        this.mMediaReportDAO = Preconditions.checkNotNull(mediaReportDAO, "mediaReportDAO");
        this.mMediaReportDispatcherServices = Preconditions.checkNotNull(mediaReportDispatcherServices, "mediaReportDispatcherServices");
        this.mScheduledExecutorService = Preconditions.checkNotNull(scheduledExecutorService, "scheduledExecutorService");
        this.mQueueOperationsLock = new ReentrantLock();
        // The initial listener is added after the set exists; the null check throws before
        // anything is added.
        this.mBatchListeners = ConcurrentHashMap.newKeySet();
        this.mBatchListeners.add(Preconditions.checkNotNull(batchDispatcherListener, "batchDispatcherListener"));
        this.mPlaybackEventReporter = Preconditions.checkNotNull(playbackEventReporter, "reporter");
        this.mRecordsInFlight = new TreeSet<Long>();
        this.mAloysiusConfig = Preconditions.checkNotNull(aloysiusConfig, "aloysiusConfig");
        this.mExecutor = Preconditions.checkNotNull(executor, "executor");
    }

    /**
     * Add a {@link BatchDispatcher} to listen for new batches of Aloysius events.
     */
    public void addBatchDispatcherListener(@Nonnull final BatchDispatcher batchDispatcher) {
        Preconditions.checkNotNull(batchDispatcher, "listener");
        mBatchListeners.add(batchDispatcher);
    }

    /**
     * Bootstrap the Aloysius event system, recording any events that were persisted at app close, and then reinitiate
     * event collection.
     */
    public void bootstrap(@Nonnull final String appInstanceId) {
        // Register the master controller listener for changes in the cyclic event state
        AloysiusCyclicEventMasterController.getInstance().registerListener(mCyclicEventMasterListener);

        // Everything after listener registration runs asynchronously on the executor under the
        // lock, so bootstrap returns before any DB work has happened.
        mExecutor.execute(() -> {
            validateDBOperationsRunOnThreadPool();
            mQueueOperationsLock.lock();
            try {
                // Each reportNonfatalError call logs a value and posts it as a metric, and may
                // also enqueue a diagnostic event.
                reportNonfatalError(String.valueOf(appInstanceId), "AloysiusBootstrapAppInstanceID");

                //
                // Remove legacy Aloysius events from previous runs.
                //
                mMediaReportDAO.clearLegacyPersistedEventsTable();

                reportNonfatalError(String.valueOf(getAllRecordIds().size()), "AloysiusBootstrapTotalRecords");

                //
                // Drop obsolete records from the DB and dispatch the oldest remaining ones.
                //
                sanitizeRecordsAndDispatchNOldest();

                //
                // If the event DB is unexpectedly large, then clear the event queue.
                //
                if (mAloysiusConfig.shouldDeleteOversizedEventDB()) {
                    // Counts events for every app instance id, including those with none, so the
                    // size cap covers the whole on-disk queue.
                    final long eventCount = mMediaEventQueue.sizeIncludingNullAppInstanceId();
                    PlayerDLog.logf("aloysius bootstrap: total count on disk: %d", eventCount);
                    reportNonfatalError(String.valueOf(eventCount), "AloysiusBootstrapTotalEvents");

                    // Example: with a bootstrap cap of 5000 and 7200 stored events, the whole
                    // queue is cleared and the returned deleted-row count is reported; at exactly
                    // 5000 nothing is dropped.
                    if (eventCount > mAloysiusConfig.getMaxEventsToLoadAtBootstrap()) {
                        int deletedRows = mMediaEventQueue.clear();
                        reportNonfatalError(String.valueOf(deletedRows), "AloysiusBootstrapDroppedEvents");
                        PlayerDLog.logf("aloysius bootstrap: dropped: %d", deletedRows);
                    }
                }

                //
                // Pre-dispatch events that have already been buffered with old appInstanceIds into
                // their own batches.
                //
                final LinkedListMultimap<String, MediaEventQueue.PersistentMediaEvent> prevAppInstanceIdEvents = LinkedListMultimap.create();
                // Events left over from earlier runs are grouped by app instance id; the linked
                // multimap keeps both key order and per-key insertion order, so each group stays
                // in queue order.
                final List<MediaEventQueue.PersistentMediaEvent> events
                        = mMediaEventQueue.bootstrap();
                for (final MediaEventQueue.PersistentMediaEvent event : events) {
                    prevAppInstanceIdEvents.put(event.getAppInstanceId(), event);
                }

                // Each previous app instance id becomes its own record, because
                // serializeEventsAndDispatch expects every event in a batch to share one id.
                for (final String oldAppInstanceId : prevAppInstanceIdEvents.keySet()) {
                    final List<MediaEventQueue.PersistentMediaEvent> queueEvents
                            = prevAppInstanceIdEvents.get(oldAppInstanceId);

                    PlayerDLog.logf("aloysius bootstrap: draining queue events, appInstanceId: %s, events: %d", oldAppInstanceId, queueEvents.size());
                    serializeEventsAndDispatch(oldAppInstanceId, queueEvents);
                }

                //
                // Restore the Aloysius event stream for the current app instance id.
                //
                mMediaEventQueue.registerMediaEventQueueListener(this);
                // The dispatcher is registered as the queue listener and given the current id only
                // after the old events are drained, so new events start their own batches.
                mMediaEventQueue.setAppInstanceId(appInstanceId);

                reportSupportedAbi();
            } finally {
                mQueueOperationsLock.unlock();
            }
        });
    }

    /**
     * Immediately flush the existing Aloysius queue, enqueuing a dispatch, and then schedule an immediate re-attempt
     * at flushing the queue given the batching configurations.
     */
    public void flush() {
        // Runs on the executor, whether it is called directly or by the periodic timer, which
        // calls flush from the scheduled executor's thread.
        mExecutor.execute(() -> {
            validateDBOperationsRunOnThreadPool();
            mQueueOperationsLock.lock();
            try {
                // Peeks the whole queue, not just one batch depth, so a flush can produce a record
                // larger than the configured depth.
                List<MediaEventQueue.PersistentMediaEvent> events = mMediaEventQueue.peek(mMediaEventQueue.size());
                if (events.isEmpty()) {
                    return;
                }

                // The batch takes the first event's app instance id; serializeEventsAndDispatch
                // then weakly checks that every other event matches it.
                serializeEventsAndDispatch(events.get(0).getAppInstanceId(), events);
            } finally {
                mQueueOperationsLock.unlock();
            }
        });
    }

    /** Initialize each of the {@link BatchDispatcher}s with the required information. */
    public void initializeBatchDispatchers() {
        for (final BatchDispatcher listener : mBatchListeners) {
            listener.initialize();
        }
    }

    @Override
    public void newEvent(@Nonnull final MediaEventQueue.PersistentMediaEvent event) {
        // The event itself is used only for its type and app instance id; the batch is read back
        // from the queue, which is assumed to already hold it.
        mExecutor.execute(() -> {
            validateDBOperationsRunOnThreadPool();
            mQueueOperationsLock.lock();
            try {
                final long queueSize = mMediaEventQueue.size();
                if (queueSize > 0) {
                    // Effective batch size is the smaller of the configured depth and the per-call
                    // serialize cap; for example depth 50 and cap 30 give 30, so a queue of 35
                    // sends its first 30 events.
                    final long batchDepth = Math.min(
                            (mBatchConfig != null ? mBatchConfig.getDepth() : Integer.MAX_VALUE),
                            mMaxEventsToSerializePerCall);

                    final EventConfig eventConfig = mEventConfig.get(event.getEventType());
                    // A force-dispatch type sends the entire queue at once, ignoring depth, and
                    // works even with no batch config.
                    if (shouldForceDispatchMediaEvent(eventConfig)) {
                        PlayerDLog.devf("Force dispatching the following event: %s", event.getEventType());
                        serializeEventsAndDispatch(event.getAppInstanceId(), mMediaEventQueue.peek(queueSize));
                    } else if (mBatchConfig != null && queueSize >= batchDepth) {
                        // Without force dispatch, nothing is sent until the queue reaches the
                        // batch depth; smaller queues wait for the periodic flush.
                        serializeEventsAndDispatch(event.getAppInstanceId(), mMediaEventQueue.peek(batchDepth));
                    }
                }
            } finally {
                mQueueOperationsLock.unlock();
            }
        });
    }

    /**
     * Remove a {@link BatchDispatcher} from receiving new batches of Aloysius events.
     */
    public void removeBatchDispatcherListener(@Nonnull final BatchDispatcher batchDispatcher) {
        Preconditions.checkNotNull(batchDispatcher, "listener");
        mBatchListeners.remove(batchDispatcher);
    }

    private void serializeEventsAndDispatch(@Nonnull final String appInstanceId, @Nonnull final List<MediaEventQueue.PersistentMediaEvent> events) {
        // An empty list returns before any lock, timer change or DB access, so nothing is
        // rescheduled in that case.
        if (events.size() <= 0) {
            return;
        }

        Preconditions.checkNotNull(appInstanceId, "appInstanceId");
        for (final MediaEventQueue.PersistentMediaEvent event : events) {
            // Mismatched ids are only weakly checked (compared case-insensitively), so the loop
            // does not stop a mixed batch from being stored under the given id.
            Preconditions2.checkArgumentWeakly(
                    appInstanceId.equalsIgnoreCase(event.getAppInstanceId()),
                    "Attempted to add event with appinstanceid %s to batch with appinstanceid %s",
                    event.getAppInstanceId(), appInstanceId);
        }

        // Besides the thread check, this guarantees the giant-row flag and DB limits used below
        // have been loaded.
        validateDBOperationsRunOnThreadPool();
        mQueueOperationsLock.lock();

        try {
            //
            // We prevent concurrent data dispatches and current media events gathering.
            //
            // TODO: Revisit this and understand whether it makes sense to have a lock held
            //       this long.
            //
            cancelPeriodicDispatchTrigger();

            // The payload is the events' serialized strings joined into one JSON array, stored
            // against the single app instance id.
            final MediaReportRecord record = createMediaReportRecord(appInstanceId, events);

            //
            // If we are supposed to drop giant rows then we check the length of the payload's utf8 length and
            // then drop it if it's too large to avoid hitting issues where Aloysius can't process such large
            // payloads to avoid noticeable failures that we could internally identify.
            //
            // TODO: If this becomes a problem where receivers are not receiving rows that are large they can
            //       send us, we could implement chunking.
            //
            if (mShouldDropGiantRowsInsteadOfInserting) {
                // Size is measured in UTF-8 bytes, not characters, because multi-byte characters
                // make the stored blob larger than the string length.
                if (record.getPayload().getBytes(StandardCharsets.UTF_8).length >= ANDROID_DB_RECORD_MAX_SIZE) {
                    final StringBuilder messageBuilder = new StringBuilder();
                    for (final MediaEventQueue.PersistentMediaEvent event : events) {
                        messageBuilder.append(event.getEventType());
                        messageBuilder.append(':');
                        messageBuilder.append(event.getPayload().length());
                        messageBuilder.append(',');
                    }
                    // Post metric instead of logging for later analysis and debugging
                    reportNonfatalError(messageBuilder.toString(), "AloysiusRecordInsertOversized");
                } else {
                    mMediaReportDAO.insert(record);
                }
            } else {
                mMediaReportDAO.insert(record);
            }

            // Events are removed by sequence id whether or not the record was inserted, so an
            // oversized batch is dropped from the queue, not retried.
            mMediaEventQueue.remove(appInstanceId, getSequenceIds(events));

            // Listeners are told a new batch exists before sending starts, including when an
            // oversized batch was just dropped.
            notifyListeners();

            // Also sends older records still waiting in the DB, not only the one just written.
            sanitizeRecordsAndDispatchNOldest();
        } finally {
            mQueueOperationsLock.unlock();
            // Rescheduling in finally restarts the timer even if insert or dispatch throws; it
            // takes the lock again itself, so ordering after unlock is harmless.
            setPeriodicDispatchTrigger();
        }

    }

    /** Set the {@link BatchConfig}. */
    public void setBatchConfig(@Nonnull final BatchConfig batchConfig) {
        mQueueOperationsLock.lock();
        try {
            // The timer is started only on the first config; later configs replace the value and
            // take effect at the next reschedule.
            final boolean setPeriodicTrigger = mBatchConfig == null;
            mBatchConfig = batchConfig;

            if (setPeriodicTrigger) {
                // Scheduling still depends on the cyclic master controller being enabled;
                // otherwise this is a no-op until the enable listener fires.
                setPeriodicDispatchTrigger();
            }
        } finally {
            mQueueOperationsLock.unlock();
        }
    }

    /** Set the {@link EventConfig}. */
    public void setEventConfig(@Nonnull final Map<MediaEvent.MediaEventType, EventConfig> eventConfig) {
        mQueueOperationsLock.lock();
        try {
            // The map is replaced, not merged, so types missing from the new map lose force
            // dispatch.
            mEventConfig.clear();
            mEventConfig.putAll(eventConfig);

            // The same map is passed on to the queue under the lock, keeping both views in step.
            mMediaEventQueue.setEventConfig(eventConfig);
        } finally {
            mQueueOperationsLock.unlock();
        }
    }

    /** Update the {@link MediaEventContext} of each {@link BatchDispatcher}'s media event producers. */
    public void updateBatchDispatcherListener(@Nonnull final MediaEventContext mediaEventContext) {
        Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
        for (final BatchDispatcher batchDispatcher : mBatchListeners) {
            // Pushes the context into every producer of every registered dispatcher; producers
            // added later do not receive it here.
            for (final MediaEventProducer mediaEventProducer : batchDispatcher.getMediaEventProducers()) {
                mediaEventProducer.setMediaEventContext(mediaEventContext);
            }
        }
    }

    private void cacheConfigs() {
        // Reads the five config values once; later config changes are not picked up during the
        // lifetime of this dispatcher.
        if (!this.mAreConfigsCached) {
            this.mShouldDropGiantRowsInsteadOfInserting = this.mAloysiusConfig.shouldDropGiantRowsInsteadOfInserting();
            this.mShouldDropDatabaseOnGiantRow = this.mAloysiusConfig.shouldDropDatabaseOnGiantRow();
            this.mMaxEventsToSerializePerCall = this.mAloysiusConfig.getMaxEventsToSerializePerCall();
            this.mMaxRecordsAllowedInDB = this.mAloysiusConfig.getMaxRecordsAllowedInDB();
            this.mMaxRecordsToSendPerDispatch = this.mAloysiusConfig.getMaxRecordsToSendPerDispatch();
            this.mAreConfigsCached = true;
        }
    }

    private void cancelPeriodicDispatchTrigger() {
        mQueueOperationsLock.lock();
        try {
            if (mNextPeriodExecution != null) {
                // Passing false lets a flush that has already started run to completion; only a
                // not-yet-run flush is stopped.
                mNextPeriodExecution.cancel(false);
                mNextPeriodExecution = null;
            }
        } finally {
            mQueueOperationsLock.unlock();
        }
    }

    /**
     * Creates the aggregated media events payload that will be persisted.
     *
     * @param mediaEventPayloads
     *            A list of serialized media events
     */
    private String createMediaReportPayload(final List<String> mediaEventPayloads) {
        // Example: payloads {"a":1} and {"b":2} become [{"a":1},{"b":2}]; an empty list gives [].
        return String.format(
                Locale.US,
                "[%s]",
                (Joiner.on(","))
                        .join(mediaEventPayloads));
    }

    /**
     * Creates a {@link MediaReportRecord} from a list of events.
     *
     * @param listAppInstanceId
     *            The app instance id associated with the events
     * @param mediaEvents
     *            A list of media events
     * @return MediaReportRecord
     */
    private MediaReportRecord createMediaReportRecord(final String listAppInstanceId, final List<MediaEventQueue.PersistentMediaEvent> mediaEvents) {
        // The record is built without an id; the DAO assigns one on insert, which is what
        // getAllIds later returns.
        return new MediaReportRecord(
                listAppInstanceId,
                createMediaReportPayload(getEventPayloads(mediaEvents)));
    }

    private void dispatch(final String appInstanceId, final long recordId) {
        validateDBOperationsRunOnThreadPool();

        mQueueOperationsLock.lock();
        try {
            // Marked in flight before handing off, so a sanitize pass during delivery neither
            // deletes nor re-sends this record.
            mRecordsInFlight.add(recordId);

            final RemoveFromDB removeFromDB = new RemoveFromDB(recordId);

            // The inflator reads the payload lazily on the services side, and the same
            // RemoveFromDB instance is passed as both callbacks, so either outcome removes the
            // record and clears its in-flight mark.
            mMediaReportDispatcherServices.dispatch(appInstanceId, new RecordInflator(recordId), removeFromDB, removeFromDB);
        } finally {
            mQueueOperationsLock.unlock();
        }
    }

    /**
     * Reads the ids of all records stored in the DB.
     *
     * @return ids of all records
     */
    private NavigableSet<Long> getAllRecordIds() {
        validateDBOperationsRunOnThreadPool();
        mQueueOperationsLock.lock();
        try {
            // Ids come back as a list and go into a TreeSet, giving ascending order and no
            // duplicates, which the oldest-first helpers rely on.
            final List<Long> idList = mMediaReportDAO.getAllIds();
            final NavigableSet<Long> idSet = new TreeSet<Long>();

            Iterables.addAll(idSet, idList);

            return idSet;
        } finally {
            mQueueOperationsLock.unlock();
        }
    }

    private NavigableSet<Long> getAllRecordIdsNotInFlight() {
        validateDBOperationsRunOnThreadPool();
        mQueueOperationsLock.lock();
        try {
            final NavigableSet<Long> allIds = getAllRecordIds();
            // Returns a fresh set each call, so removing in-flight ids never alters the DB's own
            // view.
            allIds.removeAll(mRecordsInFlight);
            return allIds;
        } finally {
            mQueueOperationsLock.unlock();
        }
    }

    private List<String> getEventPayloads(final List<MediaEventQueue.PersistentMediaEvent> mediaEvents) {
        // Keeps queue order, so the JSON array lists events in the order they were peeked.
        final List<String> eventPayloads = new LinkedList<String>();

        for (final MediaEventQueue.PersistentMediaEvent mediaEvent : mediaEvents) {
            eventPayloads.add(mediaEvent.getPayload());
        }

        return eventPayloads;
    }

    private static List<String> getEventsFromPayload(final String payload) throws JSONException {
        // Throws JSONException if the stored payload is not a JSON array; callers of inflate
        // receive that exception.
        final JSONArray jsonArray = new JSONArray(payload);
        final List<String> rVal = new LinkedList<>();

        for (int eventIdx = 0; eventIdx < jsonArray.length(); eventIdx++) {
            // Each element is turned back into its JSON text; objects print as compact JSON, so
            // formatting may differ from the original event string.
            final String eventStr = jsonArray.get(eventIdx).toString();
            rVal.add(eventStr);
        }

        return rVal;
    }

    @Nullable
    private List<String> getEventsFromRecord(final long recordId) throws JSONException {
        validateDBOperationsRunOnThreadPool();
        mQueueOperationsLock.lock();
        try {
            // A null record means the id was removed between selection and reading, for example by
            // a completion callback or a DB clear.
            final MediaReportRecord record = mMediaReportDAO.getById(recordId);
            if (record != null) {
                return getEventsFromPayload(record.getPayload());
            } else {
                PlayerDLog.errorf("Unexpected missing record %s in database.", Long.toString(recordId));
            }
        } finally {
            mQueueOperationsLock.unlock();
        }
        // Returns null, not an empty list, for a missing record; inflate passes this straight to
        // its caller.
        return null;
    }

    public static List<Long> getNOldestRecordsToDispatch(@Nonnull final NavigableSet<Long> allRecords, final int maxRecordsToSendPerDispatch) {
        // Takes ids from the low end of the set; with ids {3,7,9} and a limit of 2 the result is
        // [3,7], and a limit of 0 gives an empty list.
        return Lists.newArrayList(Iterables.limit(allRecords, maxRecordsToSendPerDispatch));
    }

    public static List<Long> getObsoleteRecordsToSanitizeDB(@Nonnull final NavigableSet<Long> allRecords, final int maxRecordsAllowedInDB) {
        // Keeps the newest maxRecordsAllowedInDB ids and returns the rest from the low end; ten
        // ids with a limit of 7 return the three lowest, and a limit above the size returns
        // nothing.
        final int maxRecords = Math.min(maxRecordsAllowedInDB, allRecords.size());
        return Lists.newArrayList(Iterables.limit(allRecords, allRecords.size() - maxRecords));
    }

    private List<Long> getSequenceIds(final List<MediaEventQueue.PersistentMediaEvent> events) {
        final List<Long> sequenceIds = new ArrayList<>();
        for (final MediaEventQueue.PersistentMediaEvent event : events) {
            // Sequence ids identify the exact queue rows that went into this batch, so the queue
            // removes them and not events added afterwards.
            sequenceIds.add(event.getSequence());
        }

        return sequenceIds;
    }

    private void notifyListeners() {
        for (final BatchDispatcher listeners : mBatchListeners) {
            // Called under the queue lock, so a listener that blocks here holds up all queue and
            // DB work.
            listeners.onNewBatchCreated();
        }
    }

    private void reportNonfatalError(final String value, final String eventSubtype) {
        // The value is passed to the log call as its format argument.
        PlayerDLog.warnf(value);

        // Whether bootstrap figures show as errors at severity 4 or as information is a config
        // choice; both carry the value in the note and the subtype as the label.
        if (mAloysiusConfig.shouldReportBootstrapInfoAsErrors()) {
            mPlaybackEventReporter.reportMetric(new MetricsBuilder().eventType(QOSEventName.Error.toString())
                    .eventSubtype(eventSubtype)
                    .errorSeverity(Integer.valueOf(4))
                    .note(value));
        } else {
            mPlaybackEventReporter.reportMetric(new MetricsBuilder().eventType(QOSEventName.Information.toString())
                    .eventSubtype(eventSubtype)
                    .note(value));
        }

        // When enabled, the same figure is also added to the event queue as a discrete diagnostic,
        // so it travels in the next batch.
        if (mAloysiusConfig.shouldReportBootstrapInfoAsDiagnostics()) {
            final AloysiusDiagnosticEvent.Builder diagEventBuilder = new AloysiusDiagnosticEvent.Builder();
            diagEventBuilder.diagValue(value);
            diagEventBuilder.diagLabel(eventSubtype);
            diagEventBuilder.diagState(AloysiusDiagnosticsState.Discrete);
            mMediaEventQueue.add(diagEventBuilder.build());
        }
    }

    /**
     * Adds a custom metadata event about what ABI the application is running on.
     */
    private void reportSupportedAbi() {
        try {
            if (mAloysiusConfig.shouldReportSupportedAbiToAloysius()) {
                // Only the first, preferred ABI is reported; an empty array adds no event.
                final String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
                final String supportedAbi = (SUPPORTED_ABIS.length > 0 ? SUPPORTED_ABIS[0] : null);
                if (supportedAbi != null) {
                    final ImmutableMap<String, String> abi = ImmutableMap.of(SUPPORTED_ABI_KEY_STRING, supportedAbi);
                    final AloysiusCustomMetadataEvent referringUrlEvent = new AloysiusCustomMetadataEvent(abi);
                    mMediaEventQueue.add(referringUrlEvent);
                }
            }
        } catch (final Exception e) {
            // Any failure, including from the config read or the queue add, is logged and not
            // rethrown, so bootstrap still completes.
            PlayerDLog.warnf("Failed to detect supported abi: %s", e);
        }
    }

    private void sanitizeRecordsAndDispatchNOldest() {
        validateDBOperationsRunOnThreadPool();
        mQueueOperationsLock.lock();
        try {
            // Drop records from the database that would take us over the limit
            final List<Long> idsToRemove
                    = getObsoleteRecordsToSanitizeDB(getAllRecordIdsNotInFlight(), mMaxRecordsAllowedInDB);

            // The drop count is reported before the deletes below run.
            if (idsToRemove.size() > 0) {
                reportNonfatalError(String.valueOf(idsToRemove.size()), "AloysiusDroppedRecords");
            }

            // In-flight ids were excluded above, so only records not being sent are deleted here.
            for (final long idToRemove : idsToRemove) {
                mMediaReportDAO.remove(idToRemove);
            }

            // Dispatch N older records that are not already in flight
            List<Long> recordIdsToSend = getNOldestRecordsToDispatch(getAllRecordIdsNotInFlight(), mMaxRecordsToSendPerDispatch);

            // The id set is read again after the deletions, so records removed above are not
            // dispatched; ids already in flight are skipped.
            for (final long recordIdToSend : recordIdsToSend) {
                try {
                    final MediaReportRecord mediaReportRecord = mMediaReportDAO.getById(recordIdToSend);

                    // Records with no id or that vanished between listing and reading are skipped
                    // silently.
                    if (mediaReportRecord != null && mediaReportRecord.getId() != null) {
                        dispatch(mediaReportRecord.getAppInstanceId(), mediaReportRecord.getId());
                    }
                } catch (final SQLiteBlobTooBigException | IllegalStateException e) {
                    // A blob too large to read can block every later read, so the whole report DB
                    // is cleared when configured; otherwise the error is swallowed and the loop
                    // continues.
                    if (mShouldDropDatabaseOnGiantRow) {
                        mMediaReportDAO.clear();
                        reportNonfatalError(e.getMessage(), "AloysiusRecordDroppedOversized");
                    }
                }
            }

            // Delete the legacy database so that Aloysius definitely does not try to deliver any of the data there.
            mMediaReportDAO.clearLegacyDatabase();
        } finally {
            mQueueOperationsLock.unlock();
        }
    }

    private void setPeriodicDispatchTrigger() {
        mQueueOperationsLock.lock();
        try {
            // Both a batch config and the enabled cyclic master controller are needed; either
            // missing leaves any existing timer untouched.
            if (mBatchConfig == null || !AloysiusCyclicEventMasterController.getInstance().isEnabled()) {
                return; // Bail because we can't do anything useful with scheduling without batch configs.
            }

            // At most one flush is pending; the old one is cancelled before the replacement is
            // stored.
            if (mNextPeriodExecution != null) {
                mNextPeriodExecution.cancel(false);
            }

            // One-shot, not repeating: the next period is armed again only when
            // serializeEventsAndDispatch finishes or the master controller re-enables.
            mNextPeriodExecution = mScheduledExecutorService.schedule(
                    this::flush,
                    (long) mBatchConfig.getPeriod(),
                    TimeUnit.MILLISECONDS);
        } finally {
            mQueueOperationsLock.unlock();
        }
    }

    /**
     * Helper method to determine through a logical AND combination of whether or not a
     * Bootstrap has a force dispatch enabled media event and if the force dispatch override is
     * set to true.
     *
     * @param eventConfig to determine if dispatch is forced
     * @return true if the logical AND of forceDispatch is set to true in config and if the client
     * overriding is turned on
     */
    private boolean shouldForceDispatchMediaEvent(final EventConfig eventConfig) {
        // A null config, a type without forceDispatch, or the global override off all give false.
        return eventConfig != null && eventConfig.getForceDispatch()
                && mAloysiusConfig.shouldForceDispatchAloysiusEventsByBootstrap();
    }

    private void validateDBOperationsRunOnThreadPool() {
        // Threads are identified only by name prefix, so any thread named with one of these
        // prefixes passes.
        final String threadName = Thread.currentThread().getName();

        // A weak check: the DB operation goes ahead on the current thread either way.
        Preconditions2.checkStateWeakly(
                threadName.startsWith("MediaEventDispatcher")
                || threadName.startsWith("MediaReportDispatcherServices"),
                "Aloysius DB operation occurred off the appropriate thread pools");

        // Doubles as the lazy config loader; any path that reads cached limits must go through
        // this first.
        cacheConfigs();
    }

    /**
     * Inner class, so inflate reads the record through this dispatcher's DAO and lock.
     */
    public class RecordInflator implements IRecordInflator {
        private final long mRecordId;

        public RecordInflator(final long recordId) {
            mRecordId = recordId;
        }

        @Override
        public List<String> inflate() throws JSONException {
            validateDBOperationsRunOnThreadPool();
            // Read under the lock; it may return null or throw JSONException as
            // getEventsFromRecord does.
            return getEventsFromRecord(mRecordId);
        }

        @Override
        public long getRecordId() {
            return mRecordId;
        }
    }

    /**
     * Lets the dispatch services load a record's events only when they are about to send.
     */
    public interface IRecordInflator {
        long getRecordId();
        List<String> inflate() throws JSONException;
    }

    /**
     * Closes out one dispatched record; the services call onComplete on success or failure, since
     * the same instance fills both callbacks.
     */
    public class RemoveFromDB implements MediaReportDispatcherServices.ExecutionCallback {
        private long mRecordId;

        public RemoveFromDB(final long recordId) {
            mRecordId = recordId;
        }

        /**
         * Removes the dispatched record from the DB and, if an updated Batch Config is provided, adopts it.
         */
        @Override
        public void onComplete(@Nullable @org.checkerframework.checker.nullness.qual.Nullable final BatchConfig batchConfig) {
            validateDBOperationsRunOnThreadPool();
            mQueueOperationsLock.lock();
            try {
                PlayerDLog.devf("removing payload from the DB: %d", mRecordId);
                // Removing from the DB and from the in-flight set happen together under the lock,
                // so a sanitize pass never sees the id as free while its row still exists.
                mMediaReportDAO.remove(mRecordId);
                mRecordsInFlight.remove(mRecordId);

                if (batchConfig != null) {
                    // A config from the callback replaces the current one without rescheduling;
                    // the new period applies from the next timer reset.
                    mBatchConfig = batchConfig;
                }
            } finally {
                mQueueOperationsLock.unlock();
            }
        }
    }
}
