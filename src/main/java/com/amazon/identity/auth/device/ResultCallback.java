package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.TypedCallback;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future of a MAP call whose result is a bundle, and the callback that completes it: the first
 * result (a success, an error, or a result code with its bundle, 1 being success as the actor API's
 * result codes have it) is kept, handed once to the wrapped callback (if any) and returned by get.
 */
public class ResultCallback implements MAPFuture<Bundle>, Callback {
    /**
     * Any other code, including 0 and negative ones, is handled as an error.
     */
    public static final int RESULT_CODE_SUCCESS = 1;

    final SyncCallbackFuture future;

    public ResultCallback(final Callback callback) {
        // With a null callback the future gets none, and results reach the caller only through
        // get; otherwise the bundle is cast back from Object for the wrapped callback.
        this.future = new SyncCallbackFuture(callback == null ? null : new TypedCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess((Bundle) result);
            }

            @Override
            public void onError(Bundle error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public final void onSuccess(Bundle result) {
        future.onSuccess(result);
    }

    @Override
    public final void onError(Bundle error) {
        future.onError(error);
    }

    /**
     * The bundle goes on unchanged either way; on failure it becomes the error bundle.
     */
    public final void onResult(int resultCode, Bundle bundle) {
        if (resultCode == RESULT_CODE_SUCCESS) {
            onSuccess(bundle);
        } else {
            onError(bundle);
        }
    }

    @Override
    public final Bundle get() throws MAPCallbackErrorException, InterruptedException {
        return (Bundle) future.get();
    }

    @Override
    public final Bundle get(long timeout, TimeUnit unit) throws MAPCallbackErrorException, InterruptedException, TimeoutException {
        return (Bundle) future.get(timeout, unit);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }
}
