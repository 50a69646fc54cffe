/*
 * Relays completion and cancellation from the portal to its AuthPortalUIActivity through the
 * activity's static helpers.
 */
package com.amazon.identity.auth.device;

public final class AuthPortalCallback2 implements CompletionListener {
    public final AuthPortalUIActivity activity;

    public AuthPortalCallback2(AuthPortalUIActivity authPortalUIActivity) {
        this.activity = authPortalUIActivity;
    }

    @Override
    public final void onDone() {
        // The activity may have no event recorder, so the event is recorded only when one is
        // present.
        if (AuthPortalUIActivity.getEventRecorder(this.activity) != null) {
            AuthPortalUIActivity.getEventRecorder(this.activity).recordEvent("OnCFCalledByAuthPortal");
        }
        if (AuthPortalUIActivity.getPendingCallback(this.activity) != null) {
            // The pending callback runs before it is cleared, and the whole step is skipped when
            // there is none.
            AuthPortalUIActivity.getPendingCallback(this.activity).invoke();
            AuthPortalUIActivity.clearPendingCallback(this.activity);
        }
    }

    @Override
    public final void onCancel() {
        AuthPortalUIActivity.handleCancel(this.activity);
    }
}
