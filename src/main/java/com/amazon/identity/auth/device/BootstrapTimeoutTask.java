/*
 * A timer task that, when it fires, reports a TIMEOUT_SERVICE bootstrap error with a fixed message
 * to its listener. Cancelling the task before it runs prevents the report.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.MAPAccountManager;

import java.util.TimerTask;

public final class BootstrapTimeoutTask extends TimerTask {
    public final BootstrapListener listener;

    public BootstrapTimeoutTask(BootstrapListener bootstrapListener) {
        this.listener = bootstrapListener;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.listener.onBootstrapError(MAPAccountManager.BootstrapError.TIMEOUT_SERVICE, "No response received from the service");
    }
}
