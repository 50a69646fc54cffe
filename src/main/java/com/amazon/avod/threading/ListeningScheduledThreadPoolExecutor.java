/*
 * Wraps a listening scheduled executor so that tasks scheduled through it are recorded and can be
 * awaited together.
 */
package com.amazon.avod.threading;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class ListeningScheduledThreadPoolExecutor {
    final Set<ListenableFuture<?>> mScheduledTasksInFlight = WeakReferenceSet.build();
    private final ListeningScheduledExecutorService mThreadPool;

    public ListeningScheduledThreadPoolExecutor(ListeningScheduledExecutorService threadPool) {
        this.mThreadPool = threadPool;
    }

    public void awaitAllTasks() throws ExecutionException, InterruptedException {
        // Blocks until every recorded task finishes. If any task fails, the combined future fails
        // and get() throws ExecutionException without waiting for the rest. Only tasks added
        // through schedule() are included.
        Futures.allAsList(this.mScheduledTasksInFlight).get();
    }

    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        ListenableScheduledFuture<?> listenableFuture = this.mThreadPool.schedule(command, delay, unit);
        this.mScheduledTasksInFlight.add(listenableFuture);
        return listenableFuture;
    }
}
