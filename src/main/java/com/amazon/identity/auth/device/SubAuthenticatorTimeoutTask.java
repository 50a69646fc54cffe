/*
 * Runs when binding to a sub-authenticator may have timed out. If the connection is marked
 * connected by then, nothing happens. Otherwise the listener is told of the timeout first, and the
 * connection is unbound after that.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.auth.accounts.AccountAuthenticator;

public final class SubAuthenticatorTimeoutTask implements Runnable {
    public final AccountAuthenticator connection;

   public SubAuthenticatorTimeoutTask(AccountAuthenticator connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        if (this.connection.connected) {
            return;
        }
        Log.e(LogTags.tag("SubAuthenticatorConnection"), "Application tried to bind to SubAuthenticator but Service timed out.");
        this.connection.listener.onTimeout();
        this.connection.unbind();
    }
}
