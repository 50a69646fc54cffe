/*
 * Runnable that reports a result bundle to an optional remote callback and then finishes an
 * AuthPortalUIActivity.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

public final class CallbackFinishTask implements Runnable {
    public final AuthPortalUIActivity mActivity;
    public final RemoteCallbackWrapper mCallback;
    public final Bundle mResult;

    /**
     * The result comes first here, unlike the field order.
     */
    public CallbackFinishTask(Bundle result,
            final AuthPortalUIActivity activity,
            final RemoteCallbackWrapper callback) {
        mActivity = activity;
        mCallback = callback;
        mResult = result;
    }

    @Override
    public final void run() {
        // The callback may be null; the activity is finished either way, after any onSuccess call
        // returns.
        if (mCallback != null) {
            mCallback.onSuccess(mResult);
        }

        mActivity.finish();
    }
}
