/*
 * Callback for deregistering a delegated account; a failure is counted through the metrics
 * collector of the given AccountManagerHelper.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

public final class DelegatedDeregisterCallback implements Callback
{
    /**
     * Source of the metricsCollector used to count failures.
     */
    public final AccountManagerHelper manager;

    public DelegatedDeregisterCallback(final AccountManagerHelper manager,
                                       final String newAccountDirectedId)
    {
        this.manager = manager;
    }

    @Override
    public final void onError(Bundle deleteBundle)
    {
        deleteBundle.getString("com.amazon.dcp.sso.ErrorMessage");
        LogTags.tag("DeregisterAccount");
        "user".equalsIgnoreCase( Build.TYPE);

        // Each failed deregistration increments FailDeregisterDelegatedAccount by one.
        manager.metricsCollector.incrementCounter("FailDeregisterDelegatedAccount");
    }

    @Override
    public final void onSuccess(Bundle deleteBundle)
    {
        // Success records no metric.
        LogTags.tag("DeregisterAccount");
        "user".equalsIgnoreCase( Build.TYPE);
    }
}
