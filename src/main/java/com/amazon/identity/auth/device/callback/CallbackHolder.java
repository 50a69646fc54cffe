package com.amazon.identity.auth.device.callback;

import com.amazon.identity.auth.device.api.Callback;

/**
 * Holds the MAP callback a result is delivered to.
 */
public final class CallbackHolder {
    /**
     * The constructor does not check for null, so this may be null.
     */
    public final Callback mapCallback;

    public CallbackHolder(final Callback mapCallback) {
        this.mapCallback = mapCallback;
    }
}
