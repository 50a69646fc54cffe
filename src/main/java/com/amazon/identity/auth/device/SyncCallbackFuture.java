/*
 * Adapts callback-style results into a blocking future. The first onSuccess or onError records the
 * outcome under the object lock, releases a one-count latch and forwards to the wrapped callback.
 * get waits on the latch from a non-main thread, then returns the result or throws
 * MAPCallbackErrorException carrying the error bundle. Later callback calls are logged and
 * ignored.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.TypedCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SyncCallbackFuture implements MAPFuture, TypedCallback {
    /**
     * Set to null once an outcome is recorded, so the wrapped callback is notified at most once.
     */
    public TypedCallback callback;
    /**
     * Counts down once, on the first outcome; isDone and both get methods depend on it.
     */
    public final CountDownLatch latch;
    public int state;
    public Object result;
    public Bundle errorBundle;

    public SyncCallbackFuture(TypedCallback callback) {
        this.callback = callback;
        latch = new CountDownLatch(1);
        state = 0; // waiting for result
    }

    @Override
    public Object get() throws MAPCallbackErrorException, InterruptedException {
        // Blocking on the main thread is refused outright, because await could stall the UI for as
        // long as the call takes.
        if (UiThreadRunner.isMainThread()) {
            throw new IllegalStateException(
                    "Cannot call get on the main thread, unless you want ANRs");
        } else {
            latch.await();
            // Reading state under the lock pairs with the locked writes in onSuccess and onError.
            synchronized(this) {
                switch (state) {
                case 1:
                    return result;

                case 2:
                    throw new MAPCallbackErrorException(errorBundle);

                default:
                    // Not reached after a callback releases the latch, since state is set before
                    // countDown.
                    throw new IllegalStateException();
                }
            }
        }
    }

    @Override
    public void onError(Bundle errorBundle) {
        TypedCallback callbackCopy = null;
        synchronized(this) {
            // A second outcome is dropped and the first one stays. A fresh exception is logged so
            // the stack trace shows who made the repeat call.
            if (state != 0) {
                final IllegalStateException ise = new IllegalStateException();
                Log.w(LogTags.getTag("TypedCallbackFuture"),
                        "Callback was called twice", ise);
                return;
            } else {
                this.errorBundle = errorBundle;
                state = 2; // error
                callbackCopy = callback;
                callback = null;
            }
        }

        // countDown and the forward run outside the lock, so the wrapped callback never runs while
        // this object's monitor is held.
        latch.countDown();
        if (callbackCopy != null) {
            callbackCopy.onError(errorBundle);
        }
    }

    @Override
    public void onSuccess(Object result) {
        TypedCallback callbackCopy = null;
        synchronized(this) {
            if (state != 0) {
                final IllegalStateException ise = new IllegalStateException();
                Log.w(LogTags.getTag("TypedCallbackFuture"),
                        "Callback was called twice", ise);
                return;
            } else {
                this.result = result;
                state = 1; // success
                callbackCopy = callback;
                callback = null;
            }
        }


        latch.countDown();
        if (callbackCopy != null) {
            callbackCopy.onSuccess(result);
        }
    }

    /** A MAP call runs to its end once started, so it cannot be cancelled. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        // True once either callback has fired; cancel never succeeds, so there is no other way to
        // finish.
        return latch.getCount() == 0;
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit) throws MAPCallbackErrorException,
            InterruptedException, TimeoutException {
        if (UiThreadRunner.isMainThread()) {
            throw new IllegalStateException(
                    "Cannot call get on the main thread, unless you want ANRs");
        }
        // await returns false on timeout, and that becomes a logged TimeoutException. A result
        // arriving later still reaches the wrapped callback.
        if (!latch.await(timeout, timeUnit)) {
            final TimeoutException te = new TimeoutException("Timed out waiting for result!");
            Log.e(LogTags.getTag("TypedCallbackFuture"),
                    te.getMessage());
            throw te;
        }
        synchronized(this) {
            switch (state) {
            case 1:
                return result;
            case 2:
                throw new MAPCallbackErrorException(errorBundle);
            default:
                throw new IllegalStateException();
            }
        }
    }
}
