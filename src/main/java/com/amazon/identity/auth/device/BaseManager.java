package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * A manager that works with a context and runs its callbacks on a main executor.
 */
public abstract class BaseManager {
    public final Context context;
    public final MainExecutor mainExecutor;

    /**
     * Both are kept as given. Subclasses run their callbacks through mainExecutor.
     */
    public BaseManager(final Context context, final MainExecutor mainExecutor) {
        this.context = context;
        this.mainExecutor = mainExecutor;
    }
}
