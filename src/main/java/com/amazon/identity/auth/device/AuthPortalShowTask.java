/*
 * Runnable that defers showing the auth portal UI. When run, it calls AuthPortalUIActivity.show
 * with the activity and bundle captured at construction, so the call can be posted and run later.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class AuthPortalShowTask implements Runnable {

    public final AuthPortalUIActivity activity;
    public final Bundle bundle;

    public AuthPortalShowTask(AuthPortalUIActivity authPortalUIActivity, Bundle bundle) {
        this.activity = authPortalUIActivity;
        this.bundle = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AuthPortalUIActivity.show(this.activity, this.bundle);
    }
}
