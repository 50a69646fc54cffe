/*
 * Creates a single-thread executor, builds its thread through a named thread factory and wraps it.
 * submitRequest builds an AccountAuthenticatorTask from the listener, callback and string, then
 * hands it to the wrapper's executor service.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.Callback;

import java.util.concurrent.Executors;

public final class AccountAuthenticatorExecutor {
    public final ExecutorWrapper executor;

    public AccountAuthenticatorExecutor() {
        // With one worker thread, tasks given to this executor run one after another, in the order
        // they were submitted.
        final NamedThreadFactory2 namedThreadFactory2 = new NamedThreadFactory2("MAP-AccountAuthenticatorQueueThread");
        executor = new ExecutorWrapper(Executors.newSingleThreadExecutor(namedThreadFactory2));
    }

    public final void submitRequest(final CompletionListener2 completionListener2, final Callback callback, final String s) {
        final AccountAuthenticatorTask accountAuthenticatorTask = new AccountAuthenticatorTask(completionListener2, callback, s);
        executor.executorService.execute(accountAuthenticatorTask);
    }
}
