/*
 * Service connection that hands a newly bound service to a runnable on the shared TaskExecutor,
 * and keeps a reference to its owning executor.
 */
package com.amazon.identity.auth.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class BoundServiceConnection2 extends BaseServiceConnection
{
    public final TaskExecutor owner;
    
    public BoundServiceConnection2(final TaskExecutor owner, final Context context, final Intent intent) {
        super(context, intent);
        this.owner = owner;
    }
    
    /**
     * The binder-only variant does nothing; all handling is in the overload that also receives the
     * component name.
     */
    @Override
    public final void useService(final IBinder binder) {
    }
    
    @Override
    public final void useService(final ComponentName componentName, final IBinder binder) {
        // Moves the handling off the calling thread onto the executor, passing this connection,
        // the component and the binder.
        TaskExecutor.getExecutor().execute(new ServiceConnectedRunnable(this, componentName, binder));
    }
}
