/*
 * Delivers a profile picker result on a posted task. If the bridge already holds an auth result,
 * the bundle is nested in it under "profilePickerResult" and the combined bundle is dispatched.
 * Otherwise the result is forwarded on its own.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class ProfilePickerResultPoster implements Runnable {
    public final ProfilePickerJavaScriptBridge target;
    public final Bundle result;

    public ProfilePickerResultPoster(final ProfilePickerJavaScriptBridge target, final Bundle result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        if (!this.target.hasAuthResult) {
            TaskDispatcher.post(new ProfilePickerResultForwarder(this.target, this.result));
            return;
        }
        this.target.authBundle.putBundle("profilePickerResult", this.result);
        TaskDispatcher.post(new ResultDispatchRunnable(this.target, this.target.authBundle));
    }
}
