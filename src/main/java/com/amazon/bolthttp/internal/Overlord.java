/*
 * Runs Overlord-affinity commands on an executor obtained from the base commander. It refuses any
 * executor that could run more than one thread at a time.
 */
package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.ThreadingModel;

import java.util.concurrent.ThreadPoolExecutor;

// The Overlord: the single threaded director of commands.
public final class Overlord extends ExecutorCommander<Affinity.OverlordAffinity, OverlordSharedState> {
    public Overlord(BaseSharedState sharedState, ThreadingModel.ExecutorType executorType) {
        super(sharedState, executorType);
    }

    @Override
    public final ThreadPoolExecutor getExecutor(ThreadingModel.ExecutorType executorType) {
        ThreadPoolExecutor threadPoolExecutor = super.getExecutor(executorType);

        // Both sizes must be exactly 1. For example, core 1 with max 4 still throws, so Overlord
        // commands run strictly one after another.
        if (threadPoolExecutor.getCorePoolSize() != 1
                || threadPoolExecutor.getMaximumPoolSize() != 1) {
            throw new IllegalStateException("Overlord executor has a thread pool greater than 1.");
        }
        return threadPoolExecutor;
    }
}
