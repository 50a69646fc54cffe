package com.amazon.identity.auth.device;

import android.os.Bundle;

/**
 * Hands a profile picker error to the caller when no auth result waits for it, then runs the
 * bridge's completion.
 */
public final class ProfilePickerResultForwarder implements Runnable {
    public final ProfilePickerJavaScriptBridge target;
    public final Bundle result;

    public ProfilePickerResultForwarder(final ProfilePickerJavaScriptBridge target, final Bundle result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        // The result always goes out as an error, and only then does the optional completion run.
        this.target.callbackWrapper.onError(this.result);
        final Runnable onComplete = this.target.onComplete;
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
