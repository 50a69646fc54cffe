/*
 * Packages a success delivery as a Runnable: run hands the stored result bundle to the holder's
 * mapCallback.onSuccess, on whatever thread executes it.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.callback.CallbackHolder;

public final class CallbackSuccessRunnable implements Runnable {

    public final CallbackHolder callback;
    public final Bundle result;

    public CallbackSuccessRunnable(final CallbackHolder callback, final Bundle result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.mapCallback.onSuccess(result);
    }
}
