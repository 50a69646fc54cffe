/*
 * Delivers a profile picker result. It notifies the success callback, runs the completion hook,
 * posts view cleanup to the activity's UI thread, and then drops the holder's references.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class ResultDispatchRunnable implements Runnable {

    public final ProfilePickerJavaScriptBridge holder;

    public final Bundle result;

    public ResultDispatchRunnable(final ProfilePickerJavaScriptBridge holder, final Bundle result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        holder.callbackWrapper.onSuccess(result);
        holder.onComplete.run();
        // Cleanup must be posted before the activity field is cleared below. Running this a second
        // time would find onComplete and activity null.
        holder.activity.runOnUiThread(new ViewCleanupTask(holder));
        // release references once the result has been delivered
        holder.actorManager = null;
        holder.accountManager = null;
        holder.activity = null;
        holder.onComplete = null;
    }
}
