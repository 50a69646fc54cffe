package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One bootstrap request to the SSO service: what is asked for, the binding it runs over, and the
 * callback that hears its outcome exactly once (the service's answer, an error, or the timeout).
 */
public final class BootstrapListener {
    public final Context context;
    public final ArrayList<String> additionalData;
    public final String appDomain;
    public final boolean supportSecondaryAccounts;
    public final Callback callback;
    /**
     * True only while this listener holds the service binding. getAndSet(false) lets exactly one
     * path unbind, so unbindService is never called twice for the connection, which the platform
     * would reject.
     */
    public final AtomicBoolean bound = new AtomicBoolean(false);
    /**
     * Set by the first outcome. Any later outcome (a late answer, the timeout, a second error)
     * sees true and is dropped.
     */
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public ServiceConnection connection;
    public TimerTask timeoutTask;

    public BootstrapListener(final Context context, final ArrayList<String> additionalData, final String appDomain, final boolean supportSecondaryAccounts, final Callback callback) {
        this.context = context;
        this.additionalData = additionalData;
        this.appDomain = appDomain;
        this.supportSecondaryAccounts = supportSecondaryAccounts;
        this.callback = callback;
    }

    /**
     * Stops the timeout, unbinds once, and reports the error unless an outcome was already given.
     */
    public final void onBootstrapError(final MAPAccountManager.BootstrapError error, final String message) {
        // Cancelled first so the timeout does not fire after this error.
        if (this.timeoutTask != null) {
            this.timeoutTask.cancel();
        }
        if (this.bound.getAndSet(false)) {
            this.context.unbindService(this.connection);
        }
        // getAndSet makes the check and the claim one step, so this error and a racing answer or
        // timeout cannot both reach the callback.
        if (this.completed.getAndSet(true)) {
            return;
        }
        final Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, message);
        // The specific bootstrap error travels by its enum name, next to the general
        // internal-error code.
        errorBundle.putString("bootstrapError", error.name());
        this.callback.onError(errorBundle);
    }
}
