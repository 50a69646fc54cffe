package com.amazon.identity.auth.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named pool of daemon threads the library runs its work on; the threads are named after the
 * pool, numbered from 1.
 */
public final class MainExecutor {
    public final String name;
    public final Pool pool;

    public MainExecutor(final String name) {
        this.name = name;
        this.pool = new Pool(name);
    }

    /** Runs the task on one of the pool's threads. */
    public final void execute(final Runnable runnable) {
        this.pool.executor.execute(runnable);
    }

    /** Holds the executor service behind a {@link MainExecutor}. */
    public static final class Pool {
        public final ExecutorService executor;

        public Pool(final String name) {
            // One counter per pool, so each pool numbers its own threads from 1, e.g. "name-1",
            // "name-2".
            final AtomicInteger count = new AtomicInteger();
            // A cached pool makes threads on demand with no upper bound, reuses idle ones and ends
            // those idle for 60 seconds.
            this.executor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(final Runnable runnable) {
                    final Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                    // Daemon threads do not keep the process from exiting.
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
    }
}
