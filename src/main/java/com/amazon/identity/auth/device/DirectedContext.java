/*
 * Holds a Context and a directed ID, both checked at construction so that a null fails at once
 * with a NullPointerException, plus an extra ID that may be null.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import java.util.Objects;

public final class DirectedContext {
    public final Context context;
    public final String directedId;
    public final String extraId;

    public DirectedContext(Context context, String directedId, String extraId) {
        Objects.requireNonNull(context, "context must not be null");
        this.context = context;
        Objects.requireNonNull(directedId, "directedId must not be null");
        this.directedId = directedId;
        this.extraId = extraId;
    }
}
