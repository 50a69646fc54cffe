package com.amazon.avod.session;

import android.content.Context;

/**
 * Obtains the customer's session id from some source.
 */
public interface SessionRetriever {
    /**
     * @return the name of the source, for logs and metrics
     */
    String name();

    void initialize(Context context);
}
