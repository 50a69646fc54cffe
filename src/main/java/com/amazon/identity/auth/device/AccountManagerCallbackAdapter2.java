/*
 * Adapts an AccountManager future callback to the MAP Callback interface. run reads the future's
 * result and hands it to the subclass's handleResult. If getting or handling the result throws one
 * of the four caught exception types, run turns the failure into an error bundle for the same
 * callback's onError.
 */
package com.amazon.identity.auth.device;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;

import java.io.IOException;

public abstract class AccountManagerCallbackAdapter2 implements AccountManagerCallback {
    public final Callback callback;

    public AccountManagerCallbackAdapter2(final Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives the stored callback and the future's result. It runs inside the try in run, so an
     * IllegalArgumentException it throws is reported to the callback as INVALID_RESPONSE rather
     * than propagating.
     */
    public abstract void handleResult(final Callback callback, final Object o);

    @Override
    public final void run(final AccountManagerFuture future) {
        // These defaults describe a network error with code 3. Every catch branch overwrites all
        // four variables, so the defaults only keep them definitely assigned.
        String errorMessage = null;
        MAPError.CommonError errorType = MAPError.CommonError.NETWORK_ERROR;
        int errorCode = 3;
        String errorDetail = null;

        try {
            final Object result = future.getResult();
            this.handleResult(this.callback, result);
            return;
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException and AuthenticatorException both map to INVALID_RESPONSE
            // with code 5, and cancellation maps to code 4. In each branch the exception message
            // fills both the message and the detail.
            errorMessage = e.getMessage();
            errorType = MAPError.CommonError.INVALID_RESPONSE;
            errorCode = 5;
            errorDetail = e.getMessage();
        } catch (OperationCanceledException e) {
            errorMessage = e.getMessage();
            errorType = MAPError.CommonError.OPERATION_CANCELLED;
            errorCode = 4;
            errorDetail = e.getMessage();
        } catch (AuthenticatorException e) {
            errorMessage = e.getMessage();
            errorType = MAPError.CommonError.INVALID_RESPONSE;
            errorCode = 5;
            errorDetail = e.getMessage();
        } catch (final IOException e) {
            errorMessage = e.getMessage();
            // Only the IOException path records a metric; the other three paths report the error
            // without one.
            MetricsHelper.recordMetric("NetworkError12:AccountManagerCallbackAdapter");
            errorType = MAPError.CommonError.NETWORK_ERROR;
            errorCode = 3;
            errorDetail = e.getMessage();
        }

        // With no callback the error is dropped silently. Exception types not caught above leave
        // run unhandled.
        if (this.callback != null) {
            final Bundle errorBundle = ErrorBundleFactory2.createErrorBundle(errorType, errorDetail, errorCode, errorMessage);
            this.callback.onError(errorBundle);
        }
    }
}
