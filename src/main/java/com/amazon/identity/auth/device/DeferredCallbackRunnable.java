/*
 * A runnable that, when run, calls dispatch on the delegate reached through the dispatcher's
 * authStorage, on the executing thread.
 */
package com.amazon.identity.auth.device;

public final class DeferredCallbackRunnable implements Runnable {
    public final CallbackDispatcher owner;

    public DeferredCallbackRunnable(CallbackDispatcher callbackDispatcher) {
        this.owner = callbackDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.authStorage.delegate.dispatch();
    }
}
