/*
 * Moves ResponseListener events onto the main thread. Each callback wraps its arguments in a task
 * object that also receives this dispatcher. It runs that task on the holder's main handler
 * through HandlerLatchRunner.runOnHandlerAndWait, so the calling thread blocks until the task has
 * run. Because the tasks receive this dispatcher, they can reach the controller holder and the
 * auth storage.
 */
package com.amazon.identity.auth.device;

public final class CallbackDispatcher implements ResponseListener {
    public final MainThreadControllerHolder controllerHolder;
    public final AuthStorage authStorage;

    public CallbackDispatcher(MainThreadControllerHolder mainThreadControllerHolder, AuthStorage authStorage) {
        this.controllerHolder = mainThreadControllerHolder;
        this.authStorage = authStorage;
    }

    @Override
    public final void onData(byte[] bArr, int i) {
        // Since the call waits, the data has been handed to the main-thread task by the time
        // onData returns.
        HandlerLatchRunner.runOnHandlerAndWait(this.controllerHolder.mainHandler, new ByteWriteTask(this, bArr, i));
    }

    @Override
    public final void onComplete() {
        HandlerLatchRunner.runOnHandlerAndWait(this.controllerHolder.mainHandler, new CompletionRunnable(this));
    }

    @Override
    public final void onNetworkError() {
        HandlerLatchRunner.runOnHandlerAndWait(this.controllerHolder.mainHandler, new DeferredCallbackRunnable(this));
    }

    @Override
    public final void onRequestTracker(RequestTracker requestTracker) {
        HandlerLatchRunner.runOnHandlerAndWait(this.controllerHolder.mainHandler, new EventDispatchTask(this, requestTracker));
    }

    @Override
    public final void onCancel() {
        HandlerLatchRunner.runOnHandlerAndWait(this.controllerHolder.mainHandler, new ForwardingRunnable(this));
    }
}
