package com.amazon.pvtelemetryclientsdkjava.core;

import com.google.common.util.concurrent.FutureCallback;

/**
 * This callback interface will simply log the status of the batch cycle at an extremely coarse level.
 */
public class BatchCycleCallback implements FutureCallback<Void> {
    /**
     * Logs the outcome of each timer-driven cycle only; the batch state itself is handled
     * elsewhere.
     */
    @Override
    public void onSuccess(Void newBatch) {
        System.out.println("Batch reporting cycle is complete. Waiting until next wake up...");
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Any send failure reaches this method after buildAndEmitBatch has already handled it.
        System.out.println("An error occurred while attempting to emit a batch quietly.");
    }
}
