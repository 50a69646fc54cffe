package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.fragment.AuthFragment;

/**
 * Ends a flow left in its post-auth stage: the results gathered so far go to the caller as a
 * success, once, and the fragment is closed.
 */
public final class PostAuthCompletionRunnable implements Runnable {
    public final AuthFragment fragment;
    public final RemoteCallbackWrapper callback;

    public PostAuthCompletionRunnable(final AuthFragment fragment, final RemoteCallbackWrapper callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // getAndSet marks the callback sent before calling it, so success goes out at most once. A
        // null callback still gets marked.
        if (!this.fragment.callbackSent.getAndSet(true) && this.callback != null) {
            this.callback.onSuccess(this.fragment.resultData);
        }
        // The fragment is closed even when the callback was already sent elsewhere.
        AuthFragment.postFinish(this.fragment);
    }
}
