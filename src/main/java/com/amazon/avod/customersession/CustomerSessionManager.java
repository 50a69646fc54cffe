package com.amazon.avod.customersession;

import android.os.SystemClock;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Holds the customer's current {@link CustomerSession} and ends it once the app has stayed out of the foreground
 * longer than the configured session timeout. The heartbeat checks the session's status; no session exists until
 * one is started.
 */
public class CustomerSessionManager {
    /**
     * Created eagerly with the default config. Tests can build their own through the
     * package-private constructor.
     */
    private static final CustomerSessionManager INSTANCE = new CustomerSessionManager(new CustomerSessionConfig());

    private final CustomerSessionConfig mConfig;
    private CustomerSession mCurrentSession;

    CustomerSessionManager(@Nonnull final CustomerSessionConfig config) {
        mConfig = Preconditions.checkNotNull(config, "config");
    }

    @Nonnull
    public static CustomerSessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the UUID of the current session, absent when there is none
     */
    @Nonnull
    public synchronized Optional<String> getCurrentSessionUuid() {
        return mCurrentSession == null ? Optional.<String>absent() : Optional.of(mCurrentSession.getUuid().toString());
    }

    /**
     * Ends the current session when the app was last in the foreground longer ago than the session timeout.
     */
    public synchronized void checkSessionStatus() {
        if (mCurrentSession == null) {
            return;
        }
        // elapsedRealtime counts from boot and keeps counting through sleep, so changes to the
        // wall clock don't affect idle time. The last foreground time must come from the same
        // clock.
        final long idleMillis = SystemClock.elapsedRealtime() - mCurrentSession.getLastForegroundRealtime();
        // Strictly greater: with a 30 minute timeout the limit is 1,800,000 ms, and an idle time
        // of exactly that keeps the session.
        if (idleMillis > TimeUnit.MINUTES.toMillis(mConfig.getSessionTimeoutMinutes())) {
            mCurrentSession = null;
            // Saves null in place of the stored session.
            mConfig.saveSessionToSharedPreferences(null);
        }
    }
}
