/*
 * Records that an anonymous account write was redirected from the SSO store to the isolated store.
 * It emits a metric and an error log naming the package, the account pool and a redacted directed
 * id, all on a runnable task.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

public final class RedirectedWriteLogger implements Runnable {
    public final AccountStore3 runtimeStorage;
    public final AccountData dataStorage;

    public RedirectedWriteLogger(final AccountStore3 runtimeStorage,
                                 final AccountData dataStorage) {
        this.runtimeStorage = runtimeStorage;
        this.dataStorage = dataStorage;
    }

    @Override
    public void run(){
        try {
            MetricsHelper.recordMetric("RuntimeSwitchableStorage:AnonymousWriteRedirectedToIsolated");
            final String pool = this.dataStorage.getAttribute("com.amazon.dcp.sso.token.device.accountpool");
            final String format = String.format("Redirected anonymous account write from SSO store to isolated store. package=%s, pool=%s, directedId=%s", this.runtimeStorage.context.getPackageName(), pool, LogTags.redact(4, this.dataStorage.directedId));
            Log.e(LogTags.tag("RuntimeSwitchableDataStorage"), format);
        } catch (Exception e) {
            Log.e(LogTags.tag("RuntimeSwitchableDataStorage"), "AnonymousWriteRedirectedToIsolated metric failed", e);
        }

    }
}
