package com.amazon.identity.auth.device.storage;

/**
 * How a write to a cross-app store reaches the other apps: queued in the background, not awaited,
 * a failed app is not retried.
 */
public enum PropagationPolicy {
    /**
     * This is the only policy; a write returning says nothing about whether the other apps got it.
     */
    ASYNC_BEST_EFFORT
}
