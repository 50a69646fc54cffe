/*
 * Keeps, per request, the list of response handlers waiting on it, and reports a request as
 * present only while that list holds at least one handler.
 */
package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.Request;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;

/**
 * Maps each request to the response handlers waiting on it.
 */
public final class ResponseHandlerMultimap {
    public final HashMap<Request<?>, List<ResponseHandler<?>>> mMap = new HashMap<>();

    public final boolean containsKey(final Request<?> key) {
        Preconditions.checkNotNull(key, "key");
        // A key left with an empty list counts as absent; a null key throws.
        if (mMap.containsKey(key)) {
            return !mMap.get(key).isEmpty();
        }
        return false;
    }
}
