/*
 * Sends a bootstrap request for the calling app through a bound service and reports the outcome to
 * the session's callback. The request bundle always carries the package name and the
 * secondary-account flag, and adds the additional-data list and app domain only when they are
 * non-empty. Once the service replies, the session's timeout is cancelled, the service is unbound
 * once, and the result is delivered only if no other path has already completed the session.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.bootstrapSSO.IBootstrapSSOService;

public final class BootstrapTask2 implements Runnable {
    public final BootstrapListener session;
    public final IBootstrapSSOService service;

    public BootstrapTask2(final BootstrapListener session, final IBootstrapSSOService service) {
        this.session = session;
        this.service = service;
    }

    @Override
    public final void run() {
        try {
            Bundle bootstrapData = new Bundle();
            bootstrapData.putString("appPackageName", this.session.context.getPackageName());

            // An empty or absent list leaves the key out of the bundle rather than sending an
            // empty list.
            if (!CollectionUtils.isEmpty(this.session.additionalData)) {
                bootstrapData.putStringArrayList("bootstrapRequiredAdditionalData", this.session.additionalData);
            }

            if (!TextUtils.isEmpty(this.session.appDomain)) {
                bootstrapData.putString("bootstrapAppDomain", this.session.appDomain);
            }

            bootstrapData.putBoolean("bootstrapSupportSecondaryAccounts", this.session.supportSecondaryAccounts);

            Bundle response = this.service.bootstrapForPackage(bootstrapData);

            this.session.timeoutTask.cancel();
            // getAndSet(false) lets only one path unbind, so a timeout that already unbound the
            // connection does not trigger a second unbindService call.
            boolean wasBound = this.session.bound.getAndSet(false);
            if (wasBound) {
                this.session.context.unbindService(this.session.connection);
            }
            // Only the first completion (response or timeout/error) notifies the callback
            boolean wasCompleted = this.session.completed.getAndSet(true);
            if (wasCompleted) {
                return;
            } else {
                // A response that lacks the flag counts as failure and goes to onError.
                boolean isSuccess = response.getBoolean("bootstrapSuccess", false);
                // The flag is removed so the callback receives only the service's payload keys.
                response.remove("bootstrapSuccess");
                if (isSuccess) {
                    this.session.callback.onSuccess(response);
                } else {
                    this.session.callback.onError(response);
                    return;
                }
            }
        } catch (RemoteException ex) {
            Log.e(LogTags.buildTag("BootstrapSSO"), "Unexpected error from service", ex);
            this.session.onBootstrapError(MAPAccountManager.BootstrapError.SERVICE_ERROR, "Unexpected error from service: " + ex.getMessage());
        }
    }
}
