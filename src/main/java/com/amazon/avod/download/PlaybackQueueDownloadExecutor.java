package com.amazon.avod.download;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.userdownload.internal.PlaybackDownloadJob;
import com.amazon.avod.userdownload.internal.PlaybackDownloadQueueManager;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * This class is responsible for running {@link PlaybackDownloadExecutorTask}s from the
 * {@link PlaybackDownloadQueueManager} in the background.
 *
 * The executor will continue to run a single task at a time the will pull more tasks from the
 * downloadQueue after finishing the current one.
 *
 * Use {@link #refreshCurrentTask()} to cause the executor to check the downloadQueue for
 * tasks. If there is a task and its not the same as the task that was being run from before it will
 * cancel the current task and start running the new task.
 */
public class PlaybackQueueDownloadExecutor {

    /**
     * Guards each runner's mExecutingTask and request ids, and makes the queue check and
     * cancel-then-execute in refreshCurrentTask one atomic step.
     */
    private final Object mTaskLock = new Object();

    private final PlaybackQueueDownloadExecutorTaskFactory mTaskFactory;
    private final PlaybackDownloadQueueManager mDownloadQueue;
    private final PlaybackDownloadListenerInternal mDownloadListener;
    private final ExecutorService mDownloadExecutor;
    private final ExecutorService mDeleteExecutor;

    private final DownloadTaskRunner mDownloadTaskRunner;
    private final DownloadTaskRunner mDeletionTaskRunner;

    public PlaybackQueueDownloadExecutor(final PlaybackQueueDownloadExecutorTaskFactory taskFactory,
                                         final PlaybackDownloadQueueManager downloadQueue,
                                         final PlaybackDownloadListenerInternal downloadListener,
                                         final ExecutorService downloadExecutor,
                                         final ExecutorService deleteExecutor) {
        mTaskFactory = checkNotNull(taskFactory, "taskFactory");
        mDownloadQueue = checkNotNull(downloadQueue, "downloadQueue");
        mDownloadListener = checkNotNull(downloadListener, "downloadListener");
        mDownloadExecutor = checkNotNull(downloadExecutor, "downloadExecutor");
        mDeleteExecutor = checkNotNull(deleteExecutor, "deleteExecutor");

        // Two runners on separate executors let a deletion run while a download is running; each
        // keeps its own request ids.
        mDownloadTaskRunner = new DownloadTaskRunner(new DownloadTaskProvider());
        mDeletionTaskRunner = new DownloadTaskRunner(new DeletionTaskProvider());
    }

    /**
     * For testing only.
     * @return true if there is no task being executed and none on the pending queue.
     */
    @OnlyForTesting
    public boolean isIdle() {
        return mDeletionTaskRunner.isIdle() && mDownloadTaskRunner.isIdle();
    }

    /**
     * Force the current task being executed to be checked against the queued tasks. If the current
     * task is not equivalent to the queued task then 1) It will be canceled and 2) a new task
     * will be started.
     */
    public void refreshCurrentTask() {
        // The queue is read before mTaskLock is acquired.
        final Optional<PlaybackDownloadJob> currentlyDeleting = mDownloadQueue.getNextDeletion();
        // Both queue reads happen before the lock, so the jobs compared below may already be
        // stale; a runner re-reads the queue through its provider when it starts.
        final Optional<PlaybackDownloadJob> currentlyDownloading = mDownloadQueue.getNextDownload();
        synchronized (mTaskLock) {
            // Deletions are refreshed first, so on each call deletion work is submitted before
            // download work.
            refreshCurrentTask(currentlyDeleting, mDeletionTaskRunner, mDeleteExecutor);
            refreshCurrentTask(currentlyDownloading, mDownloadTaskRunner, mDownloadExecutor);
        }
    }

    /**
     * For testing only.
     * Shuts down the executors being used for downloading and deleting and waits for them to finish
     * their currently running task. Note: currently running tasks are cancelled since there is no
     * graceful shutdown built in.
     *
     * @return True if the executors have completely terminated, false if the timeout expired first.
     */
    @OnlyForTesting
    public boolean shutdownAndWait(final long timeout, final TimeUnit unit) {
        /* Cancel both tasks and shutdown the executors. Once executors are shutdown they wont
         * be starting any new tasks.
         */
        mDownloadExecutor.shutdownNow();
        mDeleteExecutor.shutdownNow();

        // Wait on every executor, even after one has failed to terminate
        boolean terminated = true;
        // Waits on each executor in turn, so the total wait can reach twice the timeout.
        for (final ExecutorService executor : Lists.newArrayList(mDownloadExecutor, mDeleteExecutor)) {
            try {
                if (executor.awaitTermination(timeout, unit)) {
                    continue;
                }
            } catch (final InterruptedException e) {
                // InterruptedException thrown so restore interrupted status.
                Thread.currentThread().interrupt();
            }
            // Reached on timeout or interrupt; the loop still waits on the other executor.
            terminated = false;
        }
        return terminated;
    }

    // Caller must hold mTaskLock to use this method
    private void refreshCurrentTask(final Optional<PlaybackDownloadJob> nextJob,
                                    final DownloadTaskRunner runner,
                                    final ExecutorService executor) {
        // Keeps the running task when it matches the queue head, so repeated refreshes with an
        // unchanged queue neither cancel nor resubmit work. An absent next job is passed as null
        // to isEquivalent.
        if (runner.mExecutingTask != null && runner.mExecutingTask.getItem().isEquivalent(nextJob.orNull())) {
            return;
        }

        if (runner.mExecutingTask != null) {
            runner.mExecutingTask.cancel();
        }
        // Bumping the id makes isIdle false until the newly submitted runner finishes. Example:
        // latest 3, processed 3 (idle); refresh sets latest to 4, and the new run sets processed
        // to 4 when it stops.
        runner.mLatestRequestId++; // A runner started for an older request stops after its current task
        // The same Runnable is submitted again; a run still in its loop sees the new id after its
        // current task and exits without recording it.
        executor.execute(runner);
    }

    /**
     * This class provides the ability to create download tasks but only takes items out of the
     * downloadQueue when calling get().
     */
    public class DownloadTaskProvider implements Provider<Optional<PlaybackDownloadExecutorTask>> {
        /**
         * Private, so only the executor creates providers bound to its queue and factory.
         */
        private DownloadTaskProvider() {}

        @Override
        public Optional<PlaybackDownloadExecutorTask> get() {
            // Reads the queue head at call time, so each loop iteration in the runner picks up
            // queue changes made by earlier tasks.
            final Optional<PlaybackDownloadJob> nextDownload = mDownloadQueue.getNextDownload();
            if (nextDownload.isPresent()) {
                // The factory may still return absent, for example with no data connection, which
                // ends the runner's loop.
                return mTaskFactory.newDownloadTaskForItem(nextDownload.get(), mDownloadListener);
            }
            return Optional.absent();
        }
    }

    /**
     * Same as DownloadTaskProvider, but takes the next deletion and builds a delete task.
     */
    public class DeletionTaskProvider implements Provider<Optional<PlaybackDownloadExecutorTask>> {
        private DeletionTaskProvider() {}

        @Override
        public Optional<PlaybackDownloadExecutorTask> get() {
            final Optional<PlaybackDownloadJob> nextDeletion = mDownloadQueue.getNextDeletion();
            if (nextDeletion.isPresent()) {
                return mTaskFactory.newDeleteTaskForItem(nextDeletion.get(), mDownloadListener);
            }
            return Optional.absent();
        }
    }

    /**
     * This is an internal class for running tasks in this executor.
     */
    public class DownloadTaskRunner implements Runnable {

        private final Provider<Optional<PlaybackDownloadExecutorTask>> mTaskProvider;
        /**
         * The task now running, or null between runs; read by refreshCurrentTask under mTaskLock
         * to decide whether to cancel.
         */
        private PlaybackDownloadExecutorTask mExecutingTask;
        /**
         * Only set when a run stops; it equals mLatestRequestId once the most recent submission
         * has drained.
         */
        private long mLastProcessedRequestId;
        private long mLatestRequestId;

        public DownloadTaskRunner(final Provider<Optional<PlaybackDownloadExecutorTask>> taskProvider) {
            mTaskProvider = checkNotNull(taskProvider, "taskProvider");
        }

        /**
         * A wrapper for getting the idle state of the currently executing tasks.
         * Based on the request id which is incremented for each new task started
         * @return true if the last task started was completely executed, false otherwise.
         */
        public boolean isIdle() {
            synchronized (mTaskLock) {
                return mLatestRequestId == mLastProcessedRequestId;
            }
        }

        /**
         * This contains the core logic for running tasks: it keeps executing new tasks after one
         * finishes.
         *
         * Also this class keeps track of state such as the currently running task and the latest
         * requested task so that it can correctly tell the parent executor not to cancel the
         * current task.
         */
        @Override
        public void run() {
            // One-time fetch of latest request id allows us to no-op when task is complete
            final long currentRequestId;
            synchronized (mTaskLock) {
                currentRequestId = mLatestRequestId;
            }
            // Both runners check the download executor, so shutting it down also stops the
            // deletion loop at its next iteration.
            while (!mDownloadExecutor.isShutdown()) {
                // Fetched outside the lock, because building a task can query the queue and
                // network state.
                final PlaybackDownloadExecutorTask nextTask = mTaskProvider.get().orNull();
                synchronized (mTaskLock) {
                    mExecutingTask = nextTask;
                    // Stops when there is no work or a newer request superseded this run; only the
                    // current run's id is recorded, so a superseded run cannot mark the runner
                    // idle.
                    if (nextTask == null || currentRequestId != mLatestRequestId) {
                        mLastProcessedRequestId = currentRequestId;
                        break;
                    }
                }

                final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                        nextTask.getClass().getSimpleName());
                // Runs outside the lock so refreshCurrentTask can cancel this task while it
                // executes.
                final PlaybackDownloadExecutorTask.Result result = nextTask.execute();
                // The listener hears every result, including that of a cancelled task.
                mDownloadListener.updateState(nextTask.getItem(), result.getNewState(), result.getErrorCode());
                Profiler.endTrace(traceKey);
            }
        }
    }
}
