package com.amazon.identity.auth.device.api;

import android.os.Bundle;

/**
 * A callback for callers that read the result through the returned {@link MAPFuture} instead.
 */
public class DefaultCallback implements Callback {
    @Override
    public void onSuccess(Bundle result) {
    }

    @Override
    public void onError(Bundle error) {
    }
}
