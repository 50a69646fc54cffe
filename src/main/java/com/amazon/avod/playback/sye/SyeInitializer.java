package com.amazon.avod.playback.sye;

import android.content.Context;

import com.amazon.avod.util.PlayerDLog;
import com.amazon.sye.SyeContext;
import com.amazon.sye.SyeFactory;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Sets the Sye live player library up once per process: its context (for this device and the application) and the
 * factory that creates Sye players. Both are null until {@link #setup} has run.
 */
public final class SyeInitializer {
    private static SyeContext sSyeContext;
    private static SyeFactory sSyeFactory;

    private SyeInitializer() {
    }

    /**
     * Creates the Sye context and player factory on the first call; later calls keep them.
     */
    public static synchronized void setup(@Nonnull final String deviceId, @Nonnull final Context appContext) {
        // This check runs before the argument checks, so once setup has succeeded, later calls
        // with null arguments just return.
        if (sSyeContext != null) {
            return;
        }
        Preconditions.checkNotNull(deviceId, "deviceId");
        Preconditions.checkNotNull(appContext, "appContext");
        PlayerDLog.logf("SyeInitializer: setting up the Sye context");
        final SyeContext syeContext = new SyeContext(deviceId, appContext, true);
        // If either constructor throws, sSyeContext stays null and the next call tries again.
        sSyeFactory = new SyeFactory(syeContext);
        sSyeContext = syeContext;
    }

    @Nullable
    public static synchronized SyeContext getSyeContext() {
        // Synchronized so a reader on another thread sees the values setup wrote.
        return sSyeContext;
    }

    @Nullable
    public static synchronized SyeFactory getSyeFactory() {
        return sSyeFactory;
    }
}
