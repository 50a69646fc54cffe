package com.amazon.identity.auth.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

/**
 * A binding to another app's service. {@link #bind} binds through a {@link BoundServiceConnection},
 * which hands the binder to {@link #useService}; a bind that has not completed within the timeout
 * is undone by a {@link ServiceBindTimeoutTask}, which calls {@link #serviceTimedOut}.
 */
public abstract class BaseServiceConnection {
    private final Object lock = new Object();
    private final Context context;
    private final Intent serviceIntent;
    private BoundServiceConnection connection;
    private boolean bound;

    public BaseServiceConnection(Context context, Intent serviceIntent) {
        this.context = context;
        this.serviceIntent = serviceIntent;
    }

    public abstract void useService(IBinder binder) throws RemoteException;

    public void useService(ComponentName componentName, IBinder binder) throws RemoteException {
        useService(binder);
    }

    /** Told when the service's process went away. */
    public void serviceDisconnected() {
        Log.w(LogTags.getTag("BoundServiceCaller"), "Service disconnected: " + serviceIntent.getComponent());
    }

    /** Told when the bind did not complete within the timeout. */
    public void serviceTimedOut() {
    }

    /** Binds to the service; false when the system refuses to bind. */
    public final boolean bind(long timeoutMillis) {
        synchronized (lock) {
            // A second bind while a connection exists does nothing and reports true, even if the
            // first bind is still pending.
            if (connection != null) {
                return true;
            }
            connection = new BoundServiceConnection(this);
            if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
                Log.e(LogTags.getTag("BoundServiceCaller"), "Cannot bind to " + serviceIntent.getComponent());
                // A refused bind is still unbound. The connection is dropped so that a later bind
                // can try again.
                unbindService(this);
                return false;
            }
        }
        // Posted after the lock is released, and only for a bind the system accepted.
        TaskDispatcher.getHandler().postDelayed(new ServiceBindTimeoutTask(this), timeoutMillis);
        return true;
    }

    public final void unbind() {
        synchronized (lock) {
            unbindService(this);
        }
    }

    public static Object getLock(BaseServiceConnection caller) {
        return caller.lock;
    }

    public static boolean isBound(BaseServiceConnection caller) {
        return caller.bound;
    }

    public static Intent getServiceIntent(BaseServiceConnection caller) {
        return caller.serviceIntent;
    }

    /** The service is connected: the binding counts as complete. */
    public static void ensureInitialized(BaseServiceConnection caller) {
        synchronized (caller.lock) {
            caller.bound = true;
        }
    }

    public static void clearBinding(BaseServiceConnection caller) {
        // Clears the flag only. The connection stays, so unbind still has to run.
        caller.bound = false;
    }

    /** Unbinds from the service; the caller holds the lock. */
    public static void unbindService(BaseServiceConnection caller) {
        if (caller.connection != null) {
            try {
                caller.context.unbindService(caller.connection);
            } catch (IllegalArgumentException e) {
                Log.w(LogTags.getTag("BoundServiceCaller"), "Service was not bound", e);
            }
            caller.connection = null;
        }
        // Reset even when no connection existed.
        caller.bound = false;
    }
}
