/*
 * Callback for an actor-cookie request. On success it installs the returned cookies for the stored
 * domain, using an https URL built from that domain, and on either outcome it finishes the pending
 * task.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;

public final class CookieRestoreCallback implements Callback {
    public final ActorContext parent;
    public final String domain;
    public final P2ATransitionStore completion;

    public CookieRestoreCallback(ActorContext actorCtx, String domain, P2ATransitionStore completion) {
        this.parent = actorCtx;
        this.domain = domain;
        this.completion = completion;
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        try {
            String[] cookieKeys = bundle.getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
            // A null or empty key array skips the cookie write, but the finally block still
            // finishes the task.
            if (cookieKeys != null && cookieKeys.length > 0) {
                CookieHelper.setCookies(this.parent.context, "https://" + this.domain, cookieKeys);
            }
        } catch (Exception e) {
            Log.w(LogTags.getTag("MAPInitTasks"), "P2A recovery: failed to set cookies", e);
        } finally {
            // This call sits in finally, so the pending task is finished even when reading the
            // bundle or setting cookies throws.
            this.completion.pendingTask.finish();
        }
    }

    @Override
    public final void onError(Bundle error) {
        Log.w(LogTags.getTag("MAPInitTasks"), "P2A recovery: failed to restore actor cookies");
        // The error path logs and finishes the same pending task, so success and failure both end
        // the wait.
        this.completion.pendingTask.finish();
    }
}
