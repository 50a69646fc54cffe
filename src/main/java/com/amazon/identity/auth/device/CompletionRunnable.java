package com.amazon.identity.auth.device;

/**
 * Tells the dispatcher's listener that the response is complete, on whatever thread runs this.
 */
public final class CompletionRunnable implements Runnable {
    public final CallbackDispatcher owner;

    public CompletionRunnable(final CallbackDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // No result is passed; the listener only hears that the response ended.
        this.owner.authStorage.onComplete();
    }
}
