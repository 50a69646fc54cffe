package com.amazon.identity.auth.accounts;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.AuthRequest;

/**
 * The connection to the account service that runs an auth request. connected turns true once the
 * service is bound; a bind that times out is told to the listener and unbound.
 */
public final class AccountAuthenticator implements ServiceConnection {
    public final AuthRequest request;
    public final AppContext context;
    /**
     * Volatile so that other threads see changes made by the service callbacks and by unbind.
     */
    public volatile boolean connected;
    public volatile boolean bound;
    public Listener listener;

    public AccountAuthenticator(final AuthRequest request, final AppContext context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        this.connected = true;
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        // A disconnect clears only connected. bound stays true, so unbind still unbinds later.
        this.connected = false;
    }

    /**
     * Unbinds once; later calls do nothing.
     */
    public final synchronized void unbind() {
        // Checking bound under the lock keeps unbindService to a single call, because Android
        // rejects unbinding a connection twice.
        if (this.bound) {
            this.bound = false;
            this.connected = false;
            this.context.unbindService(this);
        }
    }

    /**
     * Told when the service did not bind in time.
     */
    public interface Listener {
        void onTimeout();
    }
}
