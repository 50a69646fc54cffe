/*
 * Relays a token job's success or error bundle to the job's own callback.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

public final class JobCallbackForwarder implements Callback {
    public final TokenJob job;

    public JobCallbackForwarder(TokenJob tokenJob) {
        this.job = tokenJob;
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        LogTags.tag("TokenJobQueue");
        "user".equalsIgnoreCase(Build.TYPE);
        // Both paths follow the same order: the job is finished first, then its callback receives
        // the bundle unchanged.
        this.job.finish();
        this.job.callback.onSuccess(bundle);
    }

    @Override
    public final void onError(Bundle bundle) {
        LogTags.tag("TokenJobQueue");
        "user".equalsIgnoreCase(Build.TYPE);
        this.job.finish();
        this.job.callback.onError(bundle);
    }
}
