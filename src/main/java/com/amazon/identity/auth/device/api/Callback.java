package com.amazon.identity.auth.device.api;

import android.os.Bundle;

/**
 * Receives the result of an asynchronous MAP call: the result bundle on success, the error bundle
 * (see {@link MAPErrorCallbackHelper}) on failure. Exactly one of the two is called once.
 */
public interface Callback {
    void onSuccess(Bundle result);

    void onError(Bundle error);
}
