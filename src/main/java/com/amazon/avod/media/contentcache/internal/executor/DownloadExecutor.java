/*
 * Runs download and deletion work one item at a time on an executor: a runner pulls items from the
 * DownloadQueue, asks the task factory for a task matching each item's state, executes it, and
 * hands the result back to the queue. The runner stops when downloads are disabled, the data
 * connection is gone, the queue has no next item or the executor is shut down. mIsRunning lets
 * only one runner be submitted while another is active, and callers restart it through start or
 * refreshCurrentTask, which may first cancel the task in flight. start must be called before any
 * refresh so the runner has a queue to read.
 */
package com.amazon.avod.media.contentcache.internal.executor;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.CacheRequest;
import com.amazon.avod.media.contentcache.internal.LiveCache;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.qos.listeners.QoSEventManagerFactory;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link ExecutorService}-driven task that drives a {@link DownloadQueue}.
 */
public class DownloadExecutor {
    /**
     * The queue is set by start and read by the runner thread on each loop pass.
     */
    private DownloadQueue mDownloadQueue;
    private final AtomicBoolean mIsRunning = new AtomicBoolean(false);
    private final AtomicBoolean mDownloadIsEnabled = new AtomicBoolean(true);
    private final DownloadExecutorTaskFactory mTaskFactory;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final ExecutorService mExecutor;
    /**
     * Holds the task the runner is executing, or null between runs; it is volatile so cancel calls
     * from other threads see the current task.
     */
    private volatile DownloadExecutorTask mExecutingTask;

    private final Runnable mTaskRunner = new Runnable() {
        @Override
        public void run() {
            try {
                // The loop checks this before each item, so after shutdown the runner finishes the
                // item in progress and then exits.
                while (!mExecutor.isShutdown()) {
                    if (!mDownloadIsEnabled.get()) {
                        break;
                    }

                    // Losing the data connection ends this run; processing resumes only when start
                    // or a refresh submits the runner again.
                    if (!mNetworkConnectionManager.hasDataConnection()) {
                        break;
                    }

                    final Downloadable currentItem = mDownloadQueue.getNextItem();

                    // A null item means there is nothing to process, which ends this run until the
                    // next start or refresh.
                    if (currentItem == null) {
                        break;
                    } else {
                        // Publishing the task before execute lets other threads cancel it while it
                        // runs.
                        mExecutingTask = mTaskFactory.newTaskForItem(currentItem);
                        final DownloadExecutorTask.Result result = mExecutingTask.execute();
                        // The result's new state, session, offline key id, duration cached and
                        // size gained are passed back to the queue for this item.
                        mDownloadQueue.updateItem(
                                currentItem,
                                result.getNewState(),
                                result.getSessionData(),
                                result.getOfflineKeyId(),
                                result.getDurationCached(),
                                result.getSizeGainedInKiloBytes());
                    }
                }
            } finally {
                // This runs even if a task throws, so the running flag is cleared and a later
                // start or refresh can submit a new runner.
                mExecutingTask = null;
                mIsRunning.set(false);
            }
        }
    };


    public DownloadExecutor(@Nonnull final BaseDrmSystem drmSystem, @Nonnull final ContentStore contentStore,
                            @Nonnull final ContentSessionFactory contentSessionFactory,
                            @Nonnull final String executorName,
                            @Nonnull final QoSEventManagerFactory qoSEventManagerFactory,
                            @Nonnull final ContentUrlFetcher urlFetcher,
                            @Nonnull final RendererSchemeController rendererSchemeController,
                            @Nonnull final LiveCache liveCache) {
        // This constructor builds an executor with a fixed pool of one thread, so tasks run one
        // after another on a single background thread.
        this(NetworkConnectionManager.getInstance(),
                new DownloadExecutorTaskFactory(drmSystem, contentSessionFactory, contentStore,
                        qoSEventManagerFactory, urlFetcher, rendererSchemeController, liveCache),
                        ExecutorBuilder.newBuilder(executorName)
                        .withFixedThreadPoolSize(1)
                        .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG).build());
    }

    public DownloadExecutor(@Nonnull final NetworkConnectionManager networkConnectionManager,
               @Nonnull final DownloadExecutorTaskFactory taskFactory,
               @Nonnull final ExecutorService executor) {
        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;
        Preconditions.checkNotNull(taskFactory, "taskFactory");
        mTaskFactory = taskFactory;
        Preconditions.checkNotNull(executor, "executor");
        mExecutor = executor;
    }

    private void cancelCurrentTask(final boolean isBeingPreemptedByHigherPriorityTask) {
        final DownloadExecutorTask task = mExecutingTask;
        if (task != null) {
            task.cancel(isBeingPreemptedByHigherPriorityTask);
        }
    }

    private void startIfNotRunning() {
        // Only the caller that flips the flag from false to true submits the runner; concurrent
        // callers return without submitting a second one.
        final boolean nowRunning = mIsRunning.compareAndSet(false, true);
        if (!nowRunning) {
            return;
        }

        mExecutor.execute(mTaskRunner);
    }


    /**
     * Cancels the currently executing task, if any, and starts the runner if it is not already
     * running.
     */
    public void refreshCurrentTask() {
        cancelCurrentTask(false);
        startIfNotRunning();
    }

    public void setDownloadIsEnabled(final boolean isEnabled) {
        // The compare-and-set succeeds only when the flag actually changes, so repeating the same
        // value neither logs nor refreshes. Disabling cancels the current task, and the runner
        // exits at its next enabled check.
        if (mDownloadIsEnabled.compareAndSet(!isEnabled, isEnabled)) {
            PlayerDLog.logf("%s %s", ((isEnabled) ? "Resuming" : "Pausing"), this.getClass().getSimpleName());
            refreshCurrentTask();
        }
    }

    public void shutdown(@Nonnull final TimeSpan timeout) throws InterruptedException {
        // Shutting the executor down first makes the runner loop exit after the current item, and
        // cancelling then cuts that item short; a zero or negative timeout skips waiting for
        // termination.
        mExecutor.shutdown();
        cancelCurrentTask(false);
        if (timeout.greaterThan(TimeSpan.ZERO)) {
            mExecutor.awaitTermination(timeout.getTotalMilliseconds(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Sets the queue to drive and starts the runner if it is not already running.
     */
    public void start(@Nonnull final DownloadQueue downloadQueue) {
        mDownloadQueue = downloadQueue;
        startIfNotRunning();
    }

    /**
     * Preempts the currently executing task if its priority level is not above the incoming
     * request's and the incoming request was submitted earlier, then starts the runner if it is
     * not already running.
     * @param incomingRequest the incoming cache request.
     */
    public void refreshCurrentTask(@Nonnull final CacheRequest incomingRequest) {
        Preconditions.checkNotNull(incomingRequest, "incomingRequest");
        final DownloadExecutorTask task = mExecutingTask;
        if (task != null) {
            // The task is cancelled only when its priority level is at most the incoming one and
            // the incoming request was submitted earlier. For example, a running level-2 task
            // created after an incoming level-2 request is cancelled, while an incoming request
            // submitted later is never preempting.
            final boolean wouldCancelCurrentTask =
                    (task.getCachePriority().getLevel() <= incomingRequest.getCachePriority().getLevel())
                    && (incomingRequest.getRequestSubmissionTime().compareTo(task.getRequestSubmissionTime()) < 0);
            if (wouldCancelCurrentTask) {
                cancelCurrentTask(true);
            }
        }
        startIfNotRunning();
    }

}
