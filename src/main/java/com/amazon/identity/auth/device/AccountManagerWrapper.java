/*
 * Wraps the platform AccountManager so that every account operation first calls
 * StackTraceHasher.reportStackTraceOnce and times itself with a metric from
 * MetricsHelper.createMetricEventIfVerbose. Synchronous calls close the metric with getAverage in
 * a finally block. Asynchronous calls (getAuthToken, addAccount, updateCredentials, removeAccount)
 * instead hand the metric to a CleanupCallbackWrapper together with the caller's callback. Most
 * methods treat a null AccountManager as "nothing available" and return an empty array, null, or
 * nothing. removeAccount can first persist a per-account removal flag under RemovedFlagStore.LOCK
 * before asking the AccountManager to remove the account.
 */
package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

public final class AccountManagerWrapper
{
    public static final Object[] EMPTY_ARRAY;
    /**
     * May be null; every method except addAccount checks it before use.
     */
    public final AccountManager accountManager;
    public final AppContext context;
    /**
     * Built once in the constructor from the same context; removeAccount writes its removal flags
     * through this store's preferenceStore.
     */
    public final RemovedFlagStore removedFlagStore;
    
    static {
        EMPTY_ARRAY = new Object[0];
    }
    
    public AccountManagerWrapper(final AppContext context, final AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
        this.removedFlagStore = new RemovedFlagStore(context);
    }
    
    public static AccountManagerWrapper create(final AppContext appContext) {
        // AccountManager.get resolves the manager for the given context, which means AppContext
        // must be usable as an Android Context.
        return new AccountManagerWrapper(appContext, AccountManager.get(appContext));
    }
    
    public final Account[] getAccountsByType(final String accountType) {
        StackTraceHasher.reportStackTraceOnce();
        // Returns an empty array rather than null, so callers such as hasAccount can loop over the
        // result without a null check.
        if (this.accountManager == null) {
            return new Account[0];
        }
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "getAccountsByType");
        try {
            return this.accountManager.getAccountsByType(accountType);
        }
        finally {
            // Runs in finally, so the timing event is closed whether the lookup returns or throws.
            reportMetricElapsedTime.getAverage();
        }
    }
    
    public final AccountManagerFuture getAuthToken(final Account account, final String authTokenType, final AccountManagerCallbackAdapter accountManagerCallbackAdapter) {
        StackTraceHasher.reportStackTraceOnce();
        if (this.accountManager == null) {
            return null;
        }
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "getAuthToken");
    	// The metric is not closed here because the call returns before the token arrives; the
    	// wrapper receives it together with the caller's callback.
    	final CleanupCallbackWrapper callback = new CleanupCallbackWrapper(accountManagerCallbackAdapter, reportMetricElapsedTime);
    	// Passes no options, no Activity and no Handler; the result is delivered only through the
    	// callback and the returned future.
    	return this.accountManager.getAuthToken(account, authTokenType,null,null, callback, null);
    }
    
    public final String getUserData(final Account account, final String key) {
        StackTraceHasher.reportStackTraceOnce();
        // The null-account check comes before the AccountManager check, so a null account throws
        // even when no manager is present.
        if (account == null) {
            throw new IllegalStateException("Account cannot be null");
        }
        if (this.accountManager == null) {
            return null;
        }
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "getUserData");
        try {
            return this.accountManager.getUserData(account, key);
        }
        finally {
            reportMetricElapsedTime.getAverage();
        }
    }
    
    public final void addAccount(final Bundle bundle, final BackwardsCompatibilityCallback AccountManagerCallback) {
        StackTraceHasher.reportStackTraceOnce();
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "addAccount");
        // The account type is always "com.amazon.account", and no features or Activity are passed.
        // There is no null guard here, so this method requires a non-null accountManager.
        this.accountManager.addAccount("com.amazon.account", null, null, bundle, null, new CleanupCallbackWrapper(AccountManagerCallback, reportMetricElapsedTime), null);
    }
    
    public final String peekAuthToken(final Account account, final String authTokenType) {
        StackTraceHasher.reportStackTraceOnce();
        if (this.accountManager == null) {
            return null;
        }
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "peekAuthToken");
        try {
            return this.accountManager.peekAuthToken(account, authTokenType);
        }
        finally {
            reportMetricElapsedTime.getAverage();
        }
    }
    
    public final void setAuthToken(final Account account, final String authTokenType, final String authToken) {
        StackTraceHasher.reportStackTraceOnce();
        if (this.accountManager == null) {
            return;
        }
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "setAuthToken");
        try {
            this.accountManager.setAuthToken(account, authTokenType, authToken);
        }
        finally {
            reportMetricElapsedTime.getAverage();
        }
    }
    
    public final void setUserData(final Account account, final String key, final String value) {
        StackTraceHasher.reportStackTraceOnce();
        if (this.accountManager == null) {
            return;
        }
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "setUserData");
        try {
            this.accountManager.setUserData(account, key, value);
        }
        finally {
            reportMetricElapsedTime.getAverage();
        }
    }
    
    public final AccountManagerFuture updateCredentials(final Account account, final String authTokenType, final Bundle bundle, final BackwardsCompatibilityCallback accountManagerCallbackAdapter) {
        StackTraceHasher.reportStackTraceOnce();
        if (this.accountManager == null) {
            return null;
        }
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "updateCredentials");
    	final CleanupCallbackWrapper callback = new CleanupCallbackWrapper(accountManagerCallbackAdapter, reportMetricElapsedTime);
    	// Like getAuthToken, passes no Activity and hands the metric to the wrapper, so timing
    	// ends only when the callback runs.
    	return this.accountManager.updateCredentials(account, authTokenType, bundle,null, callback, null);
    }
    
    public final String getUserDataIfPresent(final Account account, final String key) {
        StackTraceHasher.reportStackTraceOnce();
        // Returns null for an account that is not currently registered instead of querying it.
        // hasAccount makes its own getAccountsByType call, so one lookup here costs two metric
        // events.
        if (this.accountManager == null || !this.hasAccount(account)) {
            return null;
        }
        // Uses the same metric label as getUserData, so both paths are counted under one name.
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "getUserData");
        try {
            return this.accountManager.getUserData(account, key);
        }
        finally {
            reportMetricElapsedTime.getAverage();
        }
    }
    
    /**
     * Returns false for a null account. Otherwise it lists accounts of the same type and compares
     * them with Account.equals, which checks both name and type; for example, a name match with a
     * different type is not found.
     */
    public final boolean hasAccount(final Account account) {
        boolean b = false;
        if (account == null) {
            b = false;
        }
        else {
            final Account[] accountsByType = this.getAccountsByType(account.type);
            for (int length = accountsByType.length, i = 0; i < length; ++i) {
                if (account.equals(accountsByType[i])) {
                    return true;
                }
            }
        }
        return b;
    }
    
    /**
     * When b is true, a removal flag for the account is written before the removal call. A failed
     * flag write is only logged, and the removal still goes ahead.
     */
    public final AccountManagerFuture removeAccount(final Account account, final AccountManagerCallback accountManagerCallback, final boolean b) {
        StackTraceHasher.reportStackTraceOnce();
        if (this.accountManager == null) {
            return null;
        }
        flagWritten:
        if (b) {
            final RemovedFlagStore removedFlagStore = this.removedFlagStore;
            if (removedFlagStore != null) {
                // The lock is held through all retries and sleeps, so other holders of
                // RemovedFlagStore.LOCK can wait about 45 ms in the worst case.
                synchronized (RemovedFlagStore.LOCK) {
                    // Throws before anything is written or removed if the account type is not
                    // "com.amazon.account".
                    if (!"com.amazon.account".equals(account.type)) {
                        throw new IllegalStateException("Not valid for accounts of type: " + account.type);
                    }
                    final PreferenceStore preferenceStore = removedFlagStore.preferenceStore;
                    // Example: an account named "u" gets the key "Account_To_Remove_u", set to
                    // true.
                    final String key = "Account_To_Remove_" + account.name;
                    final SharedPreferences.Editor putBoolean = preferenceStore.prefs.edit().putBoolean(key, true);
                    // Retry the commit a few times before giving up
                    for (int i = 0; i <= 2; ++i) {
                        if (putBoolean.commit()) {
                            // A successful commit leaves the labelled block at once, which skips
                            // the failure log below.
                            break flagWritten;
                        }
                        final String s = "LocalKeyValueStore";
                        final String s2 = "Commit failed retrying";
                        Log.e(LogTags.getTag(s), s2);
                        try {
                            Thread.sleep(15L);
                        }
                        catch (InterruptedException ex) {
                            final String s3 = "LocalKeyValueStore";
                            final String s4 = "Retry sleep interrupted";
                            Log.e(LogTags.getTag(s3), s4, ex);
                        }
                    }
                    final String s5 = "AccountRemovedFlagStore";
                    final String s6 = "Could not write account removed flag to disk";
                    Log.e(LogTags.getTag(s5), s6);
                }
            }
        }
        final Metrics2 reportMetricElapsedTime = MetricsHelper.createMetricEventIfVerbose("AccountManagerWrapper", "removeAccount");
        // Unlike the other asynchronous calls, this one passes TaskDispatcher's handler, so the
        // wrapped callback runs on that handler's thread.
        return this.accountManager.removeAccount(account, (AccountManagerCallback) new CleanupCallbackWrapper(accountManagerCallback, reportMetricElapsedTime), TaskDispatcher.getHandler());
    }
}
