package com.amazon.avod.download;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Picks up the next {@link Downloadable}s from the {@link DownloadQueue} and coordinates the background executors.
 * Maintains the connection between a {@link DownloadExecutorTask} and a {@link Downloadable}.
 * 
 * Thread-safety: This class is designed to be safe to interact with from any thread.
 * 
 */
public class DownloadExecutor<E extends Downloadable> {
    private final Object mTaskLock = new Object();
    private final DownloadExecutorTaskFactory<E> mTaskFactory;
    private final DownloadQueue<E> mDownloadQueue;
    private final DownloadListenerInternal<E> mDownloadListener;
    private final ExecutorService mDownloadExecutor;
    private final ExecutorService mDeleteExecutor;
    private final DownloadTaskRunner mDownloadTaskRunner;
    private final DownloadTaskRunner mDeletionTaskRunner;

    DownloadExecutor(final DownloadExecutorTaskFactory<E> taskFactory,
                     final DownloadQueue<E> downloadQueue,
                     final DownloadListenerInternal<E> downloadListener,
                     final ExecutorService downloadExecutor,
                     final ExecutorService deleteExecutor) {
        Preconditions.checkNotNull(taskFactory, "taskFactory");
        mTaskFactory = taskFactory;

        Preconditions.checkNotNull(downloadQueue, "downloadQueue");
        mDownloadQueue = downloadQueue;

        Preconditions.checkNotNull(downloadListener, "downloadListener");
        mDownloadListener = downloadListener;

        Preconditions.checkNotNull(downloadExecutor, "downloadExecutor");
        mDownloadExecutor = downloadExecutor;

        Preconditions.checkNotNull(deleteExecutor, "deleteExecutor");
        mDeleteExecutor = deleteExecutor;

        mDownloadTaskRunner = new DownloadTaskRunner(new DownloadTaskProvider());
        mDeletionTaskRunner = new DownloadTaskRunner(new DeletionTaskProvider());
    }

    /**
     * Refreshes the current task for both downloads and deletions to ensure it is correct.
     * If a currently running task has been edited and is out-of-date, interrupt it and re-run.
     */
    public void refreshCurrentTask() {
        // The queue is read outside the lock; the runners read it again when they fetch their next
        // task.
        final Optional<E> itemToDelete = mDownloadQueue.getNextDeletion();
        final Optional<E> itemToDownload = mDownloadQueue.getNextDownload();

        synchronized (mTaskLock) {
            refreshCurrentTask(itemToDelete, mDeletionTaskRunner, mDeleteExecutor);
            refreshCurrentTask(itemToDownload, mDownloadTaskRunner, mDownloadExecutor);
        }
    }

    /**
     * Synchronization helper method. Starts the given runner if its item is different from the
     * current item. Will first stop the runner if there's already an existing task.
     * 
     * @param optItem <code>Optional</code> {@link Downloadable} this runner should work on. If absent, this runner will be idled.
     * @param runner {@link DownloadTaskRunner} to refresh. 
     * @param executor {@link ExecutorService} to execute the runner if needed.
     */
    private void refreshCurrentTask(final Optional<E> optItem,
                                    final DownloadTaskRunner runner,
                                    final ExecutorService executor) {
        // isEquivalent gets null when no item is queued; the runner restarts unless the running
        // task says it matches null.
        final boolean currentTaskMatchesItem = runner.mExecutingTask != null && runner.mExecutingTask.getItem().isEquivalent(optItem.orNull());
        
        if (currentTaskMatchesItem) {
            return;
        }

        if (runner.mExecutingTask != null) {
            runner.mExecutingTask.cancel();
        }

        // A new request id makes any run still in progress stop after its current task. The runner
        // is then submitted again and picks up the new id.
        runner.mLatestRequestId++;
        executor.execute(runner);
    }
    
    private class DownloadTaskProvider implements Provider<Optional<DownloadExecutorTask<E>>> {

        @Override
        public Optional<DownloadExecutorTask<E>> get() {
            final Optional<E> download = mDownloadQueue.getNextDownload();
            
            return download.isPresent()
                    ? mTaskFactory.newDownloadTaskForItem(download.get(), mDownloadListener)
                    : Optional.<DownloadExecutorTask<E>>absent();
        }
    }
    
    private class DeletionTaskProvider implements Provider<Optional<DownloadExecutorTask<E>>> {

        @Override
        public Optional<DownloadExecutorTask<E>> get() {
            final Optional<E> deletion = mDownloadQueue.getNextDeletion();
            
            return deletion.isPresent()
                    ? mTaskFactory.newDeleteTaskForItem(deletion.get(), mDownloadListener)
                    : Optional.<DownloadExecutorTask<E>> absent();
        }
    }

    /**
     * Repeatedly runs tasks until none are needed.
     * 
     * Designed to be used as a long-lived <code>Runnable</code> in a <code>ExecutorService</code> 
     * The main Runnable method will keep fetching and executing tasks until no more tasks are fetched.
     * It uses {@link #mLatestRequestId} to stop once a newer request has been submitted by
     * {@link DownloadExecutor#refreshCurrentTask()}, which re-submits this runner.
     * 
     * Intended to work on a single type of Task (ex. download or deletes)
     * 
     */
    private class DownloadTaskRunner implements Runnable {
        private final Provider<Optional<DownloadExecutorTask<E>>> mTaskProvider;
        /**
         * Read and written only under mTaskLock.
         */
        private long mLatestRequestId;
        private DownloadExecutorTask<E> mExecutingTask;

        /**
         * 
         * @param taskProvider Used to get the new task. Its return value will never be {@code null}
         */
        DownloadTaskRunner(final Provider<Optional<DownloadExecutorTask<E>>> taskProvider) {
            Preconditions.checkNotNull(taskProvider, "taskProvider");
            mTaskProvider = taskProvider;
        }

        @Override
        public void run() {
            long requestId;

            synchronized (mTaskLock) {
                requestId = mLatestRequestId;
            }

            // The download executor's shutdown state ends both the download and the deletion
            // runners.
            while (!mDownloadExecutor.isShutdown()) {
                // The provider is called outside the lock, so queue reads don't block
                // refreshCurrentTask.
                final DownloadExecutorTask<E> task = mTaskProvider.get().orNull();

                synchronized (mTaskLock) {
                    // The current task is set before the request id check so that
                    // refreshCurrentTask can see it and cancel it.
                    mExecutingTask = task;

                    if (task == null || requestId != mLatestRequestId) {
                        // No more work, or a newer request has superseded this run
                        break;
                    }
                }

                // Execute the task
                final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, task.getClass().getSimpleName());
                // Runs outside the lock, so cancel() from refreshCurrentTask can reach a task
                // while it is running.
                final DownloadExecutorTask.Result result = task.execute();
                mDownloadListener.updateState(task.getItem(), result.getNewState(), result.getErrorCode());

                Profiler.endTrace(traceKey);
            }
        }
    }
}
