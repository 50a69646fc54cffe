package com.amazon.identity.auth.device.api;

import android.os.Bundle;

/**
 * A callback whose success result is a value of type T rather than a bundle; errors are still
 * reported as a MAP error bundle.
 */
public interface TypedCallback<T> {
    /**
     * Only success is typed; failure keeps the bundle form.
     */
    void onSuccess(T result);

    void onError(Bundle error);
}
