/*
 * Runnable that reports an auth error to a remote callback, then notifies the fragment of
 * cancellation if no callback has been sent. Data already pending on the fragment is sent instead
 * of the bundle given at construction.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.fragment.AuthFragment;

public final class CallbackErrorRunnable2 implements Runnable
{
    public final AuthFragment fragmentState;
    public final RemoteCallbackWrapper callbackWrapper;
    public final Bundle resultBundle;
    
    public CallbackErrorRunnable2(final AuthFragment fragmentState, final RemoteCallbackWrapper callbackWrapper, final Bundle resultBundle) {
        this.fragmentState = fragmentState;
        this.callbackWrapper = callbackWrapper;
        this.resultBundle = resultBundle;
    }
    
    @Override
    public final void run() {
        // With no callback wrapper no error is sent, but the cancellation check below still runs.
        if (this.callbackWrapper != null) {
            Bundle resultBundle = this.resultBundle;
            if (!this.fragmentState.pendingData.isEmpty()) {
                resultBundle = this.fragmentState.pendingData;
            }
            this.callbackWrapper.onError(resultBundle);
        }
        // notifyCancelled runs only if the fragment has not yet marked a callback as sent.
        if (!this.fragmentState.callbackSent.get()) {
            AuthFragment.notifyCancelled(this.fragmentState);
        }
    }
}
