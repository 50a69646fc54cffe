/*
 * Work bodies run on one shared thread pool; start wraps the caller's callback in a
 * SyncCallbackFuture, hands the work to the pool, and settles that future with the returned bundle
 * or an error bundle. A Failure carries the MAP error bundle to report; any other RuntimeException
 * is reported as INTERNAL_ERROR.
 */
package com.amazon.identity.auth.device.api;

import android.os.Bundle;

import com.amazon.identity.auth.device.SyncCallbackFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an API call off the caller's thread and hands its result to the returned future and to the
 * caller's callback.
 */
final class AsyncCall {
    /**
     * Throw Failure to end the call with a chosen MAP error bundle.
     */
    interface Work {
        Bundle run() throws Failure;
    }

    /** The call ended in a MAP error; carries its error bundle. */
    static final class Failure extends Exception {
        final Bundle errorBundle;

        Failure(MAPError error, String message) {
            this(MAPErrorCallbackHelper.getErrorBundle(error, message));
        }

        Failure(Bundle errorBundle) {
            // The exception message is the error message the bundle carries.
            super(errorBundle.getString(MAPErrorCallbackHelper.KEY_ERROR_MESSAGE));
            this.errorBundle = errorBundle;
        }
    }

    /**
     * The cached pool reuses idle threads and adds one per concurrent call; daemon threads do not
     * keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "MAPAsyncCall");
        thread.setDaemon(true);
        return thread;
    });

    private AsyncCall() {
    }

    @SuppressWarnings("unchecked")
    static MAPFuture<Bundle> start(final Callback callback, final Work work) {
        // With a null callback the future gets none, so the result is read only through the
        // future.
        final SyncCallbackFuture future = new SyncCallbackFuture(callback == null ? null : new TypedCallback<Bundle>() {
            @Override
            public void onSuccess(Bundle result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Bundle error) {
                callback.onError(error);
            }
        });
        // start returns the future at once; the work finishes later on a pool thread.
        EXECUTOR.execute(() -> {
            Bundle result;
            try {
                result = work.run();
            } catch (Failure failure) {
                future.onError(failure.errorBundle);
                // Returning here keeps onSuccess from also being called, so each run settles the
                // future once.
                return;
            } catch (RuntimeException e) {
                // Unexpected runtime failures become INTERNAL_ERROR, with the exception's toString
                // as the message.
                future.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, e.toString()));
                return;
            }
            future.onSuccess(result);
        });
        return future;
    }
}
