package com.amazon.avod.events;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.annotate.SafeBeforeInitialization;
import com.amazon.avod.events.batch.BatchedEventConfig;
import com.amazon.avod.events.perf.EventManagerProfiler;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledThread;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.compare.OrderBy;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This class provides an interface for queueing, persisting and processing events.
 *
 * IMPLEMENTATION NOTES:
 *
 *     Executions are managed by two different single-threaded executors. The queueing executor
 * creates incoming events and does an initial persistence; the processing executor processes the
 * persisted events.
 *
 * POST-CONDITIONS:
 *
 *     Once the initialize() method returns, all services provided by the EventManager are up and
 * running.
 */
public class EventManager {
    private static final String MAP_STRING_PROCESSED = "processed";

    private static final Runnable NOOP_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            // no-op
        }
    };
    private static final int BATCH_SIZE = 200;
    /**
     * This provides a utility to persistence creation for ease of testing.
     */
    public static class PersistenceFactory {
        /**
         * Creates and returns a persistence instance.
         */
        public EventPersistance newPersistence(final Context context,
                                               final CompositeEventModelFactory modelFactory,
                                               final EventPersistenceConfig eventPersistenceConfig) {
             // Two persistences are built: one on the default database and one on an in-memory
             // supplier. DualEventPersistence chooses between them using the config flag and the
             // allowlist.
             EventPersistance persistence = new DBEventPersistance(context, modelFactory);
            EventPersistance inMemoryPersistence = new DBEventPersistance(new InMemoryEventsDBOSupplier(context), modelFactory);
            boolean useInMemoryStorage = eventPersistenceConfig.shouldUseInMemoryStorage();
            return new DualEventPersistence(persistence, inMemoryPersistence, useInMemoryStorage,
                    eventPersistenceConfig.getInMemoryEventTypeAllowlisted());
        }

        /**
         * Create {@link EventPersistance} used in Unit tests, it cannot be used in production.
         */
        @OnlyForTesting
        public EventPersistance newTestPersistence() {
            return new EventPersistance() {
                @Override
                public void cleanUpEvents() {
                }

                @Override
                public boolean deleteEvent(EventData eventData) {
                    return true;
                }

                @Override
                public boolean deleteEvents(String accountId,
                                            String profileId) {
                    return true;
                }

                @Override
                public EventData getEvent(long eventId) {
                    return null;
                }

                @Override
                public List<EventData> getEvents(EventQueryRequest queryRequest) {
                    // The test persistence returns null here, which ends processPriority's loop at
                    // once.
                    return null;
                }

                @Override
                public long getTotalEventsSize(final Collection<Long> eventDatas) {
                    return 0;
                }

                @Override
                public boolean persistEvent(EventData eventData) {
                    return true;
                }
            };
        }
    }

    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static volatile EventManager sInstance = new EventManager();

        private Holder() {}
    }

    //Holder class creates the EventManger lazily on first call to EventManager.getInstance().
    //Does not require additional synchronization since Holder.sInstance is volatile and accessed once.
    public static EventManager getInstance() {
        return EventManager.Holder.sInstance;
    }

    /**
     * The Set of Event IDs that have been checked-out for processing by {@link EventManagerWorker}.
     * USE WISELY, locking on it synchronizes all EventManagerWorkers.
     */
    private final Set<Long> mCheckedOutEventIds = new HashSet<>();

    /**
     * Latches tracking whether the dependencies and the Event DB have been initialized.
     */
    private final InitializationLatch mDependenciesLatch;
    private final InitializationLatch mInitializationLatch;
    private final Object mStartInitializationLock = new Object();
    private boolean mHasInitializationStarted = false;

    /**
     * This is the set of TokenKeys that have been invalidated since the last startup.
     */
    private final ConcurrentHashMap<TokenKey, String> mInvalidatedTokenKeys;

    private EventPersistance mEventPersistence;

    private final CompositeEventModelFactory mCompositeFactory;

    private final ExecutorService mQueueingExecutor;

    private final ExecutorService mProcessingExecutor;

    private final PersistenceFactory mPersistenceFactory;

    private final EventManagerProfiler mProfiler;

    private Context mContext;

    /**
     * Default constructor using the production executors and persistence.
     */
    private EventManager() {
        this(new CompositeEventModelFactory(),
             createQueueingExecutor(),
             createProcessingExecutor(),
             new PersistenceFactory(),
             EventManagerProfiler.getInstance());
    }

    private static ExecutorService createQueueingExecutor() {
        return ExecutorBuilder.newBuilderFor(EventManager.class, "QueueingThread")
                              .withFixedThreadPoolSize(1)
                              .allowCoreThreadExpiry()
                              .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                              .buildTestFriendly();
    }

    private static ExecutorService createProcessingExecutor() {
        return ExecutorBuilder.newBuilderFor(EventManager.class, "ProcessingThread")
                              .withFixedThreadPoolSize(1)
                              .allowCoreThreadExpiry()
                              .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                              .build();
    }

    /**
     * Calls {@link #run(Runnable, Runnable)} with two no-op preProcess and postProcess
     * tasks.
     */
    @SafeBeforeInitialization
    public synchronized void run() {
        run(NOOP_RUNNABLE, NOOP_RUNNABLE);
    }

    /**
     * Queues a new request to process events stored on disk.  If no events are available no
     * processing will occur.  The provided preProcessTask and postProcessTask runnables are
     * executed on the worker thread before any processing takes place and after all events
     * have been processed respectively.
     *
     * @param preProcessTask  a non-null Runnable that will execute before any event processing takes place
     * @param postProcessTask a non-null Runnable that will execute after all event processing has completed
     */
    @SafeBeforeInitialization
    public synchronized void run(final Runnable preProcessTask,
                                 final Runnable postProcessTask) {
        DLog.logf("EventManager: processing events...");
        // The processing executor has a single thread, so each worker pass runs strictly after the
        // previous one and after any deleteAndInvalidateEventsAsync submitted earlier.
        mProcessingExecutor.execute(new EventManagerWorker(preProcessTask, postProcessTask));
    }

    /**
     * Creates an EventManager whose dependencies are injected from outside.
     */
    public EventManager(final CompositeEventModelFactory compositeFactory,
                        final ExecutorService queueingExecutor,
                        final ExecutorService processingExecutor,
                        final PersistenceFactory persistenceFactory,
                        final EventManagerProfiler profiler) {

        mDependenciesLatch = new InitializationLatch(
                String.format(Locale.US, "%s:Dependencies", this.getClass().getSimpleName()));
        mInitializationLatch = new InitializationLatch(this);
        mInvalidatedTokenKeys = new ConcurrentHashMap<>();


        mCompositeFactory = compositeFactory;
        mQueueingExecutor = queueingExecutor;
        mProcessingExecutor = processingExecutor;
        mPersistenceFactory = persistenceFactory;
        mProfiler = profiler;
    }

    /**
     * This method is responsible for initializing the dependencies of this class.
     */
    public void setInitializationDependencies(Context applicationContext) {
        // The latch is started before the null check, so a null context throws and leaves this
        // latch started but never completed. startInitializationAsync would then wait on it
        // indefinitely.
        mDependenciesLatch.start(30L, TimeUnit.SECONDS);
        Preconditions.checkNotNull(applicationContext, "context");
        mContext = applicationContext;
        mDependenciesLatch.complete();
    }

    /**
     * Schedule initialize() outside the caller thread, in the background
     */
    public void startInitializationAsync() {
        synchronized (mStartInitializationLock) {
            // The flag guarantees at most one background initialization thread no matter how many
            // callers there are. A direct call to initialize() bypasses this guard.
            if (!mHasInitializationStarted) {
                ProfiledThread.startFor(() -> lambdaStartInitialization(),
                        String.format(
                                Locale.US, "%s:Initialize", this.getClass().getSimpleName()
                        )
                );

                mHasInitializationStarted = true;
            }
        }
    }

    /**
     * This method is responsible for initializing EventManager.
     */
    public void initialize() {
        // mEventPersistence is assigned between start and complete. Readers reach it only after
        // waiting on or checking this latch, which is what makes the non-volatile field visible to
        // them.
        mInitializationLatch.start(120L, TimeUnit.SECONDS);

        mEventPersistence = mPersistenceFactory.newPersistence(mContext, mCompositeFactory,
                EventPersistenceConfig.INSTANCE);

        mInitializationLatch.complete();
    }

    @OnlyForTesting
    public void initializeForTesting() {
        mInitializationLatch.start(120L, TimeUnit.SECONDS);
        mEventPersistence = mPersistenceFactory.newTestPersistence();
        mInitializationLatch.complete();
    }

    private void lambdaStartInitialization() {
        // The thread waits until setInitializationDependencies has supplied the context. It does
        // not wait if that has not been called.
        mDependenciesLatch.waitOnInitializationUninterruptibly();
        initialize();
    }

    public void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    @OnlyForTesting
    public static void resetInstance() {
        Holder.sInstance = new EventManager();
    }

    @OnlyForTesting
    public static void setInstance(final EventManager eventManager) {
        Holder.sInstance = eventManager;
    }

    /**
     * Register a new EventData type with the provided {@link EventModelFactory}.
     */
    @SafeBeforeInitialization
    public void registerEventType(final EventType type,
                                  final EventModelFactory model) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(model);
        mCompositeFactory.registerEventType(type, model);
    }

    /**
     * This function allows the caller to add an {@link Event} to the analytics system to be queued.
     * If the type of the provided event is not recognized an exception will be thrown.
     *
     * NOTE: Because this method is processed synchronously, it could result in some wait time for
     * the caller.
     *
     * @param eventData the {@link EventData} that is to be queued
     */
    public void queueEvent(final EventData eventData) {
        Preconditions.checkNotNull(eventData);
        // The synchronous path requires initialization to have finished already and does not wait
        // for it, unlike queueEventAsync.
        mInitializationLatch.checkInitialized();

        Event event = mCompositeFactory.createEvent(eventData);
        Preconditions.checkState(event != null, "Event type %s is not recognized", eventData.getType());

        queueEventInternal(event);
    }

    /**
     * This function allows the caller to asynchronously add an {@link Event} to the analytics system
     * to be queued.
     *
     * NOTE: No notification of a successful/failed queueing will be sent through this route.
     *
     * @param eventData the {@link EventData} that is to be queued
     */
    @SafeBeforeInitialization
    public void queueEventAsync(final EventData eventData) {
        Preconditions.checkNotNull(eventData);

        // The event is built on the caller's thread, so an unregistered type fails immediately in
        // the caller instead of silently on the executor.
        final Event event = mCompositeFactory.createEvent(eventData);
        Preconditions.checkState(event != null,
                                 "Event type %s is not recognized", eventData.getType());

        // All queued work runs on a single queueing thread, so events submitted here are persisted
        // in submission order. Each task blocks that thread until initialization completes, so
        // tasks submitted before initialize() simply wait rather than fail.
        mQueueingExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mInitializationLatch.waitOnInitializationUninterruptibly();
                queueEventInternal(event);
            }
        });
    }

    /**
     * Asynchronously queues and then processes the supplied EventData instance.
     *
     * @param eventData the event to be process
     */
    @SafeBeforeInitialization
    public void processEventAsync(final EventData eventData) {
        Preconditions.checkNotNull(eventData);
        final Event event = mCompositeFactory.createEvent(eventData);
        Preconditions.checkState(event != null,
                                 "Event type %s is not recognized", eventData.getType());

        mQueueingExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mInitializationLatch.waitOnInitializationUninterruptibly();

                // Checkout and queue ahead of processing
                synchronized (mCheckedOutEventIds) {
                    queueEventInternal(event);
                    mCheckedOutEventIds.add(event.getId());
                }

                processEventInternal(event);

                // Release after processing
                synchronized (mCheckedOutEventIds) {
                    mCheckedOutEventIds.remove(event.getId());
                    DLog.devf("EventManager: Done with id %d. Checked-out: %s",
                            event.getId(), mCheckedOutEventIds);
                }
            }
        });
    }

    /**
     * This function allows the caller to delete all the stored events.
     */
    public synchronized void cleanUpEvents() {
        mInitializationLatch.checkInitialized();
        mEventPersistence.cleanUpEvents();
    }

    /**
     * This function allows the caller to invalidate the given {@link TokenKey}. After an
     * invalidation, all events that have not yet been processed that are associated with the
     * TokenKey will be discarded and no new ones with the same TokenKey will be processed.
     *
     * NOTE: Because this method is processed synchronously, it could result in some wait time for
     * the caller.
     *
     * @param tokenKey the {@link TokenKey} to be invalidated.
     */
    public void deleteAndInvalidateEvents(final TokenKey tokenKey) {
        Preconditions.checkNotNull(tokenKey, "tokenKey");

        // The check and the later put are not atomic. Two concurrent callers can both pass this
        // check, which only repeats the delete; deleteEvents is called again with the same ids.
        if (mInvalidatedTokenKeys.get(tokenKey) != null) {
            // This tokenKey has already been invalidated.  No need to reprocess.
            return;
        }

        deleteAndInvalidateEventsInner(tokenKey);
    }

    /**
     * This function allows the caller to asynchronously invalidate the given {@link TokenKey}.
     * After an invalidation, all events that have not yet been processed that are associated with
     * the TokenKey will be discarded and no new ones with the same TokenKey will be processed.
     *
     * @param tokenKey the {@link TokenKey} to be invalidated.
     */
    public void deleteAndInvalidateEventsAsync(final TokenKey tokenKey) {
        Preconditions.checkNotNull(tokenKey, "tokenKey");

        if (mInvalidatedTokenKeys.get(tokenKey) != null) {
            // This tokenKey has already been invalidated.  No need to reprocess.
            return;
        }

        mProcessingExecutor.submit(() -> deleteAndInvalidateEventsInner(tokenKey));
    }

    /**
     * This method is synchronized on the EventManager, the same monitor used by run, flush and
     * cleanUpEvents. The key is recorded only after the delete returns, so events queued during
     * the delete are not yet filtered.
     */
    private synchronized void deleteAndInvalidateEventsInner(TokenKey tokenKey) {
        waitOnInitializationUninterruptibly();

        mEventPersistence.deleteEvents(tokenKey.getAccountDirectedId(), tokenKey.getProfileDirectedId());
        // The map is used as a set. The value is a fixed marker and only key presence is ever
        // read.
        mInvalidatedTokenKeys.put(tokenKey, MAP_STRING_PROCESSED);
    }

    private boolean isInvalidated(final Event event) {
        TokenKey eventTokenKey = event.getTokenKey();
        // An event without a TokenKey is never treated as invalidated.
        if (eventTokenKey != null && mInvalidatedTokenKeys.containsKey(eventTokenKey)) {
            return true;
        } else {
            return false;
        }
    }

    private void processEventInternal(final Event event) {
        if (isInvalidated(event)) {
            DLog.warnf("EventManger: Discarding request to process event because it is restricted. %s event %s (id = %s)",
                    event.getType(), event.getName(), event.getId());
            return;
        }

        EventResponse response = event.process(mEventPersistence);
        DLog.devf("EventManager: Processed %s event %s (id = %s); response = %s",
                event.getType(), event.getName(), event.getId(), response);

        // The policy receives the persistence so it can decide whether to delete or keep the event
        // based on the response. This step is not done on this path for invalidated events.
        event.getPolicy().onResponse(response, event, mEventPersistence);
    }

    private void queueEventInternal(final Event event) {
        if (isInvalidated(event)) {
            DLog.warnf("EventManger: Discarding request to queue event because it is restricted. %s event %s (id = %s)",
                    event.getType(), event.getName(), event.getId());
            return;
        }

        boolean queued = event.queue(mEventPersistence);
        mProfiler.onEventQueued(event, queued);
    }

    public synchronized void flush(final BatchedEventConfig batchConfig, final Runnable postProcessExtra) {
        class FlushTask implements Runnable {
            private final boolean mEnableForcedProcessing;
            private final Runnable mPostProcessRunnable;

            public FlushTask(final boolean enableForcedProcessing, final Runnable postProcessRunnable) {
                mEnableForcedProcessing = enableForcedProcessing;
                mPostProcessRunnable = postProcessRunnable;
            }

            @Override
            public void run() {
                DLog.logf("%s force processing of %s events", mEnableForcedProcessing ? "Enabling" : "Disabling", batchConfig.getEventType());
                batchConfig.setForceProcess(mEnableForcedProcessing);
                if (mPostProcessRunnable != null) {
                    mPostProcessRunnable.run();
                }
            }
        }
        // The pre-task turns forced processing on before any priority is processed, and the
        // post-task turns it off afterwards. This bracketing covers exactly one worker pass. The
        // extra runnable runs only in the post-task, after forced processing has been turned off.
        run(new FlushTask(true, null), new FlushTask(false, postProcessExtra));
    }

    /**
     * A worker of the EventManager that runs exactly once during processing and will read
     * the list of stored events from disk, determine the appropriate handler for each, and initiate
     * processing.
     */
    public class EventManagerWorker implements Runnable {
        private final Runnable mPreProcessTask;
        private final Runnable mPostProcessTask;

        public EventManagerWorker(final Runnable preProcessTask,
                                  final Runnable postProcessTask) {
            Preconditions.checkNotNull(preProcessTask, "preProcessTask");
            mPreProcessTask = preProcessTask;

            Preconditions.checkNotNull(postProcessTask, "postProcessTask");
            mPostProcessTask = postProcessTask;
        }

        @Override
        public void run() {
            // A worker queued before initialization blocks the processing thread here until
            // initialization completes.
            mInitializationLatch.waitOnInitializationUninterruptibly();
            mPreProcessTask.run();

            // These are processed in the declaration order of EventPriority
            for (EventPriority priority : EventPriority.values()) {
                processPriority(priority);
            }

            mPostProcessTask.run();
            mProfiler.submit();
            DLog.logf("EventManager: processing complete");
        }

        private void processPriority(final EventPriority priority) {
            long lastProcessed = -1;
            List<EventData> eventDataList;

            // Batches are pulled by id window rather than offset. Each query asks for up to
            // BATCH_SIZE unprocessed events of this priority with id > lastProcessed, ascending,
            // so events already handled in this pass are never fetched again even if they stay
            // unprocessed in storage. The loop ends when the persistence returns null or an empty
            // list.
            while ((eventDataList = checkOutEvents(getRequest(priority, lastProcessed))) != null
                    && eventDataList.size() > 0) {
                DLog.devf("EventManager: Processing [%s] events, batch starting with id = %d " +
                        "containing %d events.", priority, eventDataList.get(0).getId(), eventDataList.size());

                // lastProcessed is reset and rebuilt from the ids actually handled. Ids that
                // another worker already holds are dropped by checkOutEvents, so the next window
                // starts after the highest id this worker processed. For example, a batch of ids
                // 10, 11, 15 gives lastProcessed 15 and the next query asks for id > 15.
                lastProcessed = -1;
                for (EventData eventData : eventDataList) {
                    processEventData(eventData);
                    lastProcessed = Math.max(lastProcessed, eventData.getId());
                }

                // This release covers only the ids that survived check-out. An id removed from
                // this batch because another worker holds it is not removed here, so that holder
                // keeps its claim.
                releaseProcessedEvents(eventDataList);
            }

            DLog.devf("EventManager: Processing [%s] events - done.", priority);
        }

        private EventQueryRequest getRequest(final EventPriority priority,
                                             final long lastId) {
            return EventQueryRequestBuilder.start()
                    .addPriorityMatch(priority)
                    .addIsProcessedMatch(false)
                    .addMatch(EventQueryRequest.Fields.ID,
                              EventQueryRequest.MatchType.GREATER,
                              String.valueOf(lastId))
                    .addOrderBy(new OrderBy(EventQueryRequest.Fields.ID, OrderBy.Direction.ASC))
                    .setLimit(0, BATCH_SIZE)
                    .build();
        }

        /**
         * Loads all EventData which matches the given query, marks them as being processed by
         * EventManager in the {@link EventManager#mCheckedOutEventIds} set and returns them.
         *
         * Events already checked out by a concurrent caller are left out of the result.
         *
         * @param request   the query identifying the events to check-out
         * @return          The events that match the query. May be empty, or null if the
         *                  persistence returned none.
         */
        private List<EventData> checkOutEvents(final EventQueryRequest request) {

            // The persistence query itself runs while holding the shared lock. A slow query here
            // stalls every other worker and every processEventAsync check-out.
            synchronized (mCheckedOutEventIds) {
                final List<EventData> eventDataList = mEventPersistence.getEvents(request);

                if (eventDataList != null) {
                    final Iterator<EventData> iterator = eventDataList.iterator();
                    // The whole filter-and-claim runs under the lock on mCheckedOutEventIds. This
                    // makes the query plus claim atomic with respect to processEventAsync and
                    // other workers, so no two paths process the same id at once.
                    while (iterator.hasNext()) {
                        final long id = iterator.next().getId();

                        // If another worker is already processing this event, don't process it
                        if (mCheckedOutEventIds.contains(id)) {
                            iterator.remove();
                        }

                        // The add runs for every id, even one just removed. The set already
                        // contains such an id, so adding it again leaves the set unchanged.
                        mCheckedOutEventIds.add(id);
                    }

                    DLog.devf("EventManager: Checked-out: %s", mCheckedOutEventIds);

                    return eventDataList;
                }
            }

            return null;
        }

        private boolean processEventData(EventData eventData) {
            Event event = mCompositeFactory.createEvent(eventData);
            if (event != null) {
                processEventInternal(event);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Releases the checked-out events so other workers can process them.
         *
         * @param eventDataList the events to release.
         */
        private void releaseProcessedEvents(List<EventData> eventDataList) {
            synchronized (mCheckedOutEventIds) {
                for (EventData eventData : eventDataList) {
                    mCheckedOutEventIds.remove(eventData.getId());
                }
                DLog.devf("EventManager: Checked-out: %s", mCheckedOutEventIds);
            }
        }
    }
}
