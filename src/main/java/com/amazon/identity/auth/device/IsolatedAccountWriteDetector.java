/*
 * Runnable that records a metric, then logs an error about an anonymous account written while the
 * SSO store is active. The log names the caller package, the account's pool attribute and a
 * directed ID masked through LogTags.mask.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

public final class IsolatedAccountWriteDetector implements Runnable {
    public final AccountStore3 storage;
    public final AccountData accountStore;

    public IsolatedAccountWriteDetector(final AccountStore3 storage, final AccountData accountStore) {
        this.storage = storage;
        this.accountStore = accountStore;
    }

    @Override
    public final void run() {
        try {
            // The metric is recorded before the log details are gathered, so it is counted even
            // when reading them fails.
            MetricsHelper.recordMetric("RuntimeSwitchableStorage:IsolatedAccountWriteToSSO");

            final String accountPool = accountStore.getAttribute("com.amazon.dcp.sso.token.device.accountpool");
            final String callerPackage = storage.context.getPackageName();
            final String directedId = accountStore.directedId;
            final String logMessage = "Anonymous account written while SSO store is active. package="
                    + callerPackage
                    + ", pool=" + accountPool
                    + ", directedId=" + LogTags.mask(4, directedId);

            Log.e(LogTags.tag("RuntimeSwitchableDataStorage"), logMessage);
        } catch (final Exception e) {
            Log.e(LogTags.tag("RuntimeSwitchableDataStorage"), "IsolatedAccountWriteToSSO detection failed", e);
        }
    }
}
