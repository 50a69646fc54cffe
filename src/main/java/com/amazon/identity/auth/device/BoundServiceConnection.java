/*
 * Adapts Android's ServiceConnection callbacks to a BaseServiceConnection. On connect, it makes
 * sure the caller is initialized and then hands it the binder. A RemoteException at that point is
 * logged as the service dying and leads to unbind. On disconnect, the caller's binding is cleared
 * under the caller's lock, and only then is the caller told of the disconnect.
 */
package com.amazon.identity.auth.device;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

public final class BoundServiceConnection implements ServiceConnection {
    public final BaseServiceConnection serviceCaller;

    public BoundServiceConnection(BaseServiceConnection baseServiceConnection) {
        this.serviceCaller = baseServiceConnection;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        componentName.toString();
        LogTags.getTag("BoundServiceCaller");
        "user".equalsIgnoreCase(Build.TYPE);
        // Runs before useService so that the caller is initialized by the time it gets the binder.
        BaseServiceConnection.ensureInitialized(this.serviceCaller);
        try {
            this.serviceCaller.useService(componentName, iBinder);
        } catch (RemoteException unused) {
            String prefix = "Service died: ";
            String valueOf = String.valueOf(componentName);
            // The component name is appended to the prefix; if its string form were empty, the
            // prefix is logged on its own.
            Log.e(LogTags.getTag("BoundServiceCaller"), valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
            this.serviceCaller.unbind();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clearing under the caller's lock means code synchronized on that lock never sees a
        // half-cleared binding; serviceDisconnected runs after the lock is released.
        synchronized (BaseServiceConnection.getLock(this.serviceCaller)) {
            BaseServiceConnection.clearBinding(this.serviceCaller);
        }
        this.serviceCaller.serviceDisconnected();
        componentName.toString();
        LogTags.getTag("BoundServiceCaller");
        "user".equalsIgnoreCase(Build.TYPE);
    }
}
