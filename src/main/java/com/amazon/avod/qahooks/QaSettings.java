package com.amazon.avod.qahooks;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.common.base.Preconditions;

/**
 * Whether the running application may take QA settings and hooks: only a debuggable build does.
 */
public final class QaSettings {
    /**
     * How the application was built.
     */
    public enum AppMode {
        RELEASE(false),
        /**
         * Only this mode supports QA.
         */
        DEBUGGABLE(true);

        private final boolean mSupportsQa;

        AppMode(final boolean supportsQa) {
            mSupportsQa = supportsQa;
        }

        public boolean supportsQa() {
            return mSupportsQa;
        }
    }

    private static final QaSettings INSTANCE = new QaSettings();

    /**
     * Volatile so that a mode set by inferAppMode on one thread is seen by readers on other
     * threads. It starts as RELEASE, so QA stays off until the mode is inferred.
     */
    private volatile AppMode mAppMode = AppMode.RELEASE;

    private QaSettings() {
    }

    public static QaSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the application's mode from its debuggable flag; until this runs the mode is RELEASE.
     */
    public void inferAppMode(final Context context) {
        Preconditions.checkNotNull(context, "context");
        // Only the FLAG_DEBUGGABLE bit decides the mode; every other flag is ignored.
        final boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        mAppMode = debuggable ? AppMode.DEBUGGABLE : AppMode.RELEASE;
    }

    public AppMode getAppMode() {
        return mAppMode;
    }
}
