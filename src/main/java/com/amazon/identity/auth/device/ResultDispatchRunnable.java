package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class ResultDispatchRunnable implements Runnable {

    public final ProfilePickerJavaScriptBridge holder;

    public final Bundle result;

    public ResultDispatchRunnable(final ProfilePickerJavaScriptBridge holder, final Bundle result) {
        this.holder = holder;
        this.result = result;
    }

    /**
     * The callback and completion run first; the references are cleared only after the UI runnable
     * has been posted.
     */
    @Override
    public final void run() {
        holder.callback.onSuccess(result);
        holder.completionRunnable.run();
        holder.activity.runOnUiThread(new ProfilePickerUiRunnable(holder));
        // release references once the result has been delivered
        holder.requestState = null;
        holder.requestData = null;
        holder.activity = null;
        holder.completionRunnable = null;
    }
}
