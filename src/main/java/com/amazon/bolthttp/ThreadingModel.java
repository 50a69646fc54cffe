package com.amazon.bolthttp;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Supplies the executors the client's commanders run on, one for each kind of work. Each executor
 * must queue its work in a PriorityBlockingQueue; the overlord's must have a single thread.
 */
public abstract class ThreadingModel {

    /**
     * Each type maps to one executor. OVERLORD must be single-threaded, because the overlord's
     * state is touched without locks.
     */
    public enum ExecutorType {
        OVERLORD,
        NETWORK,
        CPU,
        DISK
    }

    public abstract ThreadPoolExecutor getExecutor(ExecutorType executorType);
}
