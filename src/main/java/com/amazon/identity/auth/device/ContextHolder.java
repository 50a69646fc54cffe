/*
 * A lazily created process-wide singleton that keeps the Context given on first use, together with
 * its own ManifestReader.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

public final class ContextHolder {
    public static ContextHolder instance = null;
    public final ManifestReader manifestReader = new ManifestReader();
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept. Later calls return the same instance and ignore
     * their argument.
     */
    public static synchronized ContextHolder getInstance(Context context) {
        ContextHolder contextHolder;
        synchronized (ContextHolder.class) {
            if (instance == null) {
                instance = new ContextHolder(context);
            }
            contextHolder = instance;
        }
        return contextHolder;
    }
}
