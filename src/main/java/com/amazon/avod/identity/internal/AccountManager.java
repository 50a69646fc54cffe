/*
 * Wraps the sign-in library's account manager behind an initialization latch, so the account id
 * can be read only after initialize has run. initialize starts the latch, installs a memoizing
 * supplier and then completes the latch. The supplier builds the MAPAccountManager lazily on first
 * use and reuses it afterwards. getAccountID checks the latch, reads the account inside a
 * debug-level trace and turns an empty id into null.
 */
package com.amazon.avod.identity.internal;

import android.content.Context;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Multi-account management layer for applications. Provides access to it's currently tracked
 * active account.
 */
public class AccountManager {

    /**
     * True for any string that is neither null nor empty, so "" gives false and "a" gives true.
     */
    private static final Predicate<String> NON_EMPTY = new Predicate<String>() {

        @Override
        public boolean apply(@Nonnull final String input) {
            return !Strings.isNullOrEmpty(input);

        }
    };

    private final InitializationLatch mInitializationLatch;
    /**
     * Set by {@link #initialize}.
     */
    private Supplier<MAPAccountManager> mMAPAccountManager;
    private ThirdPartyAccountManager mThirdPartyAccountManager;

    public AccountManager() {
        this(new InitializationLatch(AccountManager.class.getSimpleName()), new ThirdPartyAccountManager());
    }

    /**
     * Package-private constructor taking the initialization latch and third-party account manager.
     */
    AccountManager(@Nonnull final InitializationLatch initializationLatch,
                @Nonnull final ThirdPartyAccountManager thirdPartyAccountManager) {
        mInitializationLatch = Preconditions.checkNotNull(initializationLatch, "initializationLatch");
        mThirdPartyAccountManager = Preconditions.checkNotNull(thirdPartyAccountManager, "thirdPartyAccountManager");
    }

    /**
     * Connects to the sign-in library's account manager.
     */
    public void initialize(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        // Suppliers.memoize defers construction to the first get(), so the context is captured
        // here but the MAPAccountManager is built once, inside the first getAccountID trace.
        mMAPAccountManager = Suppliers.memoize(() -> new MAPAccountManager(context));
        // Completing only after the supplier is assigned keeps mMAPAccountManager non-null for any
        // caller that passes checkInitialized.
        mInitializationLatch.complete();
    }

    /**
     * Gets the currently tracked account id. Returns null if none is being tracked.
     */
    @Nullable
    public String getAccountID() {
        mInitializationLatch.checkInitialized();

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.DEBUG, "AccountManager:getAccountID");
        final String accountId = mMAPAccountManager.get().getAccount();
        Profiler.endTrace(trace);

        // Callers see null for both a null and an empty account id, so "no tracked account" has
        // one representation.
        return Strings.emptyToNull(accountId);

    }
}
