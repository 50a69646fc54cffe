package com.amazon.identity.auth.device;

/**
 * Ends the sign-in flow after the page asked to navigate away, by running the bridge's close
 * runnable.
 */
public final class CancelNavigationTask implements Runnable {
    public final NavigationBridge bridge;

    public CancelNavigationTask(final NavigationBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // Without a close runnable the task does nothing.
        if (this.bridge.closeRunnable != null) {
            this.bridge.closeRunnable.run();
        }
    }
}
