package com.amazon.avod.http;

import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.bolthttp.ThreadingModel;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The HTTP client's threads, built as profiled executors with priority queues: one overlord thread,
 * and pools for the network, the response handlers and the disk.
 */
public final class ProfiledThreadingModel extends ThreadingModel {

    /**
     * All four executors are built with the model. Overlord and Disk have one thread, so their
     * tasks run one at a time in priority order.
     */
    private final ImmutableMap<ExecutorType, ThreadPoolExecutor> mExecutors = ImmutableMap.of(
            ExecutorType.OVERLORD, newExecutor("Overlord", 1),
            ExecutorType.NETWORK, newExecutor("Network", 4),
            ExecutorType.CPU, newExecutor("CPU", 2),
            ExecutorType.DISK, newExecutor("Disk", 1));

    private static ThreadPoolExecutor newExecutor(final String name, final int threads) {
        return ExecutorBuilder.newBuilder("BoltHttp", name)
                .withFixedThreadPoolSize(threads)
                .withWorkerQueueType(ExecutorBuilder.WorkerQueueType.PRIORITY_BASED_FIFO)
                .build();
    }

    @Override
    public ThreadPoolExecutor getExecutor(final ExecutorType executorType) {
        // Null for a type not in the map.
        return mExecutors.get(executorType);
    }
}
