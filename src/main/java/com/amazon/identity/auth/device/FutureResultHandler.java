/*
 * Adapts an AccountManagerFuture to MAPFuture<Bundle>. Cancel and status queries go straight to
 * the wrapped future. Both get methods block on its result and pass it to the subclass's
 * processResult, which builds the Bundle. AccountManager failures are wrapped in
 * ExecutionException, except a cancel that arrives after the timed wait's full timeout, which
 * becomes a TimeoutException.
 */
package com.amazon.identity.auth.device;

import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A MAP future over an AccountManager future: the AccountManager's result is turned into the
 * result bundle (or a MAP error) by the subclass.
 */
public abstract class FutureResultHandler implements MAPFuture<Bundle> {
    public final AccountManagerFuture future;

    public FutureResultHandler(final AccountManagerFuture future) {
        this.future = future;
    }

    /**
     * Receives the raw getResult() value; a MAPCallbackErrorException thrown here passes out of
     * both get methods unwrapped.
     */
    public abstract Bundle processResult(Object result) throws MAPCallbackErrorException;

    @Override
    public final boolean cancel(final boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Bundle get() throws MAPCallbackErrorException, InterruptedException, ExecutionException {
        try {
            // Blocks until AccountManager answers; each of its checked failures becomes an
            // ExecutionException with the original as cause.
            return processResult(this.future.getResult());
        } catch (OperationCanceledException | AuthenticatorException | IOException e) {
            throw new ExecutionException(e);
        }
    }

    @Override
    public final Bundle get(final long timeout, final TimeUnit unit) throws MAPCallbackErrorException, InterruptedException, ExecutionException, TimeoutException {
        // Taken before the wait so the cancel handler can measure how long the wait really lasted.
        final long start = System.nanoTime();
        try {
            return processResult(this.future.getResult(timeout, unit));
        } catch (OperationCanceledException e) {
            // AccountManager reports an expired wait as a cancel once the timeout has passed.
            if (System.nanoTime() - start >= unit.toNanos(timeout)) {
                // Example: with a 5 s timeout, a cancel after 5.01 s becomes a TimeoutException,
                // while a cancel after 2 s stays an ExecutionException.
                throw new TimeoutException("AccountManager did not answer in time");
            }
            throw new ExecutionException(e);
        } catch (AuthenticatorException | IOException e) {
            throw new ExecutionException(e);
        }
    }
}
