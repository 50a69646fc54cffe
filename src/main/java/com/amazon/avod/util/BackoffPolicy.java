package com.amazon.avod.util;

/**
 * Waits between the attempts of a retried task.
 */
public interface BackoffPolicy {
    /**
     * Blocks the calling thread for the next wait.
     */
    void backoff() throws InterruptedException;
}
