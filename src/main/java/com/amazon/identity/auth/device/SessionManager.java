package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * The data store of an app that keeps its accounts' values itself, in its private storage; one per
 * process (the SDK initializer may set it up front).
 */
public final class SessionManager extends DataStore {
    public static SessionManager instance;

    public SessionManager(final Context context) {
        super(context);
    }

    /**
     * Synchronized so concurrent first calls build one instance; the application context is kept
     * so no activity is held. Once instance is set, the context argument is ignored.
     */
    public static synchronized SessionManager getInstance(final Context context) {
        if (instance == null) {
            instance = new SessionManager(context.getApplicationContext());
        }
        return instance;
    }
}
