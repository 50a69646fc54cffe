package com.amazon.avod.userdownload.internal;

import com.amazon.avod.threading.UIThreadUtils;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Manages the issuing and tracking of outstanding {@link PauseToken}s, each of which identifies
 * a reason for downloads being paused.
 *
 * To find the allocation site of a {@link PauseToken} that was not properly released, each token's
 * guard creates a {@link RuntimeException} when it is constructed and, if the token was never
 * released, propagates it in weak mode from its finalize routine.
 */
public class PauseTokenVendor {

    /**
     * Map from the "raw" token for a vended {@link PauseToken} to its associated
     * {@link PauseCause}.  Entries are removed when the token is released.  The
     * WeakHashMap below tracks whether or not the token was GC'd.
     */
    private final Map<Object, PauseCause> mVendedTokenCauses = new HashMap<Object, PauseCause>();

    /**
     * Mapping from all tracked {@link PauseToken}s to the corresponding guard element.
     * It is held in a {@link WeakHashMap} so that the token is only weakly referenced;
     * if a token is collected without having been released, its guard reports the
     * allocation site when it is finalized.
     */
    private final Map<PauseToken, PauseTokenGuard> mVendedTokenGuard = new WeakHashMap<PauseToken, PauseTokenGuard>();
    /**
     * One lock guards both maps so a token's cause and guard are always added and removed
     * together.
     */
    private final Object mLock = new Object();

    public ImmutableSet<PauseCause> getVendedTokenCauses() {
        synchronized (mLock) {
            // A snapshot copy is returned so callers can iterate without holding the lock;
            // duplicate causes from different tokens collapse into one.
            return ImmutableSet.copyOf(mVendedTokenCauses.values());
        }
    }

    public boolean hasAnyVendedTokens() {
        synchronized (mLock) {
            return !mVendedTokenCauses.isEmpty();
        }
    }

    public void releaseToken(final PauseToken token) {
        Preconditions.checkNotNull(token, "token");
        synchronized (mLock) {
            // A missing guard means the token was never vended here or was already released; the
            // cause entry is still removed.
            final PauseTokenGuard guard = mVendedTokenGuard.remove(token);
            mVendedTokenCauses.remove(token.getRawToken());
            if (guard != null) {
                // Marking the guard released stops its finalizer from reporting the allocation
                // site.
                guard.release();
                PlayerDLog.devf("Releasing existing pause token: %s", token);
            } else {
                PlayerDLog.devf("Could not release existing pause token (leak): %s", token);
            }
        }
    }

    public PauseToken requestToken(final PauseCause cause) {
        Preconditions.checkNotNull(cause, "cause");
        synchronized (mLock) {
            // A fresh Object as the raw token makes every vended token distinct even for the same
            // cause.
            final PauseToken token = new PauseToken(new Object(), cause);
            // The guard is keyed weakly by the token, so a token dropped without release lets the
            // guard be finalized and report.
            mVendedTokenGuard.put(token, new PauseTokenGuard(token));
            // The cause map is keyed by the raw token, so the cause stays counted in
            // hasAnyVendedTokens until releaseToken runs, even if the token object is collected.
            mVendedTokenCauses.put(token.getRawToken(), token.getCause());
            PlayerDLog.devf("Created new pause token: %s", token);
            return token;
        }
    }

    /**
     * Records where a token was allocated and whether it was released; if it is finalized
     * without having been released, the allocation site is propagated in weak mode.
     */
    public static class PauseTokenGuard {
        /**
         * Volatile because release runs on a caller thread while finalize runs on the finalizer
         * thread.
         */
        private volatile boolean mWasReleased = false;
        private final Throwable mAllocationSite;

        public PauseTokenGuard(final PauseToken pauseToken) {
            // The exception is created at allocation time so its stack trace records where the
            // token was requested.
            mAllocationSite = new RuntimeException(
                    String.format(Locale.US, "PauseToken allocated here: %s", pauseToken));
        }

        public void release() {
            mWasReleased = true;
        }

        @Override
        public void finalize() throws Throwable {
            try {
                if (!mWasReleased) {
                    Throwables2.propagateIfWeakMode(mAllocationSite);
                }
            } catch (final RuntimeException rte) {
                UIThreadUtils.reportException(rte);
            } finally {
                // Runs in finally so superclass finalization happens even when reporting fails.
                super.finalize();
            }
        }
    }
}
