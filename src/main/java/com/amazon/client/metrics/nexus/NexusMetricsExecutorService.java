package com.amazon.client.metrics.nexus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared executor service for Nexus. Provides a thread pool to use for
 * background tasks.
 */
public class NexusMetricsExecutorService {

    /** Max number of threads to run concurrently. */
    static final int NUM_EXECUTOR_THREADS = 4;

    /** Keep-alive time of idle threads. */
    static final int TIMEOUT_MS = 5000;

    private ExecutorService executorService = null;

    /**
     * Private constructor for the synchronized executor service.
     */
    private NexusMetricsExecutorService() {
        // With a core size of 0 and an unbounded queue, the pool never grows past one thread,
        // because extra threads are only added when the queue rejects a task. At most one task
        // runs at a time, and an idle thread ends after 5 seconds.
        executorService = new ThreadPoolExecutor(0, NUM_EXECUTOR_THREADS,
                TIMEOUT_MS, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Allows us to have a lazy instantiation of the executor service singleton.
     */
    private static class ExecutorHolder {
        /** The single instance of the nexus metric executor service. */
        private static final NexusMetricsExecutorService INSTANCE = new NexusMetricsExecutorService();
    }

    /**
     * Gets the instance of executor service.
     *
     * @return the instance
     */
    public static NexusMetricsExecutorService getInstance() {
        // The holder class is loaded on first call, so the pool is created lazily and
        // thread-safely without explicit locking.
        return ExecutorHolder.INSTANCE;
    }

    /**
     * Get the executor service object which can be used for running background tasks.
     * @return ExecutorService object which is a shared thread pool for background tasks
     */
    public ExecutorService getExecutorService() {
        return executorService;
    }
}
