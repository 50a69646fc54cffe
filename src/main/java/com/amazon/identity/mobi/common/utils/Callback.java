package com.amazon.identity.mobi.common.utils;

import android.os.Bundle;

/**
 * Result of an asynchronous plugin call: a result bundle or an error bundle.
 */
public interface Callback {
    void onSuccess(Bundle result);

    /**
     * A failure arrives as a Bundle, not as a thrown exception.
     */
    void onError(Bundle error);
}
