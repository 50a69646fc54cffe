package com.amazon.identity.auth.device;

/**
 * Starts the holder's controller; posted to the UI thread, where the controller must start.
 */
public final class MainThreadControllerTask implements Runnable {
    public final MainThreadControllerHolder controllerHolder;

    public MainThreadControllerTask(final MainThreadControllerHolder controllerHolder) {
        this.controllerHolder = controllerHolder;
    }

    @Override
    public final void run() {
        // The controller is read when the task runs, not when it is posted, so the holder may set
        // it in between.
        this.controllerHolder.controller.start();
    }
}
