/*
 * Holds one process-wide executor whose submitted tasks return Guava ListenableFutures instead of
 * plain Futures.
 */
package com.amazon.pvtelemetryclientsdkjava.util;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public class AsyncExecutor {
    /**
     * The cached pool creates threads on demand and reuses idle ones, so its thread count has no
     * fixed limit.
     */
    public static final ListeningExecutorService INSTANCE = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    private AsyncExecutor() {}

}
