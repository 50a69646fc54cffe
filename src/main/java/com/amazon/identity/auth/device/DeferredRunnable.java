/*
 * Wraps an InitController in a Runnable whose run passes it to the static
 * InitController.runDeferred, so that step can be scheduled as a task.
 */
package com.amazon.identity.auth.device;

public final class DeferredRunnable implements Runnable {
    public final InitController owner;

    public DeferredRunnable(InitController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InitController.runDeferred(this.owner);
    }
}
